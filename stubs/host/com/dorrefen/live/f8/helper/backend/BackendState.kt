// Stand-in of the app's backend, not app code: the in-memory state and what all areas share
// (ids, times, paging, stored files and serving them back over GET with ranges).
package com.dorrefen.live.f8.helper.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Account(
    val mUid: Int,
    var mUserName: String,
    var mMobile: String,
    var mPassword: String,
    var mNickName: String,
    val mParentUid: Int,
    val mCreatedAt: Int
) {
    var mHeadImgUrl = ""
    var mOpenId = ""
    /** Until when the old phone counts as verified by member/changeMemberMobile1 (seconds). */
    var mMobileCheckedUntil = 0
    var mFlowUsedBytes = 0L
    val mCombos = ArrayList<Combo>()

    /** Sub-accounts push into and watch their parent's room. */
    val roomId: Int get() = if (mParentUid != 0) mParentUid else mUid
}

class Combo(val mName: String, val mLevelName: String, val mFlowKb: Double, val mOssKb: Double, val mRelayCount: Int, val mExpiredAt: Int)

class Sms(val mCode: String, val mExpiresAt: Int)

class Team(val mId: Int, val mTeamUid: Int, val mCreatedAt: Int)

class Device(val mImei: String, val mUid: Int, val mActivatedAt: Int, val mAddress: String)

class StoredFile(val mKey: String, val mBytes: ByteArray, val mContentType: String, val mOwnerUid: Int)

class Release(val mVersion: String, val mRemarks: String, val mCreatedAt: Int, val mApkKey: String)

class BackendState(val mBaseUrl: String) {
    val mAccounts = LinkedHashMap<Int, Account>()
    val mTokens = HashMap<String, Int>()
    val mSmsCodes = HashMap<String, Sms>()
    /** member uid -> the superior team it joined */
    val mTeams = HashMap<Int, Team>()
    val mDevices = HashMap<String, Device>()
    val mRooms = HashMap<Int, Room>()
    /** salt -> push session */
    val mSessions = HashMap<String, PushSession>()
    val mHistories = LinkedHashMap<Int, History>()
    val mComments = ArrayList<Comment>()
    val mFiles = HashMap<String, StoredFile>()
    val mMainTasks = LinkedHashMap<Int, MainTask>()
    val mAssignments = LinkedHashMap<Int, Assignment>()
    /** MQTT topic -> last Map/map_insert body */
    val mLocations = HashMap<String, JsonObject>()
    val mRules = ArrayList<String>()
    val mHub = SocketHub(this)
    lateinit var mRelease: Release

    private var mNextId = 1000
    private val mRandom = SecureRandom()

    init {
        // The version the app was built as: it is up to date until an operator releases a newer one.
        release("3.0.6", "")
    }

    fun nextId() = ++mNextId

    fun now() = (System.currentTimeMillis() / 1000).toInt()

    fun dateText(seconds: Int): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(seconds * 1000L))

    fun randomHex(bytes: Int): String {
        val b = ByteArray(bytes)
        mRandom.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }

    fun randomDigits(count: Int) = (1..count).map { mRandom.nextInt(10) }.joinToString("")

    fun release(version: String, remarks: String) {
        val apk = store("apk", "apk", Media.apk(version, remarks), "application/vnd.android.package-archive", 0, "app-release-$version")
        mRelease = Release(version, remarks, now(), apk.mKey)
    }

    fun fileUrl(key: String) = mBaseUrl + "files/" + key

    /** Keeps [bytes] under files/<folder>/<name>.<ext> and returns the record. */
    fun store(folder: String, ext: String, bytes: ByteArray, contentType: String, owner: Int, name: String = nextId().toString()): StoredFile {
        val file = StoredFile("$folder/$name.$ext", bytes, contentType, owner)
        mFiles[file.mKey] = file
        return file
    }

    /** The stored file a URL handed out by this server points at (query ignored), or null. */
    fun fileOfUrl(url: String): StoredFile? {
        val path = url.substringBefore('?')
        if (!path.startsWith(mBaseUrl + "files/")) return null
        return mFiles[path.removePrefix(mBaseUrl + "files/")]
    }

    /** A page of [items] in the TaskListR / ChildAccountsListR shape. */
    fun <T> page(items: List<T>, page: Int, size: Int, listKey: String = "data_list", map: (T) -> Any?): Map<String, Any?> {
        if (page < 1) throw ApiError(ErrCode.FIELD, "参数 page 错误")
        if (size !in 1..100) throw ApiError(ErrCode.FIELD, "参数 page_size 错误")
        val totalPage = maxOf(1, (items.size + size - 1) / size)
        return linkedMapOf(
            "total_count" to items.size,
            "page" to page,
            "total_page" to totalPage,
            listKey to items.drop((page - 1) * size).take(size).map(map)
        )
    }

    /** GET/HEAD of a stored file, with single byte ranges (206) for resumable downloads. */
    fun serveFile(key: String, request: RecordedRequest): MockResponse {
        val file = mFiles[key] ?: return MockResponse().setResponseCode(404).setBody("not found")
        val size = file.mBytes.size.toLong()
        var start = 0L
        var end = size - 1
        val range = request.getHeader("Range")
        var partial = false
        if (range != null && range.startsWith("bytes=") && !range.contains(',')) {
            val spec = range.removePrefix("bytes=").trim()
            val first = spec.substringBefore('-')
            val last = spec.substringAfter('-')
            if (first.isEmpty()) {
                start = maxOf(0L, size - (last.toLongOrNull() ?: 0L))
            } else {
                start = first.toLongOrNull() ?: 0L
                if (last.isNotEmpty()) end = minOf(end, last.toLongOrNull() ?: end)
            }
            if (start >= size || start > end) {
                return MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */$size")
            }
            partial = true
        }
        val length = end - start + 1
        val response = MockResponse().setResponseCode(if (partial) 206 else 200)
            .setHeader("Content-Type", file.mContentType)
            .setHeader("Accept-Ranges", "bytes")
            .setHeader("ETag", "\"" + LiveBackend.md5(key + size) + "\"")
        if (partial) response.setHeader("Content-Range", "bytes $start-$end/$size")
        if (request.method == "HEAD") {
            return response.setBody(Buffer()).setHeader("Content-Length", length)
        }
        // Bytes served count as the owner's flow; a fetch from the start counts as a view.
        mAccounts[file.mOwnerUid]?.let { owner -> mAccounts[owner.roomId]?.let { it.mFlowUsedBytes += length } }
        if (start == 0L) mHistories.values.firstOrNull { it.mVideoKey == key }?.let { it.mViews++ }
        return response.setBody(Buffer().write(file.mBytes, start.toInt(), length.toInt()))
    }
}
