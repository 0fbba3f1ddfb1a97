package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 推流地址
 */
data class PushStreamUrlR constructor(
    @SerializedName("push_url") var mPushUrl: String = "",
    @SerializedName("airplane_sn") var mAirPlaneSn: String = ""
) : Serializable
