/*
 * Lets a layout give a view a shape background through four attributes; since requireAll is set, a
 * view that sets only some of them is not handled by this adapter.
 */
package com.dorrefen.live.f8.helper.binding.adapter

import android.view.View
import com.dorrefen.live.f8.helper.utils.getShapeDrawable

/**
 * 布局中使用的自定义绑定属性
 */
object BindingAdapter {

    /**
     * 背景：填充色、圆角（dp）、边框宽度（dp）、边框颜色
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["bgColor", "bgRadius", "bgStrokeWidth", "bgStrokeColor"], requireAll = true)
    fun backGround3(view: View, colorInt: Int, radius: Float, strokeWidth: Float, strokeColor: Int) {
        // Replaces whatever background the view had with the shape built from these four values.
        view.background = getShapeDrawable(colorInt, radius, strokeWidth, strokeColor)
    }
}
