// Stand-in of the phone's media store on the Robolectric host, which has none: the pictures and
// videos put on the "device" are answered to MediaStore queries as rows with their path and name.
// Install with Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY).
package com.dorrefen.live.f8.helper.host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class DeviceMedia : ContentProvider() {
    private val mImages = ArrayList<File>()
    private val mVideos = ArrayList<File>()

    fun addImage(file: File) = mImages.add(file)

    fun addVideo(file: File) = mVideos.add(file)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val files = when {
            uri.pathSegments.contains("images") -> mImages
            uri.pathSegments.contains("video") -> mVideos
            else -> emptyList()
        }
        val cursor = MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME))
        files.forEachIndexed { i, f -> cursor.addRow(arrayOf<Any>(i + 1, f.absolutePath, f.name)) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
