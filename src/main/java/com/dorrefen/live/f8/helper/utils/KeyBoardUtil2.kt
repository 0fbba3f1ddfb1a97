/*
 * Detects the soft keyboard opening and closing through an invisible popup laid over the
 * activity's decor view. The keyboard height is the screen height (entry 1 of getScreenSize) minus
 * the bottom of the popup's visible display frame. Showing is caught by a global layout listener
 * on the decor view. Once a positive gap is seen, that listener is removed and a coroutine polls
 * every 200 ms until the gap drops to zero or below, then re-adds the listener. Only one path is
 * armed at a time, and mLastHeight is the state both paths share. Nothing is reported until
 * addKeyBoardListener is called.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 用于监听软键盘弹出与收起的弹窗
 */
class KeyBoardUtil2(activity: Activity) : PopupWindow(activity) {
    /**
     * Held weakly so the popup does not keep the window alive; every use goes through get() and
     * does nothing once it is cleared.
     */
    private val mWrWindow = WeakReference<Window>(activity.window)
    private val mVisibleRect: Rect by lazy { Rect() }
    /**
     * Last gap reported; a show or hide fires only when the new gap differs from it, so repeated
     * layouts at the same height stay silent.
     */
    private var mLastHeight = 0
    private var mKeyBoardHeight = 0
    private var mJob: Job? = null
    private var mHeightMax: Int //最大高度
    private var mCallBack: ((Boolean, Int) -> Unit)? = null // isShow,height的总高度
    private var mLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        val placeHolderView = View(activity)
        contentView = placeHolderView
        setBackgroundDrawable(ColorDrawable(0))
        // Zero width keeps the popup from covering anything, while full height with ADJUST_RESIZE
        // lets its visible frame shrink as the keyboard opens.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        //软件默认处理
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        val list = getScreenSize()
        mHeightMax = list[1]
        if (!isShowing) {
            val decorView = mWrWindow.get()?.decorView
            if (decorView != null) {
                ExecutorUtil.mainThread {
                    showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    /**
     * Replaces any earlier callback and arms show detection.
     */
    fun addKeyBoardListener(callBack: ((isShow: Boolean, height: Int) -> Unit)?) {
        mCallBack = callBack
        addOnGlobalLayoutListener()
    }

    private fun addOnGlobalLayoutListener() {
        mWrWindow.get()?.decorView?.let {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                ExecutorUtil.mainThread(50) {
                    contentView.getWindowVisibleDisplayFrame(mVisibleRect)
                    val height = mHeightMax - mVisibleRect.bottom
                    // Example: mLastHeight 0 and frame bottom 1500 on a 2400 screen give a gap of
                    // 900, which is recorded before the callback receives (true, 900).
                    if (mLastHeight != height && (height > 0)) {//键盘显示
                        mLastHeight = height
                        // The listener is off while the keyboard is up, so a height change that
                        // keeps the gap positive is not reported.
                        removeOnGlobalLayoutListener()
                        beginCheckKeyBoardBack()
                        mCallBack?.invoke(true, height)
                    }
                }
            }
            mLayoutListener = listener
            it.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    private fun removeOnGlobalLayoutListener() {
        mWrWindow.get()?.decorView?.let {
            it.viewTreeObserver.removeOnGlobalLayoutListener(mLayoutListener)
        }
        mLayoutListener = null
    }

    private fun beginCheckKeyBoardBack() {
        // Cancels any earlier poll and builds a fresh Job, so only one loop runs and
        // endCheckKeyBoardBack can stop it.
        endCheckKeyBoardBack()
        mJob = Job()
        CoroutineScope(mJob!!).launch(Dispatchers.Main) {
            delay(200)
            while (true) {
                contentView.getWindowVisibleDisplayFrame(mVisibleRect)
                val height = mHeightMax - mVisibleRect.bottom
                if (mLastHeight != height && (height <= 0)) {//键盘隐藏
                    mLastHeight = height
                    // Cancellation takes effect at the next delay, so the re-arm and the callback
                    // below still run in this pass. The callback gets the gap, 0 or negative, not
                    // a keyboard height.
                    endCheckKeyBoardBack()
                    addOnGlobalLayoutListener()
                    ExecutorUtil.mainThread {
                        mCallBack?.invoke(false, height)
                    }
                }
                delay(200)
            }
        }
    }

    private fun endCheckKeyBoardBack() {
        mJob?.cancel()
    }

    /**
     * Stops both detection paths and dismisses the popup.
     */
    fun removeKeyBoardListener() {
        removeOnGlobalLayoutListener()
        endCheckKeyBoardBack()
        dismiss()
    }
}
