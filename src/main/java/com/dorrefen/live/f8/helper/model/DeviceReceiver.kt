/*
 * Read-only record of gimbal pitch, roll and yaw, plus a measured target's altitude, distance,
 * position and error state, filled from JSON.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property to the snake_case key in its annotation; all numbers, even error
 * state and version, are Double.
 */
data class DeviceReceiver(
    @SerializedName("gimbal_pitch") val mGimbalPitch: Double,
    @SerializedName("gimbal_roll") val mGimbalRoll: Double,
    @SerializedName("gimbal_yaw") val mGimbalYaw: Double,
    @SerializedName("measure_target_altitude") val mMeasureTargetAltitude: Double,
    @SerializedName("measure_target_distance") val mMeasureTargetDistance: Double,
    @SerializedName("measure_target_error_state") val mMeasureTargetErrorState: Double,
    @SerializedName("measure_target_latitude") val mMeasureTargetLatitude: Double,
    @SerializedName("measure_target_longitude") val mMeasureTargetLongitude: Double,
    @SerializedName("payload_index") val mPayloadIndex: String,
    @SerializedName("version") val mVersion: Double
)
