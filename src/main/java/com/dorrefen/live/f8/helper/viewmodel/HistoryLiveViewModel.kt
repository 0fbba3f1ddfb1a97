/*
 * Backs the live-history screen with two signed network requests and two background scans of local
 * videos. Each request builds its body from App.localUserInfo, fills every field, then computes
 * mSign last, so the signature covers the filled values. Request results go back through caller
 * callbacks. Scan results are posted to mDeviceVideoList and mDownloadedVideoList for observers.
 * Paging values come from mPageInfo at call time, so callers update it before calling
 * requestLiveHistoryList.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.database.Cursor
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.adapter.HistoryLiveViewPagerAdapter
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.BaseException
import com.dorrefen.live.f8.helper.model.DeleteVideo
import com.dorrefen.live.f8.helper.model.DeviceVideo
import com.dorrefen.live.f8.helper.model.DownloadedVideo
import com.dorrefen.live.f8.helper.model.HistoryVideoR
import com.dorrefen.live.f8.helper.model.PageInfo
import com.dorrefen.live.f8.helper.model.RHistoryVideo
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.getVideoDirectory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryLiveViewModel : CommonViewModel() {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHistoryLiveViewPagerAdapter: HistoryLiveViewPagerAdapter

    /**
     * Its page code and page size are copied into every history request when that request is
     * built.
     */
    val mPageInfo by lazy { PageInfo() }
    val mDeviceVideoList by lazy { MutableLiveData<List<DeviceVideo>>() }
    val mDownloadedVideoList by lazy { MutableLiveData<MutableList<DownloadedVideo>>() }

    var mIsAllSelect = true

    /**
     * success runs only when the response carries non-null mData. A null mData calls neither
     * callback, so the caller hears nothing back.
     */
    fun requestLiveHistoryList(success: (List<HistoryVideoR>) -> Unit, failed: (BaseException) -> Unit) {
        launch(block = {
            val localUserInfo = App.localUserInfo
            val historyVideo = RHistoryVideo()
            historyVideo.mToken = localUserInfo.mToken
            if (localUserInfo.mMemberParentUid == 0) { //说明是主账号
                historyVideo.mRoomId = localUserInfo.mRoomId
            } else { //说明是子账号
                // For a sub-account, the parent uid is sent as the room id. For example,
                // mMemberParentUid 0 sends the user's own mRoomId, while 57 sends 57.
                historyVideo.mRoomId = localUserInfo.mMemberParentUid
            }
            historyVideo.mPage = mPageInfo.mPageCode
            historyVideo.mPageSize = mPageInfo.mPageSize
            historyVideo.mSign = SignUtil.createSign(historyVideo, RHistoryVideo::class.java)
            HttpManager.instance.serviceApi.requestLiveHistoryList(historyVideo)
        }, onSuccess = {
            it.mData?.let(success)
        }, onError = {
            failed(it)
        })
    }

    /**
     * historyIds goes to the server as one string. The loading dialog is dismissed on both
     * outcomes. A failure is not passed back to the caller, and success may receive a null mData.
     */
    fun deleteLiveHistory(historyIds: String, success: (Any?) -> Unit) {
        launch(block = {
            val localUserInfo = App.localUserInfo
            val deleteVideo = DeleteVideo(historyIds)
            deleteVideo.mToken = localUserInfo.mToken
            deleteVideo.mSign = SignUtil.createSign(deleteVideo, DeleteVideo::class.java)
            HttpManager.instance.serviceApi.delLiveHistory(deleteVideo)
        }, onSuccess = {
            success(it.mData)
            dismissLoadingDialog()
        }, onError = {
            dismissLoadingDialog()
        })
    }

    fun scanDeviceVideo() {
        // The query runs on the IO dispatcher because it blocks. Results are handed over with
        // postValue because this coroutine is off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION
            )

            var cursor: Cursor? = null
            try {
                // Rows come back newest first by DATE_ADDED. The query itself may return null.
                cursor = App.mInstance.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_ADDED + " desc"
                )
                // A null cursor or an empty result posts nothing, so observers keep the previous
                // list.
                if (cursor?.moveToFirst() == true) {
                    val dataList = arrayListOf<DeviceVideo>()
                    do {
                        val videoId = cursor!!.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                        val videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        val videoTitle = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE))
                        val videoMimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE))
                        val videoDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                        // A row with a null path, title or MIME type is skipped, and the scan
                        // goes on with the next row; the finally block still closes the cursor.
                        if (videoPath != null && videoTitle != null && videoMimeType != null) dataList.add(DeviceVideo(videoId, videoPath, videoTitle, videoMimeType, videoDuration))
                    } while (cursor!!.moveToNext())
                    mDeviceVideoList.postValue(dataList)
                }
            } finally {
                // Runs even if reading a row throws, so the cursor is closed on every path.
                cursor?.close()
            }
        }
    }

    fun scanDownloadedVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            // The filter keeps any name containing ".mp4" anywhere, such as "a.mp4.tmp". listFiles
            // returns null when the directory is missing or cannot be read.
            val downloadedFiles = getVideoDirectory().listFiles { _, name -> name.contains(".mp4") }
            // With no matches nothing is posted, and the old list stays in place.
            if (downloadedFiles.isNullOrEmpty()) return@launch
            val dataList = arrayListOf<DownloadedVideo>()
            for (file in downloadedFiles) {
                val downloadedVideo = DownloadedVideo()
                // The title is the last path segment with a trailing ".mp4" removed. For example,
                // "/v/clip.mp4" gives "clip", and "a.mp4.tmp" keeps its whole name.
                downloadedVideo.mTitle = file.absolutePath.split("/").last().removeSuffix(".mp4")
                downloadedVideo.mPath = file.absolutePath
                dataList.add(downloadedVideo)
            }
            mDownloadedVideoList.postValue(dataList)
        }
    }
}
