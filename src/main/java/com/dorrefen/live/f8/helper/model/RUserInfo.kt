package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * User Infomation&Verify code.
 *
 */
data class RUserInfo(
        @SerializedName("username")
        var mUserName: String = "",

        @SerializedName("mobile")
        var mMobile: String = "",

        @SerializedName("passwd")
        var mPassword: String = "",

        @SerializedName("code")
        var mCheckCode: String = "",

        @SerializedName("nickname")
        var mNickName: String = ""


) : BaseHttpBean(), Serializable {
}
