/*
 * Entry screen for activating a device: it shows a tip with a rounded background and, on confirm,
 * launches the zxing CaptureActivity to scan a code. The scanned string is treated as the device
 * IMEI and checked with DeviceActivateViewModel.queryDeviceActivateStatus. Success opens
 * DeviceActivateSuccessActivity with the returned details, and failure opens
 * DeviceActivateActivity to fill in the activation form.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityDeviceActivateTipBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.ZXING_SCAN_REQUEST_CODE
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.viewmodel.DeviceActivateViewModel
import com.skateboard.zxinglib.CaptureActivity

class DeviceActivateTipActivity: BaseBindingActivity<ActivityDeviceActivateTipBinding>() {

    private val mViewModel: DeviceActivateViewModel by lazy {
        ViewModelProvider(this)[DeviceActivateViewModel::class.java]
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceActivateTipActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_activate_tip
    }

    override fun initView() {
        super.initView()

        mBinding.tbvTitle.run {
            setBackgroundResource(R.color.color_white)
            setTvTitleText(R.string.device_activate)
        }

        // Clips the tip background to rounded corners with a 10dp radius converted to pixels.
        mBinding.viewTipBg.clipViewRoundRect(dp2px(10f))
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The request code must match the check in onActivityResult.
            R.id.tv_confirm -> startActivityForResult(Intent(this, CaptureActivity::class.java), ZXING_SCAN_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handled in a block deferred through ExecutorUtil.mainThread, after the
        // base class has received it.
        ExecutorUtil.mainThread(100L) {
            if (requestCode == ZXING_SCAN_REQUEST_CODE) {
                // Only RESULT_OK is handled; any other result code does nothing.
                when (resultCode) {
                    RESULT_OK -> {
                        val str = data!!.getStringExtra(CaptureActivity.KEY_DATA)
                        // An empty or missing scan result only shows a retry toast.
                        if (TextUtils.isEmpty(str)) {
                            ToastUtil.show("扫码失败 请您重新尝试~")
                        } else {
                            mViewModel.showLoadingDialog(supportFragmentManager)
                            // The failure callback sends the scanned string to the activation form
                            // as its IMEI, while success goes straight to the result screen. The
                            // result screen gets null for the IMEI because it uses the returned
                            // details.
                            mViewModel.queryDeviceActivateStatus(str!!, {
                                DeviceActivateSuccessActivity.start(this, it, null)
                            }, {
                                DeviceActivateActivity.start(this, str)
                            })
                        }
                    }
                }
            }
        }
    }

}
