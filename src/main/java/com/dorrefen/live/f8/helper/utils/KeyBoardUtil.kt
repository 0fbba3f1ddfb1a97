/*
 * Detects the soft keyboard opening and closing by comparing the window's visible frame with the
 * screen height on every global layout of the given view. It also offers static helpers to show,
 * hide and probe the input method. addKeyBoardListener stores the callback and registers the
 * layout listener. That listener calls back only when the open state flips, passing the open
 * state, the keyboard height and whether the screen is portrait. Small stable gaps are remembered
 * as the navigation bar height and subtracted from later keyboard heights.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.dorrefen.live.f8.helper.App
import kotlin.math.abs

class KeyBoardUtil(private val mView: View) {

    /**关于当前键盘状态的标识**/
    private var mIsKeyboardShowing = false

    /**键盘状态变化监听器**/
    private var mKeyBoardListener: ((Boolean, Int, Boolean) -> Unit)? = null

    /**初始化的导航栏高度**/
    private var mNavigationBarHeight = 0

    /**真实的屏幕大小**/
    private var mDisplayMetrics = getRawScreenSize()

    /**
     * Reused for every layout pass rather than allocating a new Rect each time.
     */
    private val mVisibleRect: Rect by lazy { Rect() }

    companion object {

        /**显示键盘**/
        fun showInputMethod(view: View?) {
            val imm = App.mInstance.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(view, 0)
        }

        /**隐藏键盘**/
        fun hideInputMethod(activity: Activity?) {
            if (activity == null) return
            val imm = App.mInstance.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // peekDecorView returns null while the window has no decor yet, and then nothing is
            // hidden.
            val decorView = activity.window.peekDecorView()
            if (decorView != null) {
                imm.hideSoftInputFromWindow(decorView.windowToken, 0)
            }
        }

        fun isSoftInputShow(activity: Activity): Boolean {
            val systemService = (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            var isShow = false
            //获取Activity的根视图
            val view = activity.window.decorView
            //能隐藏成功说明键盘正在显示，随后重新显示
            isShow = systemService.hideSoftInputFromWindow(view.windowToken, 0)
            if (isShow) {
                systemService.showSoftInput(activity.window.decorView, 0)
            }
            return isShow
        }

    }

    /**添加键盘状态变化监听时，开启布局变化监听**/
    fun addKeyBoardListener(listener: (Boolean, Int, Boolean) -> Unit) {
        mKeyBoardListener = listener
        // Layout callbacks start only from here, so no keyboard state is tracked before this call.
        mView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    /**移除键盘状态变化监听时，取消布局变化监听**/
    fun removeKeyBoardListener() {
        mView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    private var mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        /***当前窗口可见的显示区域**/
        mView.getWindowVisibleDisplayFrame(mVisibleRect)
        // Screen size is read again on every layout so that rotation is reflected; index 1 is used
        // as the screen height.
        val screenSize = getRawScreenSize()
        mDisplayMetrics = screenSize
        val isPortrait = screenSize[0] <= screenSize[1]

        //可见区域底部与屏幕真实高度之差超过三分之一屏高即认为键盘已打开
        val hight: Int = abs(mDisplayMetrics[1] - mVisibleRect.bottom)
        // For example, a height of 2400 and a visible bottom of 1500 give a gap of 900, which is
        // above 800, so the keyboard counts as open.
        val isKeyboardShowing = hight > mDisplayMetrics[1] / 3
        //状态有变(打开/关闭)
        if (mIsKeyboardShowing && !isKeyboardShowing
            || !mIsKeyboardShowing && isKeyboardShowing
        ) {
            mIsKeyboardShowing = isKeyboardShowing
            if (isKeyboardShowing) {
                //真正键盘高度
                val newHeight: Int = abs(hight - mNavigationBarHeight)
                mKeyBoardListener?.invoke(isKeyboardShowing, newHeight, isPortrait)
            } else {
                mKeyBoardListener?.invoke(isKeyboardShowing, 0, isPortrait)
            }
        } else if (hight < 300) {
            // 状态不变且差值小于300时，将其视为导航栏高度
            mNavigationBarHeight = hight
        }
    }
}
