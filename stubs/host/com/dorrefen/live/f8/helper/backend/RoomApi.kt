// Stand-in of the app's backend, not app code: live rooms, push and pull addresses, publish state
// (as a media server would report it), relay addresses, history lives, comments, QR images and
// the location reports.
package com.dorrefen.live.f8.helper.backend

import java.net.URI
import java.net.URLEncoder

private const val STREAM_SECRET = "live-stand-in-stream"
private const val SESSION_SECONDS = 24 * 3600

class Room(val mId: Int, var mTitle: String) {
    var mResolution = "1080P"
    var mProtocol = "RTMP"
    var mDefinition = "高清"
    var mDelayed = "0"
    var mMode = 0
    var mModeValue = ""
    var mCoverImg = ""
    var mExpectStartAt = 0L
    var mRemarks = ""
    var mIsSave = 1
    var mNetworkMode = 0
    /** "1" standard line; "2".."5" low-latency east, south, west, north. */
    var mStreaming = "1"
    var mRelayUrls = ""
    var mRelayStatus = 0
    var mRelayAt = 0
    var mLive: PushSession? = null
    var mPosition: Map<String, String>? = null
}

class PushSession(val mSalt: String, val mRoomId: Int, val mTags: String, val mExpire: Int, val mUrl: String) {
    var mLiveSince = 0
}

class History(
    val mId: Int, val mRoomId: Int, val mTitle: String, val mCoverImg: String, val mVideoKey: String,
    val mMode: Int, val mRemarks: String, val mCreatedAt: Int
) {
    var mViews = 0
    var mLikes = 0
}

class Comment(
    val mId: Int, val mRoomId: Int, val mUid: Int, val mNickName: String, val mHeadImgUrl: String,
    val mContent: String, val mHistoryId: Int, val mCreatedAt: Int
)

private val BackendState.mediaHost: String get() = URI(mBaseUrl).host ?: "127.0.0.1"

/** The caller's room: room_id 0 means its own; a sub-account's room is its parent's. */
private fun BackendState.ownRoom(r: Req): Room {
    val id = r.int("room_id").takeIf { it != 0 } ?: r.user.roomId
    if (id != r.user.roomId) throw ApiError(ErrCode.DENIED, "无权访问该直播间")
    return mRooms[id] ?: throw ApiError(ErrCode.NOT_FOUND, "直播间不存在")
}

private fun streamSign(roomId: Int, salt: String, expire: Int) = LiveBackend.md5("${roomId}_$salt-$expire-$STREAM_SECRET")

/** One push address per room and tags until it is used up or expires, so QR and text agree. */
private fun BackendState.sessionFor(room: Room, tags: String): PushSession {
    mSessions.values.firstOrNull { it.mRoomId == room.mId && it.mTags == tags && it.mExpire > now() + 60 }?.let { return it }
    val salt = randomHex(4)
    val expire = now() + SESSION_SECONDS
    var url = "rtmp://$mediaHost/live/${room.mId}_$salt?expire=$expire&sign=${streamSign(room.mId, salt, expire)}"
    if (tags.isNotEmpty()) url += "&tags=" + URLEncoder.encode(tags, "UTF-8")
    return PushSession(salt, room.mId, tags, expire, url).also { mSessions[salt] = it }
}

