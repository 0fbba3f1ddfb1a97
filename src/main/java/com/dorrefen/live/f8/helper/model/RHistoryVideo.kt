/*
 * Gson-mapped paging bean, so a default instance serializes as "page" 1 with "page_size" 10.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RHistoryVideo(
    @SerializedName(value = "page")
    var mPage: Int = 1,
    @SerializedName(value = "page_size")
    var mPageSize: Int = 10
) : BaseHttpBean(), Serializable
