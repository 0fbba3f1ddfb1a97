/*
 * Runs a full-screen live page that plays a pulled stream in one player while pushing the camera
 * feed through a publish view, started and stopped from the status button. Startup goes through
 * initView (SDK init, WebSocket connect, camera set as publish source), then initListener (sensor
 * rotation, pull-URL observer), then initData, which asks the view model for pull URLs after 250
 * ms so the observer can start playback. PushStreamViewModel holds the shared state: push flag,
 * front/back flag, chosen definition, quit flag and socket fd. WebSocket messages can end the
 * push, and quitting first forces portrait and finishes only once that portrait configuration
 * arrives.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketManager
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketResponse
import com.dorrefen.live.f8.helper.databinding.ActivityPushStreamBinding
import com.dorrefen.live.f8.helper.model.AgentNotifyR
import com.dorrefen.live.f8.helper.model.OpenWebSocketR
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.ui.dialog.DefinitionSelectDialog
import com.dorrefen.live.f8.helper.utils.AutoSizeUtil
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.LiveSdkUtil
import com.dorrefen.live.f8.helper.utils.SensorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.PushStreamViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushStreamActivity : BaseBindingActivity<ActivityPushStreamBinding>(),
    WebSocketManager.MessageCallBack {

    /**
     * 主动方式，主动进入该页面
     */
    companion object {

        // 请求码
        private const val REQUEST_CODE = 10000

        /**
         * The page is started for a result through the fragment, so the result with REQUEST_CODE
         * goes to that fragment.
         */
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.requireContext(), PushStreamActivity::class.java)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    // ViewModel 初始化
    private val mViewModel by lazy {
        // Scoped to this activity, so the flags it holds survive a recreation of the activity.
        ViewModelProvider(this)[PushStreamViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_push_stream
    }

    override fun initView() {
        // 初始化直播SDK
        LiveSdkUtil.init(this)

        super.initView()

        // The callback is registered before connecting so that the first messages, such as the
        // open message carrying the fd, reach onMessage.
        WebSocketManager.addMessageCallBack(this)
        WebSocketManager.connectWebSocket()

        // 设置推流的采集源为相机
        mBinding.vvPublish.setSourcePlay(mBinding.vvCamera)

        // 点击拉伸效果
        mBinding.tvDefinition.addClickStretchEffect()
        mBinding.ivLiveStatus.addClickStretchEffect()
        mBinding.ivQuitPushStream.addClickStretchEffect()
        mBinding.ivSwitchCameraFrontBack.addClickStretchEffect()
    }

    override fun initListener() {
        mBinding.listener = this

        // 监听屏幕方向变化，旋转相机画面
        lifecycle.addObserver(SensorUtil(this) {
            // Each orientation value the sensor reports re-applies the camera rotation.
            rotateCamera(it)
        })

        // 拉流地址就绪后开始拉流
        mViewModel.mPullStreamUrls.observe(this) {
            // Null values are ignored, so playback starts only once the view model publishes a URL
            // list.
            it?.apply {
                startLivePull()
            }
        }
    }

    override fun initData() {
        // 延迟后，获取拉取流地址
        ExecutorUtil.mainThread(250) {
            mViewModel.requestPullStreamUrl()
        }
    }

    override fun onResume() {
        // 设置沉浸式模式
        ImmersiveModeUtil.enterFullScreen(this)

        // 重置为前置摄像头并重新加载相机
        mViewModel.mIsFontCamera = true
        // Every resume resets to the front camera and reloads it, so a back-camera choice does not
        // survive pausing the page.
        switchCamera()

        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // 切换直播状态
            R.id.iv_live_status -> {
                val curTimeMs = System.currentTimeMillis()
                // The view tag holds the last accepted click time, and a missing tag counts as 0,
                // so the first click always passes. For example, after a click accepted at 10000
                // ms, a click at 11500 ms differs by 1500, which is not over 2000, so it only
                // shows the toast. The tag is updated only on accepted clicks.
                if (curTimeMs - (v?.tag as? Long ?: 0L) > 2000) {
                    // 切换状态
                    val oldStatus = mViewModel.mIsStartPush
                    val newStatus = !oldStatus
                    if (newStatus) {
                        // 请求推流地址
                        mViewModel.requestPushStreamUrl({
                            if (newStatus) {
                                startPushStream(it.mPushUrl)
                            }
                        })
                    } else {
                        endPushStream(true)
                    }

                    // 更新tag标志
                    v?.tag = curTimeMs
                } else {
                    ToastUtil.show("\u64cd\u4f5c\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u60a8\u7a0d\u540e\u518d\u8bd5~")
                }
            }

            // 退出推流
            R.id.iv_quit_push_stream -> {
                showQuitDialog()
            }

            // 切换摄像机前置 / 后置
            R.id.iv_switch_camera_front_back -> {
                mViewModel.mIsFontCamera = !mViewModel.mIsFontCamera
                switchCamera()
            }

            // 切换清晰度
            R.id.tv_definition -> {
                // The tag lookup keeps a second tap from stacking another dialog while one is
                // already showing.
                if (supportFragmentManager.findFragmentByTag("DefinitionSelectDialog") == null) {
                    DefinitionSelectDialog(mViewModel.mCurDefinitionType) {
                        // 更新当前清晰度
                        mViewModel.mCurDefinitionType = it

                        // 开始拉流
                        startLivePull()
                    }.show(supportFragmentManager, "DefinitionSelectDialog")
                }
            }
        }
    }

    /**
     * 拉取直播流：根据选择的清晰度进行播放
     */
    private fun startLivePull() {
        // The URL list is indexed by definition: two labels load entry 0 and the third loads entry
        // 1. An unmatched label loads nothing, but its text is still shown, and a null list passes
        // null to load.
        when (mViewModel.mCurDefinitionType) {
            "\u9ad8\u6e05" -> {
                mBinding.vvPlayer.load(mViewModel.mPullStreamUrls.value?.get(0))
            }

            "\u8d85\u6e05" -> {
                mBinding.vvPlayer.load(mViewModel.mPullStreamUrls.value?.get(0))
            }

            "\u6807\u6e05" -> {
                mBinding.vvPlayer.load(mViewModel.mPullStreamUrls.value?.get(1))
            }
        }

        mBinding.tvDefinition.text = mViewModel.mCurDefinitionType
    }

    /**
     * 切换前后置：播放 + 录制
     */
    private fun switchCamera() {
        // 设置相机URL路径
        val cameraUrl = "camera://${if (mViewModel.mIsFontCamera) "front" else "back"}?def=1080p"
        mBinding.vvCamera.load(cameraUrl)

        // 按当前屏幕方向旋转相机画面
        rotateCamera(resources.configuration.orientation)
    }

    /**
     * 旋转相机画面：根据屏幕方向设置相机旋转角度
     */
    private fun rotateCamera(orientation: Int) {
        // Only 1 or 9 with the front camera gives 180 degrees; 0, 8 and the back camera give 0,
        // and any other value leaves the current angle unchanged.
        when (orientation) {
            0 -> {
                mBinding.vvCamera.setRotateAngle(0)
            }

            1, 9 -> {
                if (mViewModel.mIsFontCamera) {
                    mBinding.vvCamera.setRotateAngle(180)
                } else {
                    mBinding.vvCamera.setRotateAngle(0)
                }
            }

            8 -> {
                mBinding.vvCamera.setRotateAngle(0)
            }
        }
    }

    /**
     * 开始推流：更新状态并在 IO 线程推流
     */
    private fun startPushStream(pushUrl: String) {
        // 更改状态
        mViewModel.mIsStartPush = true
        // The flag is set before the push runs, so the next tap on the status button stops it.
        mBinding.ivLiveStatus.setImageResource(R.drawable.ic_start_push_stream)

        // 启动执行器，进行推流
        lifecycleScope.launch(Dispatchers.IO) {
            // Pushing runs on the IO dispatcher inside lifecycleScope, so the coroutine is tied to
            // this activity's lifecycle.
            mBinding.vvPublish.pushPlayStream(arrayListOf(pushUrl))
        }

        ToastUtil.show("\u5f00\u59cb\u63a8\u6d41")
    }

    /**
     * 结束推流：结束推流任务
     */
    private fun endPushStream(isTip: Boolean = false) {
        // 更改状态
        mViewModel.mIsStartPush = false
        mBinding.ivLiveStatus.setImageResource(R.drawable.ic_stop_push_stream)

        // 启动执行器，结束推流
        lifecycleScope.launch(Dispatchers.IO) {
            mBinding.vvPublish.pushStopStream()
        }

        // Only the stop from the status button passes true; stops caused by WebSocket messages use
        // the default and show no toast here.
        if (isTip) {
            ToastUtil.show("\u7ed3\u675f\u63a8\u6d41")
        }
    }

    /**
     * 屏幕切换时，触发：横竖拉伸原则
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait always uses portrait density, while other orientations pass isPortrait(),
            // which is false for this page.
            AutoSizeUtil.setDensity(App.mInstance, this, true)

            // 已确认退出：关闭页面
            if (mViewModel.mIsQuit) {
                // This is where quitting ends: confirming the dialog forces portrait, and finish
                // waits for that portrait configuration.
                finish()
            }
        } else {
            AutoSizeUtil.setDensity(App.mInstance, this, isPortrait())
        }
    }

    /**
     * 展示退出 Dialog
     */
    private fun showQuitDialog() {
        ConfirmDialog(
            resources.getString(R.string.are_you_sure_quit),
            resources.getString(R.string.cancel),
            resources.getString(R.string.confirm),
            false, true
        ).apply {
            setLeftViewListener {
                // Cancelling only restores full-screen mode, and the page stays open.
                ImmersiveModeUtil.enterFullScreen(this@PushStreamActivity)
            }

            setRightViewListener {
                // Confirming sets mIsQuit and requests portrait; the actual finish happens in
                // onConfigurationChanged.
                mViewModel.mIsQuit = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }.show(supportFragmentManager, "ConfirmDialog")
    }

    override fun onDestroy() {
        release()

        super.onDestroy()
    }

    /**
     * 资源的释放，避免关闭页面后，继续进行播放
     */
    private fun release() {
        // 关闭 WebSocket
        WebSocketManager.removeMessageCallBack(this)
        // The callback is removed before disconnecting, so no later message reaches onMessage.
        WebSocketManager.disconnectWebSocket()

        // 结束推流任务
        if (mViewModel.mIsStartPush) {
            // The stop call runs directly on the calling thread here, unlike in endPushStream.
            mBinding.vvPublish.pushStopStream()
        }

        // 清空播放器+相机的资源
        mBinding.vvPlayer.load(null)
        // The player and camera are unloaded before release, and the SDK is destroyed only after
        // all three views are released.
        mBinding.vvCamera.load(null)

        // 释放资源
        mBinding.vvPlayer.release()
        mBinding.vvCamera.release()
        mBinding.vvPublish.release()

        // 销毁直播SDK
        LiveSdkUtil.destroy()
    }

    /**
     * WebSocket 回调处理
     */
    override fun onMessage(message: String) {
        // Messages are routed by substring in this order, so a message containing several keys
        // takes only the first matching branch.
        if (message.contains("Message.onOpen")) {
            val type = object : TypeToken<WebSocketResponse<OpenWebSocketR>>() {}.type
            val webSocketResponse =
                GsonUtil.fromJson<WebSocketResponse<OpenWebSocketR>>(message, type)
            // Missing data or a failed parse leaves the fd at 0.
            mViewModel.mFd = webSocketResponse?.mData?.mFd ?: 0
        } else if (message.contains("Room.agentNotify")) {
            val type = object : TypeToken<WebSocketResponse<AgentNotifyR>>() {}.type
            val webSocketResponse =
                GsonUtil.fromJson<WebSocketResponse<AgentNotifyR>>(message, type)!!
            val tag = webSocketResponse.mData?.mTag ?: ""
            // Only a tag containing this text ends the push and shows the tag as a toast; any
            // other tag is ignored.
            if (tag.contains("无法连线")) {
                endPushStream()
                ToastUtil.show(tag)
            }
        } else if (message.contains("Room.refuseConnectMic")) {
            // A refusal ends the push without a toast.
            endPushStream()
        } else if (message.contains("Room.responseConnectMic")) {

        }
    }

    /**
     * 监听返回键 (按键抬起时触发)
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first key-up of a press opens the quit dialog; a null event gives -1 and falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (event?.repeatCount ?: -1) == 0) {
            showQuitDialog()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * This page reports landscape to the base class, and the same value drives the density choice
     * in onConfigurationChanged.
     */
    override fun isPortrait(): Boolean {
        return false
    }
}
