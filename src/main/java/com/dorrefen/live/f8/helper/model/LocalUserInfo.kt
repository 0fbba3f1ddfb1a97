/*
 * Holds the signed-in user's profile, room, quota and login token as one mutable object and writes
 * it back to MMKV storage after each change. updateCommonInfo copies a server UserInfoR into the
 * fields, while the narrower update methods each change a single field. Each path that changes a
 * field ends in save(), which serializes the whole object with GsonUtil under the key
 * "local_user_info". Only the two fan-count methods are synchronized on the instance.
 */
package com.dorrefen.live.f8.helper.model

import android.text.TextUtils
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.MMKVUtil
import java.io.Serializable

class LocalUserInfo: Serializable {

    /**
     * 用户 uid
     */
    var mUId = 0

    /**
     * 直播间 id
     */
    var mRoomId = 0

    /**
     * 登录用户名
     */
    var mUserName = ""

    /**
     * 手机号
     */
    var mMobile = ""

    /**
     * 昵称
     */
    var mNickName = ""

    /**
     * 头像 Url
     */
    var mHeaderImgUrl = ""

    /**
     * 货币名称
     */
    var mCurrency = ""

    /**
     * 流量总量
     */
    var mFlowTotal = ""

    /**
     * 流量使用量
     */
    var mFlowUsed = ""

    /**
     * OSS 总量
     */
    var mOssTotal = ""

    /**
     * OSS 使用量
     */
    var mOssUsed = ""

    /**
     * 关注数量
     */
    var mFollowCount = 0

    /**
     * 粉丝数量
     */
    var mFansCount = 0

    /**
     * 等级名
     */
    var mLevelName = ""

    /**
     * 权限列表
     */
    var mAuthList: List<String>? = null

    /**
     * 创建时间
     */
    var mCreatedAt = 0

    /**
     * 用户登录 Token
     */
    var mToken = ""

    /**
     * Android 设备 IMEI 码
     */
    var mIMEI = ""

    /***
     * 上级 uid
     */
    var mMemberParentUid = 0

    /**
     * 用户帐户所属
     */
    var mType = 1

    /**
     * Overwrites the fields with the server copy and then persists them. A null argument returns
     * before anything is changed or saved. mIMEI is not taken from the server object, so it keeps
     * its local value.
     */
    fun updateCommonInfo(userInfoR: UserInfoR?) {
        if (userInfoR == null) return

        mUId = userInfoR.mUId
        mRoomId = userInfoR.mRoomId
        mUserName = userInfoR.mUserName
        mMobile = userInfoR.mMobile
        mNickName = userInfoR.mNickName
        mHeaderImgUrl = userInfoR.mHeaderImgUrl
        mCurrency = userInfoR.mCurrency
        mFlowTotal = userInfoR.mFlowTotal
        mFlowUsed = userInfoR.mFlowUsed
        mOssTotal = userInfoR.mOssTotal
        mOssUsed = userInfoR.mOssUsed
        mFollowCount = userInfoR.mFollowCount
        mFansCount = userInfoR.mFansCount
        mLevelName = userInfoR.mLevelName
        mAuthList = userInfoR.mAuthList
        mCreatedAt = userInfoR.mCreatedAt
        mMemberParentUid = userInfoR.mMemberParentUid
        mType = userInfoR.mType
        // An empty server token leaves the stored one in place. For example, a profile refresh
        // whose mToken is "" keeps the current login token.
        if (!TextUtils.isEmpty(userInfoR.mToken)) {
            mToken = userInfoR.mToken
        }
        save()
    }

    fun updateToken(token: String) {
        mToken = token
        save()
    }

    fun updateHeaderPath(headerPath: String) {
        mHeaderImgUrl = headerPath
        save()
    }

    fun updateNickName(nickName: String) {
        mNickName = nickName
        save()
    }

    fun updateMobile(mobile: String) {
        mMobile = mobile
        save()
    }

    /**
     * Synchronized on this instance so that concurrent calls to this method and decreaseFansCount
     * do not interleave their read-modify-write and save.
     */
    @Synchronized
    fun increaseFansCount() {
        mFansCount++
        save()
    }

    @Synchronized
    fun decreaseFansCount() {
        mFansCount--
        save()
    }

    /**
     * Serializes the entire object rather than only the changed field, so each call replaces the
     * previously stored JSON under the same key.
     */
    private fun save() {
        val userInfoStr = GsonUtil.toJson(this, LocalUserInfo::class.java)
        MMKVUtil.encode("local_user_info", userInfoStr)
    }

    /**
     * Lists most fields for logging, but mUserName, mAuthList and mType are not included.
     */
    override fun toString(): String {
        return "LocalUserInfo(mUId=$mUId, mRoomId=$mRoomId, mMobile='$mMobile', mNickName='$mNickName'" +
                ", mHeaderImagUrl='$mHeaderImgUrl', mCurrency=$mCurrency, mFlowTotal=$mFlowTotal" +
                ", mFlowUsed=$mFlowUsed, mOosTotal=$mOssTotal, mOosUsed=$mOssUsed" +
                ", mFollowCount=$mFollowCount, mFansCount=$mFansCount, mLevelName='$mLevelName'" +
                ", mCreatedAt=$mCreatedAt, mToken='$mToken', mIMEI='$mIMEI',mMemberParentUid=$mMemberParentUid)"
    }

}
