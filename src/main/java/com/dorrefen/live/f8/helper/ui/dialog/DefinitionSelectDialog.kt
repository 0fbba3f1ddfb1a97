/*
 * Offers three quality choices, "超清", "高清" and "标清", in a small rounded dialog without a close
 * button. initView clears the one-shot flag and outlines the option named by mDefinitionType. The
 * first option tap moves the outline, then a delayed task on the main thread passes that string to
 * mSelectItemCallBack and dismisses. Clicks reach onClick through the binding listener, and each
 * one first restores full-screen mode when the screen is in landscape.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogDefinitionSelectBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.getShapeDrawable

class DefinitionSelectDialog(private val mDefinitionType: String = "", private val mSelectItemCallBack: ((String) -> Unit)? = null) : BaseBindingDialog<DialogDefinitionSelectBinding>() {
    /**
     * This is a one-shot guard: once it is true, onClick returns before its when block, so later
     * taps neither move the outline nor schedule more callbacks until initView runs again.
     */
    private var mSelected = false
    override fun getLayoutId(): Int {
        return R.layout.dialog_definition_select
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        dialog!!.window!!.apply {
            // The window's decor view is rounded with a 10 dp corner radius, then sized to 200 by
            // 100 dp without dimming.
            clipViewRoundRect(this.decorView,10f.dp2px())
            // 设置布局参数
            attributes = attributes.apply {
                width = 200f.dp2px().toInt()
                height = 100f.dp2px().toInt()
                dimAmount = 0f
                windowAnimations = R.style.DialogAnimation1
            }
        }
    }

    override fun initView() {
        mSelected = false
        updateSelectUI(mDefinitionType)
        mBinding.tvShd.addClickStretchEffect()
        mBinding.tvHd.addClickStretchEffect()
        mBinding.tvSd.addClickStretchEffect()
    }

    override fun initListener() {
        // This hooks the layout's click bindings to onClick.
        mBinding.listener = this
    }
    override fun onClick(v: View?) {
        if(resources.configuration.orientation== Configuration.ORIENTATION_LANDSCAPE){
            ImmersiveModeUtil.enterFullScreen(requireActivity())
        }
        // The full-screen restore above still runs on a blocked click; only the selection logic is
        // skipped.
        if (mSelected) return
        when (v?.id) {
            R.id.tv_shd-> {
                mSelected = true
                updateSelectUI("超清")
                // The highlight changes immediately. The callback and dismissal follow 150 ms
                // later on the main thread; only the first option tap schedules a callback.
                ExecutorUtil.mainThread(150L) {
                    mSelectItemCallBack?.invoke("超清")
                    dismiss()
                }
            }
            R.id.tv_hd->{
                mSelected = true
                updateSelectUI("高清")
                ExecutorUtil.mainThread(150L) {
                    mSelectItemCallBack?.invoke("高清")
                    dismiss()
                }
            }
            R.id.tv_sd->{
                mSelected = true
                updateSelectUI("标清")
                ExecutorUtil.mainThread(150L) {
                    mSelectItemCallBack?.invoke("标清")
                    dismiss()
                }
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

        // Each call builds fresh stroke drawables: the matching option gets the color_f3b160
        // outline and the other two get the white one. For example, "高清" outlines tvHd and gives
        // tvShd and tvSd the white stroke. An unmatched string leaves all three backgrounds
        // untouched.
        when (definitionType) {
            "超清" -> {
                mBinding.tvShd.background = selectBg
                mBinding.tvHd.background = unSelectBg
                mBinding.tvSd.background = unSelectBg
            }

            "高清" -> {
                mBinding.tvShd.background = unSelectBg
                mBinding.tvHd.background = selectBg
                mBinding.tvSd.background = unSelectBg
            }

            "标清" -> {
                mBinding.tvShd.background = unSelectBg
                mBinding.tvHd.background = unSelectBg
                mBinding.tvSd.background = selectBg
            }
        }
    }

    override fun initData() {
    }
}
