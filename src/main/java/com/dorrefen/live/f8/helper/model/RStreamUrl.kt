/*
 * Wraps one tags string that Gson maps to the JSON key tags.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mTags defaults to an empty string in the constructor.
 */
data class RStreamUrl(

        @SerializedName("tags")
        var mTags: String = ""

        )
    : BaseHttpBean(), Serializable {
}
