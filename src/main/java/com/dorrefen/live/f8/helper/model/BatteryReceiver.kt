/*
 * Holds a battery status record that Gson fills from the four JSON keys named below; all fields
 * are read-only once built.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatteryReceiver(
    @SerializedName("capacity_percent")
    val mCapacityPercent: Int,
    @SerializedName("landing_power")
    val mLandingPower: Int,
    @SerializedName("remain_flight_time")
    val mRemainFlightTime: Int,
    @SerializedName("return_home_power")
    val mReturnHomePower: Int
) : Serializable
