/*
 * Holds one team member record that Gson fills from JSON keys such as team_id, username and
 * headimgurl.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys absent from the JSON keep the defaults, -1 for numbers and empty text for strings.
 */
data class SuperiorTeamInfo(
    @SerializedName("id")
    var mId: Int = -1,
    @SerializedName("status")
    var mStatus: Int = -1,
    @SerializedName("team_id")
    var mTeamId: Int = -1,
    @SerializedName("username")
    var mUserName: String = "",
    @SerializedName("nickname")
    var mNickName: String = "",
    @SerializedName("headimgurl")
    var mHeadImgUrl: String = "",
    @SerializedName("created_at")
    var mCreatedAt: String = ""
): Serializable
