/*
 * Shows a confirm-or-cancel tip dialog over a dimmed background, opened with the window animation
 * passed in by the base class. The layout's binding sends clicks to onClick. The left button only
 * dismisses. The right button hands this dialog to the caller's callback and does not close it.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import android.view.WindowManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogLeaveSuperiorTeamTipBinding

class LeaveSuperiorTeamTipDialog(
    private val mConfirmCallBack:(LeaveSuperiorTeamTipDialog)->Unit = {}
) : BaseBindingDialog<DialogLeaveSuperiorTeamTipBinding>() {

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.dimAmount = 0.8f
        // This lets each caller pick the enter and exit animation through the base class's
        // animation argument.
        attributes.windowAnimations = animation
        window.attributes = attributes
    }

    override fun getLayoutId() = R.layout.dialog_leave_superior_team_tip

    override fun initView() {

    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.tv_left_view_text ->{
                dismiss()
            }
            // The dialog is not dismissed on this branch, so with the default callback it stays
            // open.
            R.id.tv_right_view_text->{
                mConfirmCallBack.invoke(this)
            }
        }
    }

    override fun initData() {
    }
}
