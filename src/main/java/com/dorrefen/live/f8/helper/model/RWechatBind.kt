/*
 * Bundles mobile, code and openid strings, and Gson maps each one to its own JSON key.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three fields default to empty strings, and mCheckCode goes under the key code.
 */
data class RWechatBind(
        @SerializedName("mobile")
        var mMobile: String = "",

        @SerializedName("code")
        var mCheckCode: String = "",

        @SerializedName("openid")
        var mOpenId: String = ""

) : BaseHttpBean(), Serializable {
}
