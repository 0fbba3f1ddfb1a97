/*
 * Describes one increment entry that Gson decodes, and it may nest further entries of the same
 * type by string key in mItem.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * mItem has no default, so no no-arg constructor exists, and Gson may then create instances
 * without running these defaults.
 */
data class IncrementInfo(
        @SerializedName("id") var mId: Int = 0,
        @SerializedName("title") var mTitle: String = "",
        @SerializedName("value") var mValue: BigDecimal = BigDecimal("0.00"),
        @SerializedName("item") var mItem: MutableMap<String, IncrementInfo>,
        @SerializedName("gp") var mGp: Long = 0,
        @SerializedName("price") var mPrice: BigDecimal = BigDecimal("0.00"),
        @SerializedName("describe") var mDescribe: String = ""
) : BaseHttpBean(), Serializable
