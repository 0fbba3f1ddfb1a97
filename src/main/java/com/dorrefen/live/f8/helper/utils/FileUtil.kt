/*
 * Helpers that pick and create storage folders, copy and delete files, turn content and file Uris
 * into filesystem paths, and publish videos and bitmaps to the shared gallery. Every Context
 * access goes through App.mInstance, so that instance must be set before any call. The gallery
 * functions split on Android Q. Below it they work with a plain file under external storage, first
 * checking WRITE_EXTERNAL_STORAGE through isGranted, then ask the media scanner to index the file
 * by broadcast. From Q on they insert a MediaStore row marked pending, stream the bytes into it,
 * then clear the pending flag.
 */
package com.dorrefen.live.f8.helper.utils

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dorrefen.live.f8.helper.App
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 设备根文件夹 有外部存储时为应用的外部文件目录（不可用时退回外部存储根目录下的文件夹），否则为内部文件目录
 *
 * 备注：低版本请申请读写权限
 */
fun getDeviceRootDirectory(): File {
    // Falls back through three places: the app-specific external files folder when storage is
    // mounted, a folder under the external storage root if that call returns null, and the
    // internal filesDir when storage is not mounted.
    val mExternalState = Environment.getExternalStorageState()
    return if (mExternalState == Environment.MEDIA_MOUNTED) {
        var externalFileDir = App.mInstance.getExternalFilesDir("")
        if (externalFileDir == null) {
            externalFileDir = File(Environment.getExternalStorageDirectory(), "feiguanhelper")
            if (!externalFileDir.exists()) externalFileDir.mkdirs()
        }
        externalFileDir
    } else {
        App.mInstance.filesDir
    }
}

/**
 * Prefers the external cache folder and falls back to the internal cacheDir when externalCacheDir
 * returns null.
 */
fun getCacheDirectory(): File = App.mInstance.externalCacheDir ?: App.mInstance.cacheDir

/**
 * The JvmName gives the getter its own JVM name, so it does not clash with the getCacheDirectory()
 * function for Java callers.
 */
@get:JvmName("cacheDirectoryOf")
val cacheDirectory: File get() = getCacheDirectory()

/**
 * Each of the download-folder builders creates its folder under the external storage root if it is
 * missing. It returns the folder whether or not mkdirs succeeded.
 */
fun getPictureDirectory(): File {
    val pictureDir = File(Environment.getExternalStorageDirectory(), "FeiGuanHelperDownload/picture")
    if (!pictureDir.exists()) pictureDir.mkdirs()
    return pictureDir
}

fun getVideoDirectory(): File {
    val videoDir = File(Environment.getExternalStorageDirectory(), "FeiGuanHelperDownload/video")
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir
}

/**
 * Renamed for the same reason as cacheDirectory: the default getter name would clash with
 * getVideoDirectory().
 */
@get:JvmName("videoDirectoryOf")
val videoDirectory: File get() = getVideoDirectory()

fun getLatestAppDirectory(): File {
    val appDir = File(Environment.getExternalStorageDirectory(), "FeiGuanHelperDownload/latest_app")
    if (!appDir.exists()) appDir.mkdirs()
    return appDir
}

fun getCameraDirectory(): File {
    // Below Q, returns the first existing folder of three candidates, each early return skipping
    // the later checks, and otherwise falls back to the picture folder. From Q the result is the
    // relative File DCIM/Camera, whose toString is used as the MediaStore relative_path rather
    // than as a filesystem location.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        var externalStorageDct: File
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            externalStorageDct = File(Environment.getExternalStorageDirectory(), "相机")
            if (externalStorageDct.exists()) {
                return externalStorageDct
            }
        }
        externalStorageDct = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        if (externalStorageDct.exists()) {
            return externalStorageDct
        }

        externalStorageDct = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "")
        if (externalStorageDct.exists()) {
            return externalStorageDct
        }
        getPictureDirectory()
    } else File(Environment.DIRECTORY_DCIM, "Camera")
}

/**
 * Returns true for an existing directory and false for an existing regular file; if nothing exists
 * at the path, it tries to create it and returns the mkdirs result.
 */
fun isDirectory(file: File): Boolean = if (file.exists()) file.isDirectory else file.mkdirs()

fun deleteFile(directory: File, fileName: String?) {
    // A null or empty name deletes each direct child of directory; File.delete leaves non-empty
    // subfolders in place. If listFiles returns null, nothing happens.
    if (TextUtils.isEmpty(fileName)) {
        directory.listFiles()?.forEach { if (it.exists()) it.delete() }
    } else {
        val targetFile = File(directory, fileName.toString())
        if (targetFile.exists()) {
            targetFile.delete()
        }
    }
}

/**
 * A missing source returns quietly, and dest is created first if absent.
 */
fun copyFile(source: File, dest: File) {
    if (!source.exists()) {
        return
    }

    if (!dest.exists()) {
        dest.createNewFile()
    }

    copyFile(FileInputStream(source), FileOutputStream(dest))
}

