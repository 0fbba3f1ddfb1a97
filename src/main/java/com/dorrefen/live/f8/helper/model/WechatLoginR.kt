/*
 * Maps the uid, token and openid JSON keys of a WeChat login result onto properties through Gson.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WechatLoginR(
    @SerializedName("uid") var mUId: Int = 0,
    @SerializedName("token") var mToken: String = "",
    @SerializedName("openid") var mOpenId: String = "",
) : Serializable
