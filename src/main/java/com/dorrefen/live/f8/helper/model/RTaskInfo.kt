/*
 * Carries one integer id that Gson maps to the JSON key id.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mId defaults to zero.
 */
data class RTaskInfo(
        @SerializedName("id")
        var mId: Int = 0
    )
    : BaseHttpBean(), Serializable {
}
