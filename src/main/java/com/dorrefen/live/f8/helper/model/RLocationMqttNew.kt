/*
 * Gson-mapped bean holding only a name under "name", empty by default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RLocationMqttNew(
    @SerializedName(value = "name")
    var mName: String = ""
) : Serializable
