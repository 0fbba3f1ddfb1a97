/*
 * Holds a user account record that Gson maps between JSON and Kotlin, binding each property to its
 * snake_case key through @SerializedName; being Serializable lets an instance travel through Java
 * serialization.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses;
 * keys missing from the JSON then keep these defaults, such as type 1 and a null auth list.
 */
data class UserInfoR(
    @SerializedName("token") var mToken: String = "",
    @SerializedName("room_id") var mRoomId: Int = 0,
    @SerializedName("uid") var mUId: Int = 0,
    @SerializedName("username") var mUserName: String = "",
    @SerializedName("mobile") var mMobile: String = "",
    @SerializedName("passwd") var mPassword: String = "",
    @SerializedName("code") var mCheckCode: String = "",
    @SerializedName("nickname") var mNickName: String = "",
    @SerializedName("headimgurl") var mHeaderImgUrl: String = "",
    @SerializedName("currency") var mCurrency: String = "",
    @SerializedName("flow_total") var mFlowTotal: String = "",
    @SerializedName("flow_used") var mFlowUsed: String = "",
    @SerializedName("oss_total") var mOssTotal: String = "",
    @SerializedName("oss_used") var mOssUsed: String = "",
    @SerializedName("follow_count") var mFollowCount: Int = 0,
    @SerializedName("fans_count") var mFansCount: Int = 0,
    @SerializedName("level_name") var mLevelName: String = "",
    @SerializedName("auth") var mAuthList: List<String>? = null,
    @SerializedName("created_at") var mCreatedAt: Int = 0,
    @SerializedName("member_parent_uid") var mMemberParentUid: Int = 0,
    @SerializedName("type") var mType: Int = 1
) : Serializable {
}
