/*
 * One page of ChildAccount entries as Gson reads them, with the current page number and the total
 * page count.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChildAccountsListR(
    @SerializedName("page")
    var mPage: Int,
    @SerializedName("total_page")
    var mTotalPage: Int,
    @SerializedName("data_list")
    var mDataList: List<ChildAccount>
) : Serializable
