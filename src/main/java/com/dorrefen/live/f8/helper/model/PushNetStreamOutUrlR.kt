/*
 * Holds net-stream output settings that Gson maps from five snake_case JSON fields.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * mNetStreamOutMaxCount and mStatus have no defaults, so Kotlin callers must pass them.
 */
data class PushNetStreamOutUrlR constructor(
    @SerializedName("uid") var mUId: Int = 0,
    @SerializedName("netstream_data") var mNetStreamData: String = "",
    @SerializedName("netstream_out_max_count") var mNetStreamOutMaxCount: Int,
    @SerializedName("status") var mStatus: Int,
    @SerializedName("created_at") var mCreatedAt: Int = 0
) : Serializable
