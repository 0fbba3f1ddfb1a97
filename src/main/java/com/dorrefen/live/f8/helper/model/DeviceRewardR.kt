/*
 * Id and title read from JSON keys; empty defaults give a no-argument constructor.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceRewardR(
    @SerializedName("id") var mId: String = "",
    @SerializedName("title") var mTitle: String = ""
) : Serializable
