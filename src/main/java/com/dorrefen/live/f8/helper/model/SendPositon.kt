package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * description 发送的坐标信息
 */
data class SendPositon(
    @SerializedName("token")
    var mToken: String = "",
    @SerializedName("longitude")
    var mLongitude: String = "",
    @SerializedName("latitude")
    var mLatitude: String = "",
    @SerializedName("position")
    var mPosition: String = "",
    @SerializedName("salt")
    var mSalt: String = ""
): Serializable
