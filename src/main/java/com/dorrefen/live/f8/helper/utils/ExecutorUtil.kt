/*
 * Schedules work on the main thread through a lazily created main-looper Handler, or on a private
 * three-thread pool, and times any delay on the Handler; NETWORK_IO is a separate public
 * five-thread pool.
 */
package com.dorrefen.live.f8.helper.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 功能介绍:异步线程执行工具类，主线程，非主线程
 */
object ExecutorUtil {
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private val mThread: ExecutorService = Executors.newFixedThreadPool(3)

    val NETWORK_IO: ExecutorService = Executors.newFixedThreadPool(5)

    fun mainThread(delay: Long = 0, runnable: () -> Unit) {
        // Even a zero delay posts, so the task runs later and never inline on a calling main
        // thread.
        mHandler.postDelayed({ runnable.invoke() }, delay)
    }

    fun mainThread(delay: Long = 0, task: Runnable) {
        mHandler.postDelayed({ task.run() }, delay)
    }

    fun notMainThread(delay: Long = 0, task: () -> Unit) {
        if (delay > 0) {
            // The delay is timed on the main looper; the task is submitted once it elapses.
            mHandler.postDelayed({ mThread.submit { task.invoke() } }, delay)
            return
        }
        mThread.submit({ task.invoke() })
    }
}
