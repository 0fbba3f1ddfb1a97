/*
 * Produces bitmaps either flattened onto white or decoded from a resource or a file at reduced
 * size. The two decode methods follow the same two-pass scheme. First they read only the image
 * bounds. Then they pick a power-of-two sample size that brings both sides within the target box,
 * and decode the pixels with that size. The result uses ARGB_8888.
 */
package com.dorrefen.live.f8.helper.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.dorrefen.live.f8.helper.App

object BitmapUtil {
    /*****
     * 工作名称：获取位图
     * 开发目标：在白色背景上绘制位图
     */
    fun getBitmapByBg(bitmap: Bitmap): Bitmap {
        // The new bitmap has the same size as the source. Filling it with white before drawing the
        // source at the origin turns transparent areas white.
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        return result
    }
    /*****
     * 工作名称：获取位图
     * 开发目标：根据资源大小创建
     * 参数：@param resourceId 资源id
     *       @param widgetWidth 控件宽
     *       @param widgetHeight 控件高
     * 返回：位图
     */
    fun getBitmapByResource(resourceId: Int,widgetWidth: Int,widgetHeight: Int): Bitmap {
        var widgetWidthTemp = widgetWidth
        var widgetHeightTemp = widgetHeight
        //创建位图的配置
        val options = BitmapFactory.Options().apply{
            // 不去真的解析图片，只是获取图片的头部信息，包含宽高等
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight, so its return
        // value is ignored.
        BitmapFactory.decodeResource(App.mInstance.resources, resourceId,options)
        // 获取个图片宽、高
        widgetWidthTemp = options.outWidth
        widgetHeightTemp = options.outHeight
        // 获取压缩尺寸
        var scale = 1
        // Doubles the sample size until both integer-divided sides fit the box. Example: a
        // 4000×3000 image for a 1000×800 box tries 1 and 2, then stops at 4, giving 1000×750. A
        // box side of 0 keeps doubling until that image side divided by scale reaches 0.
        while (widgetWidthTemp/scale>widgetWidth||widgetHeightTemp/scale>widgetHeight){
            scale *= 2
        }
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = scale
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeResource(App.mInstance.resources, resourceId,options)
    }
    /*****
     * 工作名称：获取位图
     * 开发目标：根据文件路径创建
     * 参数：@param path 路径
     *       @param widgetWidth 控件宽
     *       @param widgetHeight 控件高
     * 返回：位图
     */
    fun getBitmapByFile(path: String,widgetWidth: Int,widgetHeight: Int): Bitmap {
        var widgetWidthTemp = widgetWidth
        var widgetHeightTemp = widgetHeight
        //创建位图的配置
        val options = BitmapFactory.Options().apply{
            // 不去真的解析图片，只是获取图片的头部信息，包含宽高等
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path,options)
        // 获取个图片宽、高
        widgetWidthTemp = options.outWidth
        widgetHeightTemp = options.outHeight
        // 获取压缩尺寸
        var scale = 1
        // Same loop as the resource variant. The path is read twice: once for the bounds and once
        // for the pixels.
        while (widgetWidthTemp/scale>widgetWidth||widgetHeightTemp/scale>widgetHeight){
            scale *= 2
        }
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = scale
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeFile(path,options)
    }
}
