// The device's gallery (MediaStore) on the Robolectric host: Robolectric's FakeMediaProvider, except
// that a wildcard MIME type (image/*) is taken for a file whose name tells the type, as a device's
// media provider takes it (the fake rejects it), and each collection answers only its own kind.
package com.dorrefen.live.f8.helper.host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.robolectric.Robolectric
import org.robolectric.fakes.FakeMediaProvider

class HostGallery : ContentProvider() {
    private val mMedia: ContentProvider = Robolectric.buildContentProvider(FakeMediaProvider::class.java).create().get()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        if (name != null && values.getAsString(MediaStore.MediaColumns.MIME_TYPE)?.endsWith("/*") == true) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.'))
                ?.let { values.put(MediaStore.MediaColumns.MIME_TYPE, it) }
        }
        return mMedia.insert(uri, values)
    }

    /** The fake keeps all media in one table; the Images and Video collections each answer their own kind. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val kind = mapOf("images" to "image/%", "video" to "video/%")[uri.pathSegments.getOrNull(1)]
            ?: return mMedia.query(uri, projection, selection, selectionArgs, sortOrder)
        val ofKind = listOfNotNull(selection?.let { "($it)" }, "${MediaStore.MediaColumns.MIME_TYPE} LIKE ?").joinToString(" AND ")
        return mMedia.query(uri, projection, ofKind, arrayOf(*selectionArgs.orEmpty(), kind), sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
        mMedia.update(uri, values, selection, selectionArgs)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = mMedia.delete(uri, selection, selectionArgs)

    override fun getType(uri: Uri) = mMedia.getType(uri)

    override fun openFile(uri: Uri, mode: String) = mMedia.openFile(uri, mode)
}
