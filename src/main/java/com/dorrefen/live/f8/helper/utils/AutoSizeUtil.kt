/*
 * Rescales display density so that a fixed design width fills the screen's short side in portrait,
 * or its long side in landscape. The companion keeps the device's original density and font scaled
 * density from the first call. It also updates the font value through a callback that is
 * registered once. Each call then writes the same derived density, scaled density and dpi into
 * both the application's and the given activity's display metrics.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import kotlin.math.max
import kotlin.math.min

/****
 * 开发目标：自动布局适配
 */
class AutoSizeUtil private constructor() {
    companion object {
        /**
         * Zero means setDensity has not run yet. After that, it holds the density read before any
         * rewrite.
         */
        private var mAppDensity = 0f // 应用密度
        internal var mAppScaleDensity = 0f // 字体缩放密度
        /**
         * Rewritten on each call: 276 in portrait and 589 in landscape.
         */
        private var WIDTH = 276f // 设计图的宽度

        /**
         * 设置屏幕适配
         * @param application Application
         * @param activity Activity
         * @param isPortrait 方向是否为竖屏
         */
        fun setDensity(application: Application, activity: Activity, isPortrait: Boolean = true) {
            val displayMetrics = application.resources.displayMetrics
            // Only the first call reads the original values, because the application metrics are
            // overwritten below and later calls would see the rescaled numbers.
            if (mAppDensity == 0f) {
                mAppDensity = displayMetrics.density
                // 获取字体缩放密度
                mAppScaleDensity = displayMetrics.scaledDensity
                // 添加字体变化监听回调
                application.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (newConfig.fontScale > 0) {
                            mAppScaleDensity = application.resources.displayMetrics.scaledDensity
                        }
                    }
                    override fun onLowMemory() {}
                })
            }
            //计算当前手机宽度比上设计图宽度的比值即计算当前手机密度的比值
            val size: Int = if (isPortrait) {
                WIDTH = 276f
                min(displayMetrics.widthPixels, displayMetrics.heightPixels)
            }else {
                WIDTH = 589f
                max(displayMetrics.widthPixels, displayMetrics.heightPixels)
            }
            // 获取适配缩放密度
            val targetDensity = size / WIDTH
            // 获取适配大小密度
            val targetScaleDensity = targetDensity * (mAppScaleDensity / mAppDensity)
            // 获取适配dp密度
            val targetDensityDpi = (160 * targetDensity).toInt()
            // 将设备屏幕密度变为设计稿像素密度,宽度除以设计图宽度
            displayMetrics.apply {
                density = targetDensity
                scaledDensity = targetScaleDensity
                densityDpi = targetDensityDpi
            }
            // 修改activity界面内容构建度
            val activityDisplayMetrics = activity.resources.displayMetrics
            activityDisplayMetrics.apply {
                density = targetDensity
                scaledDensity = targetScaleDensity
                densityDpi = targetDensityDpi
            }
        }
    }
}
