/*
 * Registration screen that validates the form fields and hands them to the activity-scoped
 * LoginViewModel, which sends the verification-code request and the register request. The
 * check-code button follows the view model's mCountDownTime: -1 re-enables it with its normal
 * label, and any other value disables it and shows the seconds left. When registration succeeds, a
 * callback shows a toast and navigates back up. onDestroy calls cancelCheckCode so the countdown
 * stops with the screen.
 */
package com.dorrefen.live.f8.helper.ui.fragment.login

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentRegisterBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.LoginViewModel
import java.util.regex.Pattern

class RegisterFragment : BaseBindingFragment<FragmentRegisterBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for LoginViewModel
     * gets this same instance, countdown included.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun initView() {
        mBinding.tbvTitle.run {
            setTvTitleText(resources.getString(R.string.register_account))
            setTvLeftOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun initListener() {
        mBinding.listener = this

        // The label is rebuilt on every emission, e.g. 42 shows "42s" and blocks new code requests
        // until the value returns to -1.
        mViewModel.mCountDownTime.observe(this@RegisterFragment) {

            if (mViewModel.mCountDownTime.value == -1) {
                mBinding.tvCheckCode.isClickable = true
                mBinding.tvCheckCode.text = resources.getString(R.string.get_check_code)
            } else {
                mBinding.tvCheckCode.isClickable = false
                mBinding.tvCheckCode.text = "${mViewModel.mCountDownTime.value}s"
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_code -> {
                // The code request is sent only for a phone number that passes checkPhone;
                // otherwise only a toast appears.
                if (checkPhone()) {
                    mViewModel.requestCheckCode(mBinding.etPhoneNumber.text.toString())
                }
            }
            R.id.tv_register -> {
                // The trailing lambda is the success callback; it toasts and pops this screen off
                // the navigation stack.
                if (checkValid()) {
                    mViewModel.requestRegister(
                        mBinding.etUserName.text.toString(),
                        mBinding.etNickname.text.toString(),
                        mBinding.etPhoneNumber.text.toString(),
                        mBinding.etAccountPassword.text.toString(),
                        mBinding.etCheckCode.text.toString()
                    ) {
                        ToastUtil.show("注册成功 快去登录吧")
                        findNavController().navigateUp()
                    }
                }
            }
            R.id.iv_password_visibility -> {
                // The icon's selected state doubles as the visibility flag: selected means the
                // password is shown as plain text, so a tap masks it again.
                if (mBinding.ivPasswordVisibility.isSelected) {
                    mBinding.etAccountPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    mBinding.ivPasswordVisibility.isSelected = false
                } else {
                    mBinding.etAccountPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance();
                    mBinding.ivPasswordVisibility.isSelected = true
                }
                // Puts the cursor after the last character once the display mode has changed.
                mBinding.etAccountPassword.setSelection(mBinding.etAccountPassword.text.length)
            }
        }
    }

    private fun checkPhone(): Boolean {
        if (TextUtils.isEmpty(mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号不能为空呦")
            return false
        }
        // Pattern.matches needs the whole input to match: 11 digits, a leading 1, then 3 to 9,
        // e.g. 13812345678 passes while 12812345678 or a 10-digit number fails.
        if (!Pattern.matches("^(1[3-9]\\d{9}$)", mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号格式不正确呦")
            return false
        }
        return true
    }

    /**
     * Checks run in order (user name, phone, password, check code) and stop at the first failure,
     * so at most one toast appears; the nickname is not checked.
     */
    private fun checkValid(): Boolean {
        if (TextUtils.isEmpty(mBinding.etUserName.text)) {
            ToastUtil.show("亲 用户名不能为空呦")
            return false
        }
        if (!checkPhone()) {
            return false
        }
        if (TextUtils.isEmpty(mBinding.etAccountPassword.text)) {
            ToastUtil.show("亲 密码不能为空呦")
            return false
        }
        if (TextUtils.isEmpty(mBinding.etCheckCode.text)) {
            ToastUtil.show("亲 验证码不能为空呦")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // The view model is activity-scoped and outlives this fragment, so its countdown is
        // cancelled here.
        mViewModel.cancelCheckCode()
        super.onDestroy()
    }
}
