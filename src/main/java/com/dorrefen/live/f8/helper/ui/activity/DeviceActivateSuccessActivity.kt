/*
 * Shows the result of a device activation: the IMEI, member level name, user name and phone
 * number. The details arrive either as a serialized QueryDeviceR extra or, when that is absent,
 * are looked up with DeviceActivateViewModel.queryDeviceActivateStatus using the IMEI extra, with
 * a loading dialog shown first. Both paths end in updateInfo.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityDeviceActivateSuccessBinding
import com.dorrefen.live.f8.helper.model.QueryDeviceR
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.viewmodel.DeviceActivateViewModel

class DeviceActivateSuccessActivity: BaseBindingActivity<ActivityDeviceActivateSuccessBinding>() {

    private val mViewModel: DeviceActivateViewModel by lazy {
        ViewModelProvider(this)[DeviceActivateViewModel::class.java]
    }

    companion object {
        const val KEY_QUERY_DEVICE_R = "queryDeviceR"
        const val KEY_IMEI = "imei"

        /**
         * Either argument may be null; the callers shown here pass one or the other, and a null
         * queryDeviceR selects the lookup path in initView.
         */
        fun start(context: Context, queryDeviceR: QueryDeviceR?, imei: String?) {
            Intent(context, DeviceActivateSuccessActivity::class.java).apply {
                putExtra(KEY_QUERY_DEVICE_R, queryDeviceR)
                putExtra(KEY_IMEI, imei)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_activate_success
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.device_activate_bind_success)

        // The safe cast gives null both when the extra is missing and when it holds another type,
        // and both cases fall through to the IMEI lookup.
        val queryDeviceR = intent.getSerializableExtra(KEY_QUERY_DEVICE_R) as? QueryDeviceR
        if (queryDeviceR == null) {
            // No details passed in: query them by IMEI
            mViewModel.showLoadingDialog(supportFragmentManager)
            ExecutorUtil.mainThread(500L) {
                // A missing IMEI extra becomes an empty string instead of null, and no failure
                // callback is passed here.
                mViewModel.queryDeviceActivateStatus(intent.getStringExtra(KEY_IMEI) ?: "", { details ->
                    updateInfo(details)
                })
            }
        } else {
            updateInfo(queryDeviceR)
        }
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> finish()
        }
    }

    /**
     * Copies the detail fields into the bound views; called from both the extra path and the
     * lookup path.
     */
    private fun updateInfo(queryDeviceR: QueryDeviceR) {
        with(mBinding) {
            tvDeviceSerial.text = queryDeviceR.mImei
            tvDeviceCombo.text = queryDeviceR.mMemberLevelName
            tvUserName.text = queryDeviceR.mMemberUserName
            tvPhoneNumber.text = queryDeviceR.mMobile
        }
    }

}
