/*
 * Gson fills mUid and mPushUrl from JSON, while the @Expose fields have no @SerializedName, so
 * Gson keys them by field name and they default to empty or 0.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateRoomR(
    @SerializedName("uid")
    var mUid: Int = 0,
    @SerializedName("push_url")
    var mPushUrl: String = "",
    @Expose
    var mPassword: String = "",
    @Expose
    var mBitrate: Int = 0,
    @Expose
    var mCodeProtocol: String = "",
    @Expose
    var mLiveDelay: Int = 0
) : BaseHttpBean(), Serializable
