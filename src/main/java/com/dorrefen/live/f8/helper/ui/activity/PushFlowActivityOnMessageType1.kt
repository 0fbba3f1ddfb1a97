/*
 * Keeps the full generic type WebSocketResponse<OpenWebSocketR> at runtime so Gson can deserialize
 * that message shape.
 */
package com.dorrefen.live.f8.helper.ui.activity

import com.google.gson.reflect.TypeToken
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketResponse
import com.dorrefen.live.f8.helper.model.OpenWebSocketR

class PushFlowActivityOnMessageType1 :
    TypeToken<WebSocketResponse<OpenWebSocketR>>()
