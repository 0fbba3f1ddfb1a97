/*
 * Runs a landscape live screen that shows the local camera, publishes it as a push stream, plays a
 * pull stream back, and reports the device position while pushing. Startup goes initView (SDK,
 * MQTT, camera preview, seek bars), then initListener (sensor rotation, pull URL observer,
 * tap-to-focus), then initData (RTC voice, WebSocket, pull URL request, location updates). Tapping
 * the live button fetches a push URL, starts publishing, and sets saltFlag and mMqttFlag;
 * WebSocket messages in onMessage then drive position reports, RTC channel joins and forced stops.
 * Position readings go out through sendBaiduPosition over the WebSocket and through
 * sendLocationView to the view model and MQTT, and only once both a location and a push URL exist.
 * Layout buttons rearrange the camera and player containers with ConstraintSet, and release()
 * tears everything down from onDestroy.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.google.gson.reflect.TypeToken
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.data.mqtt.MqttConfig
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketManager
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketResponse
import com.dorrefen.live.f8.helper.databinding.ActivityPushFlowBinding
import com.dorrefen.live.f8.helper.model.AgentNotifyR
import com.dorrefen.live.f8.helper.model.AgoraJoinNotify
import com.dorrefen.live.f8.helper.model.OpenWebSocketR
import com.dorrefen.live.f8.helper.model.PushSettingInfo
import com.dorrefen.live.f8.helper.model.RAirPlane
import com.dorrefen.live.f8.helper.model.RLocationAddress
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.ui.dialog.DefinitionDialog
import com.dorrefen.live.f8.helper.ui.dialog.PushSettingDialog
import com.dorrefen.live.f8.helper.ui.dialog.ScreenTypeDialog
import com.dorrefen.live.f8.helper.utils.AutoSizeUtil
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.LiveSdkUtil
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.MusicVolumeUtil
import com.dorrefen.live.f8.helper.utils.RtcVoiceUtil
import com.dorrefen.live.f8.helper.utils.SensorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.bd_decrypt
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.getDeviceBrand
import com.dorrefen.live.f8.helper.utils.getDeviceCurStreamSystem
import com.dorrefen.live.f8.helper.utils.getDeviceIMEI
import com.dorrefen.live.f8.helper.utils.getDeviceModel
import com.dorrefen.live.f8.helper.utils.setDeviceStreamSystem
import com.dorrefen.live.f8.helper.viewmodel.PushStreamViewModel
import io.agora.rtc2.Constants
import io.agora.rtc2.video.VideoCanvas
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Implements WebSocketManager.MessageCallBack so onMessage receives every socket message, and
 * OnRangeChangedListener for the volume bar only; the zoom bar gets its own anonymous listener.
 */
