// Stand-in of the app's backend, not app code: the WebSocket of data/webSocket on the same server
// and port. Frames in are {"event","data"}; frames out are {"errcode","event","data","errmsg"}.
package com.dorrefen.live.f8.helper.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SocketHub(private val mState: BackendState) {

    /** One open socket: its fd, the query it connected with, and the rooms it joined. */
    class Conn(val mFd: Int, val mImei: String, val mPlatform: String, val mUid: Int?) {
        var mSocket: WebSocket? = null
        val mRooms = HashSet<Int>()
    }

    private val mConns = ArrayList<Conn>()
    private var mNextFd = 0

    fun isOnline(uid: Int) = mConns.any { it.mUid == uid }

    /** The answer to an upgrade request: ws://host:port?imei=..&platform=..&token=.. */
    fun upgrade(request: RecordedRequest): MockResponse {
        val url = ("http://localhost" + (request.path ?: "/")).toHttpUrl()
        val conn = LiveBackend.withLock {
            Conn(++mNextFd, url.queryParameter("imei") ?: "", url.queryParameter("platform") ?: "",
                mState.userByToken(url.queryParameter("token") ?: "")?.mUid)
        }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = LiveBackend.withLock {
                conn.mSocket = webSocket
                mConns.add(conn)
                send(conn, "Message.onOpen", linkedMapOf("fd" to conn.mFd))
            }

            override fun onMessage(webSocket: WebSocket, text: String) = LiveBackend.withLock { receive(conn, text) }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                LiveBackend.withLock { mConns.remove(conn) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = LiveBackend.withLock { mConns.remove(conn); Unit }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = LiveBackend.withLock { mConns.remove(conn); Unit }
        })
    }

    private fun send(conn: Conn, event: String, data: Any?, code: Int = 0, msg: String = "") {
        conn.mSocket?.send(LiveBackend.gson.toJson(linkedMapOf("errcode" to code, "event" to event, "data" to data, "errmsg" to msg)))
    }

    fun push(event: String, data: Any?, toUid: Int?): Int {
        val targets = mConns.filter { toUid == null || it.mUid == toUid }
        targets.forEach { send(it, event, data) }
        return targets.size
    }

    /** To the sockets of the room's users (owner and sub-accounts) and of those who joined it. */
    fun pushToRoom(roomId: Int, event: String, data: Any?) {
        mConns.filter { c -> roomId in c.mRooms || c.mUid?.let { mState.mAccounts[it]?.roomId } == roomId }.forEach { send(it, event, data) }
    }

    private fun receive(conn: Conn, text: String) {
        val frame = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            send(conn, "", null, ErrCode.FIELD, "消息格式错误")
            return
        }
        val event = frame.get("event")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val data = frame.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        try {
            when (event) {
                "Server.ping" -> send(conn, event, "pong")
                "Room.joinRoom" -> joinRoom(conn, Req(data))
                "Room.sendMsg" -> sendMsg(conn, Req(data))
                "Room.PositionNotify" -> position(conn, Req(data))
                else -> throw ApiError(ErrCode.NOT_FOUND, "未知事件: $event")
            }
        } catch (e: ApiError) {
            send(conn, event, null, e.mCode, e.message ?: "")
        }
    }

    private fun user(r: Req): Account = mState.userByToken(r.str("token")) ?: throw ApiError(ErrCode.TOKEN, "登录已失效，请重新登录")

    private fun joinRoom(conn: Conn, r: Req) {
        user(r)
        val roomId = r.int("room_id")
        r.str("passwd")
        if (!mState.mRooms.containsKey(roomId)) throw ApiError(ErrCode.NOT_FOUND, "直播间不存在")
        conn.mRooms.add(roomId)
        send(conn, "Room.joinRoom", linkedMapOf("room_id" to roomId, "online" to mConns.count { roomId in it.mRooms }))
    }

    /** Kept as a room comment and sent as Room.msg to every socket in the room, the sender's too. */
    private fun sendMsg(conn: Conn, r: Req) {
        val account = user(r)
        val roomId = r.int("room_id")
        val content = r.text("content")
        if (roomId !in conn.mRooms) throw ApiError(ErrCode.STATE, "请先加入直播间")
        val comment = Comment(mState.nextId(), roomId, account.mUid, account.mNickName, account.mHeadImgUrl, content,
            if (r.has("history_id")) r.int("history_id") else 0, mState.now())
        mState.mComments.add(comment)
        val msg = linkedMapOf(
            "uid" to account.mUid, "content" to content, "nickname" to account.mNickName,
            "headimgurl" to account.mHeadImgUrl, "time_at" to System.currentTimeMillis()
        )
        mConns.filter { roomId in it.mRooms }.forEach { send(it, "Room.msg", msg) }
    }

    /** The pusher's position, tied to its push address by the salt; viewers in the room get it too. */
    private fun position(conn: Conn, r: Req) {
        val account = user(r)
        val session = mState.mSessions[r.text("salt")] ?: throw ApiError(ErrCode.NOT_FOUND, "推流地址无效")
        if (session.mRoomId != account.roomId) throw ApiError(ErrCode.DENIED, "无权访问该直播间")
        val position = linkedMapOf(
            "longitude" to r.text("longitude"), "latitude" to r.text("latitude"), "position" to r.str("position"), "salt" to session.mSalt
        )
        mState.mRooms[session.mRoomId]?.mPosition = position
        send(conn, "Room.PositionNotify", linkedMapOf("room_id" to session.mRoomId))
        mConns.filter { it !== conn && session.mRoomId in it.mRooms }.forEach { send(it, "Room.PositionNotify", position) }
    }
}
