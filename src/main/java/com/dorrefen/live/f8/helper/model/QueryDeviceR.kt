package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 绑定设备，查询返回类
 */
data class QueryDeviceR constructor(
    @SerializedName("imei") var mImei: String = "",
    @SerializedName("uid") var mUId: Int = 0,
    @SerializedName("mobile") var mMobile: String = "",
    @SerializedName("member_level_name") var mMemberLevelName: String = "",
    @SerializedName("member_username") var mMemberUserName: String = "",
    @SerializedName("actived_at") var mActivateAt: Int = 0
) : Serializable
