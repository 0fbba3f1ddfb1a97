/*
 * Shows toasts from any thread and cancels the previous toast so only the latest message is
 * visible; calls made off the main thread are handed to ExecutorUtil.mainThread.
 */
package com.dorrefen.live.f8.helper.utils

import android.os.Looper
import android.widget.Toast
import com.dorrefen.live.f8.helper.App

object ToastUtil {
    private var mPreToast: Toast? = null
    /**
     * Synchronized so that cancelling and replacing mPreToast happen one call at a time.
     */
    @Synchronized
    private fun _show(content: String, duration: Int = Toast.LENGTH_SHORT) {
        mPreToast?.cancel()
        mPreToast = null
        val toast = Toast.makeText(
            App.mInstance,
            content,
            duration
        )
        mPreToast = toast
        toast!!.show()
    }

    fun show(content: String, duration: Int = Toast.LENGTH_SHORT) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _show(content, duration)
        } else {
            ExecutorUtil.mainThread { _show(content, duration) }
        }
    }
}