class PushFlowActivity : BaseBindingActivity<ActivityPushFlowBinding>(), WebSocketManager.MessageCallBack,
    OnRangeChangedListener {
    private var flowFlag = 0
    /**
     * Assigned from each non-null location in the listener; it is only read in onMessage after
     * positionFlag is 1, and both are set in the same step, so the lateinit read does not throw
     * there.
     */
    lateinit var mBDLocation: BDLocation
    /**
     * 0 until the first location reading arrives, then 1; together with saltFlag it gates the
     * position report on the netstream status message.
     */
    private var positionFlag = 0
    /**
     * 0 until a push URL arrives in the live-button callback, then 1; nothing here sets it back to
     * 0, so later location readings keep reaching sendLocationView after a push ends.
     */
    private var saltFlag = 0
    private var mPosition = ""
    /**
     * Holds the whole push URL; sendBaiduPosition cuts its salt value out of it.
     */
    private var mSalt = ""
    private val localUserInfo by lazy { App.localUserInfo }
    /**
     * Loaded once; the settings dialog edits this same object, and its callback saves it and
     * passes it to vvPublish.
     */
    private val mPushSettingInfo by lazy { PushSettingInfo.getPushSetting() }
    /**
     * Lazy, so the provider is only created on first use after the activity exists; the view model
     * holds the playback, push, RTC, MQTT and location state that every method here shares.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[PushStreamViewModel::class.java] }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras or flags.
         */
        fun start(context: Context) {
            val intent = Intent(context, PushFlowActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returning false keeps the screen landscape; onConfigurationChanged also passes this value to
     * AutoSizeUtil for every non-portrait change.
     */
    override fun isPortrait(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_push_flow
    }

    override fun initView() {
        // LiveSdkUtil.init runs before super.initView(), and release() calls LiveSdkUtil.destroy
        // last, after every view that plays or pushes has been released.
        LiveSdkUtil.init(this)
        super.initView()
        // MQTT connects here, before any push starts; the live button only reconnects it if it
        // dropped.
        mqttConnection()
        // vvPublish takes vvCamera as its source, so what switchCamera loads into vvCamera is what
        // gets pushed.
        mBinding.vvPublish.setSourcePlay(mBinding.vvCamera)
        mBinding.vvPublish.upPushData(mPushSettingInfo)
        mBinding.ivLiveStatus.addClickStretchEffect()
        mBinding.ivQuitPushStream.addClickStretchEffect()
        mBinding.ivSwitchCameraFrontBack.addClickStretchEffect()
        mBinding.ivSwitchScreenBigSmall.addClickStretchEffect()
        // Converts the device stream volume into seek-bar steps of mEveryVolume each; a device
        // value of 10 with mEveryVolume 2 gives step 5. mVolume keeps this step so unmuting can
        // restore it.
        val volume = getDeviceCurStreamSystem() / mViewModel.mEveryVolume
        mViewModel.mVolume = volume.toInt()
        //进入更新状态
        mBinding.ivPlayerAudio.isSelected = true
        mBinding.sbLineVolume.setProgress(volume.toFloat())
        mBinding.sbLineVolume.setOnRangeChangedListener(this)
        mBinding.sbLineCamera.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only user drags change the zoom.
                if (!isFromUser) return
                // The left thumb's progress becomes the zoom level passed to cameraToBig; the !!
                // throws if the listener is called with a null view.
                val progress = view?.leftSeekBar?.progress?.toInt()
                mBinding.vvPublish.cameraToBig(progress!!)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }
        })
    }


    /**
     * Maps a bar step back to device volume, e.g. step 5 times mEveryVolume 2 sets 10, and the
     * speaker icon turns off only at step 0. Programmatic setProgress calls are skipped, so
     * syncing the bar from the volume keys or the mute button does not write device volume again.
     */
    override fun onRangeChanged(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        if (!isFromUser) return
        val progress = view.leftSeekBar.progress.toInt()
        setDeviceStreamSystem((progress * mViewModel.mEveryVolume).toInt())
        mBinding.ivPlayerAudio.isSelected = progress != 0

    }

    override fun initListener() {
        mBinding.listener = this
        // SensorUtil observes the lifecycle and reports an orientation value, which rotateCamera
        // matches against its cases.
        lifecycle.addObserver(SensorUtil(this) {
            rotateCamera(it.toInt())
        })
        // Every non-null URL list starts playback 500 ms later; the definition dialog and the
        // low-version small layout also call startLive directly.
        mViewModel.mPullStreamUrls.observe(this) { pullStreamUrls ->
            pullStreamUrls?.let {
                ExecutorUtil.mainThread(500) {
                    startLive()
                }
            }
        }
        // Places the focus icon near the tapped point with start margin x − 90 and top margin y +
        // 40 (ids 6 and 3 are ConstraintSet.START and TOP), so a tap at (300, 200) gives margins
        // 210 and 240; the icon is hidden again after 1000 ms.
        mBinding.vvPublish.setFocusTask { x, y ->
            val newX = x.toFloat()
            val newY = y.toFloat()
            val constraintSet = ConstraintSet()
            constraintSet.clone(mBinding.slRootCamera)
            constraintSet.setMargin(R.id.iv_focus_camera, 6, newX.toInt() - 90)
            constraintSet.setMargin(R.id.iv_focus_camera, 3, newY.toInt() + 40)
            constraintSet.applyTo(mBinding.slRootCamera)
            mBinding.ivFocusCamera.visibility = View.VISIBLE
            ExecutorUtil.mainThread(1000) {
                mBinding.ivFocusCamera.visibility = View.INVISIBLE
            }
        }
        // The IMEI string is the serial passed to reportLocationStartMethod when a push starts and
        // used in sendLocationView.
        mViewModel.mAirPlaneSn = getDeviceIMEI().toString()
    }

    override fun initData() {
        // A fresh RtcVoiceUtil is stored in the view model so release() can destroy it; its
        // starting volume is the volume bar step set in initView.
        mViewModel.mRtcVoiceUtil = RtcVoiceUtil()
        mViewModel.mRtcVoiceUtil?.apply {
            settingVolume(mBinding.sbLineVolume.leftSeekBar.progress.toInt())
            // The remote surface is raised as a media overlay and bound to the remote uid,
            // narrowed to Int for VideoCanvas, inside runOnUiThread.
            setListener { remoteUid -> // 处理远程用户加入的逻辑
                val uid = remoteUid.toInt()
                LogUtil.e("rtc----------", "----uid:$uid")
                // 确保在主线程中更新 UI
                runOnUiThread {
                    // 设置远程视图在前面
                    mBinding.remoteSurface.setZOrderMediaOverlay(true)
                    // 设置远程视图
                    val videoCanvas = VideoCanvas(mBinding.remoteSurface, Constants.RENDER_MODE_HIDDEN, uid)
                    setupRemoteVideo(videoCanvas)
                }
            }
        }
        // The callback is added before connecting, so the first "Message.onOpen" message reaches
        // onMessage and sets mFd.
        WebSocketManager.addMessageCallBack(this)
        WebSocketManager.connectWebSocket()
        // The pull URL request runs 250 ms later; its result arrives through the mPullStreamUrls
        // observer from initListener, which then calls startLive.
        ExecutorUtil.mainThread(250) {
            mViewModel.requestPullStreamUrl()
        }

        getLocationFromBaidu()
    }

    /**
     * Creates a new LocationClient on each call and keeps it in the view model so release() can
     * stop it; with scanSpan 2000 the listener is called repeatedly, about every 2 s.
     */
    fun getLocationFromBaidu() {
        mViewModel.mLocationClient = LocationClient(applicationContext)
        //利用百度api
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Battery_Saving //低功耗
        option.coorType = "bd09ll" //返回经纬度
        option.scanSpan = 2000 //扫描时间
        option.openGps = true //可选，设置是否使用gps
        option.setLocationNotify(false) //可选，设置是否当gps有效时输出GPS结果
        option.setIgnoreKillProcess(false) //可选，杀死进程时结束服务
        option.setWifiCacheTimeOut(5 * 60 * 1000) //单位ms
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息
        option.setNeedNewVersionRgc(true)
        mViewModel.mLocationClient?.locOption = option
        mViewModel.mLocationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            // Each non-null location overwrites mBDLocation and sets positionFlag; once a push URL
            // exists (saltFlag 1), each location with an address also goes to sendLocationView.
            // sendBaiduPosition is only called from the netstream status message.
            override fun onReceiveLocation(location: BDLocation?) {
                location?.let { it ->
                    mBDLocation = it
                    positionFlag = 1
                }
                if (saltFlag == 1 && location?.addrStr != null) {
                    sendLocationView(location)
                }
            }
        })
        mViewModel.mLocationClient?.start()
    }

    /**
     * Sends the longitude, latitude, the address text after the first "省" and a salt over the
     * WebSocket; with no "省" in the address, indexOf gives −1, the start becomes 0 and the whole
     * address is sent. A null address sends nothing.
     */
    fun sendBaiduPosition(location: BDLocation) {
        if (location.addrStr != null) {
            val index = location.addrStr.indexOf("省")
            App.localUserInfo.apply {
                // The salt lies between the last "<id>_" and the last "?" of the push URL, where
                // id is mRoomId when mMemberParentUid is 0, else mMemberParentUid: with mRoomId
                // 123 and mSalt ".../123_abc?t=1" the start is the index of "123_" plus 3 plus 1
                // and the result is "abc". If mSalt has no "?", the end index is −1 and substring
                // throws.
                val salt = if (mMemberParentUid == 0) {
                    val formatStr = "${mRoomId}_"
                    mSalt.substring(
                        mSalt.lastIndexOf(formatStr) + mRoomId.toString().length + 1,
                        mSalt.lastIndexOf("?")
                    )
                } else {
                    val formatStr = "${mMemberParentUid}_"
                    mSalt.substring(
                        mSalt.lastIndexOf(formatStr) + mMemberParentUid.toString().length + 1,
                        mSalt.lastIndexOf("?")
                    )
                }
                val afterStr = location.addrStr.substring(location.addrStr.indexOf("省") + 1)
                WebSocketManager.sendPosition(
                    token = mToken,
                    location.longitude.toString(),
                    location.latitude.toString(),
                    afterStr,
                    salt
                )
            }
        }

    }

    /**
     * Every resume forces the front camera and reloads it, so a back-camera choice does not
     * survive leaving and returning; full screen is re-entered before super.onResume().
     */
    override fun onResume() {
        ImmersiveModeUtil.enterFullScreen(this)
        mViewModel.mIsFontCamera = true //默认开前置
        switchCamera()
        super.onResume()
    }

    override fun onClick(view: View?) {
        val elementId = view?.id
        when (elementId) {
            R.id.iv_live_status -> {
                // Toggles on mIsStartPush: starting waits for requestPushStreamUrl's callback,
                // stopping runs at once with the stop toast.
                val isPush = !mViewModel.mIsStartPush
                if (isPush) {
                    // 开始推流
                    mViewModel.requestPushStreamUrl({ it ->
                        saltFlag = 1
                        // The push URL also serves as the salt source for sendBaiduPosition.
                        mSalt = it.mPushUrl
                        if (isPush) {
                            startPushStream(it.mPushUrl)
                        }
                        // MQTT is reconnected if needed, the OSD topic for this IMEI subscribed, a
                        // location start reported, and mMqttFlag set to 1 so sendLocationView may
                        // publish.
                        if (!mViewModel.mMqttManager.isConnected) {
                            mViewModel.mMqttManager.connect()
                        }
                        mViewModel.mMqttManager.subscribe("thing/product/${getDeviceIMEI()}/osd")
                        mViewModel.reportLocationStartMethod(mViewModel.mAirPlaneSn.toString())
                        mViewModel.mMqttFlag = 1
                    })
                } else {
                    // 结束推流
                    endPushStream(true)
                    // With mMqttFlag 0, sendLocationView calls connect() instead of publishing;
                    // the MQTT connection itself is left open.
                    mViewModel.mMqttFlag = 0
                }
            }

            // 退出推流页面
            R.id.iv_quit_push_stream -> {
                showQuitDialog()
            }
            // 前后摄切换
            R.id.iv_switch_camera_front_back -> {
                mViewModel.mIsFontCamera = !mViewModel.mIsFontCamera
                switchCamera()
            }
            // 选择清晰度
            R.id.tv_definition -> {
                // The tag lookup keeps a second tap from stacking another dialog while one is
                // showing; the other dialogs below use the same check.
                if (supportFragmentManager.findFragmentByTag(DefinitionDialog::class.java.simpleName) == null) {
                    // A chosen definition reloads the pull stream through startLive, which picks
                    // the URL index from the definition text.
                    DefinitionDialog(mViewModel.mCurDefinitionType) {
                        mViewModel.mCurDefinitionType = it
                        startLive()
                    }.show(supportFragmentManager, DefinitionDialog::class.java.simpleName)
                }
            }

            // 音量
            R.id.iv_player_audio -> {
                // Muting saves the bar step in mVolume and zeroes bar, device and RTC volume;
                // unmuting restores it, e.g. mVolume 5 with mEveryVolume 2 sets device and RTC
                // volume to 10.
                mBinding.ivPlayerAudio.isSelected = !mBinding.ivPlayerAudio.isSelected
                if (mBinding.ivPlayerAudio.isSelected) {
                    mBinding.sbLineVolume.setProgress(mViewModel.mVolume.toFloat())
                    val progress = (mViewModel.mVolume * mViewModel.mEveryVolume).toInt()
                    setDeviceStreamSystem(progress)
                    mViewModel.mRtcVoiceUtil?.settingVolume(progress)
                } else {
                    mViewModel.mVolume = mBinding.sbLineVolume.leftSeekBar.progress.toInt()
                    mBinding.sbLineVolume.setProgress(0f)
                    setDeviceStreamSystem(0)
                    mViewModel.mRtcVoiceUtil?.settingVolume(0)
                }
            }

            R.id.root_layout -> {
                // The menu, volume and camera panels show or hide together, keyed on the menu's
                // current visibility.
                if (mBinding.viewMenuLayout.visibility == View.VISIBLE) {
                    mBinding.viewMenuLayout.visibility = View.GONE
                    mBinding.clVolumeLayout.visibility=View.GONE
                    mBinding.clCameraLayout.visibility=View.GONE
                } else {
                    mBinding.viewMenuLayout.visibility = View.VISIBLE
                    mBinding.clVolumeLayout.visibility=View.VISIBLE
                    mBinding.clCameraLayout.visibility=View.VISIBLE
                }
            }

            R.id.iv_camera_focus -> {
                // Resets both the zoom and the zoom bar; this setProgress is not from the user, so
                // the bar listener does not call cameraToBig a second time.
                mBinding.vvPublish.cameraToBig(0) //重置缩放
                mBinding.sbLineCamera.setProgress(0f)
            }

            R.id.iv_switch_screen_big_small -> {
                // mSwitchNum counts taps and cycles modulo 3: remainder 1 puts the camera in a
                // small corner, 2 puts the player there, 0 splits the screen. Starting from 0,
                // taps 1 to 4 give small, big, split, small. Below API 26 separate variants run:
                // the very first small switch uses switchCameraToSmallFirst, later small and big
                // switches re-enter full screen.
                mViewModel.mSwitchNum++
                if (Build.VERSION.SDK_INT < 26){
                    when (mViewModel.mSwitchNum % 3) {
                        0 -> {
                            //平分
                            switchCameraOnAverage()
                        }
                        1 -> {
                            if (mViewModel.mSwitchNum == 1){
                                //小窗口在右下角
                                switchCameraToSmallFirst()
                            }else{
                                //小窗口在右下角
                                switchCameraToSmallLowVersion()
                                ImmersiveModeUtil.enterFullScreen(this)
                            }
                        }
                        2 -> {
                            switchCameraToBigLowVersion()
                            ImmersiveModeUtil.enterFullScreen(this)
                        }
                    }
                }else{
                    when (mViewModel.mSwitchNum % 3) {
                        0 -> {
                            //平分
                            switchCameraOnAverage()
                        }
                        1 -> {
                            //小窗口在右下角
                            switchCameraToSmall()
                        }
                        2 -> {
                            switchCameraToBig()
                        }
                    }
                }


            }

            R.id.tv_cut -> {
                if (supportFragmentManager.findFragmentByTag(ScreenTypeDialog::class.java.simpleName) == null) {
                    // screenType 0 routes audio to vvPlayer with the bar volume and hides the
                    // remote surface; any other value shrinks vvPlayer to 1 dp, mutes it, shows
                    // remoteSurface and gives the bar volume to RTC, so only one of the two plays
                    // sound. The layout switchers also read screenType to decide which surface's
                    // z-order to change.
                    ScreenTypeDialog(mViewModel.screenType) {
                        mViewModel.screenType = it
                        val lp = mBinding.vvPlayer.layoutParams
                        if (it == 0) {
                            lp.width = dp2px(0.0f).toInt()
                            lp.height = dp2px(0.0f).toInt()
                            mViewModel.mRtcVoiceUtil?.settingVolume(0)
                            mBinding.remoteSurface.visibility = View.GONE
                            mBinding.vvPlayer.setVolume(mBinding.sbLineVolume.leftSeekBar.progress.toInt())
                            mBinding.tvCut.text = getString(R.string.phone_conduct)
                            mBinding.tvCut.setDrawLeft(
                                R.drawable.ic_phone_conduct,
                                9f,
                                15f
                            )
                        } else {
                            lp.width = dp2px(1.0f).toInt()
                            lp.height = dp2px(1.0f).toInt()
                            mViewModel.mRtcVoiceUtil?.settingVolume(mBinding.sbLineVolume.leftSeekBar.progress.toInt())
                            mBinding.remoteSurface.visibility = View.VISIBLE
                            mBinding.vvPlayer.setVolume(0)
                            mBinding.tvCut.text = getString(R.string.web_conduct)
                            mBinding.tvCut.setDrawLeft(
                                R.drawable.ic_web_conduct,
                                9f,
                                15f
                            )
                        }
                        mBinding.vvPlayer.layoutParams = lp
                    }.show(
                        supportFragmentManager,
                        ScreenTypeDialog::class.java.simpleName
                    )
                }

            }

            //推流设置
            R.id.tv_publish_setting -> {
                // Push settings can only change while not pushing; the return ends onClick after
                // the toast.
                if (mViewModel.mIsStartPush) {
                    ToastUtil.show(getString(R.string.push_not_setting))
                    return
                }
                if (supportFragmentManager.findFragmentByTag(PushSettingDialog::class.java.simpleName) == null) {
                    // The dialog edits mPushSettingInfo in place; the callback saves it and hands
                    // it to vvPublish for the next push.
                    PushSettingDialog(mPushSettingInfo) {
                        mPushSettingInfo.save()
                        mBinding.vvPublish.upPushData(mPushSettingInfo)
                    }.show(supportFragmentManager, PushSettingDialog::class.java.simpleName)
                }

            }
        }
    }


    /**
     * Camera as a 192×108 dp corner view at the bottom-end with 70 dp bottom and 50 dp end
     * margins, and the player container filling the root. Both video views are removed and
     * re-added at index 0 so they sit below their containers' other children. Only the camera
     * container can be dragged, vvPublish gets focus flag 1, and the publish setting button is
     * hidden.
     */
    fun switchCameraToSmall() {
        mBinding.slRootCamera.removeView(mBinding.vvPublish)
        mBinding.slRootPlayer.removeView(mBinding.vvPlayer)
        mBinding.tvPublishSetting.visibility = View.GONE
        val constraintSet = ConstraintSet()
        mBinding.viewDivideLine.visibility = View.GONE
        constraintSet.clone(mBinding.rootLayout)
        constraintSet.clear(R.id.sl_root_player)
        constraintSet.clear(R.id.sl_root_camera)
        mBinding.slRootCamera.addView(mBinding.vvPublish, 0)
        mBinding.slRootPlayer.addView(mBinding.vvPlayer, 0)
        mBinding.slRootPlayer.setIsCanMove(false)
        mBinding.slRootCamera.setIsCanMove(true)
        mBinding.vvPublish.setHandleFocusFlag(1)

        // The camera surface goes on top and the active player surface (vvPlayer for screenType 0,
        // else remoteSurface) is lowered, so the small view draws above the large one; the control
        // panels are raised last, over both.
        mBinding.slRootCamera.bringToFront()
        mBinding.vvPublish.setZOrderOnTop(true)
        mBinding.vvPublish.setZOrderMediaOverlay(true)
        if (mViewModel.screenType == 0) {
            mBinding.vvPlayer.setZOrderOnTop(false)
            mBinding.vvPlayer.setZOrderMediaOverlay(false)
        } else {
            mBinding.remoteSurface.setZOrderOnTop(false)
            mBinding.remoteSurface.setZOrderMediaOverlay(false)
        }
        mBinding.viewMenuLayout.bringToFront()
        mBinding.clVolumeLayout.bringToFront()
        mBinding.clCameraLayout.bringToFront()
        // A zero-dp size with all four sides tied to the parent (id 0) stretches the container
        // over the whole root under ConstraintLayout's match-constraint rule.
        constraintSet.constrainWidth(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(192f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(108f).toInt())
        // 4 and 7 are ConstraintSet.BOTTOM and END, so the small container is pinned to the
        // parent's bottom-end corner.
        constraintSet.connect(R.id.sl_root_camera, 4, 0, 4)
        constraintSet.connect(R.id.sl_root_camera, 7, 0, 7)
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.BOTTOM, dp2px(70f).toInt())
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.END, dp2px(50f).toInt())

        constraintSet.applyTo(mBinding.rootLayout)
    }

    /**
     * Same corner layout as switchCameraToSmall, but the video views stay attached, the publish
     * setting keeps its visibility, and the player gets 5 dp top and start margins; onClick uses
     * it only for the first switch below API 26.
     */
    fun switchCameraToSmallFirst() {
        val constraintSet = ConstraintSet()
        mBinding.viewDivideLine.visibility = View.GONE
        constraintSet.clone(mBinding.rootLayout)
        constraintSet.clear(R.id.sl_root_camera)
        constraintSet.clear(R.id.sl_root_player)
        mBinding.slRootPlayer.setIsCanMove(false)
        mBinding.slRootCamera.setIsCanMove(true)
        mBinding.vvPublish.setHandleFocusFlag(1)
        mBinding.slRootCamera.bringToFront()
        mBinding.vvPublish.setZOrderOnTop(true)
        mBinding.vvPublish.setZOrderMediaOverlay(true)
        if (mViewModel.screenType == 0) {
            mBinding.vvPlayer.setZOrderOnTop(false)
            mBinding.vvPlayer.setZOrderMediaOverlay(false)
        } else {
            mBinding.remoteSurface.setZOrderOnTop(false)
            mBinding.remoteSurface.setZOrderMediaOverlay(false)
        }
        mBinding.viewMenuLayout.bringToFront()
        mBinding.clVolumeLayout.bringToFront()
        mBinding.clCameraLayout.bringToFront()
        constraintSet.constrainWidth(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.TOP, dp2px(5f).toInt())
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.START, dp2px(5f).toInt())

        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(192f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(108f).toInt())
        constraintSet.connect(R.id.sl_root_camera, 4, 0, 4)
        constraintSet.connect(R.id.sl_root_camera, 7, 0, 7)
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.BOTTOM, dp2px(70f).toInt())
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.END, dp2px(50f).toInt())

        constraintSet.applyTo(mBinding.rootLayout)
    }

    /**
     * Used for later small switches below API 26. After applying the corner layout it removes and
     * re-adds slRootPlayer, applies the player constraints again to the re-added view, restacks
     * the camera container above it and reloads the pull stream.
     */
    fun switchCameraToSmallLowVersion() {
        val constraintSet = ConstraintSet()
        mBinding.viewDivideLine.visibility = View.GONE
        constraintSet.clone(mBinding.rootLayout)
        constraintSet.clear(R.id.sl_root_camera)
        constraintSet.clear(R.id.sl_root_player)
        constraintSet.constrainWidth(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(192f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(108f).toInt())
        constraintSet.connect(R.id.sl_root_camera, 4, 0, 4)
        constraintSet.connect(R.id.sl_root_camera, 7, 0, 7)
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.BOTTOM, dp2px(70f).toInt())
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.END, dp2px(50f).toInt())

        constraintSet.applyTo(mBinding.rootLayout)

        // Re-adding moves the player container to the end of rootLayout's children; the following
        // constraints are applied again so it gets the full-root layout with 5 dp top and start
        // margins.
        mBinding.rootLayout.removeView(mBinding.slRootPlayer)
        mBinding.rootLayout.addView(mBinding.slRootPlayer)

        constraintSet.constrainWidth(R.id.sl_root_player, 0)
        constraintSet.constrainHeight(R.id.sl_root_player, 0)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.TOP, dp2px(5f).toInt())
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.START, dp2px(5f).toInt())
        constraintSet.applyTo(mBinding.rootLayout)


        mBinding.slRootPlayer.setIsCanMove(false)
        mBinding.slRootCamera.setIsCanMove(true)
        mBinding.vvPublish.setHandleFocusFlag(1)
        // Player raised first, then camera, so the camera container ends above it; the panels are
        // raised after both.
        mBinding.slRootPlayer.bringToFront()
        mBinding.slRootCamera.bringToFront()
        mBinding.vvPublish.setZOrderOnTop(true)
        mBinding.vvPublish.setZOrderMediaOverlay(true)
        mBinding.viewMenuLayout.bringToFront()
        mBinding.clVolumeLayout.bringToFront()
        mBinding.clCameraLayout.bringToFront()

        // Reloads the pull stream into vvPlayer after its container was detached and re-added.
        startLive()
    }

    // 大窗口
    fun switchCameraToBig() {
        // Player as a 240×135 dp corner view at the bottom-end with 70 dp and 50 dp margins and
        // the camera container filling the root; only the player can be dragged, focus flag 0,
        // definition button invisible and publish setting visible. The video views are re-added at
        // index 0 as in switchCameraToSmall.
        mBinding.slRootCamera.removeView(mBinding.vvPublish)
        mBinding.slRootPlayer.removeView(mBinding.vvPlayer)
        mBinding.tvPublishSetting.visibility = View.VISIBLE
        mBinding.tvDefinition.visibility = View.INVISIBLE
        val constraintSet = ConstraintSet()
        mBinding.viewDivideLine.visibility = View.GONE
        constraintSet.clone(mBinding.rootLayout)
        constraintSet.clear(R.id.sl_root_camera)
        constraintSet.clear(R.id.sl_root_player)
        mBinding.slRootCamera.addView(mBinding.vvPublish, 0)
        mBinding.slRootPlayer.addView(mBinding.vvPlayer, 0)
        mBinding.slRootPlayer.setIsCanMove(true)
        mBinding.slRootCamera.setIsCanMove(false)
        mBinding.vvPublish.setHandleFocusFlag(0)

        // Mirror of the small layout: the active player surface goes on top and vvPublish is
        // lowered.
        mBinding.slRootPlayer.bringToFront()
        mBinding.vvPublish.setZOrderOnTop(false)
        mBinding.vvPublish.setZOrderMediaOverlay(false)
        if (mViewModel.screenType == 0) {
            mBinding.vvPlayer.setZOrderOnTop(true)
            mBinding.vvPlayer.setZOrderMediaOverlay(true)
        } else {
            mBinding.remoteSurface.setZOrderOnTop(true)
            mBinding.remoteSurface.setZOrderMediaOverlay(true)
        }
        mBinding.viewMenuLayout.bringToFront()
        mBinding.clVolumeLayout.bringToFront()
        mBinding.clCameraLayout.bringToFront()
        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

        constraintSet.constrainWidth(R.id.sl_root_player, dp2px(240f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_player, dp2px(135f).toInt())
        constraintSet.connect(R.id.sl_root_player, 4, 0, 4)
        constraintSet.connect(R.id.sl_root_player, 7, 0, 7)
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.BOTTOM, dp2px(70f).toInt())
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.END, dp2px(50f).toInt())

        constraintSet.applyTo(mBinding.rootLayout)
    }

    /**
     * Below API 26 counterpart of switchCameraToBig with a 192×108 dp player corner; the camera
     * container is removed and re-added to rootLayout and its full-root constraints, with 5 dp top
     * and start margins, applied again. It neither reloads the camera nor changes vvPublish's
     * z-order.
     */
    fun switchCameraToBigLowVersion() {
        val constraintSet = ConstraintSet()
        mBinding.viewDivideLine.visibility = View.GONE
        constraintSet.clone(mBinding.rootLayout)
        constraintSet.clear(R.id.sl_root_camera)
        constraintSet.clear(R.id.sl_root_player)
        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        constraintSet.constrainWidth(R.id.sl_root_player, dp2px(192f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_player, dp2px(108f).toInt())
        constraintSet.connect(R.id.sl_root_player, 4, 0, 4)
        constraintSet.connect(R.id.sl_root_player, 7, 0, 7)
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.BOTTOM, dp2px(70f).toInt())
        constraintSet.setMargin(R.id.sl_root_player, ConstraintSet.END, dp2px(50f).toInt())

        constraintSet.applyTo(mBinding.rootLayout)

        mBinding.rootLayout.removeView(mBinding.slRootCamera)
        mBinding.rootLayout.addView(mBinding.slRootCamera)

        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.TOP, dp2px(5f).toInt())
        constraintSet.setMargin(R.id.sl_root_camera, ConstraintSet.START, dp2px(5f).toInt())
        constraintSet.applyTo(mBinding.rootLayout)


        mBinding.slRootPlayer.setIsCanMove(true)
        mBinding.slRootCamera.setIsCanMove(false)
        mBinding.vvPublish.setHandleFocusFlag(0)

        // Camera raised first, then player, so the player container ends on top; the panels are
        // raised after both.
        mBinding.slRootCamera.bringToFront()
        mBinding.slRootPlayer.bringToFront()
        if (mViewModel.screenType == 0) {
            mBinding.vvPlayer.setZOrderOnTop(true)
            mBinding.vvPlayer.setZOrderMediaOverlay(true)
        } else {
            mBinding.remoteSurface.setZOrderOnTop(true)
            mBinding.remoteSurface.setZOrderMediaOverlay(true)
        }

        mBinding.viewMenuLayout.bringToFront()
        mBinding.clVolumeLayout.bringToFront()
        mBinding.clCameraLayout.bringToFront()
    }

    /**
     * Side-by-side split of camera, 1 dp divider and player, each tied to its neighbours so the
     * three form a horizontal chain; the two zero-width panes share the width beside the divider.
     * Neither container can be dragged, focus flag is 0, and the publish setting and definition
     * buttons return.
     */
    fun switchCameraOnAverage() {
        mBinding.tvPublishSetting.visibility = View.VISIBLE
        mBinding.tvDefinition.visibility = View.VISIBLE
        val constraintSet = ConstraintSet()
        mBinding.viewDivideLine.visibility = View.VISIBLE
        constraintSet.clone(mBinding.rootLayout)
        // The divider's old constraints are cleared so only the chain links set below apply to it.
        constraintSet.clear(R.id.view_divide_line)
        constraintSet.clear(R.id.sl_root_camera)
        constraintSet.clear(R.id.sl_root_player)
        //true为可移动
        mBinding.slRootPlayer.setIsCanMove(false)
        mBinding.slRootCamera.setIsCanMove(false)
        mBinding.vvPublish.setHandleFocusFlag(0)
        constraintSet.constrainWidth(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_camera, dp2px(0.0f).toInt())
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.START, 0, ConstraintSet.START)
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.sl_root_camera,
            ConstraintSet.END,
            R.id.view_divide_line,
            ConstraintSet.START
        )
        constraintSet.connect(R.id.sl_root_camera, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

        constraintSet.constrainWidth(R.id.view_divide_line, dp2px(1f).toInt())
        constraintSet.constrainHeight(R.id.view_divide_line, dp2px(0f).toInt())
        constraintSet.connect(
            R.id.view_divide_line,
            ConstraintSet.START,
            R.id.sl_root_camera,
            ConstraintSet.END
        )
        constraintSet.connect(R.id.view_divide_line, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.view_divide_line,
            ConstraintSet.END,
            R.id.sl_root_player,
            ConstraintSet.START
        )
        constraintSet.connect(R.id.view_divide_line, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

        constraintSet.constrainWidth(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.constrainHeight(R.id.sl_root_player, dp2px(0.0f).toInt())
        constraintSet.connect(
            R.id.sl_root_player,
            ConstraintSet.START,
            R.id.view_divide_line,
            ConstraintSet.END
        )
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.END, 0, ConstraintSet.END)
        constraintSet.connect(R.id.sl_root_player, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        constraintSet.applyTo(mBinding.rootLayout)
    }

    /**
     * Picks the pull URL by definition text: "标清" loads index 1, "超清" and "高清" load index 0, and
     * any other text loads nothing. "标清" needs at least two URLs in the list or get(1) throws; a
     * null list passes null to load.
     */
    private fun startLive() {
        when (mViewModel.mCurDefinitionType) {
            "标清" -> mBinding.vvPlayer.load(mViewModel.mPullStreamUrls.value?.get(1))
            "超清" -> mBinding.vvPlayer.load(mViewModel.mPullStreamUrls.value?.get(0))
            "高清" -> mBinding.vvPlayer.load(mViewModel.mPullStreamUrls.value?.get(0))
        }

        // Label and icon follow the definition: the HD icon only for "高清", the SD icon for every
        // other text.
        mBinding.tvDefinition.addClickStretchEffect()
        mBinding.tvDefinition.text = mViewModel.mCurDefinitionType
        if (mViewModel.mCurDefinitionType == "高清") {
            mBinding.tvDefinition.setDrawLeft(R.drawable.ic_conduct_hd, 20f, 14f)
        } else {
            mBinding.tvDefinition.setDrawLeft(R.drawable.ic_conduct_sd, 20f, 14f)
        }
    }

    /**
     * Bounds are set from dp sizes before setCompoundDrawables, which draws a drawable at its
     * existing bounds; (20, 14) gives a 20×14 dp icon. A missing drawable clears the left icon.
     */
    private fun TextView.setDrawLeft(drawId: Int, with: Float, height: Float) {
        val drawableLeft =
            ContextCompat.getDrawable(this.context, drawId)
        drawableLeft?.setBounds(0, 0, dp2px(with).toInt(), dp2px(height).toInt())
        this.setCompoundDrawables(drawableLeft, null, null, null)
    }

    private fun switchCamera() {
        // mIsFontCamera true loads the "front" source and false loads "back". Rotation is
        // reapplied for the current orientation after each load.
        val url = "camera://${if (mViewModel.mIsFontCamera) "front" else "back"}?def=1080p"
        mBinding.vvCamera.load(url)
        rotateCamera(resources.configuration.orientation)
    }

    /**
     * Receives either a Configuration orientation from switchCamera or a sensor value from
     * SensorUtil, and matches both Configuration and ActivityInfo constants. Portrait and reverse
     * portrait turn the front camera 180° and the back camera 0°; reverse landscape and undefined
     * set 0°; any other value, Configuration.ORIENTATION_LANDSCAPE included, keeps the last angle.
     */
    private fun rotateCamera(newConfig: Int) {
        when (newConfig) {
            Configuration.ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> {
                if (mViewModel.mIsFontCamera) {
                    mBinding.vvCamera.setRotateAngle(180)
                } else {
                    mBinding.vvCamera.setRotateAngle(0)
                }
            }

            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                mBinding.vvCamera.setRotateAngle(0)
            }

            Configuration.ORIENTATION_UNDEFINED -> {
                mBinding.vvCamera.setRotateAngle(0)
            }

            else -> {

            }
        }
    }

    /**
     * Marks pushing, locks the live button for 5000 ms so it cannot be toggled back at once, shows
     * the pushing icon, and starts publishing on the IO dispatcher inside lifecycleScope, so the
     * coroutine is cancelled with the activity.
     */
    private fun startPushStream(pushUrl: String) {
        mViewModel.mIsStartPush = true
        mBinding.ivLiveStatus.isEnabled = false
        ExecutorUtil.mainThread(5000) {
            mBinding.ivLiveStatus.isEnabled = true
        }
        mBinding.ivLiveStatus.setImageResource(R.drawable.ic_start_push_flow)
        lifecycleScope.launch(Dispatchers.IO) {
            mBinding.vvPublish.pushPlayStream(arrayListOf(pushUrl))
        }
        ToastUtil.show("开始推流")
    }

    /**
     * Clears mIsStartPush first, so release() does not stop the stream again. The toast shows only
     * when isTip is true (the user's stop); server-driven stops pass the default false. Any RTC
     * channel is left as well.
     */
    private fun endPushStream(isTip: Boolean = false) {
        mViewModel.mIsStartPush = false
        mBinding.ivLiveStatus.setImageResource(R.drawable.ic_stop_push_flow)
        lifecycleScope.launch(Dispatchers.IO) {
            mBinding.vvPublish.pushStopStream()
        }
        if (isTip) {
            ToastUtil.show("结束推流")
        }
        mViewModel.mRtcVoiceUtil?.leaveChannel()
    }


    /**
     * Quitting works through rotation: the confirm button sets mIsQuit and requests portrait, and
     * finish() runs only when the resulting change reports portrait. Density is reset for the new
     * orientation on every change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AutoSizeUtil.setDensity(App.mInstance, this, true)
            if (mViewModel.mIsQuit) {
                finish()
            }
        } else {
            AutoSizeUtil.setDensity(App.mInstance, this, isPortrait())
        }
    }

    private fun showQuitDialog() {
        // mIsCancelable false stops back and outside touches from dismissing the dialog.
        ConfirmDialog(
            resources.getString(R.string.are_you_sure_quit),
            resources.getString(R.string.cancel),
            resources.getString(R.string.confirm),
            mIsCancelable = false
        ).apply {
            // Cancel only re-enters full screen; confirm starts the quit rotation that
            // onConfigurationChanged completes.
            setLeftViewListener {
                ImmersiveModeUtil.enterFullScreen(this@PushFlowActivity)
            }
            setRightViewListener {
                mViewModel.mIsQuit = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }.show(supportFragmentManager, "ConfirmDialog")
    }

    /**
     * release() runs before super.onDestroy(), while the views and view model are still usable.
     */
    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * The socket callback is removed before disconnecting, so no message reaches onMessage during
     * teardown. RTC is destroyed and nulled so later ?. calls do nothing. A running push is
     * stopped synchronously on the calling thread, unlike endPushStream's IO coroutine. Both
     * players load null before release; MQTT closes, location stops, and the SDK is destroyed
     * last.
     */
    private fun release() {
        WebSocketManager.removeMessageCallBack(this)
        WebSocketManager.disconnectWebSocket()
        mViewModel.mRtcVoiceUtil?.destroy()
        mViewModel.mRtcVoiceUtil = null
        if (mViewModel.mIsStartPush) {
            mBinding.vvPublish.pushStopStream()
        }
        mBinding.vvPlayer.load(null)
        mBinding.vvCamera.load(null)
        mBinding.vvPlayer.release()
        mBinding.vvCamera.release()
        mBinding.vvPublish.release()
        mViewModel.mMqttManager.close()
        mViewModel.mLocationClient?.stop()
        LiveSdkUtil.destroy()
    }

    override fun onMessage(message: String) {
        LogUtil.e("websocket接收数据------------$message")
        // Dispatch goes by substring in the order listed, so a message containing several keys is
        // handled only by the earliest matching branch.
        when {
            message.contains("Message.onOpen") -> {
                // The TypeToken keeps the generic type for Gson; a failed parse leaves mFd at 0
                // through as? and ?:.
                val type1 = object : TypeToken<WebSocketResponse<OpenWebSocketR>>() {}.type
                val response = GsonUtil.fromJson(message, type1) as? WebSocketResponse<OpenWebSocketR>
                mViewModel.mFd = response?.mData?.mFd ?: 0
            }

            message.contains("Room.agentNotify") -> {
                val type2 = object : TypeToken<WebSocketResponse<AgentNotifyR>>() {}.type
                // An agent notice whose tag contains "无法连线" stops the push without the stop toast,
                // shows the tag and disconnects MQTT; other tags are ignored. The cast is a plain
                // as, so a null parse result throws, whereas the onOpen branch falls back to 0.
                val response = GsonUtil.fromJson(message, type2) as WebSocketResponse<AgentNotifyR>
                val tips = response.mData
                val tag = tips?.mTag ?: ""
                if (tag.contains("无法连线")) {
                    endPushStream()
                    ToastUtil.show(tag)
                    mViewModel.mMqttManager.disconnect() {

                    }
                }
            }

            message.contains("Room.roomNetstreamStatus") -> {
                LogUtil.e("推流消息----------")
                flowFlag = 1
                // Each missing input gets its own toast; the position is sent only when both a
                // location and a push URL exist, once over the WebSocket and once through
                // sendLocationView.
                if (positionFlag == 0){
                    ToastUtil.show("未获取位置信息")
                }
                if (saltFlag == 0){
                    ToastUtil.show("未收到salt码")
                }

                if (saltFlag == 1 && positionFlag == 1){
                    ToastUtil.show("发送位置信息")
                    sendBaiduPosition(mBDLocation)
                    sendLocationView(mBDLocation)
                    LogUtil.e("http 高德--------${mBDLocation}")
                }
            }

            message.contains("Room.refuseConnectMic") -> {
                // A refused connection stops the push without a toast and blocks MQTT publishing;
                // the MQTT connection stays open.
                endPushStream()
                mViewModel.mMqttFlag = 0
            }

            message.contains("Room.responseConnectMic") -> {

            }

            message.contains("Room.agoraJoinNotify") -> {
                LogUtil.e("socket-----1111111")
                // Joins the channel named in the message: null token and channel become empty
                // strings, a non-numeric agora id becomes −1, and video is on only when type is
                // exactly "video". Audio focus is muted after the join call, and the leave message
                // unmutes it.
                val type1 = object : TypeToken<WebSocketResponse<AgoraJoinNotify>>() {}.type
                LogUtil.e("socket-----2222222")
                val response = GsonUtil.fromJson(message, type1) as WebSocketResponse<AgoraJoinNotify>
                LogUtil.e("socket-----${response.mData}")
                mViewModel.mRtcVoiceUtil?.apply {
                    response.mData?.let { data ->
                        joinChannel(
                            data.mAgoraToken ?: "",
                            data.mChannel ?: "",
                            data.mAgoraId.toIntOrNull() ?: -1,
                            data.type == "video"
                        )
                        LogUtil.e("abc", "socket-----${data.mChannel}")
                    }
                }

                MusicVolumeUtil.muteAudioFocus(this, true)
            }

            message.contains("Room.agoraLeaveNotify") -> {
                // Leaves the RTC channel and releases the audio focus mute; endPushStream also
                // leaves the channel.
                mViewModel.mRtcVoiceUtil?.leaveChannel()
                LogUtil.e("socket--------------链接断开")
                MusicVolumeUtil.muteAudioFocus(this, false)
            }
        }
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }

    /**
     * A first back key-up (repeatCount 0) opens the quit dialog and is consumed, so back never
     * closes the screen directly.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            showQuitDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Volume keys resync the bar with device volume, e.g. device 10 with mEveryVolume 2 shows step
     * 5; up only turns the speaker icon on at a non-zero step, down only turns it off at zero. The
     * key still goes to super, so it is not consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                //音量增大
                val volume = getDeviceCurStreamSystem() / mViewModel.mEveryVolume
                mBinding.sbLineVolume.setProgress(volume.toFloat())
                if (volume.toInt() != 0) {
                    mBinding.ivPlayerAudio.isSelected = true
                }
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                //音量减小
                val volume = getDeviceCurStreamSystem() / mViewModel.mEveryVolume
                mBinding.sbLineVolume.setProgress(volume.toFloat())
                if (volume.toInt() == 0) {
                    mBinding.ivPlayerAudio.isSelected = false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun mqttConnection() {
        // The client id is "client_<roomId>_<random int>", e.g. "client_42_-17", since
        // Random().nextInt() can be negative; a new id is made each time the activity starts.
        // Incoming messages are ignored, and connect() follows init.
        val option = MqttConfig(
            clientId = "client_${localUserInfo.mRoomId}_${Random().nextInt()}",
        )

        mViewModel.mMqttManager.init(this, option) {

            onMessageArrived { _, _, _ ->

            }

        }

        mViewModel.mMqttManager.connect()
    }

    /**
     * Sends each location twice: always to the server through MapInsertIntoServer, and over MQTT
     * only while the client exists, is connected and mMqttFlag is 1. In every other case it calls
     * connect() and this reading is not published.
     */
    fun sendLocationView(location: BDLocation) {
        LogUtil.e("http 高德", location.toString())
        RAirPlane(
            mAirPlaneSn = mViewModel.mAirPlaneSn,
            mDeviceName = "${getDeviceBrand()} ${getDeviceModel()}",
            mData = RLocationAddress(
                mLatitude = location.latitude.toFloat(),
                mLongitude = location.longitude.toFloat(),
                mTopic = "thing/product/${mViewModel.mAirPlaneSn}/osd",
                mUId = App.localUserInfo.mUId
            )
        )
        // bd_decrypt receives (longitude, latitude); element 0 of its result is stored as latitude
        // and element 1 as longitude.
        val locationMap = bd_decrypt(location.longitude, location.latitude)
        LogUtil.i("http baidu-----${location.latitude} --${location.longitude}")
        LogUtil.i("http 高德-------${locationMap[0]}--${locationMap[1]}")
        // The topic puts the room id before the IMEI, "thing/product/<roomId>_<IMEI>/osd", unlike
        // the IMEI-only topic subscribed when a push starts.
        val rLocationAddress = RLocationAddress(
            mLatitude = locationMap[0].toFloat(),
            mLongitude = locationMap[1].toFloat(),
            mTopic = "thing/product/${App.localUserInfo.mRoomId}_${getDeviceIMEI()}/osd",
            mUId = App.localUserInfo.mUId
        )

        LogUtil.i("http location", rLocationAddress.toString())

        mViewModel.MapInsertIntoServer(rLocationAddress)
        // The RLocationAddress is serialised to JSON by Gson, and Kotlin's toByteArray encodes it
        // as UTF-8 for the MQTT payload.
        val content = GsonUtil.toJson(rLocationAddress, RLocationAddress::class.java)
        val message = MqttMessage(content.toByteArray())
        if (mViewModel.mMqttManager.mqttClient != null && mViewModel.mMqttManager.mqttClient!!.isConnected && mViewModel.mMqttFlag == 1) {
            LogUtil.e("thing/product/${App.localUserInfo.mRoomId}_${getDeviceIMEI()}/osd")
            // Published with QoS 0 and empty callbacks, so delivery is not confirmed and a failed
            // publish goes unnoticed here.
            mViewModel.mMqttManager.mqttClient?.publish(
                "thing/product/${App.localUserInfo.mRoomId}_${getDeviceIMEI()}/osd",
                message,
                0,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {

                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {

                    }

                })
        } else {
            mViewModel.mMqttManager.connect()
        }
    }
}
