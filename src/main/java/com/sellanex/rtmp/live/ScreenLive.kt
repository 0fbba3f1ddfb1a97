/*
 * Holds one streaming session behind a Binder so a bound component can drive it. Parameters and
 * the MediaProjection are collected first; open() then replaces any existing FlexPusher with a
 * fresh connection, and startStreaming() builds an AudioVideoEncoder that feeds whatever pusher is
 * current, which is null if open was never called. stopStreaming() tears down the encoder, then
 * the pusher. mIsHandStop records whether that stop was manual, and isNeedReconnection combines it
 * with the pusher's state.
 */
package com.sellanex.rtmp.live

import android.media.projection.MediaProjection
import android.os.Binder
import com.sellanex.rtmp.hardfilter.SetVolumeAudioFilter
import com.sellanex.rtmp.llistener.RtmpStatusListener
import com.sellanex.rtmp.sender.model.RESCoreParameters

class ScreenLive : Binder(){

    private var mFlexPusher: FlexPusher? = null
    /**
     * This single parameters object is handed to both the pusher and the encoder, so the size
     * changes made in reEncoding reach the encoder through it.
     */
    private var mParameters = RESCoreParameters()

    private var mVideoCodec: VideoEncoder? = null
    private var mAudioCodec: AudioEncoder? = null
    /**
     * Created once and kept across sessions, so the gain set by setGainVolume persists between
     * restarts.
     */
    private var mAudioFilter: SetVolumeAudioFilter? = SetVolumeAudioFilter()
    private var mAudioVideoEncoder: AudioVideoEncoder? = null

    /**
     * Set by stopStreaming(true); cleared by setParameters and by a successful open.
     */
    var mIsHandStop: Boolean = false
        private set

    fun setMediaProjection(mediaProjection: MediaProjection) {
        mParameters.mediaProjection = mediaProjection
    }

    fun setParameters(width: Int, height: Int, frameRate: Int, bitRate: Int, encodeMineType: String) {
        mIsHandStop = false
        mParameters.videoWidth = width
        mParameters.videoHeight = height
        mParameters.mediacodecAVCFrameRate = frameRate
        mParameters.videoFPS = frameRate
        mParameters.mediacdoecAVCBitRate = bitRate
        mParameters.encodeMineType = encodeMineType
    }

    fun open(pushUrl: String, listener: RtmpStatusListener) {
        mParameters.pushUrl = pushUrl
        // Any previous pusher is stopped before being replaced, so at most one connection is held
        // here.
        mFlexPusher?.stop()
        mFlexPusher = FlexPusher()
        mFlexPusher?.open(pushUrl, mParameters) { status, code ->
            if (status == true) {
                mIsHandStop = false
            }
            listener.onStatus(status, code)
        }
    }

    fun setGainVolume(volume: Int) {
        // The slider's gain +0..+5 scales the samples by 1 + gain, so +0 leaves them unchanged.
        mAudioFilter?.setVolumeScale(1f + volume)
    }

    fun startStreaming() {
        // An existing encoder is reused; stopStreaming nulls it so the next start builds one bound
        // to the current pusher.
        if (mAudioVideoEncoder == null) {
            mAudioVideoEncoder = AudioVideoEncoder(mParameters, mAudioFilter, mFlexPusher)
        }
        mAudioVideoEncoder?.startEncoding()
    }

    /**
     * Only while pushing, this swaps width and height so the longer side follows the orientation.
     * For example, 1920x1080 becomes 1080x1920 for portrait and stays 1920x1080 for landscape.
     */
    fun reEncoding(isPortrait: Boolean) {
        if (isPushing) {
            val minSize = minOf(mParameters.videoWidth, mParameters.videoHeight)
            val maxSize = maxOf(mParameters.videoWidth, mParameters.videoHeight)
            if (isPortrait) {
                mParameters.videoWidth = minSize
                mParameters.videoHeight = maxSize
            } else {
                mParameters.videoWidth = maxSize
                mParameters.videoHeight = minSize
            }
            mAudioVideoEncoder?.reEncoding()
        }
    }

    fun stopStreaming(isHandStop: Boolean) {
        mIsHandStop = isHandStop
        // The projection is stopped only on a manual stop; otherwise it is kept so the session can
        // be reopened with it.
        if (isHandStop) stopMediaProjection()
        mAudioVideoEncoder?.stopEncoding()
        mAudioVideoEncoder = null
        mFlexPusher?.stop()
        mFlexPusher = null
    }

    val isPushing: Boolean get() {
        return mFlexPusher?.mIsPushing ?: false
    }

    val isNeedReconnection: Boolean @Synchronized get() {
        return isPushing && !mIsHandStop
    }

    fun getMediaProjection(): MediaProjection? {
        return mParameters.mediaProjection
    }

    private fun stopMediaProjection() {
        mParameters.mediaProjection?.stop()
        mParameters.mediaProjection = null
    }
}
