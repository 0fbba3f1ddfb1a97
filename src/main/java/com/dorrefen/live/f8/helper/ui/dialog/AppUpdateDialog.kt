/*
 * Presents an available update and, once the user confirms, downloads the APK in the background
 * and installs it when the download completes. On Android O and later, onClick first checks the
 * unknown-sources install permission. It either downloads at once or requests the permission, and
 * the permission and activity result callbacks for request code 10 resume the download.
 * downloadNewVersionApp dismisses the dialog and enqueues a single-connection task. From then on,
 * AppDownloadListener reports progress to a notification and starts the install.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogAppUpdateBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.UpdateNotifyUtils
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.deleteFile
import com.dorrefen.live.f8.helper.utils.getLatestAppDirectory
import com.dorrefen.live.f8.helper.utils.gotoSet
import com.dorrefen.live.f8.helper.utils.installApk
import com.dorrefen.live.f8.helper.utils.isNotificationEnabled
import com.dorrefen.live.f8.helper.utils.requestInstallPermission
import java.io.File

@Suppress("DEPRECATION")
class AppUpdateDialog(private val mVersionName: String = "", private val mPath: String = "", private val mRemarks: String = ""): BaseBindingDialog<DialogAppUpdateBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    override fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        dialog!!.window!!.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.windowAnimations = animation
            attributes = layoutParams
        }
        isCancelable = false
    }

    override fun initView() {
        mBinding.ivClose.addClickStretchEffect()
        mBinding.tvUpdate.addClickStretchEffect()
        mBinding.tvTip.addClickStretchEffect()
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun initData() {
        mBinding.tvCurrentVersion.text = "当前版本: V3.0.6"
        mBinding.tvNewVersion.text = "更新版本: V${mVersionName}"
        mBinding.tvDesc.text = mRemarks
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so the tip disappears once notifications are enabled, for
        // example after returning from gotoSet.
        if (!isNotificationEnabled()) {
            mBinding.tvTip.visibility = View.VISIBLE
        } else {
            mBinding.tvTip.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_close -> {
                this.dismiss()
            }
            R.id.tv_update -> {
                //开启子线程下载文件
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //判断是否有未知来源安装APP权限
                    if (requireContext().packageManager.canRequestPackageInstalls()) {
                        downloadNewVersionApp()
                    } else {
                        // Nothing is downloaded on this path; the download continues from
                        // onRequestPermissionsResult or onActivityResult.
                        requestInstallPermission()
                    }
                } else {
                    // Before O there is no per-app install permission to check, so the download
                    // starts directly.
                    downloadNewVersionApp()
                }

            }
            R.id.tv_tip -> {
                gotoSet()
            }
        }
    }

    private fun downloadNewVersionApp() {
        // Dismissed first, so only the listener follows the download and no dialog stays on
        // screen.
        this.dismiss()
        deleteFile(getLatestAppDirectory(), null)

        val builder = DownloadTask.Builder(mPath, getLatestAppDirectory())
        // Gives a name such as prefix_v3.1.0 for version 3.1.0. passIfAlreadyCompleted(false)
        // forces a new fetch even if a matching file exists, progress callbacks arrive at most
        // once per 1000 ms, and one connection means a single block.
        val task = builder.setFilename("飞观App"+"_v"+mVersionName+".apk")
            .setMinIntervalMillisCallbackProcess(1000)
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .build()

        // The tag holds the URL while the task is active, and taskEnd clears it on completion.
        task.tag = mPath
        // If an identical task is already queued or downloading, no duplicate is enqueued, for
        // example after a repeated resume through the result callbacks; the toast shows either
        // way.
        val isPendingOrRunning = StatusUtil.isSameTaskPendingOrRunning(task)
        if (!isPendingOrRunning) {
            task.enqueue(AppDownloadListener())
        }
        ToastUtil.show("升级包后台下载中，请稍后...")
    }

    /**
     * A nested class with no reference to the dialog, so its callbacks do not touch the dismissed
     * fragment.
     */
    class AppDownloadListener: DownloadListener4WithSpeed() {
        /**
         * Set once in infoReady and reused by every later progress call, because those callbacks
         * carry only the current offset.
         */
        private var mTotalLength = 0L
        private var mReadableTotalLength = ""
        /**
         * Created on first use, which is taskStart in the normal callback order.
         */
        private val mUpdateUtils: UpdateNotifyUtils by lazy { UpdateNotifyUtils() }
        override fun taskStart(task: DownloadTask) {
            mUpdateUtils.sendNotification()
        }

        override fun infoReady(
            task: DownloadTask,
            info: BreakpointInfo,
            fromBreakpoint: Boolean,
            model: Listener4SpeedAssistExtend.Listener4SpeedModel
        ) {
            mTotalLength = info.totalLength
            mReadableTotalLength = Util.humanReadableBytes(mTotalLength, true)
            // Seeds the notification at the already saved offset with zero speed, before any
            // progress callback arrives.
            mUpdateUtils.updateUI(info.totalOffset, mReadableTotalLength, mTotalLength, "0KB/s", null)
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator
        ) {

        }

        override fun blockEnd(
            task: DownloadTask,
            blockIndex: Int,
            info: BlockInfo?,
            blockSpeed: SpeedCalculator
        ) {

        }

        override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
            // Throttled to about once per second by the callback interval set in the builder.
            mUpdateUtils.updateUI(currentOffset, mReadableTotalLength,mTotalLength, taskSpeed.speed(), null)
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            taskSpeed: SpeedCalculator
        ) {
            // An identity comparison is enough because EndCause is an enum.
            if (cause === EndCause.COMPLETED) { //下载完成，开始安装
                task.tag = null
                // The path is parentFile plus filename, for example dir/prefix_v3.1.0.apk. The
                // same path is passed to updateUI as a File along with a zero offset.
                installApk("${task.parentFile}/${task.filename}")
                mUpdateUtils.updateUI(0, mReadableTotalLength,mTotalLength, "0KB/s", File("${task.parentFile}/${task.filename}"))
            } else {
                // Any other cause, such as an error or a cancel, shows only a failure toast and
                // sends no further notification update from here.
                ToastUtil.show("升级包下载失败，请稍后重试")
            }
        }

        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: MutableMap<String, MutableList<String>>
        ) {

        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: MutableMap<String, MutableList<String>>
        ) {

        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any other code or a denied result requests the permission again, so a denial leads
        // straight to another prompt.
        if (requestCode == 10 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadNewVersionApp()
        } else {
            requestInstallPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            10 -> {
                // Rechecks the permission itself rather than resultCode; if it is still missing,
                // nothing else happens.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireContext().packageManager.canRequestPackageInstalls()) {
                    downloadNewVersionApp()
                }
            }
        }
    }

}
