/*
 * Shows the customer-service screen, which offers a download center, an update check, a help page
 * and device activation. Tapping update sets mIsTipUpdate and asks the ViewModel to check the
 * version. The mAppInfo observer then either shows one AppUpdateDialog or, for a check the user
 * started, a toast saying the app is current. When a QR scan returns to this fragment,
 * onActivityResult reads the device id and shows a loading dialog. It then asks the ViewModel for
 * the activation status and opens either the success screen or the activation screen.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentUserServiceBinding
import com.dorrefen.live.f8.helper.ui.activity.DeviceActivateActivity
import com.dorrefen.live.f8.helper.ui.activity.DeviceActivateSuccessActivity
import com.dorrefen.live.f8.helper.ui.activity.DeviceActivateTipActivity
import com.dorrefen.live.f8.helper.ui.activity.DownloadCenterActivity
import com.dorrefen.live.f8.helper.ui.activity.UseHelpActivity
import com.dorrefen.live.f8.helper.ui.dialog.AppUpdateDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.ZXING_SCAN_REQUEST_CODE
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.isNeedUpdate
import com.dorrefen.live.f8.helper.viewmodel.MainViewModel
import com.skateboard.zxinglib.CaptureActivity

/**
 * Desc:客服界面
 */
class UserServiceFragment : BaseBindingFragment<FragmentUserServiceBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment, so mIsTipUpdate and mAppInfo belong to this fragment's own
     * ViewModel rather than one shared through the activity.
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * 设置布局视图
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_service
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        mBinding.viewDownloadCenterLayout.addClickStretchEffect()
        mBinding.viewUpdateCenterLayout.addClickStretchEffect()
        mBinding.viewHelpCenterLayout.addClickStretchEffect()
        mBinding.viewDeviceActivateLayout.addClickStretchEffect()
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        mBinding.listener = this
        // Emissions that arrive while the fragment is not visible are dropped entirely, including
        // the toast for a user-started check.
        mViewModel.mAppInfo.observe(this) {
            if (isVisible) {
                if (it.mVersion.isNeedUpdate()) {
                    // The tag lookup stops a second dialog from stacking on top when mAppInfo
                    // emits again while the first is still showing.
                    if (mViewModel.mIsTipUpdate && childFragmentManager.findFragmentByTag("AppUpdateDialog") == null) {
                        AppUpdateDialog(it.mVersion, it.mPath, it.mRemarks).show(
                            childFragmentManager,
                            "AppUpdateDialog"
                        )
                    }
                    // The flag is cleared even when no dialog was shown. Later emissions with the
                    // same newer version stay silent until the user taps update again.
                    mViewModel.mIsTipUpdate = false
                } else {
                    // mIsAutoCheck false marks a check the user started, so only those checks
                    // report that the app is already current.
                    if (!it.mIsAutoCheck) {
                        ToastUtil.show("当前已是最新版本")
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_download_center_layout -> {
                DownloadCenterActivity.start(requireContext())
            }

            R.id.view_update_center_layout -> {
                // The flag must be set before the check starts, because the observer reads it when
                // the result arrives.
                mViewModel.mIsTipUpdate = true
                mViewModel.checkLatestVersionApp()
            }

            R.id.view_help_center_layout -> {
                UseHelpActivity.start(requireContext())
            }

            mBinding.viewDeviceActivateLayout.id -> {
                DeviceActivateTipActivity.start(requireContext())
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ExecutorUtil.mainThread(100L) {
            // Results with any other request code, or any result other than RESULT_OK, are
            // ignored. Nothing at all runs for them after the delay.
            if (requestCode == ZXING_SCAN_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // The non-null assertion throws if a successful scan returns no Intent.
                    val deviceId = data!!.getStringExtra(CaptureActivity.KEY_DATA)
                    if (TextUtils.isEmpty(deviceId)) {
                        ToastUtil.show("扫码失败 请您重新尝试~")
                    } else {
                        mViewModel.showLoadingDialog(childFragmentManager)
                        // The first callback passes its value to the success screen. The second
                        // opens the activation flow with the scanned device id.
                        mViewModel.queryDeviceActivateStatus(
                            deviceId!!,
                            {
                                DeviceActivateSuccessActivity.start(requireActivity(), it, null)
                            },
                            {
                                DeviceActivateActivity.start(requireActivity(), deviceId)
                            })
                    }
                }
            }
        }
    }
}
