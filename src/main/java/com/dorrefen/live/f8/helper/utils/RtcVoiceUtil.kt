/*
 * Wraps one RTC engine for joining a live-broadcast channel with voice or video, showing remote
 * video and setting playback volume. The engine is built once in init, and every method reaches it
 * through the nullable mRtcEngine, so after a failed creation or after destroy the calls do
 * nothing. The event handler reads mListener on each remote join, so setListener may come before
 * or after joinChannel.
 */
package com.dorrefen.live.f8.helper.utils

import android.util.Log
import com.dorrefen.live.f8.helper.App
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas

class RtcVoiceUtil {
    companion object {
        val APP_ID = "YOUR_AGORA_APP_ID"
    }

    private var mRtcEngine: RtcEngine? = null
    private var mListener: ((Int) -> Unit)? = null

    init {
        // runCatching swallows any failure of RtcEngine.create and leaves mRtcEngine null.
        kotlin.runCatching {
            mRtcEngine = RtcEngine.create(App.mInstance, APP_ID, object : IRtcEngineEventHandler() {
                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    Log.e("websocketabc", "$state-$reason")
                }

                override fun onUserJoined(uid: Int, elapsed: Int) {
                    super.onUserJoined(uid, elapsed)
                    // Only the uid is forwarded and elapsed is dropped; nothing happens until
                    // setListener has run.
                    mListener?.let {
                        it(uid)
                    }
                }
            })
        }
    }

    fun joinChannel(
        token: String,
        channelName: String,
        optionalUid: Int,
        isVideo: Boolean = false
    ) {
        val channelMediaOptions = ChannelMediaOptions()
        // 设置观众角色
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE;
        channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;


        // For video the role is switched to broadcaster and video is enabled before joining; the
        // audio path turns video off so an earlier video session does not carry over.
        if (isVideo) {
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            mRtcEngine?.enableVideo()
        } else {
            mRtcEngine?.disableVideo()
        }
        val joinChannel =
            mRtcEngine?.joinChannel(token, channelName, optionalUid, channelMediaOptions)
        LogUtil.e("rtc状态--joinChannel:$joinChannel,isVideo:$isVideo")
    }


    fun setupRemoteVideo(video: VideoCanvas) {
        val remoteVideo = mRtcEngine?.setupRemoteVideo(video)
        LogUtil.e("rtc--RemoteVideo:$remoteVideo")
    }

    fun settingVolume(volume: Int) {
        mRtcEngine?.adjustPlaybackSignalVolume(volume)
    }

    fun leaveChannel() {
        mRtcEngine?.leaveChannel()
    }

    /**
     * Leaves first, then destroys the engine and drops the reference, so later calls become
     * no-ops.
     */
    fun destroy() {
        leaveChannel()
        RtcEngine.destroy()
        mRtcEngine = null
    }

    fun setListener(listener: (Int) -> Unit) {
        mListener = listener
    }
}
