/*
 * Gson-mapped entry for one purchased package, holding its name, the bought flow and OSS amounts
 * as doubles, and an expiry time with a constructor default of 0.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OssFlowUsageInfo(
    /**
     * 套餐名
     */
    @SerializedName("name")
    var mName: String,
    /**
     * 购买流量
     */
    @SerializedName("flow")
    var mFlow: Double,
    /**
     * 购买 OSS 数量
     */
    @SerializedName("oss")
    var mOss: Double,
    /**
     * 过期时间
     */
    @SerializedName("expired_at")
    var mExpiredAt: Int = 0
) : Serializable
