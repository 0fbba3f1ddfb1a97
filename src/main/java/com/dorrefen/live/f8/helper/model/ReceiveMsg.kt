/*
 * Gson-mapped model for a received message: a sender uid, text content, nickname, headimgurl
 * string and a time_at value kept as a Long.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so keys absent from the JSON stay zero or empty.
 */
data class ReceiveMsg(
    @SerializedName("uid")
    var mUId:Int = 0,
    @SerializedName("content")
    var mContent:String = "",
    @SerializedName("nickname")
    var mNickName:String = "",
    @SerializedName("headimgurl")
    var mHeaderImagUrl:String = "",
    @SerializedName("time_at")
    var mTimeAt:Long = 0L):Serializable
