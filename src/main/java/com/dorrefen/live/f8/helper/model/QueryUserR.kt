package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 查询用户返回的用户信息
 */
data class QueryUserR(
        @SerializedName("uid") var mUId: Int = 0,
        @SerializedName("username") var mUserName: String = "",
        @SerializedName("mobile") var mMobile: String = "",
        @SerializedName("nickname") var mNickName: String = "",
        @SerializedName("headimgurl") var mHeadImgUrl: String = "",
        @SerializedName("type") var mType: Int = 0) : Serializable
