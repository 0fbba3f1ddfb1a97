/*
 * Gson-mapped payload holding receiver uids, a numeric level, a title and content.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Under Gson's default settings, the receiver list is left out of the JSON while it stays null,
 * which is its default.
 */
data class RCreateTask(
    @SerializedName("receive_uids")
    var mReceiveUids: MutableList<Int>? = null,
    @SerializedName("level")
    var mLevel: Int = 0,
    @SerializedName("title")
    var mTitle: String = "",
    @SerializedName("content")
    var mContent: String = ""
) : BaseHttpBean(), Serializable
