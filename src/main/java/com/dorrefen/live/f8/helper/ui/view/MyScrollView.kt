package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * 嵌套滚动框: a text box inside an outer ScrollView that scrolls its own content (text or EditText)
 * instead of handing the gesture to the outer one.
 */
class MyScrollView : ScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Only while there is something to scroll here does the outer view leave the gesture alone.
            parent?.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1))
        }
        return super.onInterceptTouchEvent(ev)
    }
}