/** The session a push URL names, after checking its sign and expiry. */
private fun BackendState.sessionOf(pushUrl: String): PushSession? {
    val name = pushUrl.substringAfter("/live/", "").substringBefore('?')
    val roomId = name.substringBefore('_').toIntOrNull() ?: return null
    val salt = name.substringAfter('_', "")
    val query = pushUrl.substringAfter('?', "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
    val expire = query["expire"]?.toIntOrNull() ?: return null
    val session = mSessions[salt]?.takeIf { it.mRoomId == roomId } ?: return null
    if (query["sign"] != streamSign(roomId, salt, expire) || expire < now()) return null
    return session
}

/** airplane_sn names the pushing device: its IMEI when the app sends one, else the stream name. */
fun BackendState.pushStreamUrl(r: Req): Any? {
    val session = sessionFor(ownRoom(r), r.str("tags").trim())
    return linkedMapOf("push_url" to session.mUrl, "airplane_sn" to r.str("imei").ifBlank { "${session.mRoomId}_${session.mSalt}" })
}

fun BackendState.pushStreamUrlQrcode(r: Req): Any? = Media.qrPng(sessionFor(ownRoom(r), r.str("tags").trim()).mUrl)

/** RTMP (the push screens play the first for 高清 and 超清, the second for 标清), FLV, M3U8. */
fun BackendState.pullStreamUrl(r: Req): Any? {
    val id = ownRoom(r).mId
    val host = mediaHost
    val web = mBaseUrl.trimEnd('/')
    return linkedMapOf(
        "pull_url" to listOf("rtmp://$host/live/$id,rtmp://$host/live/${id}_sd", "$web/live/$id.flv", "$web/live/$id.m3u8")
    )
}

fun BackendState.publishStream(pushUrl: String): Boolean {
    val session = sessionOf(pushUrl) ?: return false
    val room = mRooms[session.mRoomId] ?: return false
    if (room.mLive != null && room.mLive !== session) unpublishStream(room.mId)
    if (room.mLive === session) return true
    session.mLiveSince = now()
    room.mLive = session
    mHub.pushToRoom(room.mId, "Room.roomNetstreamStatus", linkedMapOf("room_id" to room.mId, "status" to 1))
    return true
}

/** Ends the live of a room; a room that saves lives gets a history record with its recording. */
fun BackendState.unpublishStream(roomId: Int): Boolean {
    val room = mRooms[roomId] ?: return false
    val session = room.mLive ?: return false
    room.mLive = null
    mSessions.remove(session.mSalt)
    if (room.mIsSave == 1) {
        val id = nextId()
        val seconds = maxOf(1, now() - session.mLiveSince)
        val video = store("video", "mp4", Media.mp4(seconds, id.toLong()), "video/mp4", roomId, "live_${roomId}_$id")
        mHistories[id] = History(id, roomId, room.mTitle, room.mCoverImg, video.mKey, room.mMode, room.mRemarks, now())
    }
    mHub.pushToRoom(roomId, "Room.roomNetstreamStatus", linkedMapOf("room_id" to roomId, "status" to 0))
    return true
}

fun BackendState.recordingStop(r: Req): Any? {
    val session = sessionOf(r.text("push_url")) ?: throw ApiError(ErrCode.FIELD, "推流地址无效")
    if (session.mRoomId != r.user.roomId) throw ApiError(ErrCode.DENIED, "无权访问该直播间")
    if (mRooms[session.mRoomId]?.mLive === session) unpublishStream(session.mRoomId)
    return linkedMapOf("room_id" to session.mRoomId)
}

private fun roomJson(room: Room) = linkedMapOf(
    "status" to if (room.mLive != null) 1 else 0,
    "title" to room.mTitle,
    "resolution" to room.mResolution,
    "protocol" to room.mProtocol,
    "definition" to room.mDefinition,
    "delayed" to room.mDelayed,
    "mode" to room.mMode,
    "mode_value" to room.mModeValue,
    "cover_img" to room.mCoverImg,
    "expect_start_at" to room.mExpectStartAt,
    "remarks" to room.mRemarks,
    "is_save" to room.mIsSave,
    "network_mode" to room.mNetworkMode,
    "room_id" to room.mId
)

fun BackendState.roomInfo(r: Req): Any? = roomJson(ownRoom(r))

fun BackendState.createRoom(r: Req): Any? {
    val room = ownRoom(r)
    val title = r.text("title")
    val remarks = r.text("remarks")
    val start = r.long("expect_start_at")
    if (start <= 0) throw ApiError(ErrCode.FIELD, "参数 expect_start_at 错误")
    val isSave = r.int("is_save")
    if (isSave !in 0..1) throw ApiError(ErrCode.FIELD, "参数 is_save 错误")
    room.mTitle = title
    room.mRemarks = remarks
    room.mExpectStartAt = start
    room.mCoverImg = r.str("cover_img")
    room.mResolution = r.str("resolution")
    room.mProtocol = r.str("protocol")
    room.mDefinition = r.str("definition")
    room.mDelayed = r.str("delayed")
    room.mMode = r.int("mode")
    room.mModeValue = r.str("mode_value")
    room.mIsSave = isSave
    room.mNetworkMode = r.int("network_mode")
    return linkedMapOf("uid" to r.user.mUid, "push_url" to sessionFor(room, "").mUrl)
}

fun BackendState.streaming(r: Req): Any? = linkedMapOf("streaming" to ownRoom(r).mStreaming)

fun BackendState.setStreaming(r: Req): Any? {
    val room = ownRoom(r)
    val streaming = r.text("streaming")
    if (streaming !in listOf("0", "1", "2", "3", "4", "5")) throw ApiError(ErrCode.FIELD, "参数 streaming 错误")
    room.mStreaming = streaming
    return Reply(linkedMapOf("streaming" to streaming), "设置成功")
}

fun BackendState.relayUrls(r: Req): Any? {
    val room = ownRoom(r)
    return linkedMapOf(
        "uid" to room.mId,
        "netstream_data" to room.mRelayUrls,
        "netstream_out_max_count" to relayCount(r.user),
        "status" to room.mRelayStatus,
        "created_at" to room.mRelayAt
    )
}

fun BackendState.setRelayUrls(r: Req): Any? {
    if (r.user.mParentUid != 0) throw ApiError(ErrCode.DENIED, "无权限")
    val room = ownRoom(r)
    val status = r.int("status")
    if (status !in 0..1) throw ApiError(ErrCode.FIELD, "参数 status 错误")
    val data = if (r.has("netstream_data")) r.str("netstream_data") else ""
    val urls = data.split(',').map { it.trim() }
    val max = relayCount(r.user)
    if (max <= 0) throw ApiError(ErrCode.DENIED, "当前套餐不支持推流地址设置")
    if (urls.count { it.isNotEmpty() } > max) throw ApiError(ErrCode.FIELD, "最多可设置 $max 个推流地址")
    urls.firstOrNull { it.isNotEmpty() && !it.startsWith("rtmp://") && !it.startsWith("rtmps://") }?.let {
        throw ApiError(ErrCode.FIELD, "推流地址格式错误: $it")
    }
    room.mRelayUrls = urls.joinToString(",")
    room.mRelayStatus = status
    room.mRelayAt = now()
    return linkedMapOf("status" to status, "netstream_data" to room.mRelayUrls)
}

fun BackendState.historyList(r: Req): Any? {
    val room = ownRoom(r)
    val items = mHistories.values.filter { it.mRoomId == room.mId }.sortedByDescending { it.mId }
    val page = r.int("page")
    val size = r.int("page_size")
    if (page < 1 || size !in 1..100) throw ApiError(ErrCode.FIELD, "参数 page 错误")
    return items.drop((page - 1) * size).take(size).map {
        linkedMapOf(
            "history_id" to it.mId, "room_id" to it.mRoomId, "title" to it.mTitle, "cover_img" to it.mCoverImg,
            "video_url" to fileUrl(it.mVideoKey), "mode" to it.mMode, "remarks" to it.mRemarks,
            "view" to it.mViews, "likes" to it.mLikes, "created_at" to it.mCreatedAt
        )
    }
}

fun BackendState.deleteHistory(r: Req): Any? {
    if (r.user.mParentUid != 0) throw ApiError(ErrCode.DENIED, "无权限")
    val ids = r.text("history_id").split(',').map { it.trim().toIntOrNull() ?: throw ApiError(ErrCode.FIELD, "参数 history_id 错误") }
    val items = ids.map { id -> mHistories[id]?.takeIf { it.mRoomId == r.user.roomId } ?: throw ApiError(ErrCode.NOT_FOUND, "视频不存在: $id") }
    items.forEach {
        mHistories.remove(it.mId)
        mFiles.remove(it.mVideoKey)
    }
    return linkedMapOf("deleted" to items.size)
}

/** updown 1: newer than the first id (the newest page when it is 0); -1: the page before it. */
fun BackendState.commentList(r: Req): Any? {
    val room = ownRoom(r)
    val upDown = r.int("updown")
    val firstId = r.int("room_comment_first_id")
    val size = r.int("page_size")
    if (upDown != 1 && upDown != -1) throw ApiError(ErrCode.FIELD, "参数 updown 错误")
    if (size !in 1..100) throw ApiError(ErrCode.FIELD, "参数 page_size 错误")
    val all = mComments.filter { it.mRoomId == room.mId }
    val list = when {
        firstId <= 0 -> all.takeLast(size)
        upDown < 0 -> all.filter { it.mId < firstId }.takeLast(size)
        else -> all.filter { it.mId > firstId }.take(size)
    }
    return list.map {
        linkedMapOf(
            "id" to it.mId, "uid" to it.mUid, "nickname" to it.mNickName, "headimgurl" to it.mHeadImgUrl,
            "room_id" to it.mRoomId, "content" to it.mContent, "comment_id" to 0, "created_at" to it.mCreatedAt
        )
    }
}

fun BackendState.h5LiveCode(r: Req): Any? = Media.qrPng("http://wap.app.example/room/liveRoom?room_id=${ownRoom(r).mId}")

fun BackendState.recommendQrcode(r: Req): Any? {
    val platform = r.text("platform")
    if (platform != "1002" && platform != "1003") throw ApiError(ErrCode.FIELD, "参数 platform 错误")
    return Media.qrPng("http://app.example/download?platform=$platform&inviter=${r.user.mUid}")
}

fun BackendState.addRule(r: Req): Any? {
    mRules.add(r.text("name"))
    return linkedMapOf("insert id" to mRules.size.toString(), "status" to "success")
}

fun BackendState.mapInsert(r: Req): Any? {
    val latitude = r.double("latitude")
    val longitude = r.double("longitude")
    if (latitude !in -90.0..90.0 || longitude !in -180.0..180.0) throw ApiError(ErrCode.FIELD, "坐标超出范围")
    val topic = r.text("topic")
    r.int("uid")
    mLocations[topic] = r.mJson.deepCopy()
    return linkedMapOf("topic" to topic)
}
