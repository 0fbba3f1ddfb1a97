/*
 * Holds the state of a screen-live page: network status, player view, ScreenLive instance and
 * orientation. It also sends a stop request that reuses the push URL kept by CommonViewModel.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.sellanex.rtmp.live.ScreenLive
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RScreenLiveStop
import com.dorrefen.live.f8.helper.ui.view.PrePlayView
import com.dorrefen.live.f8.helper.utils.RtcVoiceUtil
import com.dorrefen.live.f8.helper.utils.SignUtil

class ScreenLiveViewModel : CommonViewModel() {
    var mIsNetConnected = true //网络是否好：true表示网络良好，false表示网络没有连上服务器

    var mVVPlayer: PrePlayView? = null

    var mScreenLive: ScreenLive? = null

    var mIsPortrait: Boolean = true

    var mRtcVoiceUtil: RtcVoiceUtil? = null

    /**
     * createSign receives the already filled params, so mPushUrl is set before signing; the
     * outcome is ignored.
     */
    fun requestScreenLiveStop() {
        launch(onSuccess = {
        }, onError = {
        }, block = {
            val params = RScreenLiveStop()
            params.mPushUrl = mPushStreamUrl
            params.mSign = SignUtil.createSign(params, RScreenLiveStop::class.java)
            HttpManager.getInstance().getServiceApi().requestScreenLiveStop(params)
        })
    }

}
