/*
 * Shows a centered tip dialog over a dimmed background, with a close icon and a confirm button
 * that both get a press-stretch effect. The base class calls the init hooks, and the layout's
 * binding sends clicks to onClick. onClick closes the dialog at once. For the confirm button it
 * then runs the optional confirm callback 100 ms later on the main thread.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import android.view.WindowManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogJoinSuperiorTeamTipBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px

class JoinSuperiorTeamTipDialog(
    private val mConfirmCallBack: (() -> Unit)? = null
) : BaseBindingDialog<DialogJoinSuperiorTeamTipBinding>() {

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The value 0.8 darkens the screen behind the window heavily, on a scale from 0 (no dim)
        // to 1 (opaque).
        attributes.dimAmount = 0.8f
        window.attributes = attributes
    }

    override fun getLayoutId() = R.layout.dialog_join_superior_team_tip

    override fun initView() {
        // Rounds the bottom panel's corners by 10 dp, converted to pixels for the current density.
        mBinding.viewBottomLayout.clipViewRoundRect(dp2px(10f))
        mBinding.ivClose.addClickStretchEffect()
        mBinding.tvAddSuperiorTeam.addClickStretchEffect()
    }

    override fun initListener() {
        mBinding.listener = this
    }

    /**
     * The dialog is dismissed before the delay, so the callback runs after closing has begun. The
     * view's id is read only when the delayed block runs; a null view matches no branch.
     */
    override fun onClick(v: View?) {
        dismiss()
        ExecutorUtil.mainThread(100L) {
            when (v?.id) {
                R.id.iv_close -> {
                    dismiss()
                }
                R.id.tv_add_superior_team -> {
                    mConfirmCallBack?.invoke()
                    dismiss()
                }
            }
        }
    }
}
