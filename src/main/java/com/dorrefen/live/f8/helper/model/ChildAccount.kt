/*
 * Holds one account entry that Gson fills from JSON, plus a checked flag.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChildAccount(
    @SerializedName("username")
    var mUserName: String = "",
    @SerializedName("nickname")
    var mNickName: String = "",
    @SerializedName("headimgurl")
    var mHeadImgUrl: String = "",
    @SerializedName("is_online")
    var mIsOnline: Int = 0,
    @Expose
    var mIsChecked: Boolean = false
) : Serializable
