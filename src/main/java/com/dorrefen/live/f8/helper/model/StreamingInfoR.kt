package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 直播流响应体
 */
data class StreamingInfoR(
    @SerializedName("streaming")
    var mStreaming: String = "",
): BaseHttpBean(), Serializable
