/*
 * Keeps one OkHttp WebSocket connection alive and fans its text frames out to registered
 * callbacks. connectWebSocket sends the request and sets mConnectStatus to CONNECTING. The
 * listener's onOpen then stores the socket, announces "WebSocket.onOpen" and starts a 30-second
 * ping loop. onFailure and a non-101 open reset the status and schedule a new attempt 5 seconds
 * later. disconnectWebSocket blocks reconnection until a new callback is added, and the send
 * methods wrap payloads as event/data JSON on the current socket.
 */
package com.dorrefen.live.f8.helper.data.webSocket

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.model.RJoinRoom
import com.dorrefen.live.f8.helper.model.SendMsg
import com.dorrefen.live.f8.helper.model.SendPositon
import com.dorrefen.live.f8.helper.utils.CoroutineUtil
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.getDeviceIMEI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

object WebSocketManager {
    private const val TAG = "--- WebSocket ---"
    private var mWebSocket: WebSocket? = null
    /**
     * Moves NO_CONNECTED -> CONNECTING -> CONNECT_SUCCEED, drops to CONNECT_FAILED in
     * closeHeartBeatTest, and returns to NO_CONNECTED only in disconnectWebSocket.
     */
    private var mConnectStatus = ConnectStatus.NO_CONNECTED

    private val mClient by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .run {
                // Retries are off, so failed connections are retried through the listener's
                // delayed connectWebSocket calls instead.
                retryOnConnectionFailure(false)
                build()
            }

