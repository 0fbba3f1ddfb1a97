/*
 * Room data access for the download_record table: queries, inserts, updates and deletes of
 * DownloadRecord rows. Rows are keyed by mHistoryUrl, so that URL is what identifies a record on
 * insert, update and delete. The per-mobile list is returned oldest first.
 */
package com.dorrefen.live.f8.helper.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord

@Dao
interface DownloadRecordDao {
    /**
     * Returns an empty list when the mobile has no rows; sorting is by mCreateTime, so rows that
     * share a time have no fixed order.
     */
    @Query("select * from download_record where mMobile =:mobile ORDER BY mCreateTime ASC")
    fun queryDownloadRecordListByMobile(mobile: String): List<DownloadRecord>

    /**
     * REPLACE means a record whose mHistoryUrl already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadRecord(downloadRecords: List<DownloadRecord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadRecord(downloadRecord: DownloadRecord)

    /**
     * Rows are matched by primary key; a record whose mHistoryUrl is not stored changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDownloadRecord(downloadRecords: List<DownloadRecord>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDownloadRecord(downloadRecord: DownloadRecord)

    @Delete
    fun deleteDownloadRecord(downloadRecords: List<DownloadRecord>)

    @Delete
    fun deleteDownloadRecord(downloadRecord: DownloadRecord)

    /**
     * Deletes by URL without needing a loaded entity; a URL with no row deletes nothing.
     */
    @Query("DELETE FROM download_record WHERE mHistoryUrl =:history_url")
    fun deleteDownloadRecord(history_url: String)

    /**
     * At most one row can match, since mHistoryUrl is the primary key; null when none does.
     */
    @Query("select * from download_record where mHistoryUrl=:history_url")
    fun queryDownloadRecordByUrl(history_url: String): DownloadRecord?
}
