/*
 * Holds one junior member record that Gson decodes, mapping each field from its snake_case JSON
 * key.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so keys absent from the JSON keep them; mCreatedAt is a String
 * here, and mId is a separate key from mUid.
 */
data class JuniorMemberR(
        @SerializedName("uid") var mUid: Int = 0,
        @SerializedName("username") var mUserName: String = "",
        @SerializedName("nickname") var mNickName: String = "",
        @SerializedName("headimgurl") var mHeadImgUrl: String = "",
        @SerializedName("teammate") var mTeamMate: String = "",
        @SerializedName("select") var mSelect: Boolean = false,
        @SerializedName("created_at") var mCreatedAt: String = "",
        @SerializedName("id") var mId: Int = 0
) : Serializable
