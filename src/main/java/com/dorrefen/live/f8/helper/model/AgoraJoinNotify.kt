/*
 * Gson maps six JSON keys onto string fields; because every parameter has a default, Kotlin emits
 * a no-arg constructor, so absent keys stay empty strings.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AgoraJoinNotify(
    @SerializedName("agora_token")
    var mAgoraToken: String = "",
    @SerializedName("channel")
    var mChannel: String = "",
    @SerializedName("push_uid")
    var mPushUid: String = "",
    @SerializedName("agora_id")
    var mAgoraId: String = "",
    @SerializedName("local_uid")
    var mLocalUid: String = "",
    @SerializedName("type")
    var type: String = ""
) : Serializable