/**
 * 文件copy
 *
 * 备注：请在子线程调用，不要用于大文件操作
 */
fun copyFile(inputStream: InputStream, outputStream: OutputStream) {
    // Both streams are wrapped and closed in finally, so the caller's streams end up closed too. A
    // read or write error is only printed, which can leave a partial copy.
    val bis = BufferedInputStream(inputStream)
    val bos = BufferedOutputStream(outputStream)
    try {
        val buf = ByteArray(1024)
        var len = 0
        // read returns -1 at the end of the stream. Only the len bytes filled in each pass are
        // written, e.g. 300 for a final partial chunk.
        while (bis.read(buf).also { len = it } != -1) {
            bos.write(buf, 0, len)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        bis.close()
        bos.close()
    }
}

/**
 * 获取文件的本地地址
 */
fun getFilePathByUri(uri: Uri?): String? {
    if (uri == null) return null
    //这种方式可以获取到通过相册选择的文件
    if ("content".equals(uri.scheme, true)) {
        return getRealPathFromUriAboveApi19(uri)
    }
    //这种方式可以获取存储在本地的文件
    if ("file".equals(uri.scheme, true)) return uri.path
    return null
}

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level
 * getFilePathByUri(Uri) function.
 */
@JvmName("filePathOf")
fun Uri.getFilePathByUri(): String? = getFilePathByUri(this)

private fun getRealPathFromUriAboveApi19(uri: Uri): String? {
    return when {
        DocumentsContract.isDocumentUri(App.mInstance, uri) -> {
            // 如果是document类型的uri， 通过document的id处理
            val documentId = DocumentsContract.getDocumentId(uri)
            // Media document ids have the form type:id. For example, image:42 becomes a query of
            // MediaStore images for _ID 42, and an unknown type yields null.
            if ("com.android.providers.media.documents" == uri.authority) {
                // 解析出实际的Id
                val selection = MediaStore.Images.Media._ID + "=?"
                val array = documentId.split(":".toRegex()).toTypedArray()
                val mediaType = array[0]
                val selectionArgs = arrayOfNulls<String>(1)
                selectionArgs[0] = array[1]

                val mediaUri = when (mediaType) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }

                mediaUri?.let { getDataColumn(it, selection, selectionArgs) }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Download document ids are parsed as numbers; a non-numeric id returns null from
                // the whole function instead of querying.
                val contentUri =
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), documentId.toLongOrNull() ?: return null)
                getDataColumn(contentUri, null, null)
            } else if ("com.android.externalstorage.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                // Only the primary volume is resolved: primary:DCIM/a.jpg becomes the external
                // storage root plus /DCIM/a.jpg, and other volumes give null.
                if ("primary".equals(split[0], true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
                null
            } else {
                LogUtil.e("路径错误")
                null
            }
        }
        "content".equals(uri.scheme, ignoreCase = true) -> {
            // 如果是 content 类型的 Uri
            getDataColumn(uri, null, null)
        }
        "file" == uri.scheme -> {
            // 如果是 file 类型的 Uri,直接获取图片路径即可
            uri.path
        }
        else -> null
    }
}

private fun getRealPathFromUriBelowAPI19(uri: Uri): String? {
    return getDataColumn(uri, null, null)
}

/**
 * 查询uri的文件路径
 */
private fun getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String?>?): String? {
    // Reads the _data column of the first row. A null cursor, no rows, or any exception, including
    // a missing column from getColumnIndexOrThrow, yields null, and the cursor is closed in every
    // case.
    val projection = arrayOf("_data")
    var cursor: Cursor? = null
    var path: String? = null
    try {
        cursor = App.mInstance.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
            path = cursor.getString(columnIndex)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return path
}

fun syncVideoToGallery(videoFile: File?, time: Long? = null) {
    if (videoFile == null) return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (!isGranted()) {
            LogUtil.e("save to album need storage permission")
            return
        }
        // Below Q, only a file with the same name in the video download folder is touched. time
        // becomes its modified time, and it is announced to the media scanner if it exists.
        val saveToFile = File(getVideoDirectory(), videoFile.name)
        if (time != null) {
            saveToFile.setLastModified(time)
        }
        if (saveToFile.exists()) {
            App.mInstance.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveToFile)))
        }
    } else {
        // Metadata arrives as strings and is parsed to Int. A missing key leaves null, which put
        // stores as a null column value.
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(videoFile.absolutePath)
        val videoWith = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
        val videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
        val videoDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
        mmr.release()
        // Without time, the current moment is used. DATE_TAKEN is in milliseconds while
        // DATE_MODIFIED is in seconds, hence the division: 5000 ms becomes 5.
        val dateTaken = time ?: System.currentTimeMillis()

        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, "feiguanhelper_${videoFile.name}")
            put(MediaStore.Video.Media.DISPLAY_NAME, "feiguanhelper_${videoFile.name}")
            put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken)
            put(MediaStore.MediaColumns.DATE_MODIFIED, dateTaken / 1000L)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
            put(MediaStore.Video.VideoColumns.WIDTH, videoWith)
            put(MediaStore.Video.VideoColumns.HEIGHT, videoHeight)
            put(MediaStore.Video.VideoColumns.RESOLUTION, "${videoWith}x$videoHeight")
            put(MediaStore.Video.VideoColumns.SIZE, videoFile.length())
            put(MediaStore.Video.VideoColumns.DURATION, videoDuration)

            // is_pending set to 1 hides the row from other apps until the bytes are written, and
            // relative_path places it under DCIM/Camera.
            put("relative_path", getCameraDirectory().toString())
            put("is_pending", 1)
        }
        val videoExternalContentUri = Uri.parse("content://media/external/video/media")
        val videoUri = App.mInstance.contentResolver.insert(videoExternalContentUri, contentValues) ?: return
        val outputStream = App.mInstance.contentResolver.openOutputStream(videoUri, "rw") ?: return
        try {
            // Both streams are closed by use. An IOException deletes the inserted row so no empty
            // entry remains, and it keeps the source file.
            outputStream.use { out -> FileInputStream(videoFile).use { it.copyTo(out) } }
        } catch (e: IOException) {
            e.printStackTrace()
            App.mInstance.contentResolver.delete(videoUri, null, null)
            return
        }
        // Clearing the values first makes the update change only is_pending, which publishes the
        // item. The source file is deleted only after this step.
        contentValues.clear()
        contentValues.put("is_pending", 0)
        App.mInstance.contentResolver.update(videoUri, contentValues, null, null)
        videoFile.delete()
    }
}

