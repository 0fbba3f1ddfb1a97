/*
 * Three separate window setups: a transparent status bar with dark or light icons, layout under a
 * transparent status bar, and full screen with both system bars hidden. Each one changes only
 * window flags and the decor view's system-UI visibility bits.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 沉浸式状态栏、全屏
 */
object ImmersiveModeUtil {

    /**
     * 状态栏透明，显示窗口背景；isFontColorDark 为 true 时状态栏文字图标为深色
     * Runs before super.onCreate, so it sets only window and system-UI flags, not the content.
     */
    @Suppress("DEPRECATION")
    fun setDefaultImmersiveMode(activity: Activity, isFontColorDark: Boolean) {
        val window = activity.window
        // statusBarColor applies only with DRAWS_SYSTEM_BAR_BACKGROUNDS set and translucent status
        // cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Dark status-bar icons exist only from API 23; below that, only the colour changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // OR-ing or masking keeps the other visibility bits that are already set.
            decorView.systemUiVisibility = if (isFontColorDark) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * 布局延伸到透明的状态栏下面，保留状态栏文字颜色
     */
    @Suppress("DEPRECATION")
    fun setStatusBarTransparent(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * 隐藏状态栏和导航栏；从屏幕边缘滑出后会自动再次隐藏
     */
    @Suppress("DEPRECATION")
    fun enterFullScreen(activity: Activity) {
        // This assigns rather than ORs, so earlier bits such as the light-status-bar flag are
        // replaced.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