        return@lazy client
    }

    /**
     * Receives both server text frames and the status strings WebSocket.onOpen, WebSocket.Closed
     * and WebSocket.NetError.
     */
    interface MessageCallBack {
        fun onMessage(message: String)
    }

    private val mCoroutineUtil by lazy {
        CoroutineUtil()
    }

    private val mCallBackList by lazy {
        ArrayList<MessageCallBack>(5)
    }

    private val mWebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // A second onOpen while already connected is ignored, so no duplicate heartbeat or
            // open event is produced.
            if (mConnectStatus == ConnectStatus.CONNECT_SUCCEED) return
            if (response.code == 101) {
                mConnectStatus = ConnectStatus.CONNECT_SUCCEED
                mWebSocket = webSocket
                printLog("WebSocket 已经连接成功")
                dispatchMessage("WebSocket.onOpen")
                openHeartBeatTest()
            } else {
                printLog("WebSocket 连接失败 重新连接...")
                // Besides stopping the ping job, this sets CONNECT_FAILED, without which the
                // CONNECTING status would make the retry below return early.
                closeHeartBeatTest()
                connectWebSocket(5000L)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            printLog("WebSocket 接收内容：$text")
            dispatchMessage(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            printLog("WebSocket 关闭中 原因：$reason")
            closeHeartBeatTest()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            printLog("WebSocket 已经关闭 原因：$reason")
            closeHeartBeatTest()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            when (t.message) {
                //主动关闭
                "Socket closed" -> {
                    // Only this exact exception message skips reconnection, so a locally closed
                    // socket stays closed.
                    printLog("WebSocket 连接失败 原因: 主动关闭(${t.message})")
                    dispatchMessage("WebSocket.Closed")
                }
                //断网
                "Software caused connection abort" -> {
                    printLog("WebSocket 连接失败 原因: 断网了(${t.message})")
                    closeHeartBeatTest()
                    connectWebSocket(5000L)
                    dispatchMessage("WebSocket.NetError")
                }
                //其他
                else -> {
                    printLog("WebSocket 连接失败 原因: 其他(${t.message})")
                    closeHeartBeatTest()
                    connectWebSocket(5000L)
                    dispatchMessage("WebSocket.NetError")
                }
            }
        }
    }

    private var mHeartBeatTestJob: Job? = null
    private fun openHeartBeatTest() {
        if (heartBeatTest()) {
            printLog("WebSocket 心跳检测...")
        }
        // The job guard keeps a single loop: the call made from inside the loop only sends a ping,
        // because the job is already set.
        if (mHeartBeatTestJob == null) {
            mHeartBeatTestJob = mCoroutineUtil.launch(Dispatchers.IO) {
                while (true) {
                    // Every 30000 ms a Server.ping is sent; a false result from send only skips
                    // the log line.
                    delay(30000L)
                    openHeartBeatTest()
                }
            }
        }
    }

    private fun closeHeartBeatTest() {
        // The job is cancelled only when the status was CONNECT_SUCCEED, so onClosing followed by
        // onClosed cancels once and the second call just rewrites CONNECT_FAILED.
        if (mConnectStatus == ConnectStatus.CONNECT_SUCCEED) {
            printLog("WebSocket 心跳检测已经关闭")
            mHeartBeatTestJob?.cancel()
            mHeartBeatTestJob = null
        }
        mConnectStatus = ConnectStatus.CONNECT_FAILED
    }

    fun connectWebSocket(delayTime: Long = 0) {
        // Calls made after disconnectWebSocket return at once until addMessageCallBack registers a
        // new callback.
        if (mIsDisConnect) return
        mCoroutineUtil.launch(Dispatchers.IO) {
            if (delayTime > 0) {
                delay(delayTime)
            }
            // The status is read after the delay, so a pending retry gives way to any attempt that
            // started or succeeded meanwhile.
            if (mConnectStatus == ConnectStatus.CONNECTING || mConnectStatus == ConnectStatus.CONNECT_SUCCEED) {
                return@launch
            }
            mConnectStatus = ConnectStatus.CONNECTING
            val userInfo = App.getLocalUserInfo()
            val request = Request.Builder().url("${BASE_URL}?imei=${getDeviceIMEI()}&platform=1002&token=${userInfo.mToken ?: ""}")
                .build()
            mClient.newWebSocket(request, mWebSocketListener)
            printLog("WebSocket 请求连接...")
        }
    }

    private var mIsDisConnect = false
    fun disconnectWebSocket() {
        printLog("WebSocket 主动请求断开连接")
        mIsDisConnect = true
        mWebSocket?.let {
            it.cancel()
            it.close(1001, "主动关闭WebSocket连接")
        }
        mCoroutineUtil.cancel()
        // The cancelled heartbeat job is dropped, so the next connection starts a new one.
        mHeartBeatTestJob = null
        mCallBackList.clear()
        mConnectStatus = ConnectStatus.NO_CONNECTED
    }

    fun addMessageCallBack(callBack: MessageCallBack) {
        if (!mCallBackList.contains(callBack)) {
            mCallBackList.add(callBack)
            // Only a newly added callback lifts the disconnect flag; re-adding one already in the
            // list does not.
            mIsDisConnect = false
        }
    }

    fun removeMessageCallBack(callBack: MessageCallBack) {
        mCallBackList.remove(callBack)
    }

    private fun dispatchMessage(message: String) {
        mCoroutineUtil.launch(Dispatchers.Main) {
            // Callbacks run on the main dispatcher in registration order, not on OkHttp's listener
            // thread.
            mCallBackList.forEach {
                it.onMessage(message)
            }
        }
    }

    private fun printLog(log: String) {
        LogUtil.i(TAG, "${Thread.currentThread().name} - $log")
    }

    //心跳检测
    private fun heartBeatTest(): Boolean {
        val request = WebSocketRequest(
            "Server.ping",
            ""
        )
        val json = GsonUtil.toJson(request, WebSocketRequest::class.java)
        // send returns false when no socket was stored or OkHttp refuses the frame, for example
        // after the socket has closed or been cancelled.
        return mWebSocket?.send(json) ?: false
    }

    fun joinRoom(token: String, roomId: Int, password: String) {
        val room = RJoinRoom(token, roomId, password)
        val request = WebSocketRequest(
            "Room.joinRoom",
            room
        )
        val json = GsonUtil.toJson(request, WebSocketRequest::class.java)
        // The JSON has event Room.joinRoom and data holding the RJoinRoom fields; nothing is sent
        // while mWebSocket is null, which it is until the first onOpen.
        mWebSocket?.send(json)

    }

    fun sendMsg(token: String, roomId: Int, content: String) {
        val send = SendMsg(token, roomId, content)
        val request = WebSocketRequest(
            "Room.sendMsg",
            send
        )
        val json = GsonUtil.toJson(request, WebSocketRequest::class.java)
        mWebSocket?.send(json)
    }

    fun sendPosition(
        token: String, longitude: String, latitude: String, posion: String, salt: String
    ) {
        val position = SendPositon(token, longitude, latitude, posion, salt)
        val request = WebSocketRequest(
            "Room.PositionNotify",
            position
        )
        val json = GsonUtil.toJson(request, WebSocketRequest::class.java)
        // Uses event Room.PositionNotify; as in the other room requests, the result of send is
        // ignored.
        mWebSocket?.send(json)
    }

}
