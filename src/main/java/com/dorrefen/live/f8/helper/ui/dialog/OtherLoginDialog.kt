/*
 * Collects a phone number and a check code, then binds a login to a WeChat open id through the
 * activity-scoped LoginViewModel. The dialog shares that model with the activity and other
 * fragments. It watches the model's countdown to switch the check-code button between a clickable
 * label and a running number. The check-code button requests a code after the phone passes
 * validation. The login button validates both fields, shows the loading dialog and starts the bind
 * request. The pending countdown is cancelled on destroy.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogOtherLoginBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.viewmodel.LoginViewModel
import java.util.regex.Pattern

class OtherLoginDialog : BaseBindingDialog<DialogOtherLoginBinding>() {

    /**
     * The model is scoped to the activity, so the countdown and the login result outlive this
     * dialog. It is created lazily on first use, which must come after the dialog is attached.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.dialog_other_login

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        // This clips the window's decor view to 10 dp rounded corners. The attributes below make
        // the dialog full width and as tall as its content.
        window.decorView.clipViewRoundRect(dp2px(10f))
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    override fun initListener() {
        mBinding.listener = this
        mViewModel.mCountDownTime.observe(this) {
            // The value -1 restores the clickable label. Any other value, such as 45, disables the
            // button and shows "45". A null value throws at the double-bang.
            if (mViewModel.mCountDownTime.value!! == -1) {
                mBinding.tvCheckCode.isClickable = true
                mBinding.tvCheckCode.text = resources.getText(R.string.get_check_code)
            } else {
                mBinding.tvCheckCode.isClickable = false
                mBinding.tvCheckCode.text = mViewModel.mCountDownTime.value.toString()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_code -> {
                if (checkPhone()) {
                    mViewModel.requestCheckCode(mBinding.etPhoneNumber.text.toString())
                }
            }
            R.id.iv_button_bg_1 -> {
                if (checkValid()) {
                    mViewModel.showLoadingDialog(requireActivity().supportFragmentManager)
                    val phone = mBinding.etPhoneNumber.text.toString()
                    val checkCode = mBinding.etCheckCode.text.toString()
                    // An empty open id is sent when the model holds no WeChat login result.
                    val openId = mViewModel.mWeChatLoginR.value?.mOpenId ?: ""
                    mViewModel.requestLoginBindWechat(phone, checkCode, openId)
                }
                // This dismiss runs whether or not validation passed, so an invalid form shows its
                // toast and the dialog closes anyway.
                dismiss()
            }
        }
    }

    /**
     * An empty field fails first. Otherwise the text must match an 11-digit number that starts
     * with 1 and then a digit from 3 to 9. For example, 13812345678 passes and 12812345678 fails.
     */
    private fun checkPhone():Boolean{
        if (TextUtils.isEmpty(mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号不能为空呦")
            return false
        } else if (!Pattern.matches("^(1[3-9]\\d{9}\$)", mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号格式不正确呦")
            return false
        }
        return true
    }

    /**
     * The phone check runs first, so at most one toast appears per click.
     */
    private fun checkValid(): Boolean {
        if (!checkPhone()) {
            return false
        }
        if (TextUtils.isEmpty(mBinding.etCheckCode.text)) {
            ToastUtil.show("亲 验证码不能为空呦")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // The countdown is cancelled before teardown so the shared model stops ticking once this
        // dialog is gone.
        mViewModel.cancelCheckCode()
        super.onDestroy()
    }
}
