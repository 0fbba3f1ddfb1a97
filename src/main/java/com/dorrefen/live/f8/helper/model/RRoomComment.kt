/*
 * Gson request for one page of room comments, anchored at room_comment_first_id and given an
 * updown value.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mPageSize is a val, so it stays 10 unless set in the constructor.
 */
data class RRoomComment(
    @SerializedName("updown")
    var mUpdown: Int = 1,
    @SerializedName("room_comment_first_id")
    var mCommentFirstId: Int = 0,
    @SerializedName("page_size")
    val mPageSize: Int = 10) : BaseHttpBean(), Serializable
