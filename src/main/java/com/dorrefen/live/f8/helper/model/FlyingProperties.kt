/*
 * Holds one snapshot of aircraft telemetry that Gson decodes from a JSON object, covering attitude
 * angles, battery, position, speeds, flight totals and wind. The device and battery entries are
 * nested JSON objects that Gson decodes into their own types.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

data class FlyingProperties(
  @SerializedName("42-0-0")
  var mNickName: DeviceReceiver,
  @SerializedName("attitude_head")
  var mAttitudeHead: Double,
  @SerializedName("attitude_pitch")
  var mAttitudePitch: Double,
  @SerializedName("attitude_roll")
  var mAttitudeRoll: Double,
  @SerializedName("battery")
  var mBattery: BatteryReceiver,
  @SerializedName("elevation")
  var mElevation: Double,
  @SerializedName("firmware_version")
  var mFirmwareVersion: String,
  @SerializedName("gear")
  var mGear: Int,
  @SerializedName("height")
  var mHeight: Double,
  @SerializedName("home_distance")
  var mHomeDistance: Double,
  @SerializedName("horizontal_speed")
  var mHorizontalSpeed: Double,
  @SerializedName("latitude")
  var mLatitude: Double,
  @SerializedName("longitude")
  var mLongitude: Double,
  @SerializedName("mode_code")
  var mModeCode: Int,
  @SerializedName("vertical_speed")
  var mVerticalSpeed: Double,
  @SerializedName("total_flight_distance")
  var mTotalFlightDistance: Double,
  @SerializedName("total_flight_time")
  var mTotalFlightTime: Double,
  @SerializedName("wind_direction")
  var mWindDirection: Double,
  @SerializedName("wind_speed")
  var mWindSpeed: Double
)
