/*
 * Room entity for one download, keyed by its history URL and tied to a mobile and a history id.
 * Persisted columns carry the status and creation time. The attached DownloadTask and the
 * selection flag exist only in memory.
 */
package com.dorrefen.live.f8.helper.room.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.liulishuo.okdownload.DownloadTask
import com.dorrefen.live.f8.helper.model.DownloadStatus

@Entity(tableName = "download_record")
class DownloadRecord (uid:Int, mobile:String, historyId:Int, historyUrl:String, title:String){
    var mUid: Int = uid
    var mMobile: String = mobile
    var mHistoryId: Int = historyId
    /**
     * Two records with the same URL are the same row, so inserting one replaces the other.
     */
    @PrimaryKey @NonNull var mHistoryUrl: String = historyUrl
    var mTitle: String = title
    /**
     * Not stored, so records read back from the database always start with a null task and
     * unchecked.
     */
    @Ignore
    var mDownloadTask: DownloadTask? = null
    @Ignore
    var mIsChecked: Boolean = false
    /**
     * A stored column, but not the key and not generated by Room.
     */
    var id = 0
    var mCreateTime = 0L
    var mDownloadStatus = DownloadStatus.DOWNLOAD_PAUSE.value

    /**
     * Flips only between downloading and paused, for example DOWNLOADING becomes DOWNLOAD_PAUSE;
     * any other status is left unchanged.
     */
    fun switchDownloadStatus(){
        if (mDownloadStatus == DownloadStatus.DOWNLOADING.value){
            mDownloadStatus = DownloadStatus.DOWNLOAD_PAUSE.value
        } else if (mDownloadStatus == DownloadStatus.DOWNLOAD_PAUSE.value) {
            mDownloadStatus = DownloadStatus.DOWNLOADING.value
        }
    }
}
