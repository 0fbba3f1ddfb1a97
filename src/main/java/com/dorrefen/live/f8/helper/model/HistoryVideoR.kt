/*
 * Holds one history video entry that Gson decodes from JSON, mapping each field through its
 * serialized key name.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor and any key missing
 * from the JSON keeps its default; mIsChecked has no key name, so Gson matches it by its field
 * name.
 */
data class HistoryVideoR(
        @SerializedName("history_id") var mHistoryId: Int = 0,
        @SerializedName("room_id") var mRoomId: Int = 0,
        @SerializedName("title") var mTitle: String = "",
        @SerializedName("cover_img") var mCoverImg: String = "",
        @SerializedName("video_url") var mVideoUrl: String = "",
        @SerializedName("mode") var mMode: Int = 0,
        /**
         * 视频备注
         */
        @SerializedName("remarks") var mRemarks: String = "",

        @SerializedName("view") var mViews: Int = 0,
        @SerializedName("likes") var mLikes: Int = 0,
        @Expose var mIsChecked: Boolean = false,
        @SerializedName("created_at") var mCreatedAt: Int = 0
) : Serializable
