/*
 * Gson-mapped response carrying the WebSocket connection's "fd" value, defaulting to 0.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OpenWebSocketR(
    /**
     * WS 连接 Mark
     */
    @SerializedName("fd")
    var mFd: Int = 0
) : Serializable
