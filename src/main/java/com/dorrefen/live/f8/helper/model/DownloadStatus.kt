/*
 * Download states, each with an integer code from 0 to 2.
 */
package com.dorrefen.live.f8.helper.model

enum class DownloadStatus(val value: Int) {
    DOWNLOADING(0),
    DOWNLOAD_PAUSE(1),
    DOWNLOAD_COMPLETED(2)
}
