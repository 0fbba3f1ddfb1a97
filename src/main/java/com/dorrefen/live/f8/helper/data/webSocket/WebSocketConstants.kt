/*
 * Defines the websocket server address and the event-name strings, grouped as Room, WebSocket,
 * Message and Server events. The timing constants below are plain Ints, in seconds according to
 * their own comments.
 */
package com.dorrefen.live.f8.helper.data.webSocket

/**
 * This is a val, not a const, so it is set when the file's top-level properties are initialized
 * rather than inlined at compile time.
 */
val BASE_URL = "ws://live-server.example:8080"

/**
 * Each name is a prefix and an action joined by a dot, with mixed casing in the action part
 * (PositionNotify, agentNotify), so the strings must be matched exactly.
 */
const val POSITION_NOTIFY = "Room.PositionNotify"
const val WEBSOCKET_NETERROR = "WebSocket.NetError"
const val WEBSOCKET_OPEN = "WebSocket.onOpen"
const val WEBSOCKET_CLOSED = "WebSocket.Closed"
const val AGENT_NOTIFY = "Room.agentNotify"
const val ROOM_NET_STREAM_STATUS = "Room.roomNetstreamStatus"
const val MESSAGE_OPEN = "Message.onOpen"
const val ROOM_RECEIVE_MSG = "Room.msg"
const val REQUEST_ROOMSTREAMSTATUS = "Room.roomStreamStatus"
const val REFUSE_CONNECT_MIC = "Room.refuseConnectMic"
const val RESPONSE_CONNECT_MIC = "Room.responseConnectMic"
const val ROOM_SEND_MSG = "Room.sendMsg"
const val ROOM_JOIN_ROOM = "Room.joinRoom"
const val ROOM_LEAVE_ROOM = "Room.leaveRoom"
const val ROOM_GIVE_REDPACKETS = "Room.giveRedPackets"
const val SERVER_PING = "Server.ping"

/**
 * These four pair join with leave, each in a plain form and a ByAll form.
 */
const val AGORA_JOIN_NOTIFY = "Room.agoraJoinNotify"
const val AGORA_LEAVE_NOTIFY = "Room.agoraLeaveNotify"
const val AGORA_JOIN_NOTIFY_BY_ALL = "Room.agoraJoinNotifyByAll"
const val AGORA_LEAVE_NOTIFY_BY_ALL = "Room.agoraLeaveNotifyByAll"

// 10秒网络断开
const val NETWORK_TIME = 10
// 60秒没回复心跳检测关闭
const val WEBSOCKET_TIME = 60
// 30秒必须服务器回复心跳检测
const val WEBSOCKET_TEST_TIME = 30
// 连接断开重新连接时间
const val WEBSOCKET_RECONNECT_TIME = 5
