package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * describe: 请求主任务列表
 */

data class RMainTask(
    @SerializedName("page")
    var mPage: Int = 1,
    @SerializedName("page_size")
    var mPageSize: Int = 20,
    @SerializedName("status")
    var mStatus: String = "2"): BaseHttpBean(), Serializable
