package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import com.dorrefen.live.f8.helper.utils.calendarToTimestamp

import java.io.Serializable
import java.util.Calendar

/**
 * 无人机的位置信息
 */
data class RAirPlane(@SerializedName("airplane_sn") var mAirPlaneSn: String = "",
                     @SerializedName("device_name") var mDeviceName: String = "",
                     @SerializedName("data") var mData: RLocationAddress,
                     @SerializedName("timestamp")
                    val mTimetamp: String = calendarToTimestamp(Calendar.getInstance()).toString()) : Serializable
