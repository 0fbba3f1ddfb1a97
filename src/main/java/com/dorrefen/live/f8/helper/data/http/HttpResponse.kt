/*
 * Models the JSON reply envelope: payload in "data", status in "errcode" (only 0 is success),
 * optional "errmsg".
 */
package com.dorrefen.live.f8.helper.data.http

import com.google.gson.annotations.SerializedName

data class HttpResponse<T>(
    @SerializedName("data")
    val mData: T,
    @SerializedName("errcode")
    val mErrCode: Int,
    @SerializedName("errmsg")
    val mErrMsg: String?
) {
    fun isSuccess(): Boolean {
        return mErrCode == 0
    }

}
