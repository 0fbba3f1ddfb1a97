/*
 * Gson-mapped model for one comment in a room: numeric id, uid, room_id and comment_id values,
 * plus nickname, headimgurl and text content, all defaulting to zero or empty.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * created_at is read into an Int, unlike the Long time_at in ReceiveMsg, so Gson rejects a JSON
 * number above Int.MAX_VALUE, such as a millisecond timestamp.
 */
data class RoomCommentR(@SerializedName("id")
                        var mId:Int = 0,
                        @SerializedName("uid")
                        var mUId:Int = 0,
                        @SerializedName("nickname")
                        var mNickName:String = "",
                        @SerializedName("headimgurl")
                        var mHeaderImagUrl:String = "",
                        @SerializedName("room_id")
                        var mRoomId:Int=0,
                        @SerializedName("content")
                        var mContent:String="",
                        @SerializedName("comment_id")
                        var mCommentId:Int=0,
                        @SerializedName("created_at")
                        var mCreatedAt:Int = 0): Serializable{}
