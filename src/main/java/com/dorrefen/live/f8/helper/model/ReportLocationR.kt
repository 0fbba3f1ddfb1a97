/*
 * Gson-mapped result holding two strings; the key "insert id" contains a space and must match the
 * JSON key exactly.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportLocationR(
    @SerializedName("insert id")
    var mInsertId:String="",
    @SerializedName("status")
    var mStatus:String=""
    )
    :Serializable
