/*
 * Lets the user choose encoder, resolution, frame rate, quality and volume gain, then captures the
 * screen and pushes it as a live stream through a bound ScreenLiveService. A start tap asks the
 * view model for a push URL, then asks for screen-capture permission, then starts and binds the
 * service; each service connection calls startLive, which opens the stream with the chosen
 * settings. The view model holds the shared state (stream handle, URLs, network flag, preview
 * player, voice helper), so it outlives a recreated activity. WebSocket messages drive the network
 * flag, reconnection and the voice channel, and changeUI locks the settings while a stream is
 * live.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.live.f8.helper.annotation.MessageEventType
import com.google.gson.reflect.TypeToken
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketManager
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketResponse
import com.dorrefen.live.f8.helper.databinding.ActivityScreenLiveBinding
import com.dorrefen.live.f8.helper.model.AgoraJoinNotify
import com.dorrefen.live.f8.helper.model.message.BaseMessageEvent
import com.dorrefen.live.f8.helper.service.ScreenLiveService
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.ui.view.PrePlayView
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.LiveSdkUtil
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.RtcVoiceUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.getBitRateRecommendedValue
import com.dorrefen.live.f8.helper.utils.isH265EncoderSupport
import com.dorrefen.live.f8.helper.utils.isServiceRunning
import com.dorrefen.live.f8.helper.utils.saveNumberTwoDecimalPlaces
import com.dorrefen.live.f8.helper.utils.turnToLauncher
import com.dorrefen.live.f8.helper.viewmodel.ScreenLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenLiveActivity : BaseBindingActivity<ActivityScreenLiveBinding>(),
    WebSocketManager.MessageCallBack {
    override fun isNeedEvent(): Boolean {
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ScreenLiveActivity::class.java))
        }
    }

    /**
     * Obtained from ViewModelProvider, so the same instance and its mScreenLive, URLs and flags
     * survive a configuration change. Only onDestroy and onStop decide what to release.
     */
    val mViewModel by lazy {
        ViewModelProvider(this).get(ScreenLiveViewModel::class.java)
    }

    /**
     * Each connection, including a rebind from checkScreenLiveStatus on resume, stores the
     * service's stream handle and calls startLive, so the stream is reopened every time the
     * binding is made. A disconnect leaves mScreenLive as it was.
     */
    private val mScreenLiveServiceConn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtil.e("abc录屏直播服务连接成功！")
            mViewModel.mScreenLive = (service as ScreenLiveService.MessageBinder).service.mScreenLive
            startLive() // 启动录屏直播
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_screen_live
    }

    override fun initView() {
        LiveSdkUtil.init(this)
        super.initView()

        // The callback is added before the connection is started, so this activity is already
        // listening once the socket begins reporting events.
        WebSocketManager.addMessageCallBack(this)
        WebSocketManager.connectWebSocket()
        mViewModel.mVVPlayer = PrePlayView(this)

        mBinding.tbvTitle.also {
            it.setTvTitleText(R.string.screen_live_setting)
            it.setBackgroundColor(Color.WHITE)
            it.setTvLeftOnClickListener {
                pushingQuitConfirm()
            }
        }

        // The gain slider runs from 0 to 5. The labels show both ends, and
        // updateVolumeGainValue(0) resets the label and any live stream to no gain.
        mBinding.sbVolumeGain.max = 5
        mBinding.tvMinVolumeGain.text = "0"
        mBinding.tvMaxVolumeGain.text = mBinding.sbVolumeGain.max.toString()
        mBinding.ivBackLauncher.isEnabled = false
        // The H.265 choice is offered only when the device has an encoder for it. Otherwise the
        // user can pick only the other encoder button.
        mBinding.rbH265.visibility = if (isH265EncoderSupport()) View.VISIBLE else View.GONE
        updateVolumeGainValue(0)
        updateEncodeQualityValue()
    }


    override fun onResume() {
        // Run before super.onResume so an already running service is rebound and the buttons show
        // the live state straight away.
        checkScreenLiveStatus()
        super.onResume()

        // The pull URLs are fetched off the main thread after a 100 ms pause. startLive later
        // reads the second entry of this list for the preview player.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100)
            mViewModel.requestPullStreamUrl()
        }

    }


    override fun initListener() {
        mBinding.listener = this
        mBinding.ivLiveStatus.addClickStretchEffect()
        mBinding.ivBackLauncher.addClickStretchEffect()
        mBinding.sbVolumeGain.apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Setting the same progress again from updateVolumeGainValue does not re-enter
                // this listener, because SeekBar only reports changes.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // 滑动时设置音量增益
                    updateVolumeGainValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
        // Any change to encoder, quality or resolution refreshes the bit-rate tip. The frame-rate
        // group has no listener because it does not feed the bit-rate lookup.
        mBinding.rgEncodeStyle.setOnCheckedChangeListener { _, _ ->
            updateEncodeQualityValue()
        }
        mBinding.rgEncodeQuality.setOnCheckedChangeListener { _, _ ->
            updateEncodeQualityValue()
        }
        mBinding.rgResolutionRatio.setOnCheckedChangeListener { _, _ ->
            updateEncodeQualityValue()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // With the network up, the button toggles between stopping a pushing stream and
            // starting a new one. Without a network it always shows a toast and runs the full
            // stop.
            R.id.iv_live_status -> {
                if (mViewModel.mIsNetConnected) {
                    if (mViewModel.mScreenLive?.isPushing == true) {
                        stopLive()
                    } else {
                        switchPushContent(v)
                    }
                } else {
                    ToastUtil.show("网络连接异常 请检查您的网络")
                    stopLive()
                }
            }

            R.id.iv_back_launcher -> {
                turnToLauncher(this)
            }

            else -> {}
        }
    }

    /**
     * Looks the service up by the name "<package>.service.ScreenLiveService", so this check
     * depends on the service staying in that package. When the service runs, binding leads to
     * onServiceConnected and therefore to startLive.
     */
    private fun checkScreenLiveStatus() {
        val serviceCls: Class<ScreenLiveService> = ScreenLiveService::class.java
        val isServiceRunning =
            isServiceRunning(this, "$packageName.service.${serviceCls.simpleName}")
        if (isServiceRunning) {
            //如果录屏直播Service已经运行 则绑定Service
            val bindIntent = Intent(this, serviceCls)
            bindService(bindIntent, mScreenLiveServiceConn, BIND_AUTO_CREATE)
            changeUI(true)
        } else {
            changeUI(false)
        }
    }

    //切换推流内容
    private fun switchPushContent(view: View) { // 按钮去抖
        // The last accepted tap time is kept in the view's tag. For example, the first tap finds
        // no tag and uses 0, so it passes. A second tap 2000 ms later gives 2000, which is not
        // above 3000, so it is rejected with a toast.
        val currentTimeMillis = System.currentTimeMillis()
        var timeMillis = 0L
        (view.tag as? Long)?.let {
            timeMillis = it
        }
        if (currentTimeMillis - timeMillis > 3000) {
            // Orientation is taken at tap time and later picks width and height in startLive.
            mViewModel.mIsPortrait =
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // Once a push URL is obtained, the system screen-capture prompt is shown. Its result
            // comes back to onActivityResult under the same request code 10000.
            mViewModel.requestPushStreamUrl({
                (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).apply {
                    startActivityForResult(
                        createScreenCaptureIntent(),
                        10000
                    )
                }
            })
            // The tag is updated as soon as the request is sent, not when it succeeds, so a failed
            // attempt also blocks retries for 3 seconds.
            view.tag = currentTimeMillis
        } else {
            ToastUtil.show("操作过于频繁，请您稍后再试~")
        }
    }


    private fun startLive() {
        LogUtil.e("abc--------------startLive")
        // The defaults (H.264, 720x1280, 15 fps) apply when a radio group has no checked button.
        // Each when block below overrides them from the current selection.
        var encodeType: String = "video/avc"
        var videoWidth = 720
        var videoHeight = 1280
        var videoFps = 15
        when (mBinding.rgEncodeStyle.checkedRadioButtonId) {
            R.id.rb_h264 -> {
                encodeType = "video/avc"
            }

            R.id.rb_h265 -> {
                encodeType = "video/hevc"
            }
        }
        when (mBinding.rgResolutionRatio.checkedRadioButtonId) {
            R.id.rb_720P -> {
                // For 720P, portrait swaps the size to 720 wide by 1280 high, and landscape gives
                // 1280x720. 1080P works the same way.
                if (mViewModel.mIsPortrait) {
                    videoWidth = 720
                    videoHeight = 1280
                } else {
                    videoWidth = 1280
                    videoHeight = 720
                }
            }

            R.id.rb_1080P -> {
                if (mViewModel.mIsPortrait) {
                    videoWidth = 1080
                    videoHeight = 1920
                } else {
                    videoWidth = 1920
                    videoHeight = 1080
                }
            }
        }
        when (mBinding.rgFrameRate.checkedRadioButtonId) {
            R.id.rb_15 -> {
                videoFps = 15
            }

            R.id.rb_25 -> {
                videoFps = 25
            }

            R.id.rb_30 -> {
                videoFps = 30
            }
        }

        //单位是bps
        val bitRate = getBitRateRecommendedValue() * 1000
        mViewModel.mScreenLive?.let {
            // setParameters runs on both outcomes of open, before success is checked. Only a
            // successful open goes on to start the stream.
            it.open(mViewModel.mPushStreamUrl) { success, code ->
                it.setParameters(videoWidth, videoHeight, videoFps, bitRate, encodeType)
                if (success) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        it.startStreaming()
                        // The preview plays the second pull URL, or an empty string when the list
                        // is not loaded yet.
                        mViewModel.mVVPlayer?.load(mViewModel.mPullStreamUrls.value?.get(1) ?: "")
                        LogUtil.i("http", mViewModel.mPullStreamUrls.value?.get(1).toString())

                        // UI work goes back to the main thread. The gain is re-applied here
                        // because the stream handle now exists and can take it.
                        withContext(Dispatchers.Main) {
                            updateVolumeGainValue(mBinding.sbVolumeGain.progress)
                            changeUI(true)
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Each known failure code shows its own toast. An unknown code shows
                        // nothing, but the stream is still stopped.
                        when (code) {
                            -1004 -> ToastUtil.show("推流地址错误，请检查")
                            -1002 -> ToastUtil.show("设置URL地址失败");
                            -1003 -> ToastUtil.show("无网络");
                            -10001 -> ToastUtil.show("创建RTMP失败")
                        }
                        stopLive()
                    }
                }
            }
        }
    }

    fun stopLive() {
        // The server is told to stop only when a push URL was obtained.
        if (!TextUtils.isEmpty(mViewModel.mPushStreamUrl)) {
            mViewModel.requestScreenLiveStop()
        }
        mViewModel.mScreenLive?.stopStreaming(true)
        mViewModel.mVVPlayer?.load("")
        // The handle is cleared before unbinding, so a second stopLive call skips the unbind. The
        // service is still asked to stop either way.
        if (mViewModel.mScreenLive != null) {
            mViewModel.mScreenLive = null
            ScreenLiveService.unbind(this, mScreenLiveServiceConn)
        }
        ScreenLiveService.stop(this)
        changeUI(false)
        mViewModel.mRtcVoiceUtil?.destroy()
        mViewModel.mRtcVoiceUtil = null
        LogUtil.e("abc关闭直播")
    }

    /**
     * Builds the lookup key from the visible texts of the checked buttons. A group with nothing
     * checked gives "". The result is in kbps, as updateEncodeQualityValue shows.
     */
    private fun getBitRateRecommendedValue(): Int {
        val encodeType = when (mBinding.rgEncodeStyle.checkedRadioButtonId) {
            R.id.rb_h264 -> mBinding.rbH264.text.toString()
            R.id.rb_h265 -> mBinding.rbH265.text.toString()
            else -> ""
        }
        val videoSize = when (mBinding.rgResolutionRatio.checkedRadioButtonId) {
            R.id.rb_720P -> {
                mBinding.rb720P.text.toString()
            }

            R.id.rb_1080P -> {
                mBinding.rb1080P.text.toString()
            }

            else -> ""
        }
        val encodeQuality = when (mBinding.rgEncodeQuality.checkedRadioButtonId) {
            R.id.rb_encode_quality_standard -> {
                mBinding.rbEncodeQualityStandard.text.toString()
            }

            R.id.rb_encode_quality_higher -> {
                mBinding.rbEncodeQualityHigher.text.toString()
            }

            R.id.rb_encode_quality_highest -> {
                mBinding.rbEncodeQualityHighest.text.toString()
            }

            else -> {
                ""
            }
        }
        return getBitRateRecommendedValue(encodeType, videoSize, encodeQuality)
    }

    private fun updateEncodeQualityValue() {
        val kbpsValue = getBitRateRecommendedValue()
        // The tip divides by 1024, while startLive multiplies by 1000. For example, 2048 Kbps
        // gives 2.0 before two-decimal formatting.
        val mbpsValue = saveNumberTwoDecimalPlaces((kbpsValue / 1024F).toString())
        mBinding.tvEncodeQualityTip.text = "码率:${kbpsValue}Kbps,带宽:${mbpsValue}Mb/s"

    }

    /**
     * Keeps the label, the slider and the live stream's gain in step. With no stream bound, only
     * the UI changes.
     */
    fun updateVolumeGainValue(volume: Int) {
        mBinding.tvVolumeGainValue.text = "+$volume"
        mBinding.sbVolumeGain.progress = volume
        mViewModel.mScreenLive?.setGainVolume(volume)
    }

    /**
     * While live, all encoder, resolution, frame-rate and push-content buttons are disabled so
     * settings cannot change mid-stream. The back-to-launcher button is enabled only while live.
     */
    fun changeUI(isLive: Boolean) {
        for (i in 0 until mBinding.rgEncodeStyle.childCount) {
            mBinding.rgEncodeStyle.getChildAt(i).isEnabled = !isLive
        }
        for (i in 0 until mBinding.rgResolutionRatio.childCount) {
            mBinding.rgResolutionRatio.getChildAt(i).isEnabled = !isLive
        }
        for (i in 0 until mBinding.rgFrameRate.childCount) {
            mBinding.rgFrameRate.getChildAt(i).isEnabled = !isLive
        }
        for (i in 0 until mBinding.rgPushContent.childCount) {
            mBinding.rgPushContent.getChildAt(i).isEnabled = !isLive
        }
        mBinding.ivBackLauncher.isEnabled = isLive
        if (isLive) {
            mBinding.ivLiveStatus.setImageResource(R.drawable.ic_screen_live_stop)
            mBinding.ivBackLauncher.setImageResource(R.drawable.ic_back_launcher_enable)
        } else {
            mBinding.ivLiveStatus.setImageResource(R.drawable.ic_screen_live_start)
            mBinding.ivBackLauncher.setImageResource(R.drawable.ic_back_launcher_unenable)
        }
    }

    /**
     * Called when the socket reports it is open again. It tells the server to stop the old push
     * whenever a URL exists, even if no reconnection follows.
     */
    fun tryToReconnection() {
        if (!TextUtils.isEmpty(mViewModel.mPushStreamUrl)) {
            mViewModel.requestScreenLiveStop()
        }

        // Only the stream handle decides whether to resume. With no handle bound, this counts as
        // no reconnection.
        val isNeedReconnection = mViewModel.mScreenLive?.isNeedReconnection == true
        if (!isNeedReconnection) {
            return
        }
        ToastUtil.show("网络已连接 正在重新推流")
        // The service stays bound, so a fresh push URL leads straight to startLive without a new
        // capture prompt. Each failed URL request retries after 2 seconds until one succeeds.
        mViewModel.mScreenLive?.stopStreaming(false)
        mViewModel.requestPushStreamUrl({ startLive() }, {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                tryToReconnection()
            }
        })
    }

    private fun pushingQuitConfirm() {
        // A confirmation is asked only while pushing. Otherwise leaving stops everything and
        // closes the activity at once.
        if (mViewModel.mScreenLive?.isPushing == true) {
            ConfirmDialog(
                resources.getString(R.string.are_you_sure_quit),
                resources.getString(R.string.cancel),
                resources.getString(R.string.confirm)
            ).also {
                it.setRightViewListener {
                    stopLive()
                    finish()
                }
            }.show(supportFragmentManager, "ConfirmDialog")
        } else {
            stopLive()
            finish()
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The 10000 code matches the capture prompt started in switchPushContent. A refused prompt
        // leaves everything stopped.
        if (requestCode == 10000) {
            if (resultCode != Activity.RESULT_OK) {
                //未同意申请，不处理
                return
            }
            val serviceCls: Class<ScreenLiveService> = ScreenLiveService::class.java
            val isServiceRunning = isServiceRunning(this, "$packageName.service.${serviceCls.simpleName}")
            // If the service is already running, no new start or bind is made here, and the
            // existing binding from checkScreenLiveStatus is relied on.
            if (!isServiceRunning) {
                //如果录屏直播Service还没有运行，则开启录屏直播Service
                LogUtil.e("abc 开启推流")
                ScreenLiveService.start(this, serviceCls, resultCode, data)
                //绑定Service
                ScreenLiveService.bind(this, serviceCls, mScreenLiveServiceConn)
            }
        }
    }

    override fun handleMessage(message: BaseMessageEvent<*>) {
        when (message.mType) {
            // 屏幕横竖屏切换
            MessageEventType.SCREEN_ORIENTATION_CHANGE -> {
                // The orientation message carries the new orientation as an Int. The stream is only
                // re-encoded while the network is up.
                mViewModel.mIsPortrait = (message.mData == Configuration.ORIENTATION_PORTRAIT)
                if (mViewModel.mIsNetConnected) {
                    mViewModel.mScreenLive?.reEncoding(mViewModel.mIsPortrait)
                }
            }
        }
    }

    override fun onPause() {
        // The preview player is detached from its holder's callbacks while the activity is not in
        // front.
        mViewModel.mVVPlayer?.holder?.removeCallback(mViewModel.mVVPlayer)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The full teardown (socket, voice channel, player, live SDK) happens only when the
        // activity is finishing. onDestroy handles the recreation case.
        if (isFinishing) {
            WebSocketManager.removeMessageCallBack(this)
            WebSocketManager.disconnectWebSocket()
            mViewModel.mRtcVoiceUtil?.destroy()
            mViewModel.mRtcVoiceUtil = null
            mViewModel.mVVPlayer?.release()
            mViewModel.mVVPlayer = null
            LiveSdkUtil.destroy()
        }
    }

    override fun onDestroy() {
        // When recreated without finishing, this instance lets go of the callback, binding and
        // player; the new instance sets them up again.
        if (!isFinishing) {
            WebSocketManager.removeMessageCallBack(this)
            if (mViewModel.mScreenLive != null) {
                ScreenLiveService.unbind(this, mScreenLiveServiceConn)
            }
            mViewModel.mVVPlayer?.release()
            mViewModel.mVVPlayer = null
        }
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back key-up is handled, and it is consumed so the quit confirmation
        // replaces the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            pushingQuitConfirm()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onMessage(message: String) {
        // Messages are matched by substring in this order, and only the first matching branch
        // runs.
        when {
            message.contains("Room.agoraJoinNotify") -> {
                //打开连接
                mViewModel.mVVPlayer?.load(null)
                val type = object :
                    TypeToken<WebSocketResponse<AgoraJoinNotify>>() {}.type
                val response: WebSocketResponse<AgoraJoinNotify> =
                    GsonUtil.fromJson(message, type) as WebSocketResponse<AgoraJoinNotify>
                mViewModel.mRtcVoiceUtil = RtcVoiceUtil()
                mViewModel.mRtcVoiceUtil?.apply {
                    // A missing token or channel becomes "", and a missing or non-numeric id
                    // becomes -1.
                    joinChannel( response.mData?.mAgoraToken?:"",response.mData?.mChannel ?: "",response.mData?.mAgoraId?.toIntOrNull() ?: -1)
                    LogUtil.i("websocket","链接打开")
                }
            }

            message.contains("Room.agoraLeaveNotify") -> {
                //关闭连接
                mViewModel.mRtcVoiceUtil?.destroy()
                mViewModel.mRtcVoiceUtil = null
                LogUtil.i("websocket","链接断开")
            }

            message.contains("WebSocket.NetError") -> {
                //网络断开连接
                mViewModel.mIsNetConnected = false
                if (mViewModel.mScreenLive?.isPushing == true) {
                    ToastUtil.show("网络断开连接 直播中断")
                }
            }

            // Besides setting the flag, every reopened socket tries to resume an interrupted
            // stream.
            message.contains("WebSocket.onOpen") -> {
                //网络已连接
                mViewModel.mIsNetConnected = true
                tryToReconnection()

            }

        }

    }
    /**
     * Moves the window to the origin and stretches it to fill the screen.
     */
    private fun toFullWindow() {
        val layoutParams = window.attributes
        layoutParams.x = 0
        layoutParams.y = 0
        window.attributes = layoutParams
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun toSmallWindow() {
        val layoutParams = window.attributes
        // The flags are replaced outright, not added to the existing ones.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS // 窗口外的触摸事件不拦截，允许窗口超出屏幕
        // The small window is 35% of the display height and 40% of its width, with no dimming
        // behind it.
        layoutParams.height = (windowManager.defaultDisplay.height * 0.35).toInt()
        layoutParams.width = (windowManager.defaultDisplay.width * 0.4).toInt()
        layoutParams.dimAmount = 0.0f
        window.attributes = layoutParams
    }

}
