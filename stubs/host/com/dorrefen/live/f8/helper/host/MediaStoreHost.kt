// The device's MediaStore on the host: Robolectric's own media provider, with the rule of Android's
// MediaProvider that it leaves out: a MIME type that names no file type (such as "image/*") is
// replaced by the type of the display name's extension when that is of the collection's kind.
package com.dorrefen.live.f8.helper.host

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.robolectric.shadows.ShadowContentResolver

class MediaStoreHost private constructor(private val mMedia: ContentProvider) : ContentProvider() {

    companion object {
        /** Puts this in front of the media provider the host set up for this run. */
        fun install() {
            val media = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ?: return
            if (media is MediaStoreHost) return
            val host = MediaStoreHost(media).apply { attachInfo(AppHost.app, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) }
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, host)
        }
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val mimeType = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        val map = MimeTypeMap.getSingleton()
        if (mimeType != null && map.getExtensionFromMimeType(mimeType) == null) {
            val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: ""
            val fromName = map.getMimeTypeFromExtension(name.substringAfterLast('.', ""))
            val kind = uri.pathSegments.getOrNull(1)?.removeSuffix("s")
            if (fromName != null && fromName.substringBefore('/') == kind) values.put(MediaStore.MediaColumns.MIME_TYPE, fromName)
        }
        return mMedia.insert(uri, values)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        mMedia.query(uri, projection, selection, selectionArgs, sortOrder)

    override fun getType(uri: Uri) = mMedia.getType(uri)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = mMedia.delete(uri, selection, selectionArgs)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
        mMedia.update(uri, values, selection, selectionArgs)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = mMedia.openFile(uri, mode)
}
