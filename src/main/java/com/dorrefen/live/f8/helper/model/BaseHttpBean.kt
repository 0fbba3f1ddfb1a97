/*
 * Shared request fields for subclasses, which Gson serializes under the annotated keys.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.utils.calendarToTimestamp

import java.io.Serializable
import java.util.Calendar

open class BaseHttpBean(
        @SerializedName("appid")
        val mAppId:Int=10001,
        @SerializedName("timestamp")
        val mTimetamp:String=calendarToTimestamp(Calendar.getInstance()).toString(),
        @SerializedName("token")
        var mToken:String =App.localUserInfo.mToken,
        @SerializedName("imei")
        var mImei:String="",
        @SerializedName("room_id")
        var mRoomId:Int=0,
        @SerializedName("sign")
        var mSign:String = "") : Serializable
