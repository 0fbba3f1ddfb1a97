/*
 * Hardware-encodes a MediaProjection screen capture and microphone audio with MediaCodec and
 * passes each encoded buffer, and each output format change, to an EncodeStateChangeCallback whose
 * boolean argument is true for video and false for audio. startEncoding launches one coroutine per
 * stream, each in its own scope. The video coroutine configures the codec and its input surface,
 * optionally wraps that surface in an EGLRender, points a virtual display at the render or the
 * surface, then drains output. The audio coroutine reads PCM from AudioRecord, optionally adjusts
 * volume, and queues it into an AAC encoder. Volatile flags end both loops, and the stop methods
 * join each loop before releasing what it used.
 */
package com.sellanex.rtmp.live

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import com.sellanex.rtmp.glec.EGLRender
import com.sellanex.rtmp.hardfilter.SetVolumeAudioFilter
import com.sellanex.rtmp.llistener.EncodeStateChangeCallback
import com.sellanex.rtmp.sender.model.RESCoreParameters
import com.sellanex.rtmp.util.MediaCodecHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 用Android原生MediaCodec硬编音视频
 */
class AudioVideoEncoder(
    private val mParameters: RESCoreParameters,
    private val mAudioFilter: SetVolumeAudioFilter? = null,
    @Volatile
    private var mCallback: EncodeStateChangeCallback? = null
) {

    private val TAG = javaClass.simpleName

    /**
     * Assigned only inside the start coroutines, so a stop that runs before them reaches an
     * uninitialized property; the stop methods catch the exception this throws and print it.
     */
    private lateinit var mVideoEncoder: MediaCodec
    private lateinit var mAudioEncoder: MediaCodec
    private lateinit var mAudioRecord: AudioRecord
    /**
     * Stays null when the codec gave no input surface; createVirtualDisplay picks its target
     * surface by whether this is null.
     */
    private var mEglRender: EGLRender? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    private var mInputSurface: Surface? = null//用于创建VirtualDisplay生成的
    /**
     * Written on the caller's thread and read by the IO loop, which is why both flags are
     * volatile.
     */
    @Volatile
    private var mIsVideoEncoding = false//线程控制，是否正在视频编码
    @Volatile
    private var mIsAudioEncoding = false//线程控制，是否正在音频编码
    /**
     * Replaced on every start, so a stop cancels only the most recent scope.
     */
    private var mVideoScope: CoroutineScope? = null
    private var mAudioScope: CoroutineScope? = null
    private var mVideoThread: Thread? = null
    private var mAudioThread: Thread? = null


    /**
     * 创建视频编码器
     */
    private fun initVideoMediaCodec() {
        val mediaFormat = MediaFormat.createVideoFormat(
            mParameters.encodeMineType,
            mParameters.videoWidth,
            mParameters.videoHeight
        )
        mediaFormat.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            mParameters.mediacodecAVCColorFormat
        )
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mParameters.mediacdoecAVCBitRate)
        mediaFormat.setInteger(
            MediaFormat.KEY_FRAME_RATE,
            mParameters.mediacodecAVCFrameRate
        )
        mediaFormat.setInteger(
            MediaFormat.KEY_I_FRAME_INTERVAL,
            mParameters.mediacodecAVCIFrameInterval
        )
        
        //device adaptive
        val encodeMineType: String = mParameters.encodeMineType
        // 根据编码类型判断最佳的Profile（结果未使用，下面固定为Baseline）
        getBestProfile(encodeMineType)
        // The level lookup below uses this same profile constant, so profile and level stay
        // consistent.
        mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline)
        // The highest level the device's encoder reaches with that profile, so every offered size fits.
        mediaFormat.setInteger(MediaFormat.KEY_LEVEL, getBestLevel(encodeMineType, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline))
        // VBR lets the encoder vary the bitrate around the KEY_BIT_RATE target.
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)

        // createInputSurface must follow configure and come before start, which happens later in
        // _startVideoEncoding.
        try {
            mVideoEncoder = MediaCodec.createEncoderByType(mParameters.encodeMineType)
            mVideoEncoder?.configure(
                mediaFormat, null,
                null, MediaCodec.CONFIGURE_FLAG_ENCODE
            )
            mInputSurface = mVideoEncoder.createInputSurface()
        } catch (e: Exception) {
            // On failure mInputSurface stays null, so createEGLRender creates nothing and the
            // display gets a null surface.
            mIsVideoEncoding = false
            e.printStackTrace()
        }
    }

    /**
     * Walks the preference list in order and returns the first profile that appears among the
     * codec's reported profile levels; for example, a device reporting only Main and Baseline
     * gives Main. Any MIME type other than AVC or HEVC gives -1.
     */
    private fun getBestProfile(mimeType: String): Int {
        // 按优先级返回编码器支持的第一个Profile，没有则返回-1
        val goodProfiles: MutableList<Int> = arrayListOf()
        if (mimeType == MediaFormat.MIMETYPE_VIDEO_AVC) {
            goodProfiles.addAll(
                listOf(
                    MediaCodecInfo.CodecProfileLevel.AVCProfileHigh,
                    MediaCodecInfo.CodecProfileLevel.AVCProfileMain,
                    MediaCodecInfo.CodecProfileLevel.AVCProfileExtended,
                    MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline,
                    MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedHigh,
                    MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline
                )
            )
        } else if (mimeType == MediaFormat.MIMETYPE_VIDEO_HEVC) {
            goodProfiles.add(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain)
        }

        if (goodProfiles.isEmpty()) {
            return -1
        }

        val profiles = MediaCodecHelper.getProfileLevel(mimeType)

        for (profile in goodProfiles) {
            // With no reported profiles every candidate is skipped and the method falls through to
            // -1.
            if (profiles.isEmpty()) {
                continue
            }
            for (level in profiles) {
                if (level.profile == profile) {
                    return profile
                }
            }
        }

        return -1
    }

    /**
     * Delegates to MediaCodecHelper for the highest level the codec reports for this MIME type and
     * profile.
     */
    private fun getBestLevel(mimeType: String, profile: Int): Int {
        return MediaCodecHelper.getMaxLevel(mimeType, profile)
    }

    /**
     * The AudioRecord buffer size is the same mediacodecAACMaxInputSize as the read buffer in
     * _startAudioEncoding, so one read never holds more than one codec input can take.
     */
    private fun initAudioMediaCodec() {
        val mediaFormat = MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC,
            mParameters.mediacodecAACSampleRate,
            mParameters.mediacodecAACChannelCount
        )
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, mParameters.mediacodecAACProfile)
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mParameters.mediacodecAACBitRate)
        mediaFormat.setInteger(
            MediaFormat.KEY_MAX_INPUT_SIZE,
            mParameters.mediacodecAACMaxInputSize
        )
        try {
            mAudioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            mAudioEncoder?.configure(
                mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE
            )
            mAudioRecord = AudioRecord(
                mParameters.audioRecoderSource,
                mParameters.audioRecoderSampleRate,
                mParameters.audioRecoderChannelConfig,
                mParameters.audioRecoderFormat,
                mParameters.mediacodecAACMaxInputSize
            )
        } catch (e: Exception) {
            mIsAudioEncoding = false
            mAudioRecord.release()
            mAudioEncoder.release()
            e.printStackTrace()
        }
    }

    /**
     * The codec's input surface becomes the render's output, so frames the render draws go
     * straight into the encoder.
     */
    private fun createEGLRender() {
        mInputSurface?.let {
            mEglRender = EGLRender(
                it,
                mParameters.videoWidth,
                mParameters.videoHeight,
                mParameters.mediacodecAVCFrameRate
            )
        }
    }

    /**
     * Does nothing without a MediaProjection, and then no frames reach the encoder. With a render
     * the display draws into the render's decode surface; without one it draws into the codec
     * surface directly. Density is passed as 1.
     */
    private fun createVirtualDisplay() {
        if (mParameters.mediaProjection != null) {
            if (mEglRender == null) {
                mVirtualDisplay = mParameters.mediaProjection.createVirtualDisplay(
                    "VirtualDisplay",
                    mParameters.videoWidth,
                    mParameters.videoHeight,
                    1,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    mInputSurface,
                    null,
                    null
                )
            } else {
                mVirtualDisplay = mParameters.mediaProjection.createVirtualDisplay(
                    "VirtualDisplay",
                    mParameters.videoWidth,
                    mParameters.videoHeight,
                    1, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    mEglRender!!.getDecodeSurface(),
                    null,
                    null
                )
            }
        }
    }

    /**
     * The two streams start independently; neither waits for the other's setup.
     */
    fun startEncoding() {
        startVideoEncoding()
        startAudioEncoding()
    }

    /**
     * Each stop blocks the caller until its loop has ended, so video is fully released before
     * audio stops.
     */
    fun stopEncoding() {
        stopVideoEncoding()
        stopAudioEncoding()
    }

    /**
     * Only video is restarted; audio keeps running. A new codec, surface, render and display are
     * built, while any callback settings carry over.
     */
    fun reEncoding() {//重新启动视频编码
        stopVideoEncoding()
        startVideoEncoding()
    }

    /**
     * Each start makes a fresh scope with its own Job so that stopVideoEncoding can cancel it. The
     * steps run in order: the render needs the input surface, and the display needs the render or
     * the surface. The flag is set before the launch, so a stop that comes first is not undone.
     */
    private fun startVideoEncoding() {
        mIsVideoEncoding = true
        mVideoScope = CoroutineScope(Job() + Dispatchers.IO)
        // The handler prints any exception from setup or the loop, which ends this coroutine
        // without clearing mIsVideoEncoding.
        mVideoScope?.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            initVideoMediaCodec()
            createEGLRender()
            createVirtualDisplay()
            _startVideoEncoding()
        }
    }

    private fun startAudioEncoding() {
        mIsAudioEncoding = true
        mAudioScope = CoroutineScope(Job() + Dispatchers.IO)
        // Same structure as video: a fresh scope per start, and exceptions are printed by the
        // handler.
        mAudioScope?.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            initAudioMediaCodec()
            _startAudioEncoding()
        }
    }

    /**
     * Each pass hands one dequeue-and-forward step to the render's intervalControl. The dequeue
     * waits at most 1000 microseconds.
     */
    private fun _startVideoEncoding() {
        mVideoEncoder?.start()
        Log.i(TAG, "${Thread.currentThread().name} - 开始视频编码...")
        val info = MediaCodec.BufferInfo()
        while (mIsVideoEncoding) {
            mEglRender?.intervalControl {
                // If dequeue throws, index keeps this value, which matches no case and is
                // negative, so the pass does nothing.
                var index = Integer.MIN_VALUE
                try {
                    index = mVideoEncoder.dequeueOutputBuffer(info, 1000L)
                } catch (ignored: Exception) {
                }

                when (index) {
                    MediaCodec.INFO_TRY_AGAIN_LATER, MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                    }

                    MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        mCallback?.onFormatChange(mVideoEncoder.outputFormat, true)
                    }

                    else -> {
                        if (index >= 0) {
                            // 跳过编解码配置数据和空数据
                            if (info.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG && info.size != 0) {
                                val buffer = mVideoEncoder.getOutputBuffer(index)
                                if (buffer != null && mCallback != null) {
                                    // Only a buffer whose flags equal BUFFER_FLAG_KEY_FRAME alone
                                    // takes this branch.
                                    if (info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                                        // Reads the MIME type from the codec's current output
                                        // format, not from mParameters.
                                        val mimeType = mVideoEncoder.outputFormat.getString("mime")
                                        if (mimeType == MediaFormat.MIMETYPE_VIDEO_HEVC) {
                                            // HEVC关键帧时重新通知输出格式
                                            mCallback?.onFormatChange(
                                                mVideoEncoder.outputFormat,
                                                true
                                            )
                                        }
                                    }
                                    // The buffer is handed over before releaseOutputBuffer returns
                                    // it to the codec, so the callback must use or copy the data
                                    // before returning.
                                    mCallback!!.onEncodeData(
                                        mVideoEncoder.outputFormat,
                                        info,
                                        buffer,
                                        true
                                    )
                                }
                            }
                            // Released whether forwarded or skipped, so the codec does not run out
                            // of output buffers.
                            mVideoEncoder.releaseOutputBuffer(index, false)
                        }
                    }
                }
            }
        }
    }

    private fun _startAudioEncoding() {
        // If AudioRecord failed to initialize, the encoder and recording are never started.
        if (mAudioRecord.state != AudioRecord.STATE_INITIALIZED) {
            return
        }
        mAudioEncoder.start()
        mAudioRecord.startRecording()
        Log.i(TAG,"${Thread.currentThread().name} - 开始音频编码...")

        // Holds the byte count of the latest read, or a negative error code from AudioRecord.
        var len = 0
        val maxInputSize = mParameters.mediacodecAACMaxInputSize
        val buffer = ByteArray(maxInputSize)
        val info = MediaCodec.BufferInfo()
        // The filter is told the buffer size once, before the loop, and the same array is reused
        // on every pass.
        mAudioFilter?.setSize(mParameters.mediacodecAACMaxInputSize)
        while (mIsAudioEncoding) {
            // Blocks until up to maxInputSize bytes are read; zero or an error code skips the pass
            // and reads again.
            len = mAudioRecord.read(buffer, 0, maxInputSize)
            if (len <= 0) continue

            // The filter receives the whole array, including any bytes past len left from earlier
            // reads.
            mAudioFilter?.onFrame(buffer)//音量
            // A timeout of -1 waits without limit for a free input buffer.
            var index = mAudioEncoder.dequeueInputBuffer(-1)
            if (index >= 0) {
                var buf = mAudioEncoder.getInputBuffer(index)
                buf?.apply {
                    clear()
                    position(0)
                    put(buffer, 0, len)
                }
                // The timestamp is in microseconds from the monotonic nanoTime clock; for example
                // 5,000,000,000 ns gives 5,000,000 µs.
                mAudioEncoder.queueInputBuffer(index, 0, len, System.nanoTime() / 1000, 0)

                // A zero timeout checks for output once per input without waiting; output not
                // ready yet is picked up on a later pass, so at most one buffer is drained per
                // read.
                index = mAudioEncoder.dequeueOutputBuffer(info, 0)
                when (index) {
                    MediaCodec.INFO_TRY_AGAIN_LATER, MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                    }

                    MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        mCallback?.onFormatChange(mAudioEncoder.outputFormat, false)
                    }

                    else -> {
                        if (index >= 0) {
                            // 跳过编解码配置数据和空数据
                            if (info.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG && info.size != 0) {
                                val buffer = mAudioEncoder.getOutputBuffer(index)
                                if (buffer != null && mCallback != null) {
                                    // false marks this as audio for the callback.
                                    mCallback!!.onEncodeData(
                                        mAudioEncoder.outputFormat,
                                        info,
                                        buffer,
                                        false
                                    )
                                }
                            }
                            mAudioEncoder.releaseOutputBuffer(index, false)
                        }
                    }
                }
            }
        }

        // Reached only after mIsAudioEncoding is cleared and the current read finishes.
        Log.i(TAG,"结束音频编码...")
    }

    private fun stopVideoEncoding() {
        try {
            // The flag is cleared first so the encode loop stops touching the codec, and the loop
            // is waited for before anything it uses goes. The display is released before the
            // render and the surface it draws into.
            mIsVideoEncoding = false
            mVideoScope?.cancel()
            // runBlocking holds the calling thread until the coroutine ends; the loop ends only
            // once it next checks the flag, after its current step finishes.
            runBlocking { mVideoScope?.coroutineContext?.job?.join() }
            mVirtualDisplay?.release()
            mVirtualDisplay = null
            mEglRender?.release()
            mEglRender = null
            // Any exception in this try skips all later releases in it and is only printed.
            mVideoEncoder.stop()
            mVideoEncoder.release()
            mInputSurface?.release()
            mInputSurface = null
            mVideoScope = null
            mVideoThread = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopAudioEncoding() {
        try {
            // The flag is cleared before the join so the read loop can end; the blocking read in
            // progress must return first.
            mIsAudioEncoding = false
            mAudioScope?.cancel()
            runBlocking { mAudioScope?.coroutineContext?.job?.join() }
            // Release is skipped when AudioRecord never reached STATE_INITIALIZED, matching the
            // check that kept the loop from starting.
            if (mAudioRecord.state == AudioRecord.STATE_INITIALIZED) {
                mAudioRecord.release()
            }
            // The encoder is stopped only after the loop has ended, so no queue or dequeue call
            // runs alongside it.
            mAudioEncoder.stop()
            mAudioEncoder.release()
            mAudioScope = null
            mAudioThread = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
