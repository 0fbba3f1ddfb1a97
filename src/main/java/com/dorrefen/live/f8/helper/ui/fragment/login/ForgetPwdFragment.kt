/*
 * Password-reset screen: it pre-fills the phone field from App.localUserInfo, asks the shared
 * LoginViewModel for a verification code, and submits phone, code and new password to
 * requestResetPwd. Clicks reach onClick only because initListener assigns the fragment as the
 * binding's listener. The code button's state comes from observing mCountDownTime rather than from
 * the click itself. A reset first passes checkValid, which reuses checkPhone, then shows a loading
 * dialog and navigates back from the success callback. onDestroy calls cancelCheckCode.
 */
package com.dorrefen.live.f8.helper.ui.fragment.login

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentForgetPwdBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.isValidPhoneNumber
import com.dorrefen.live.f8.helper.viewmodel.LoginViewModel
import java.util.regex.Pattern

class ForgetPwdFragment : BaseBindingFragment<FragmentForgetPwdBinding>() {
    /**
     * Lazy, so requireActivity() runs only on first use after attachment; being activity-scoped,
     * the same LoginViewModel instance is shared with other fragments of this activity.
     */
    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_pwd
    }

    override fun initView() {
        mBinding.tbvTitle.setTvTitleText(mBinding.tbvTitle.resources.getString(R.string.forget_password_2))

        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initListener() {
        mBinding.listener = this

        // Any value except -1 disables the button and shows the number, e.g. 59 displays "59"; -1
        // restores the label and makes it clickable again.
        mViewModel.mCountDownTime.observe(this) {
            // -1 means the countdown has finished
            if (mViewModel.mCountDownTime.value!! == -1) {
                mBinding.tvCheckCode.isClickable = true
                mBinding.tvCheckCode.text = resources.getText(R.string.get_check_code)
            } else {
                mBinding.tvCheckCode.isClickable = false
                mBinding.tvCheckCode.text = mViewModel.mCountDownTime.value.toString()
            }
        }
    }

    override fun initData() {
        val localUserInfo = App.localUserInfo
        // Only a stored number that passes isValidPhoneNumber is pre-filled, with the cursor
        // placed after its last digit.
        if (localUserInfo.mMobile.isValidPhoneNumber()) {
            mBinding.etPhoneNumber.setText(localUserInfo.mMobile)
            mBinding.etPhoneNumber.setSelection(localUserInfo.mMobile.length)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_check_code -> {
                if (checkPhone()) {
                    mViewModel.requestCheckCode(mBinding.etPhoneNumber.text.toString())
                }
            }

            // The icon's isSelected state doubles as the visibility flag: selected means the
            // password is shown as plain text.
            R.id.iv_password_visibility -> {
                if (mBinding.ivPasswordVisibility.isSelected) {
                    //设置EditText文本为隐藏的
                    mBinding.etAccountPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    mBinding.ivPasswordVisibility.isSelected = false
                } else {
                    //设置EditText文本为可见的
                    mBinding.etAccountPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    mBinding.ivPasswordVisibility.isSelected = true
                }
                // Puts the cursor back at the end of the text after the transformation is swapped.
                mBinding.etAccountPassword.setSelection(mBinding.etAccountPassword.text.length)
            }

            R.id.tv_reset -> {
                if (checkValid()) {
                    mViewModel.showLoadingDialog(childFragmentManager)
                    // The lambda runs only when requestResetPwd invokes it; it returns to the
                    // previous screen before showing the success toast.
                    mViewModel.requestResetPwd(mBinding.etPhoneNumber.text.toString()
                        , mBinding.etCheckCode.text.toString()
                        , mBinding.etAccountPassword.text.toString()) {
                        findNavController().navigateUp()
                        ToastUtil.show("重置成功 快去登录吧")
                    }
                }
            }

        }
    }

    private fun checkPhone(): Boolean {
        if (TextUtils.isEmpty(mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号不能为空呦")
            return false
        }
        // Pattern.matches needs the whole text to fit: 11 digits, starting with 1 and then 3–9, so
        // 13812345678 passes while 12812345678 fails on its second digit.
        val matches = Pattern.matches("^(1[3-9]\\d{9}$)", mBinding.etPhoneNumber.text)
        if (!matches) {
            ToastUtil.show("亲 手机号格式不正确呦")
            return false
        }
        return true
    }

    /**
     * Checks run in order (phone, code, password), and the first failure shows its toast and
     * stops, so one tap gives one message; the password is only checked for being non-empty.
     */
    private fun checkValid(): Boolean {
        if (!checkPhone()) {
            return false
        }

        if (TextUtils.isEmpty(mBinding.etCheckCode.text)) {
            ToastUtil.show("亲 验证码不能为空呦")
            return false
        }

        if (TextUtils.isEmpty(mBinding.etAccountPassword.text)) {
            ToastUtil.show("亲 密码不能为空呦")
            return false
        }

        return true
    }

    override fun onDestroy() {
        // Called before super.onDestroy().
        mViewModel.cancelCheckCode()
        super.onDestroy()
    }
}
