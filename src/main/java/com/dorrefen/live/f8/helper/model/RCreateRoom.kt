/*
 * Gson-mapped room settings payload, where each property is read and written under the JSON key
 * named in its SerializedName annotation.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also makes a no-arg constructor that Gson can use,
 * leaving defaults for absent keys; note that "definition" fills mQuality and "delayed" is a
 * string starting at "0".
 */
data class RCreateRoom(
    @SerializedName("status")
    var mStatus: Int = 0,
    @SerializedName("title")
    var mTitle: String = "",
    @SerializedName("resolution")
    var mResolution: String = "",
    @SerializedName("protocol")
    var mProtocol: String = "",
    @SerializedName("definition")
    var mQuality: String = "",
    @SerializedName("delayed")
    var mDelay: String = "0",
    @SerializedName("mode")
    var mMode: Int = 0,
    @SerializedName("mode_value")
    var mModeValue: String = "",
    @SerializedName("cover_img")
    var mCoverImg: String = "",
    @SerializedName("expect_start_at")
    var mExpectStartAt: Long = 0L,
    @SerializedName("remarks")
    var mRemarks: String = "",
    @SerializedName("is_save")
    var mIsSave: Int = 0,
    @SerializedName("network_mode")
    var mNetworkMode: Int = 0
) : BaseHttpBean(), Serializable
