/*
 * Gson maps the JSON keys bid, tid, data, timestamp and gateway onto these fields through
 * SerializedName, and parses the data object as FlyingProperties.
 */
package com.dorrefen.live.f8.helper.data.mqtt

import com.google.gson.annotations.SerializedName
import com.dorrefen.live.f8.helper.model.FlyingProperties

class MqttResponse<T>(
    @SerializedName("bid")
    val mBid: String,
    @SerializedName("tid")
    val mTid: String,
    @SerializedName("data")
    val mData: FlyingProperties,
    @SerializedName("timestamp")
    val mTimestamp: Long,
    @SerializedName("gateway")
    val mGateway: String
)
