/*
 * Gson maps a file, its file_key and a numeric type into this; absent keys leave empty text and 0.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaskFileR(
    @SerializedName("file")
    var mFile: String = "",
    @SerializedName("file_key")
    var mFileKey: String = "",
    @SerializedName("type")
    var mType: Int = 0
): Serializable
