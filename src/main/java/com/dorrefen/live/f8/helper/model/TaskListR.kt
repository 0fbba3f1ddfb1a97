package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Task List
 */

data class TaskListR(
        @SerializedName("total_count")
        var mToalCount: Int = 0,
        @SerializedName("page")
        var mPage: Int = 1,
        @SerializedName("total_page")
        var mTotalPage: Int = 1,
        @SerializedName("data_list")
        var mList: List<TaskInfoR>? = null
) : Serializable
