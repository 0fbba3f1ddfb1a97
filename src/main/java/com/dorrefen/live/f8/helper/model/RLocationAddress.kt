/*
 * Gson-mapped coordinate bean in which latitude and longitude are required Floats, while topic,
 * uid and map default to "", 0 and "tengxun".
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * RLocationMqtt nests this class as its metadata.
 */
data class RLocationAddress(
    @SerializedName(value = "latitude")
    var mLatitude: Float,
    @SerializedName(value = "longitude")
    var mLongitude: Float,
    @SerializedName(value = "topic")
    var mTopic: String = "",
    @SerializedName(value = "uid")
    var mUId: Int = 0,
    @SerializedName(value = "map")
    var mMap: String = "tengxun"
) : Serializable
