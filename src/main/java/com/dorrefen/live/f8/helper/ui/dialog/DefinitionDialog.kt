/*
 * Offers two quality choices, "高清" and "标清", in a small fixed-size dialog with a close icon.
 * initView resets the one-shot flag and highlights the option named by mDefinitionType. A tap on
 * an option swaps the highlight, then after a short delay passes the chosen string to
 * mSelectItemCallBack and dismisses. Clicks arrive through the data-binding listener set in
 * initListener, and each click first restores full-screen mode when the device is in landscape.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogDefinitionBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.getShapeDrawable

class DefinitionDialog(private val mDefinitionType: String = "",private val mSelectItemCallBack: ((String) -> Unit)? = null) : BaseBindingDialog<DialogDefinitionBinding>() {
    /**
     * The first option tap sets this flag, and both option branches check it, so a second tap
     * cannot schedule another callback. initView clears it each time the view is set up.
     */
    private var mHasSelected = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_definition
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        dialog!!.window!!.apply {
            // 设置布局参数
            attributes = attributes.apply {
                // The window is a fixed 300 by 150 dp with no dimming behind it.
                width = 300f.dp2px().toInt()
                height = 150f.dp2px().toInt()
                dimAmount = 0f
                windowAnimations = R.style.DialogAnimation1
            }
        }
    }

    override fun initView() {
        mHasSelected = false
        updateSelectUI(mDefinitionType)
        mBinding.ivDeleteDefinition.addClickStretchEffect()
        mBinding.tvHd.addClickStretchEffect()
        mBinding.tvSd.addClickStretchEffect()
    }

    override fun initListener() {
        // The layout routes its click bindings to onClick through this listener variable.
        mBinding.listener = this
    }
    override fun onClick(v: View?) {
        // This runs for every click, the close icon included, before any branch is taken.
        if(resources.configuration.orientation== Configuration.ORIENTATION_LANDSCAPE){
            ImmersiveModeUtil.enterFullScreen(requireActivity())
        }
        when (v?.id) {
            R.id.tv_hd->{
                if (mHasSelected) return
                mHasSelected = true
                updateSelectUI("高清")
                // The new highlight is applied at once. The callback and dismissal run 150 ms
                // later on the main thread. Further taps on either option within that delay are
                // ignored.
                ExecutorUtil.mainThread(150L) {
                    mSelectItemCallBack?.invoke("高清")
                    dismiss()
                }
            }
            R.id.tv_sd->{
                if (mHasSelected) return
                mHasSelected = true
                updateSelectUI("标清")
                ExecutorUtil.mainThread(150L) {
                    mSelectItemCallBack?.invoke("标清")
                    dismiss()
                }
            }
            // Close is not gated by mHasSelected and dismisses without invoking the callback.
            R.id.iv_delete_definition->{
               dismiss()
            }
        }
    }
    /**
     * 更新选中UI
     */
    private fun updateSelectUI(definitionType: String) {
        // 选中UI
        val selectBg = getShapeDrawable(
            colorInt = ContextCompat.getColor(requireContext(), R.color.color_transparent),
            strokeWidth = 2.5f,
            dashGap = 0.5f,
            strokeColor = ContextCompat.getColor(requireContext(), R.color.color_f3b160)
        )
        // 未选中UI
        val unSelectBg = getShapeDrawable(
            colorInt = ContextCompat.getColor(requireContext(), R.color.color_transparent),
            strokeWidth = 2.5f,
            dashGap = 0.5f,
            strokeColor = ContextCompat.getColor(requireContext(), R.color.color_white)
        )

        // Only the two known strings change anything; any other value leaves both views as they
        // were. The selected option gets the ic_definition_select drawable with color_042030 text,
        // and the other gets ic_definition_background with color_5aa7f9 text.
        when (definitionType) {
            "高清" -> {
                mBinding.tvHd.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_definition_select)
                mBinding.tvHd.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_042030))
                mBinding.tvSd.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_definition_background)
                mBinding.tvSd.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5aa7f9))
            }

            "标清" -> {
                mBinding.tvHd.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_definition_background)
                mBinding.tvHd.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5aa7f9))
                mBinding.tvSd.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_definition_select)
                mBinding.tvSd.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_042030))
            }
        }
    }

    override fun initData() {
    }
}
