/*
 * Gson-mapped bean extending BaseHttpBean that holds one integer under the JSON key "level",
 * defaulting to 0.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RGetSubordinate(
        @SerializedName(value = "level")
        var mLevel: Int = 0
) : BaseHttpBean(), Serializable
