/*
 * Lets a ConstraintLayout be dragged by changing its translation, clamped inside the parent. A
 * drag is taken from the children in onInterceptTouchEvent once the finger passes the touch slop.
 * Touches on empty areas go straight to onTouchEvent. Raw screen coordinates are used, so moving
 * the view does not distort the deltas. With moving off, both methods defer to ConstraintLayout.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

/**
 * 可拖动的约束布局: while setIsCanMove(true) it works as a floating window that the finger drags
 * inside its parent. Taps still reach the children.
 */
class SubConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mIsCanMove = false

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var mDownX = 0F
    private var mDownY = 0F
    private var mLastX = 0F
    private var mLastY = 0F

    /**
     * The window goes back to its laid-out place on every switch, so a dragged offset never
     * carries over to the full-screen role.
     */
    fun setIsCanMove(isCanMove: Boolean) {
        mIsCanMove = isCanMove
        translationX = 0F
        translationY = 0F
    }

    private fun startDrag(event: MotionEvent) {
        mDownX = event.rawX
        mDownY = event.rawY
        mLastX = event.rawX
        mLastY = event.rawY
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!mIsCanMove) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> {
                // Small moves stay with the child as a tap; e.g. with an 8px slop, a 5px jitter is
                // not taken.
                if (abs(ev.rawX - mDownX) > mTouchSlop || abs(ev.rawY - mDownY) > mTouchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mIsCanMove) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event)
            MotionEvent.ACTION_MOVE -> {
                val parentView = parent as? View ?: return true
                // Kept inside the parent's bounds.
                translationX = (translationX + event.rawX - mLastX)
                    .coerceIn(-left.toFloat(), (parentView.width - right).toFloat().coerceAtLeast(-left.toFloat()))
                translationY = (translationY + event.rawY - mLastY)
                    .coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat().coerceAtLeast(-top.toFloat()))
                mLastX = event.rawX
                mLastY = event.rawY
            }
        }
        return true
    }
}
