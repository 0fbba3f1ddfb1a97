/*
 * Gson maps each JSON key named in @SerializedName onto these fields, and any missing key keeps
 * its default, such as mediaType 1.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseMedia(
    @SerializedName("select")
    var mSelect: Boolean = false,
    @SerializedName("videoUrl")
    var mUrl: String = "",
    @SerializedName("name")
    var mName: String = "",
    @SerializedName("mediaType")
    var mMediaType: Int = 1
) : Serializable
