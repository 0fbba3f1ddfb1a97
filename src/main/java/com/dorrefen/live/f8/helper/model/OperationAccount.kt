package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property mUserName 要创建的用户名
 * @property mPassword 要创建用户密码
 * @property mConfirmPassword 确认密码
 * @property mNickName 昵称
 * @property mHeadImgUrl 头像
 */
data class OperationAccount(
    @SerializedName("username")
    var mUserName: String = "",
    @SerializedName("passwd")
    var mPassword: String = "",
    @SerializedName("passwd2")
    var mConfirmPassword: String = "",
    @SerializedName("nickname")
    var mNickName: String = "",
    @SerializedName("headimgurl")
    var mHeadImgUrl: String = ""
): BaseHttpBean(), Serializable
