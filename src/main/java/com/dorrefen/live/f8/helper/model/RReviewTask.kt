/*
 * Paged Gson request keyed by task_id, sent with status, page and page_size fields.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults ask for page 1 of 20 entries with status "2".
 */
data class RReviewTask(
    @SerializedName("task_id")
    var mTaskId: Int = 0,
    @SerializedName("status")
    var mStatus: String = "2",
    @SerializedName("page")
    var mPage: Int = 1,
    @SerializedName("page_size")
    var mPageSize: Int = 20): BaseHttpBean(),Serializable
