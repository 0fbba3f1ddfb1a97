/*
 * Wraps one streaming string that Gson maps to the JSON key streaming.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mStreaming defaults to an empty string.
 */
data class RSetStreaming(
        @SerializedName("streaming")
        var mStreaming: String = "")
    : BaseHttpBean(), Serializable {
}
