package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Task List request parameter.
 *
 * @Package: com.dorrefen.live.f8.helper.model
 */
data class RTaskList(

        @SerializedName("status")
        var mStatus: String = "0",

        @SerializedName("page")
        var mPage: Int = 0,

        @SerializedName("page_size")
        var mPageSize: Int = 20

) : BaseHttpBean(), Serializable {
}
