/*
 * Shows a bottom-sheet-style dialog with two WeChat share buttons, one for a group and one for
 * moments. It spans the full screen width and a quarter of its height. Both buttons pass the
 * constructor's link, title and remarks to WxUtil.shareVideo and then close the dialog. They
 * differ only in the boolean flag.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogWxShareBinding
import com.dorrefen.live.f8.helper.utils.WxUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class WxShareDialog(private val mUrl:String = "",private val mTitle:String = "",private val mRemarks:String = "") : BaseBindingDialog<DialogWxShareBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_wx_share
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(type: Int) {
        val window: Window = dialog?.window!!
        val attributes = window.attributes
        // Sized from display metrics in pixels; for example, a 1080 by 2400 screen gives a 1080 by
        // 600 window.
        val dm = requireContext().resources.displayMetrics
        attributes.width = dm.widthPixels
        attributes.height = (dm.heightPixels * 0.25f).toInt()
        attributes.gravity = Gravity.BOTTOM
        // The type argument is ignored here, so this dialog always uses this fixed animation
        // style.
        attributes.windowAnimations = R.style.DialogAnimation2
        window.attributes = attributes
    }

    override fun initView() {
        mBinding.ivWxGroup.addClickStretchEffect()
        mBinding.ivWxMoments.addClickStretchEffect()
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun initData() {

    }

    /**
     * Only the two share buttons are handled; any other view id falls through and does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.iv_wx_group ->{
                WxUtil.shareVideo(mUrl,mTitle,mRemarks,true)
                dismiss()
            }
            R.id.iv_wx_moments ->{
                WxUtil.shareVideo(mUrl,mTitle,mRemarks,false)
                dismiss()
            }
        }
    }

}
