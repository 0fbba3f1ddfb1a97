/*
 * Sets up the app's single Room database, which holds only the download_record table, and gives
 * out one shared instance built on first use.
 */
package com.dorrefen.live.f8.helper.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.room.dao.DownloadRecordDao
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord
import kotlin.LazyThreadSafetyMode

@Database(entities = [DownloadRecord::class], version = 1, exportSchema = false)
abstract class AppStoreDataBase : RoomDatabase() {
    abstract fun downloadRecordDao(): DownloadRecordDao

    companion object {
        private const val DATABASE_NAME = "app_store_db"
        /**
         * The first access from any thread builds the database and later accesses reuse it;
         * App.mInstance must already be set by then.
         */
        val mAppStoreDB: AppStoreDataBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                App.mInstance,
                AppStoreDataBase::class.java,
                DATABASE_NAME
            ).fallbackToDestructiveMigration().build()
        }
    }
}
