// Stand-in of the app's backend, not app code. It serves the HTTP API of data/http/ServiceApi.kt and
// the WebSocket of data/webSocket from one MockWebServer on 127.0.0.1:8080, takes the RTMP pushes
// on 127.0.0.1:1935 (RtmpPort), keeps its state in memory, and runs inside the JVM of the tests and
// of the start command.
package com.dorrefen.live.f8.helper.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/** A reply with a non-zero errcode and its errmsg. */
class ApiError(val mCode: Int, message: String) : Exception(message)

/** The errcodes of the stand-in; the app itself only tests 20000 (device not activated). */
object ErrCode {
    const val DEVICE_NOT_ACTIVATED = 20000
    const val SIGN = 40001
    const val FIELD = 40002
    const val CODE = 40003
    const val NOT_FOUND = 40004
    const val EXISTS = 40005
    const val STATE = 40006
    const val TOKEN = 40100
    const val DENIED = 40300
}

/** A success whose errmsg the app shows (room/setStreaming toasts it). */
class Reply(val mData: Any?, val mMsg: String)

/** One request: the JSON body (or the text parts of a multipart body), its files and its caller. */
class Req(val mJson: JsonObject, val mFiles: List<Part> = emptyList()) {
    var mUser: Account? = null

    val user: Account get() = mUser ?: throw ApiError(ErrCode.TOKEN, "请先登录")

    fun has(key: String) = mJson.has(key) && !mJson.get(key).isJsonNull

    fun str(key: String): String {
        val v = mJson.get(key)
        if (v == null || !v.isJsonPrimitive || !v.asJsonPrimitive.isString) throw missing(key)
        return v.asString
    }

    /** A string that must not be blank. */
    fun text(key: String): String = str(key).trim().ifEmpty { throw ApiError(ErrCode.FIELD, "参数 $key 不能为空") }

    fun long(key: String): Long {
        val v = mJson.get(key)
        if (v == null || !v.isJsonPrimitive || !v.asJsonPrimitive.isNumber) throw missing(key)
        return v.asString.toLongOrNull() ?: throw missing(key)
    }

    fun double(key: String): Double {
        val v = mJson.get(key)
        if (v == null || !v.isJsonPrimitive || !v.asJsonPrimitive.isNumber) throw missing(key)
        return v.asDouble
    }

    fun int(key: String): Int = long(key).let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else throw missing(key) }

    fun ints(key: String): List<Int> {
        val v = mJson.get(key)
        if (v == null || !v.isJsonArray) throw missing(key)
        return v.asJsonArray.map { e ->
            if (!e.isJsonPrimitive || !e.asJsonPrimitive.isNumber) throw missing(key)
            e.asString.toIntOrNull() ?: throw missing(key)
        }
    }

    private fun missing(key: String) = ApiError(ErrCode.FIELD, "参数 $key 缺失或格式错误")
}

object LiveBackend {
    /** The key utils/SignUtil appends before hashing. */
    const val SIGN_KEY = "YOUR_SIGN_KEY"
    const val APP_ID = 10001
    const val PORT = 8080
    const val RTMP_PORT = 1935

    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private enum class Auth { NONE, OPTIONAL, REQUIRED }

    private class Route(
        val mSigned: Boolean,
        val mAuth: Auth,
        val mRaw: Boolean,
        val mHandler: BackendState.(Req) -> Any?
    )

    private val mLock = Any()
    private var mServer: MockWebServer? = null
    private var mRtmp: RtmpPort? = null
    private var mState: BackendState? = null

    /** The address the stand-in writes into the URLs it hands out (files, APK, QR links). */
    val baseUrl: String
        get() = (System.getProperty("app.baseUrl") ?: "http://live-server.example:$PORT/").let { if (it.endsWith("/")) it else "$it/" }

    val isRunning: Boolean get() = mServer != null

