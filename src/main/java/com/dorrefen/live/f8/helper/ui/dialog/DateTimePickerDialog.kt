/*
 * Shows a bottom-anchored dialog whose content is a date-and-time wheel picker from the pickerview
 * library, drawn inside the dialog's own root view. The picker is built lazily on its first use in
 * initView, after the binding exists, because it attaches to mBinding.root. Choosing a time passes
 * the Date and view to the listener and then dismisses the dialog; cancelling only dismisses it.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogPickerBinding
import com.dorrefen.live.f8.helper.utils.sp2px
import java.util.Calendar

class DateTimePickerDialog(val listener: OnTimeSelectListener = OnTimeSelectListener { _, _ -> }) :
    BaseBindingDialog<DialogPickerBinding>() {
    // The picker is embedded into the dialog's own root view instead of showing its own dialog
    private val mTimePicker: TimePickerView by lazy {
        // On confirm the listener receives the chosen date before dismiss() runs.
        TimePickerBuilder(requireContext()) { date, view ->
            listener.onTimeSelect(date, view)
            dismiss()
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(Calendar.getInstance(), null)
            .isDialog(false)
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setContentTextSize(3f.sp2px().toInt())
            .setTitleSize(3f.sp2px().toInt())
            .setSubCalSize(3f.sp2px().toInt())
            .setDecorView(mBinding.root as ViewGroup)
            .addOnCancelClickListener { dismiss() }
            .build()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_picker
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme1)
    }

    override fun initWindow(animation: Int) {
        // The window is full width at the bottom and uses the library's slide animation rather
        // than the animation argument.
        dialog!!.window!!.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim
            }
        }
    }

    override fun initView() {
        mTimePicker.show()
    }

    override fun initData() {
    }
}
