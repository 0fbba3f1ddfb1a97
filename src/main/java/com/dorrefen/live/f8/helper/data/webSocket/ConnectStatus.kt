package com.dorrefen.live.f8.helper.data.webSocket

/**
 * One value per connection state. A failed attempt is kept separate from never having connected.
 */
enum class ConnectStatus{
    // 没有连接
    NO_CONNECTED,
    // 正在连接中
    CONNECTING,
    // 连接成功
    CONNECT_SUCCEED,
    // 连接失败
    CONNECT_FAILED
}
