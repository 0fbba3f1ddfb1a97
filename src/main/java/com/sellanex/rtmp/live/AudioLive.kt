/*
 * Sets up a microphone audio push stream: fixed AAC and recording parameters, a volume filter, and
 * a FlexPusher that owns the connection. The caller opens the push URL, then starts and ends
 * streaming. These run one shared AudioEncoder that feeds the pusher.
 */
package com.sellanex.rtmp.live

import android.media.AudioFormat
import android.media.MediaCodecInfo
import android.media.MediaRecorder
import com.sellanex.rtmp.hardfilter.SetVolumeAudioFilter
import com.sellanex.rtmp.llistener.RtmpStatusListener
import com.sellanex.rtmp.sender.model.RESCoreParameters
import com.sellanex.rtmp.util.DeviceUtil

/**
 * 音频推流
 */
class AudioLive {
    private var mAudioCodec: AudioEncoder? = null
    private val mFlexPusher = FlexPusher()
    private var mAudioFilter: SetVolumeAudioFilter? = null
    private var mParameters = RESCoreParameters()

    init {
        // Picks the AAC bitrate: 32 kbps on devices where DeviceUtil.isDJIDevice is true, 64 kbps
        // on all others.
        mParameters.mediacodecAACBitRate = if (DeviceUtil.isDJIDevice()) 32_000 else 64_000
        mParameters.mediacodecAACChannelCount = 1
        mParameters.mediacodecAACSampleRate = 48_000
        mParameters.mediacodecAACProfile = MediaCodecInfo.CodecProfileLevel.AACObjectLC
        // AudioEncoder uses this value both as the codec's max input size and as the PCM read
        // size.
        mParameters.mediacodecAACMaxInputSize = 1024
        mParameters.audioRecoderFormat = AudioFormat.ENCODING_PCM_16BIT
        // The recording sample rate equals the AAC sample rate, so the PCM fed to the encoder
        // matches the rate the codec is configured for.
        mParameters.audioRecoderSampleRate = mParameters.mediacodecAACSampleRate
        mParameters.audioRecoderChannelConfig = AudioFormat.CHANNEL_IN_MONO
        mParameters.audioRecoderSource = MediaRecorder.AudioSource.MIC
        mAudioFilter = SetVolumeAudioFilter()
    }

    fun open(pushUrl: String, listener: RtmpStatusListener) {
        mFlexPusher.open(pushUrl, mParameters) { success: Boolean, code: Int ->
            listener.onStatus(success, code)
        }
    }

    fun setGainVolume(volumeScale: Float) {
        mAudioFilter?.setVolumeScale(volumeScale)
    }

    val isPushing: Boolean get() = mFlexPusher.mIsPushing

    /** 开始推流 */
    fun startStreaming() {
        // The encoder is built once and reused, since each startEncoding call rebuilds its codec
        // and recorder.
        if (mAudioCodec == null) {
            // FlexPusher is passed as the encoder's callback, so it receives output format
            // changes.
            mAudioCodec = AudioEncoder(mParameters, mAudioFilter, mFlexPusher).apply {
                startEncoding()
            }
        } else {
            mAudioCodec?.startEncoding()
        }
    }

    /** 结束推流 */
    fun endStreaming() {
        mAudioCodec?.apply {
            stopEncoding()
        }
        // stopEncoding only requests the loop to end, so the pusher may stop before the encoder
        // thread has released its codec.
        mFlexPusher.stop()
    }
}
