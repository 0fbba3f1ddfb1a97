/*
 * Turns the device's rotation angle into one of four screen orientations and passes it to a
 * listener only when it differs from both the current configuration and the last value reported.
 * As a LifecycleObserver it starts listening on resume, stops on pause and drops the listener on
 * destroy, so it must be added to a Lifecycle before any sensing begins. mCurOrientation starts
 * from the configuration at construction and is updated each time a new orientation is reported.
 */
package com.dorrefen.live.f8.helper.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.OrientationEventListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorrefen.live.f8.helper.App

class SensorUtil : OrientationEventListener, LifecycleObserver {

    // 重力感应回调监听器
    private var mSensorListener: ((Int) -> Unit)? = null

    // 当前屏幕的朝向
    private var mCurOrientation: Int

    constructor(context: Context, listener: ((Int) -> Unit)?) : super(context) {
        // 记录当前屏幕的朝向
        this.mCurOrientation = context.resources.configuration.orientation

        // 设置方向监听器
        this.setSensorListener(listener)
    }

    constructor(context: Context, rate: Int, listener: ((Int) -> Unit)?) : super(context, rate) {
        // 记录当前屏幕的朝向
        this.mCurOrientation = context.resources.configuration.orientation

        // 设置方向监听器
        this.setSensorListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        this.enable()
        LogUtil.i("开启重力感应~")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        this.disable()
        LogUtil.i("关闭重力感应~")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Only the listener is cleared; the sensor was already disabled by onPause, which runs
        // before destroy.
        this.mSensorListener = null
        LogUtil.i("移除所有监听~")
    }

    /**
     * The angle is in degrees from the natural position; -1, the unknown value, matches none of
     * the ranges below and is ignored. Example: 300 falls in the second range, so the landscape
     * value is reported unless it is already current. Angles near 0 and near 360, such as 10 and
     * 350, both count as upright.
     */
    override fun onOrientationChanged(orientation: Int) {
        // 当前屏幕的方向
        val screenOrientation = App.mInstance.resources.configuration.orientation

        /**
         * [orientation] 这里有可能是-1，不可用；判断是不是竖直状态
         */
        if ((orientation >= 0 && orientation < 45) || orientation > 315) {
            // Returning here keeps the listener from firing again while the device stays in the
            // same position.
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT || mCurOrientation == Configuration.ORIENTATION_PORTRAIT) return
            // 竖屏
            this.mCurOrientation = Configuration.ORIENTATION_PORTRAIT
            this.mSensorListener?.invoke(Configuration.ORIENTATION_PORTRAIT)
        } else if (226 <= orientation && orientation < 315) {
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || mCurOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return
            // 横屏
            this.mCurOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            this.mSensorListener?.invoke(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else if (46 <= orientation && orientation < 135) {
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || mCurOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) return
            // 反向横屏
            this.mCurOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            this.mSensorListener?.invoke(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
        } else if (136 <= orientation && orientation < 225) {
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT || mCurOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) return
            // 反向竖屏
            this.mCurOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            this.mSensorListener?.invoke(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
        }
    }

    /**
     * 设置重力回调监听
     * @param listener Function1<Int, Unit> 回调
     */
    fun setSensorListener(listener: ((Int) -> Unit)?) {
        this.mSensorListener = listener
    }


}
