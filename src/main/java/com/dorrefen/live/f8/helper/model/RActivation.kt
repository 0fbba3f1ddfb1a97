package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 账号激活
 */
data class RActivation(@SerializedName("mobile") var mMobile: String = "",
                       @SerializedName("username") var mUserName: String = "",
                       @SerializedName("passwd") var mPassword: String = "",
                       @SerializedName("passwd2") var mConfirmPassword: String = "",
                       @SerializedName("code") var mCheckCode: String = "",
                       @SerializedName("address") var mAddress: String = "") : BaseHttpBean(), Serializable