    /** Starts with empty state on 127.0.0.1; a second call while running does nothing. */
    @Synchronized
    fun start(port: Int = PORT) {
        if (mServer != null) return
        val state = BackendState(baseUrl)
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer also queues every request for takeRequest(); nobody reads them here.
                server.takeRequest(0, TimeUnit.SECONDS)
                return handle(state, request)
            }
        }
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.start(InetAddress.getByName("127.0.0.1"), port)
        mState = state
        mServer = server
        mRtmp = try {
            RtmpPort(RTMP_PORT)
        } catch (e: java.io.IOException) {
            log("RTMP port $RTMP_PORT: $e")
            null
        }
        log("listening on 127.0.0.1:$port")
    }

    /** Stops and forgets all state, as a restarted server would. */
    @Synchronized
    fun stop() {
        mServer?.shutdown()
        mServer = null
        mRtmp?.close()
        mRtmp = null
        mState = null
    }

    /** The last SMS verification code sent to [mobile] (what the phone would show), or null. */
    fun lastSmsCode(mobile: String): String? = locked { mSmsCodes[mobile]?.mCode }

    /**
     * Sends a server event `{"errcode":0,"event":event,"data":data,"errmsg":""}` to every open
     * WebSocket, or only to the sockets of user [toUid]. Returns how many sockets got it.
     */
    fun push(event: String, data: Any?, toUid: Int? = null): Int = locked { mHub.push(event, data, toUid) }

    /** The media server saw a publish on [pushUrl] (a URL the app got from the stand-in). */
    fun publish(pushUrl: String): Boolean = locked { publishStream(pushUrl) }

    /** The stream of room [roomId] stopped; a saved room gets a history record with its video. */
    fun unpublish(roomId: Int): Boolean = locked { unpublishStream(roomId) }

    /** An operator release: version/app reports [version] with a served APK from now on. */
    fun releaseApp(version: String, remarks: String) = locked { release(version, remarks) }

    /** The last position sent by Room.PositionNotify for room [roomId], or null. */
    fun lastPosition(roomId: Int): Map<String, String>? = locked { mRooms[roomId]?.mPosition?.toMap() }

    /** The last Map/map_insert body for MQTT [topic], or null. */
    fun lastMapInsert(topic: String): JsonObject? = locked { mLocations[topic]?.deepCopy() }

    private fun <T> locked(block: BackendState.() -> T): T {
        val state = mState ?: throw IllegalStateException("LiveBackend is not started")
        return synchronized(mLock) { state.block() }
    }

    internal fun <T> withLock(block: () -> T): T = synchronized(mLock) { block() }

    fun log(text: String) = println("[backend] $text")

    private fun handle(state: BackendState, request: RecordedRequest): MockResponse {
        val path = (request.path ?: "/").substringBefore('?').trim('/')
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) return state.mHub.upgrade(request)
        if (request.method == "GET" || request.method == "HEAD") {
            return withLock { state.serveFile(path.removePrefix("files/"), request) }
        }
        val route = mRoutes[path] ?: mRoutes.entries.firstOrNull { path.endsWith("/" + it.key) }?.value
            ?: return envelope(404, ErrCode.NOT_FOUND, "接口不存在: $path", null)
        return try {
            val req = parse(request)
            val data = withLock {
                check(state, route, req)
                route.mHandler(state, req)
            }
            when {
                route.mRaw -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(data as ByteArray))
                data is Reply -> envelope(200, 0, data.mMsg, data.mData)
                else -> envelope(200, 0, "success", data)
            }
        } catch (e: ApiError) {
            log("$path -> ${e.mCode} ${e.message}")
            // Raw image calls read no envelope, so their errors go out as HTTP errors.
            envelope(if (route.mRaw) 400 else 200, e.mCode, e.message ?: "", null)
        } catch (e: Exception) {
            // A fault of the stand-in itself: shown in the log, answered as a server error.
            e.printStackTrace()
            envelope(500, 50000, "服务器错误", null)
        }
    }

    private fun envelope(status: Int, code: Int, msg: String, data: Any?): MockResponse {
        val body = linkedMapOf("errcode" to code, "errmsg" to msg, "data" to data)
        return MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(body))
    }

    private fun parse(request: RecordedRequest): Req {
        val type = request.getHeader("Content-Type") ?: ""
        val bytes = request.body.readByteArray()
        if (type.startsWith("multipart/", ignoreCase = true)) {
            val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { throw ApiError(ErrCode.FIELD, "缺少 boundary") }
            val parts = Media.parseMultipart(bytes, boundary)
            val json = JsonObject()
            parts.filter { it.mFileName == null }.forEach { json.addProperty(it.mName, String(it.mBytes, Charsets.UTF_8)) }
            return Req(json, parts.filter { it.mFileName != null })
        }
        val element: JsonElement = try {
            JsonParser.parseString(String(bytes, Charsets.UTF_8))
        } catch (e: Exception) {
            throw ApiError(ErrCode.FIELD, "请求体不是 JSON")
        }
        if (!element.isJsonObject) throw ApiError(ErrCode.FIELD, "请求体不是 JSON 对象")
        return Req(element.asJsonObject)
    }

    private fun check(state: BackendState, route: Route, req: Req) {
        if (route.mSigned) {
            if (req.int("appid") != APP_ID) throw ApiError(ErrCode.FIELD, "appid 错误")
            if (req.str("timestamp").toLongOrNull() == null) throw ApiError(ErrCode.FIELD, "参数 timestamp 缺失或格式错误")
            req.str("token")
            val sign = req.str("sign")
            if (sign != sign(req.mJson)) throw ApiError(ErrCode.SIGN, "签名错误")
        }
        if (route.mAuth != Auth.NONE) {
            val token = if (req.has("token")) req.str("token") else ""
            req.mUser = state.userByToken(token)
            if (route.mAuth == Auth.REQUIRED && req.mUser == null) throw ApiError(ErrCode.TOKEN, "登录已失效，请重新登录")
        }
    }

    /**
     * The sign of utils/SignUtil.createSign over a request body: top-level values except arrays, in
     * key order, as org.json gives them back (null as "null", numbers re-read), empty strings left
     * out, then "key=<SIGN_KEY>", URL-encoded with %20 for spaces, MD5 in lowercase hex.
     */
    fun sign(json: JsonObject): String {
        val map = TreeMap<String, String>()
        for ((key, value) in json.entrySet()) {
            if (key == "sign" || value.isJsonArray) continue
            val text = when {
                value.isJsonNull -> "null"
                value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> jsonNumber(value.asString)
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
            if (text != "") map[key] = text
        }
        val plain = StringBuilder()
        for ((key, value) in map) plain.append("$key=$value&")
        plain.append("key=$SIGN_KEY")
        val encoded = URLEncoder.encode(plain.toString().replace(" ", "__@__"), "UTF-8").replace("__%40__", "%20")
        return md5(encoded)
    }

    /** A number literal as org.json reads it back: an int or long when it has no '.', else a double. */
    private fun jsonNumber(literal: String): String {
        if (!literal.contains('.')) literal.toLongOrNull()?.let { return it.toString() }
        return literal.toDoubleOrNull()?.toString() ?: literal
    }

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun route(signed: Boolean = true, auth: Auth = Auth.REQUIRED, raw: Boolean = false, handler: BackendState.(Req) -> Any?) =
        Route(signed, auth, raw, handler)

    private val mRoutes: Map<String, Route> = mapOf(
        // room
        "room/getPushNetStreamUrl" to route { pushStreamUrl(it) },
        "room/getPushNetStreamUrlQrcode" to route(raw = true) { pushStreamUrlQrcode(it) },
        "room/getPushNetStreamOutUrl" to route { relayUrls(it) },
        "room/setPushNetStreamOutUrl" to route { setRelayUrls(it) },
        "room/getPullStreamUrl" to route { pullStreamUrl(it) },
        "room/recordingStop" to route { recordingStop(it) },
        "room/create" to route { createRoom(it) },
        "room/info" to route { roomInfo(it) },
        "room/getStreaming" to route { streaming(it) },
        "room/setStreaming" to route { setStreaming(it) },
        "room/getLiveHistoryList" to route { historyList(it) },
        "room/liveRoomCommentList" to route { commentList(it) },
        "room/getH5LiveCode" to route(raw = true) { h5LiveCode(it) },
        // auth
        "auth/registerF8" to route(auth = Auth.NONE) { register(it) },
        "auth/loginByPasswd" to route(auth = Auth.NONE) { loginByPassword(it) },
        "auth/loginBySmsCode" to route(auth = Auth.NONE) { loginBySmsCode(it) },
        "auth/sendVerifyCode" to route(auth = Auth.NONE) { sendVerifyCode(it) },
        "auth/forgetPasswd" to route(auth = Auth.NONE) { forgetPassword(it) },
        "auth/appLoginByWechat" to route(auth = Auth.NONE) { loginByWechat(it) },
        "auth/appLoginBindWechat" to route(auth = Auth.NONE) { bindWechat(it) },
        "auth/logout" to route { logout(it) },
        "auth/activation" to route { activateDevice(it) },
        "auth/getDeviceReward" to route { deviceReward(it) },
        "auth/createChildAccount" to route { createChild(it) },
        "auth/updateChildAccount" to route { updateChild(it) },
        "auth/getChildAccountsList" to route { childList(it) },
        "auth/deleteChildAccount" to route { deleteChild(it) },
        // member
        "member/info" to route { memberInfo(it) },
        "member/update" to route { updateMember(it) },
        "member/changeMemberMobile1" to route { changeMobile1(it) },
        "member/changeMemberMobile2" to route { changeMobile2(it) },
        "member/getOssFlowUsage" to route { ossFlowUsage(it) },
        "member/getVASConfig" to route { vasConfig() },
        "member/getMemberByUname" to route { memberByName(it) },
        "member/teamInfo" to route { teamInfo(it) },
        "member/teamJoin" to route { teamJoin(it) },
        "member/teamLeave" to route { teamLeave(it) },
        "member/delLiveHistory" to route { deleteHistory(it) },
        // uploads (multipart: token part, no sign)
        "upload/uploadImg" to route(signed = false) { uploadImage(it) },
        "upload/headimg" to route(signed = false) { uploadHeadImage(it) },
        "task/upload" to route(signed = false) { uploadTaskFile(it) },
        // task
        "task/createTask" to route { createTask(it) },
        "task/getMainTaskList" to route { mainTaskList(it) },
        "task/getTaskList" to route { taskList(it) },
        "task/getLowTaskList" to route { lowTaskList(it) },
        "task/getTaskInfo" to route { taskInfo(it) },
        "task/getTaskFiles" to route { taskFiles(it) },
        "task/receiveTask" to route { receiveTask(it) },
        "task/distributeTask" to route { distributeTask(it) },
        "task/examineTask" to route { examineTask(it) },
        "task/removeTask" to route { removeTask(it) },
        "task/reportTask" to route { reportTask(it) },
        "task/getTaskQuantity" to route { taskQuantity(it) },
        "task/getSubordinate" to route { subordinates(it) },
        // device, version, setting
        "version/device" to route { deviceStatus(it) },
        "version/app" to route(auth = Auth.OPTIONAL) { appVersion() },
        "setting/appRecommendQrcode" to route(raw = true) { recommendQrcode(it) },
        // location (plain bodies, no base fields)
        "Map/addRules" to route(signed = false, auth = Auth.NONE) { addRule(it) },
        "Map/map_insert" to route(signed = false, auth = Auth.NONE) { mapInsert(it) },
    )
}
