/*
 * Carries three string fields bound to JSON keys by Gson; being Serializable, an instance can be
 * written with Java serialization.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AgoraLeaveNotify(
    @SerializedName("push_imei")
    var mPushImei: String = "",
    @SerializedName("push_uid")
    var mPushUid: String = "",
    @SerializedName("token")
    var mToken: String = ""
) : Serializable
