/*
 * Gson-mapped payload holding a task id, its content and a nullable list of receiver uids.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RConveyTask(
    @SerializedName("id")
    var mId: Int = 0,
    @SerializedName("content")
    var mContent: String = "",
    @SerializedName("receive_uids")
    var mReceiveUids: MutableList<Int>? = null
) : BaseHttpBean(), Serializable
