/*
 * Shows a small frameless dialog with two choices, tv_phone as type 0 and tv_web as type 1, and
 * highlights the current one. updateSelectUI paints the selection: initView calls it once with the
 * constructor's type, and onClick calls it again on each tap. Tapping an option repaints first,
 * then after a 150 ms delay on the main thread passes the type to the callback and dismisses. The
 * close icon dismisses without calling back.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogScreenTypeBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.getShapeDrawable

class ScreenTypeDialog(
    private val mDefinitionType: Int = 0,
    private val mSelectItemCallBack: ((Int) -> Unit)? = null
) : BaseBindingDialog<DialogScreenTypeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_screen_type
    }

    override fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    /**
     * The window is 300 x 150 dp after dp2px conversion, with no dimming behind and the
     * DialogAnimation1 window animation.
     */
    override fun initWindow(animation: Int) {
        dialog!!.window!!.apply {
            val wlp = attributes
            wlp.width = dp2px(300f).toInt()
            wlp.height = dp2px(150f).toInt()
            wlp.dimAmount = 0f
            wlp.windowAnimations = R.style.DialogAnimation1
            attributes = wlp
        }
    }

    override fun initView() {
        updateSelectUI(mDefinitionType)
        addClickStretchEffect(mBinding.ivDeleteDefinition)
        addClickStretchEffect(mBinding.tvPhone)
        addClickStretchEffect(mBinding.tvWeb)
    }

    override fun initListener() {
        mBinding.listener = this@ScreenTypeDialog
    }

    /**
     * In landscape every click first re-enters full screen through ImmersiveModeUtil. The 150 ms
     * delay keeps the new highlight on screen briefly before the callback runs and the dialog
     * closes. mSelectItemCallBack may be null, and then only the dismiss happens.
     */
    override fun onClick(v: View?) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersiveModeUtil.enterFullScreen(requireActivity())
        }
        when(v?.id) {
            R.id.tv_phone -> {
                updateSelectUI(0)
                ExecutorUtil.mainThread(150L){
                    mSelectItemCallBack?.invoke(0)
                    dismiss()
                }
            }
            R.id.tv_web -> {
                updateSelectUI(1)
                ExecutorUtil.mainThread(150L){
                    mSelectItemCallBack?.invoke(1)
                    dismiss()
                }
            }
            R.id.iv_delete_definition -> {
                dismiss()
            }
        }
    }

    /**
     * The chosen option gets ic_definition_select with color_042030 text, and the other gets
     * ic_definition_background with color_5aa7f9 text. A type other than 0 or 1 leaves both views
     * as they were.
     */
    private fun updateSelectUI(definitionType: Int) {
        getShapeDrawable(ContextCompat.getColor(requireContext(), R.color.color_transparent),
            2.5f,
            0.5f,
            ContextCompat.getColor(requireContext(), R.color.color_f3b160)
        )
        getShapeDrawable(ContextCompat.getColor(requireContext(), R.color.color_transparent),
            2.5f,
            0.5f,
            ContextCompat.getColor(requireContext(), R.color.color_white)
        )
        when (definitionType) {
            0 -> {
                mBinding.tvPhone.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_definition_select
                )
                mBinding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_042030)
                )
                mBinding.tvWeb.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_definition_background
                )
                mBinding.tvWeb.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_5aa7f9)
                )
            }
            1 -> {
                mBinding.tvPhone.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_definition_background
                )
                mBinding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_5aa7f9)
                )
                mBinding.tvWeb.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_definition_select
                )
                mBinding.tvWeb.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_042030)
                )
            }
        }
    }

    /**
     * Nothing to load here; the starting selection comes from mDefinitionType, applied in
     * initView.
     */
    override fun initData() {}
}
