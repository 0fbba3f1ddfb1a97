/*
 * Mutable, Serializable record of a video's id, path, title, MIME type, duration and checked flag.
 */
package com.dorrefen.live.f8.helper.model

import java.io.Serializable

data class DeviceVideo(
    var mId: Long = 0,
    var mPath: String = "",
    var mTitle: String = "",
    var mMimeType: String = "",
    var mDuration: Long = 0,
    var mIsChecked: Boolean = false
) : Serializable
