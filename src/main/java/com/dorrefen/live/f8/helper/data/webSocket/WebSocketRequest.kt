/*
 * Generic event/data envelope that Gson serializes for each outgoing WebSocket frame.
 */
package com.dorrefen.live.f8.helper.data.webSocket

import com.google.gson.annotations.SerializedName

open class WebSocketRequest<T>(
    @SerializedName("event")
    val mEvent: String = "",
    @SerializedName("data")
    val mData: T
)
