/*
 * Binds a new phone number. The user enters a number, asks MineAccountViewModel for a verification
 * code, then confirms with the number and code through changeMemberMobile2. The shared
 * mCountDownTime LiveData drives the code button: -1 means idle, and any other value is shown as
 * the countdown while the button is disabled. On success the fragment navigates up twice.
 * onDestroy cancels the countdown and hides the keyboard.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_account

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentRebindBinding
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.viewmodel.MineAccountViewModel
import java.util.regex.Pattern

class ReBindPhoneFragment : BaseBindingFragment<FragmentRebindBinding>() {

    private val mViewModel: MineAccountViewModel by lazy {
        ViewModelProvider(requireActivity())[MineAccountViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_rebind

    override fun initView() {
        mBinding.tbvTitle.run {
            setTvTitleText(resources.getString(R.string.rebind_phone))
            setTvLeftOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun initListener() {
        mBinding.listener = this
        // Observed with this fragment as lifecycle owner. The `!!` throws if the value is ever
        // null, so the view model must always hold a number here.
        mViewModel.mCountDownTime.observe(this) {
            if (mViewModel.mCountDownTime.value!!.toInt() == -1) {
                mBinding.tvCheckCode.isClickable = true
                mBinding.tvCheckCode.text = resources.getText(R.string.get_check_code)
            } else {
                mBinding.tvCheckCode.isClickable = false
                mBinding.tvCheckCode.text = mViewModel.mCountDownTime.value.toString()
            }
        }
    }

    override fun initData() {
        mBinding.etPhoneNumber.forceRequestFocus()
        KeyBoardUtil.showInputMethod(mBinding.etPhoneNumber)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_code -> {
                // Validates the number first, so no code is requested for an empty or malformed
                // input.
                if (checkPhone()) {
                    mViewModel.requestCheckCode(mBinding.etPhoneNumber.text.toString())
                }
            }
            R.id.tv_confirm -> {
                if (checkValid()) {
                    mViewModel.showLoadingDialog(childFragmentManager)
                    mViewModel.changeMemberMobile2(
                        mBinding.etPhoneNumber.text.toString(),
                        mBinding.etCheckCode.text.toString()
                    ) {
                        // The two navigateUp calls pop two destinations off the back stack: this
                        // screen and the one before it.
                        findNavController().navigateUp()
                        findNavController().navigateUp()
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
        // Pattern.matches needs the whole input to match: 11 digits, starting with 1, with a
        // second digit from 3 to 9. "13812345678" passes. "12812345678" fails at the second digit,
        // and "1381234567" fails for having only 10 digits.
        if (!Pattern.matches("^(1[3-9]\\d{9}$)", mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号格式不正确呦")
            return false
        }
        return true
    }

    private fun checkValid(): Boolean {
        // Confirm reuses the phone check, then only requires a non-empty code; the code's format
        // is not checked.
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
        // The view model outlives this fragment, so the countdown is cancelled explicitly here
        // when the fragment is destroyed.
        mViewModel.cancelCheckCode()
        KeyBoardUtil.hideInputMethod(requireActivity())
        super.onDestroy()
    }
}
