package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * task quantity.
 *
 * "task_count": 0,
 *    "task_execution_count": 0
 *
 */
data class TaskQuantityR(
        @SerializedName("task_count")
        var mTaskCount: Int = 0,
        @SerializedName("task_execution_count")
        var mTaskExecutionCount: Int = 0
) : Serializable
