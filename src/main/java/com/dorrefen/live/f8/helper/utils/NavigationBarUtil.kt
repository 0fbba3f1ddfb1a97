/*
 * Hides or shows the navigation bar through systemUiVisibility flags. Decides whether the device
 * has one from a framework bool resource, overridden by the qemu.hw.mainkeys system property.
 * Measures its height from a framework dimen or from window geometry. Two functions read resources
 * through App.mInstance, so the App must exist first.
 */
package com.dorrefen.live.f8.helper.utils

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.Window
import com.dorrefen.live.f8.helper.App
import kotlin.math.abs

/**
* 是否显示底部按钮
*/
fun switchNavigationBar(window: Window, isShow:Boolean){
    if (isShow){
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }else{
        // Sticky immersive mode keeps the bar hidden and brings it back only briefly on a swipe;
        // LAYOUT_HIDE_NAVIGATION lets content lay out beneath it.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}

@Suppress("DEPRECATION")
/**
 * @description 判断是否有虚拟导航栏
 */
fun checkDeviceHasNavigationBar(): Boolean {
    //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
    var hasNavigationBar = false
    val rs = App.mInstance.resources
    val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
    // getIdentifier returns 0 when the resource is absent, leaving the default false.
    if (id > 0) {
        hasNavigationBar = rs.getBoolean(id)
    }
    try {
        // 通过反射方法获取Android系统平台提供的针对mainkeys的属性的值，进而可以判断当前设备是否有虚拟按键
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
        val m = systemPropertiesClass.getMethod("get", String::class.java)
        val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
        // "1" means hardware keys, so no bar, and "0" forces one; any other value or a reflection
        // failure keeps the resource result.
        if ("1" == navBarOverride) {
            hasNavigationBar = false
        } else if ("0" == navBarOverride) {
            hasNavigationBar = true
        }
    } catch (e: Exception) {
    }
    return hasNavigationBar
}

/**
 * @description 判断底部是否存在导航栏
 */
fun isExistNavigationBar(window: Window): Boolean {
    val decorViewHeight: Int = window.decorView.height //屏幕高度
    val contentView = window.decorView.findViewById<View>(android.R.id.content)!!
    val contentDisplayHeight = contentView.height //View的显示高度
    val contentLocation = IntArray(2)
    contentView.getLocationInWindow(contentLocation)

    // Example: decor 2400, content top 80 and height 2200 give 2280 < 2400, so true. Any gap under
    // the content counts.
    return decorViewHeight > contentLocation[1] + contentDisplayHeight
}

@Suppress("DEPRECATION")
/**
 * 获取虚拟按键的高度
 */
fun getNavigationBarHeight(): Int {
    var result = 0
    try {
        val res = App.mInstance.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // Returns 0 when the dimen is absent or the lookup throws.
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun getNavigationBarHeight(window: Window): Int {
    val rawScreenSize = getRawScreenSize()
    var navigationBarHeight = 0
    val decorView = window.decorView
    val config = decorView.resources.configuration
    val orientation = config.orientation
    // Landscape uses entry 0 of getRawScreenSize minus the content width, for example 2400 - 2268
    // = 132. Portrait uses the gap between the visible frame bottom and entry 1, so an open
    // keyboard adds to it. abs keeps both results non-negative.
    if (Configuration.ORIENTATION_LANDSCAPE == orientation) { // 横屏
        val contentView = decorView.findViewById<View>(android.R.id.content)!!
        navigationBarHeight = abs(rawScreenSize[0] - contentView.width)
    } else {
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        navigationBarHeight = abs(outRect.bottom - rawScreenSize[1])
    }
    return navigationBarHeight
}
