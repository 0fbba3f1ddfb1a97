/*
 * Gson-mapped quota summary holding the purchased OssFlowUsageInfo packages plus total and used
 * flow and OSS as Doubles. Each value is read from its snake_case key, and none of them has a
 * constructor default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OssFlowUsageR(
    /**
     * 购买套餐列表
     */
    @SerializedName("combos")
    var mComboList: List<OssFlowUsageInfo>,
    /**
     * 总流量
     */
    @SerializedName("total_flow")
    var mTotalFlow: Double,
    /**
     * 已用流量
     */
    @SerializedName("total_use_flow")
    var mUsedFlow: Double,
    /**
     * 总 OSS
     */
    @SerializedName("total_oss")
    var mTotalOss: Double,
    /**
     * 已用 OSS
     */
    @SerializedName("total_use_oss")
    var mUsedOss: Double
) : Serializable
