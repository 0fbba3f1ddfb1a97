/*
 * Carries a mobile number and code string, which Gson serializes under the keys "mobile" and
 * "code"; both default to empty strings.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RBindPhoneNumber(@SerializedName("mobile") var mMobile: String = "",
                            @SerializedName("code") var mCode: String = "") : BaseHttpBean(), Serializable
