/*
 * Holds the netstream_data string and integer status under their Gson JSON keys.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mNetStreamUrls may be null, and mStatus has no default value.
 */
data class RSetNetStreamOutUrl(
        @SerializedName("netstream_data")
        var mNetStreamUrls: String?,

        @SerializedName("status")
        var mStatus: Int)
    : BaseHttpBean(), Serializable {
}
