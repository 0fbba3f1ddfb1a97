package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 等待进入人员
 */
data class PendingPersonR constructor(
    @SerializedName("nickname") var mNickName: String = "",
    @SerializedName("status") var mStatus: Int = 0
) : Serializable