/**
 * 保存图片到相册
 *
 * 备注：需在子线程中处理
 */
fun savePictureToGallery(bitmap: Bitmap,
                         format: Bitmap.CompressFormat,
                         quality: Int,
                         recycle: Boolean) {
    // JPEG maps to jpg while other formats use the enum name as is, e.g. PNG. The name joins the
    // current millis and the quality, such as 1234_90.jpg.
    val picExtSuffix = if (Bitmap.CompressFormat.JPEG == format) {
        "jpg"
    } else format.name
    val picName = "${System.currentTimeMillis()}_${quality}.${picExtSuffix}"

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (!isGranted()) {
            LogUtil.e("save to album need storage permission")
            return
        }
        // Below Q the bitmap is written as a plain file into the camera folder and then broadcast
        // to the media scanner.
        val saveToFile = File(getCameraDirectory(), picName)
        save(bitmap, saveToFile, format, quality, recycle)
        if (saveToFile.exists()) {
            App.mInstance.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://${saveToFile.getAbsolutePath()}")))
        }
    } else {
        // From Q the row goes to external images when storage is mounted, otherwise to internal
        // images.
        val picExternalContentUri =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else MediaStore.Images.Media.INTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, picName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/*")

            put("relative_path", getCameraDirectory().toString())
            put("is_pending", 1)
        }
        val picUri = App.mInstance.contentResolver.insert(picExternalContentUri, contentValues) ?: return
        var stream: OutputStream? = null
        try {
            stream = App.mInstance.contentResolver.openOutputStream(picUri)
            // A null stream throws at !!, and that, like any compress or update failure, is
            // caught: the pending row is deleted and the error printed. The recycle flag is not
            // used on this path.
            bitmap.compress(format, quality, stream!!)
            contentValues.clear()
            contentValues.put("is_pending", 0)
            App.mInstance.contentResolver.update(picUri, contentValues, null, null)
        } catch (e: Exception) {
            App.mInstance.contentResolver.delete(picUri, null, null)
            e.printStackTrace()
        } finally {
            stream?.close()
        }
    }
}

/**
 * isSaveToSimple is forwarded as the recycle argument.
 */
@JvmName("savePictureOfToGallery")
fun Bitmap.savePictureToGallery(format: Bitmap.CompressFormat, quality: Int, isSaveToSimple: Boolean = false) =
    savePictureToGallery(this, format, quality, isSaveToSimple)

private fun save(
        bitmap: Bitmap,
        file: File,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean) {
    // Recycled or zero-sized bitmaps return early, before the file is created.
    if (bitmap.isRecycled) return
    if (bitmap.width == 0 || bitmap.height == 0) return
    if (!file.exists()) file.createNewFile()
    var bos: BufferedOutputStream? = null
    try {
        bos = BufferedOutputStream(FileOutputStream(file))
        bitmap.compress(format, quality, bos)
        // The bitmap is recycled only after compress. When recycle is true, the caller must not
        // use it afterwards.
        if (recycle && !bitmap.isRecycled) bitmap.recycle()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        bos?.close()
    }
}

/**
 * Checks only WRITE_EXTERNAL_STORAGE, and the gallery functions call it only below Q.
 */
private fun isGranted(): Boolean = ContextCompat.checkSelfPermission(
        App.mInstance,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
) == PackageManager.PERMISSION_GRANTED
