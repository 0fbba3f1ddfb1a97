/*
 * Gson fills four string fields from their JSON keys; mIsAutoCheck has no annotation, so Gson
 * matches it by its field name.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("version")
    var mVersion: String = "",
    @SerializedName("path")
    var mPath: String = "",
    @SerializedName("remarks")
    var mRemarks: String = "",
    @SerializedName("created_time")
    var mCreatedTime: String = "",
    var mIsAutoCheck: Boolean = false
)
