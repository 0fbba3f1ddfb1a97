/*
 * A modal dialog that offers three account-type choices and reports each one to the caller through
 * a lambda property that defaults to a no-op. The caller assigns the lambdas before showing the
 * dialog. onClick runs the matching lambda and then dismisses, and the close icon dismisses
 * without calling any lambda.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogAccountTypeBinding
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.dp2px

public class AccountTypeDialog : BaseBindingDialog<DialogAccountTypeBinding>() {
    public var selectToalAccountTeam: () -> Unit = {}
    public var selectMonitorCenter: () -> Unit = {}
    public var selectCommandCenter: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_account_type

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        // Passes this dialog to the layout binding as its listener, and onClick below handles the
        // view ids.
        mBinding.listener = this
    }

    override fun initView() {
        super.initView()
        mBinding.tvTotalTeamAccount.addClickStretchEffect()
        mBinding.tvMonitorCenter.addClickStretchEffect()
        mBinding.tvCommandCenter.addClickStretchEffect()
    }

    override fun initStyle() {
        super.initStyle()
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        super.initWindow(animation)
        // The window is fixed at 250 by 200 dp, converted to pixels with dp2px, and uses the
        // passed animation.
        dialog!!.window!!.also { window ->
            window.attributes.also { pram ->
                pram.width = 250f.dp2px().toInt()
                pram.height = 200f.dp2px().toInt()
                pram.windowAnimations = animation
                window.attributes = pram
            }
        }
        // Not cancelable, so back presses and outside taps do not close it; only a choice or the
        // close icon does.
        this.isCancelable = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_total_team_account -> {
                selectToalAccountTeam()
                dismiss()
            }

            R.id.tv_monitor_center -> {
                selectMonitorCenter()
                dismiss()
            }

            R.id.tv_command_center -> {
                selectCommandCenter()
                dismiss()
            }

            R.id.iv_close -> dismiss()
        }
    }
}
