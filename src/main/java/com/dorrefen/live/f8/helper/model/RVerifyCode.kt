/*
 * Carries one mobile string that Gson maps to the JSON key mobile.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mMobile defaults to an empty string.
 */
data class RVerifyCode(
        @SerializedName("mobile")
        var mMobile: String = ""
) : BaseHttpBean(), Serializable {
}
