/*
 * Gson-mapped bean whose defaults fill in a name, an empty sql, one webhook action, an enabled
 * flag and a description, with an optional RLocationAddress as metadata.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mMetadata defaults to null, and Gson then omits the "metadata" key unless serializeNulls is
 * enabled.
 */
data class RLocationMqtt(
    @SerializedName("name")
    var mName: String = "foo",
    @SerializedName("sql")
    var mSql: String = "",
    @SerializedName("actions")
    var mActions: List<String> = listOf("webhook:map_insert"),
    @SerializedName("enable")
    var mEnable: Boolean = true,
    @SerializedName("description")
    var mDescription: String = "Some description",
    @SerializedName("metadata")
    var mMetadata: RLocationAddress? = null
) : Serializable
