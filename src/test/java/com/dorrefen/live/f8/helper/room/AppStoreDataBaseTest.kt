package com.dorrefen.live.f8.helper.room

import com.dorrefen.live.f8.helper.AppTest
import com.dorrefen.live.f8.helper.room.database.AppStoreDataBase
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStoreDataBaseTest : AppTest() {

    @Test
    fun downloadRecordIsStoredReadBackAndDeletedByUrl() = runBlocking<Unit>(Dispatchers.IO) {
        // Room refuses the main thread; the app uses its DAO on IO as well.
        val dao = AppStoreDataBase.mAppStoreDB.downloadRecordDao()
        val url = "http://live-server.example:8080/files/video/job3-7.mp4"
        dao.insertDownloadRecord(DownloadRecord(21, "13900000721", 7, url, "巡检录像"))

        val stored = dao.queryDownloadRecordListByMobile("13900000721").single()
        assertTrue(stored.id > 0)
        assertEquals(listOf(21, "13900000721", 7, url, "巡检录像"),
            listOf(stored.mUid, stored.mMobile, stored.mHistoryId, stored.mHistoryUrl, stored.mTitle))
        assertEquals(stored.id, dao.queryDownloadRecordByUrl(url)?.id)

        dao.deleteDownloadRecord(url)
        assertNull(dao.queryDownloadRecordByUrl(url))
    }
}
