package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 移除任务
 */
data class RRemoveTask(
    @SerializedName("id")
    var mId: Int = 0
): BaseHttpBean(),Serializable
