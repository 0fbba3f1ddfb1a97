/*
 * Carries history ids as one string under the JSON key history_id, empty by default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeleteVideo(
    @SerializedName("history_id")
    var mHistoryIds: String = ""
) : BaseHttpBean(), Serializable
