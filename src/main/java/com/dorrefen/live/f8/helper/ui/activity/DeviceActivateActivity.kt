/*
 * Collects the account details that activate a scanned device. The IMEI arrives as the "imei"
 * extra and is shown in the serial field. It is then passed to
 * DeviceActivateViewModel.getDeviceReward to fill in the combo title; an error there shows a toast
 * and closes the screen. The check-code button follows the view model's mCountDownTime LiveData,
 * and the confirm button runs checkValid before deviceActivation. On success it opens
 * DeviceActivateSuccessActivity with only the IMEI, so that screen must look the details up
 * itself.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityDeviceActivateBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.viewmodel.DeviceActivateViewModel
import java.util.regex.Pattern

class DeviceActivateActivity: BaseBindingActivity<ActivityDeviceActivateBinding>() {

    /**
     * Created on first use and scoped to this activity, so the observer in initListener and the
     * calls in initData and onClick all share one instance.
     */
    private val mViewModel: DeviceActivateViewModel by lazy {
        ViewModelProvider(this)[DeviceActivateViewModel::class.java]
    }

    companion object {
        /**
         * The "imei" key must match the one read back in initView.
         */
        fun start(context: Context, imei: String) {
            context.startActivity(Intent(context, DeviceActivateActivity::class.java).apply {
                putExtra("imei", imei)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_activate
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.device_activate_bind)

        mBinding.tvDeviceSerial.text = intent.getStringExtra("imei")

        // Focus and the soft keyboard are requested in a block deferred through
        // ExecutorUtil.mainThread rather than directly in initView, and the cursor is moved to the
        // end of any existing user name.
        ExecutorUtil.mainThread(200L) {
            with(mBinding.etUserName) {
                setSelection(text.toString().length)
                forceRequestFocus()
            }

            KeyBoardUtil.showInputMethod(mBinding.etUserName)
        }
    }

    override fun initListener() {
        mBinding.listener = this

        // A mCountDownTime of -1 is the idle state that re-enables the button and restores its
        // label; any other value, e.g. 42, disables it and shows "42s".
        mViewModel.mCountDownTime.observe(this) {
            if (mViewModel.mCountDownTime.value == -1) {
                mBinding.tvCheckCode.isClickable = true
                mBinding.tvCheckCode.setText(R.string.get_check_code)
            } else {
                mBinding.tvCheckCode.isClickable = false
                mBinding.tvCheckCode.text = "${mViewModel.mCountDownTime.value}s"
            }
        }
    }

    override fun initData() {
        ExecutorUtil.mainThread(200L) {
            // Reads the IMEI back from the serial TextView, so initView must have set it first;
            // the block is deferred in the same way as the focus request.
            mViewModel.getDeviceReward(mBinding.tvDeviceSerial.text.toString(), {
                mBinding.tvDeviceCombo.text = it.mTitle
            }, {
                ToastUtil.show("抱歉 出错了 请返回后重试~")
                finish()
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_code -> {
                // Only the phone number is validated before asking for a check code.
                if (checkPhone()) {
                    mViewModel.requestCheckCode(mBinding.etBindPhone.text.toString())
                }
            }

            R.id.tv_reset -> {
                // The loading dialog is shown only after every field passes checkValid; the
                // contact address is sent without any check.
                if (checkValid()) {
                    // 确认激活
                    mViewModel.showLoadingDialog(supportFragmentManager)
                    mViewModel.deviceActivation(mBinding.tvDeviceSerial.text.toString(),
                            mBinding.etBindPhone.text.toString(),
                            mBinding.etUserName.text.toString(),
                            mBinding.etPassword.text.toString(),
                            mBinding.etConfirmPassword.text.toString(),
                            mBinding.etCheckCode.text.toString(),
                            mBinding.etContactAddress.text.toString(),
                            {
                                // Passing null details makes DeviceActivateSuccessActivity look
                                // them up by this IMEI.
                                DeviceActivateSuccessActivity.start(this, null, mBinding.tvDeviceSerial.text.toString())
                                finish()
                            })
                }
            }
        }
    }

    private fun checkPhone(): Boolean {
        return when {
            TextUtils.isEmpty(mBinding.etBindPhone.text.toString()) -> {
                ToastUtil.show("亲 手机号不能为空哦")
                false
            }

            // Accepts exactly 11 digits that start with 1 and have 3 to 9 as the second digit:
            // "13812345678" passes, while "12812345678" and "1381234567" fail.
            !Pattern.matches("^(1[3-9]\\d{9}\$)", mBinding.etBindPhone.text.toString()) -> {
                ToastUtil.show("亲 手机号格式不正确哦")
                false
            }

            else -> true
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one toast
     * appears; with an empty password and a bad phone number, for example, only the password
     * message shows. The phone step reuses checkPhone and its toasts.
     */
    private fun checkValid(): Boolean {
        return when {
            TextUtils.isEmpty(mBinding.etUserName.text.toString()) -> {
                ToastUtil.show("亲 用户名不能为空哦")
                false
            }

            TextUtils.isEmpty(mBinding.etPassword.text.toString()) -> {
                ToastUtil.show("亲 密码不能为空哦")
                false
            }

            TextUtils.isEmpty(mBinding.etConfirmPassword.text.toString()) -> {
                ToastUtil.show("亲 确认密码不能为空哦")
                false
            }

            // Compared as plain strings, and only after both are known to be non-empty.
            mBinding.etPassword.text.toString() != mBinding.etConfirmPassword.text.toString() -> {
                ToastUtil.show("亲 两次输入的密码不一致哦")
                false
            }

            !checkPhone() -> false

            TextUtils.isEmpty(mBinding.etCheckCode.text.toString()) -> {
                ToastUtil.show("亲 验证码不能为空哦")
                false
            }

            else -> true
        }
    }

}
