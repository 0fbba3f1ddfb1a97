/*
 * Mutable title, path and checked flag for one downloaded video.
 */
package com.dorrefen.live.f8.helper.model

import java.io.Serializable

data class DownloadedVideo(
    var mTitle: String = "",
    var mPath: String = "",
    var mIsChecked: Boolean = false
) : Serializable
