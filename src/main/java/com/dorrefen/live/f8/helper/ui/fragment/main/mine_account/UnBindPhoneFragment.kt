/*
 * Lets the user confirm their current phone number with a check code before moving on to bind a
 * new one. The fragment fills in the locally stored number and asks the activity-scoped
 * MineAccountViewModel to send a code. It watches that view model's countdown to enable or disable
 * the send button. On confirm it passes the number and typed code to changeMemberMobile1, whose
 * callback stops the countdown and navigates to the rebind screen.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_account

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentUnbindBinding
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.utils.isValidPhoneNumber
import com.dorrefen.live.f8.helper.viewmodel.MineAccountViewModel

class UnBindPhoneFragment : BaseBindingFragment<FragmentUnbindBinding>() {

    /**
     * Scoped to the activity, not the fragment, so the countdown and request state are shared with
     * any fragment that asks the same activity for this view model.
     */
    private val mViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this)[MineAccountViewModel::class.java]
        }
    }

    override fun getLayoutId() = R.layout.fragment_unbind

    override fun initView() {
        mBinding.tbvTitle.run {
            setTvTitleText(resources.getString(R.string.unbind_phone))
            setTvLeftOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun initListener() {
        mBinding.listener = this
        // A value of -1 means no countdown is running, so the button is re-enabled with its normal
        // label; any other value, say 42, disables it and shows "42".
        mViewModel.mCountDownTime.observe(this) {
            // 发送额验证码的按钮点击状态处理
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
        App.getLocalUserInfo().run {
            // The field is filled only when the stored number passes isValidPhoneNumber; otherwise
            // it keeps whatever the layout gives it.
            if (mMobile.isValidPhoneNumber()) {
                mBinding.tvPhoneNumber.setText(mMobile)
            }
        }
        mBinding.etCheckCode.forceRequestFocus()
        KeyBoardUtil.showInputMethod(mBinding.etCheckCode)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_code -> mViewModel.requestCheckCode(mBinding.tvPhoneNumber.text.toString())
            R.id.tv_confirm -> {
                // Only an empty code is rejected here; checking the code itself is left to the
                // request.
                if (checkValid()) {
                    mViewModel.showLoadingDialog(childFragmentManager)
                    mViewModel.changeMemberMobile1(
                        mobile = mBinding.tvPhoneNumber.text.toString(),
                        code = mBinding.etCheckCode.text.toString()
                    ) {
                        mViewModel.cancelCheckCode()
                        findNavController().navigate(R.id.action_unBindPhoneFragment_to_reBindPhoneFragment)
                    }
                }
            }
        }
    }

    private fun checkValid(): Boolean {
        return when {
            mBinding.etCheckCode.text.toString().isEmpty() -> {
                ToastUtil.show("亲 验证码不能为空呦")
                false
            }

            else -> true
        }
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so the countdown is cancelled here or it would
        // keep ticking after the screen is gone.
        mViewModel.cancelCheckCode()
        KeyBoardUtil.hideInputMethod(requireActivity())
        super.onDestroy()
    }
}
