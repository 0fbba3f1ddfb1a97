/*
 * Holds the state of a push-stream screen: camera facing, definition label, volume, push and quit
 * flags, plus MQTT, voice and location helpers. It also starts two HTTP requests through launch,
 * which runs block and passes its result to onSuccess or a failure to onError.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.baidu.location.LocationClient
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.data.mqtt.MqttManager
import com.dorrefen.live.f8.helper.model.RLocationAddress
import com.dorrefen.live.f8.helper.model.RLocationMqttNew
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.RtcVoiceUtil
import com.dorrefen.live.f8.helper.utils.getDeviceMaxStreamSystem

class PushStreamViewModel : CommonViewModel() {
    var screenType: Int = 0
    var mIsFontCamera: Boolean = true
    var mCurDefinitionType: String = "高清"

    var mSwitchNum: Int = 0

    /**
     * Computed once at construction as the value from getDeviceMaxStreamSystem divided by 100; for
     * example, 15 gives 0.15 per step.
     */
    val mEveryVolume: Double = (1.0 * getDeviceMaxStreamSystem()) / 100.0

    var mIsStartPush: Boolean = false

    var mVolume: Int = 0

    var mIsQuit: Boolean = false

    var mMqttFlag: Int = 0

    /**
     * The singleton is fetched only on first access, not when the view model is created.
     */
    val mMqttManager: MqttManager by lazy {
        MqttManager.getInstance()
    }

    var mRtcVoiceUtil: RtcVoiceUtil? = null

    var mLocationClient: LocationClient? = null

    var mFd: Int = 0

    fun reportLocationStartMethod(name: String) {
        // A success logs the returned mData, and errors are dropped silently.
        launch(onSuccess = {
            LogUtil.i("http", it.mData.toString())
        }, onError = {
        }, block = {
            val rLocationMqtt = RLocationMqttNew(name)
            HttpManager.getInstance().getServiceApiMqtt().reportLocationStartMqtt(rLocationMqtt)
        })
    }

    /**
     * Both callbacks are empty, so the response and any failure are ignored.
     */
    fun MapInsertIntoServer(address: RLocationAddress) {
        launch(onSuccess = {
        }, onError = {
        }, block = {
            HttpManager.getInstance().getServiceApiLocation().MapInsertHttp(address)
        })
    }
}
