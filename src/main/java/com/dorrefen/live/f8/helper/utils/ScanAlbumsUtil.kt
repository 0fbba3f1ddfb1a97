/*
 * Reads the shared image and video collections from MediaStore and turns each row into an
 * unselected BaseMedia holding the file path and display name. mMediaType is 1 for images and 2
 * for videos. Both loaders query with no filter or sort order, so rows come in the provider's
 * default order.
 */
package com.dorrefen.live.f8.helper.utils

import android.database.Cursor
import android.provider.MediaStore
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.model.BaseMedia

class ScanAlbumsUtil {


    /**
     * 获取本地所有图片
     */
    fun loadImageList(): MutableList<BaseMedia> {
        val imageList = arrayListOf<BaseMedia>()//用于展示相册初始数据的list
        var cursor: Cursor? = null
        try {
            // Needs read access to shared media; a failure here, such as a missing permission, is
            // caught below and yields an empty list.
            cursor = App.mInstance.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null, null, null
            )
            // A null cursor ends the loop at once, so the result is an empty list rather than an
            // error.
            while (null != cursor && cursor.moveToNext()) {
                val baseMedia = BaseMedia()
                baseMedia.mUrl =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                baseMedia.mName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                baseMedia.mSelect = false
                baseMedia.mMediaType = 1
                imageList.add(baseMedia)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return imageList
    }


    /**
     * 获取本地所有视频
     */
    fun loadVideoListfromAblum(): MutableList<BaseMedia> {
        val imageList = arrayListOf<BaseMedia>()//用于展示相册初始数据的list
        var cursor: Cursor? = null
        try {
            cursor = App.mInstance.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                null, null, null
            )
            while (null != cursor && cursor.moveToNext()) {
                val baseMedia = BaseMedia()
                baseMedia.mUrl =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                baseMedia.mName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                baseMedia.mSelect = false
                baseMedia.mMediaType = 2
                imageList.add(baseMedia)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return imageList
    }

}
