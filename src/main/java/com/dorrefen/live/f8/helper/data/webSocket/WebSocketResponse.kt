/*
 * Maps the JSON keys errcode, event, data and errmsg onto fields, with data typed by the caller's
 * T.
 */
package com.dorrefen.live.f8.helper.data.webSocket

import com.google.gson.annotations.SerializedName

class WebSocketResponse<T>(
    @SerializedName("errcode")
    val mErrCode: Int,
    @SerializedName("event")
    val mEvent: String = "",
    @SerializedName("data")
    val mData: T,
    @SerializedName("errmsg")
    val mErrMsg: String
)
