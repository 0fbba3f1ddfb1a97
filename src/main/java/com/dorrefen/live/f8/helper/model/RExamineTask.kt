/*
 * Payload pairing a task id with a status code and a reject message.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reject message defaults to empty, so it is sent as "" unless set.
 */
data class RExamineTask(
    @SerializedName("id")
    var mId: Int = 0,
    @SerializedName("status")
    var mStatus: Int = 0,
    @SerializedName("reject_msg")
    var mRejectMsg: String = ""
) : BaseHttpBean(), Serializable
