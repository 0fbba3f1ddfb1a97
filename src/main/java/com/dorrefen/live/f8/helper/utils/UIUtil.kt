/*
 * Converts between pixels and dp or sp using the display metrics of the App.mInstance resources,
 * and reads the screen size in pixels. Each converter adds 0.5 after scaling, and the Float
 * extensions only forward to them. getScreenSize reports the metrics area, while getRawScreenSize
 * tries the real display size through reflection and keeps the metrics values if that call fails.
 */
package com.dorrefen.live.f8.helper.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.dorrefen.live.f8.helper.App

/*px(像素) - dp dpi(像素密度) ppi(单位像素数) 等之间的转换*/

fun px2dp(pxValue: Float): Float {
    // Adding 0.5 lets a caller that truncates with toInt get the nearest whole value; with density
    // 2.0, 15 px gives 7.5 + 0.5 = 8.0.
    return pxValue / App.mInstance.resources.displayMetrics.density + 0.5f
}

fun dp2px(dpValue: Float): Float {
    return dpValue * App.mInstance.resources.displayMetrics.density + 0.5f
}

@JvmName("floatDp2px")
fun Float.dp2px(): Float = dp2px(this)

fun px2sp(pxValue: Float): Float {
    return pxValue / App.mInstance.resources.displayMetrics.scaledDensity + 0.5f
}

fun sp2px(spValue: Float): Float {
    return spValue * App.mInstance.resources.displayMetrics.scaledDensity + 0.5f
}

@JvmName("floatSp2px")
fun Float.sp2px(): Float = sp2px(this)

/**
 * 获取屏幕实际尺寸(不包括虚拟导航栏区域)
 *
 * @return IntArray [宽,高]
 */
fun getScreenSize(): IntArray {
    val windowManager = App.mInstance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val windowDisplay = windowManager.defaultDisplay
    val screenWidthHeight = IntArray(2)
    val metrics = DisplayMetrics()
    windowDisplay.getMetrics(metrics)
    screenWidthHeight[0] = metrics.widthPixels
    screenWidthHeight[1] = metrics.heightPixels
    return screenWidthHeight
}

/**
 * 获取屏幕实际尺寸(包括虚拟导航栏区域)
 */
fun getRawScreenSize(): IntArray {
    val screenWidthHeight = IntArray(2)
    var realWidth: Int
    var realHeight: Int
    val wm = App.mInstance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(metrics)
    realWidth = metrics.widthPixels
    realHeight = metrics.heightPixels

    try {
        val realSize = Point()
        // getRealSize is called by reflection, and any exception leaves the width and height from
        // getMetrics in place.
        Display::class.java.getMethod("getRealSize", Point::class.java).invoke(wm.defaultDisplay, realSize)
        realWidth = realSize.x
        realHeight = realSize.y
    } catch (ignored: Exception) {
    }
    screenWidthHeight[0] = realWidth
    screenWidthHeight[1] = realHeight
    return screenWidthHeight
}
