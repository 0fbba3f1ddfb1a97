package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * describe: 上报任务
 */

data class RReportTask(
    @SerializedName("id")
    var mId: Int = 0,
    @SerializedName("content")
    var mContent: String = "",
    @SerializedName("address")
    var mAdress: String = "",
    @SerializedName("longitude")
    var mLongitude: String = "",
    @SerializedName("latitude")
    var mLatitude: String = "",
    @SerializedName("files")
    var mFiles: List<TaskFileR>? = null): BaseHttpBean(),Serializable
