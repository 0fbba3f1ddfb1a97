/*
 * Gson-mapped model that groups a token, a room_id, message content and a history_id into one
 * Serializable object.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendMsg(
    @SerializedName("token")
    var mToken:String = "",
    @SerializedName("room_id")
    var mRoomId:Int = 0,
    @SerializedName("content")
    var mContent:String = "",
    @SerializedName("history_id")
    var mHistoryId:Int = 0):Serializable
