/*
 * Turns frames from a source PrePlayView, together with microphone audio, into a live stream sent
 * to one or more addresses. After setSourcePlay, a task on the LiveSdk looper renders at the
 * configured frame rate. It rotates and optionally crops the source texture, draws it here, and
 * offers it to the video encoder when there is one. pushPlayStream replaces any earlier push and
 * opens one pusher per address. It also builds the video and AAC encoders from the last upPushData
 * settings, and their output fans out to every pusher that is pushing. mPushLock serialises start
 * and stop, and mRecordListener's monitor guards the audio encoder.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import com.dorrefen.live.f8.helper.model.PushSettingInfo
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.fenrelor.GL
import com.fenrelor.LiveSdk
import com.fenrelor.Player
import com.fenrelor.Sound
import com.fenrelor.VideoEncoder
import com.sellanex.rtmp.live.FlexPusher
import com.sellanex.rtmp.sender.model.RESCoreParameters
import com.sellanex.rtmp.util.slices
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 推流画面：在 GL 线程上按帧率取采集源（PrePlayView）的画面，缩放后显示在本视图，推流时送入视频编码器；
 * 麦克风声音编码为 AAC。编码数据经 FlexPusher 推到每个推流地址。
 */
class PlayRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Player(context, attrs) {
    private val TAG = javaClass.simpleName

    private var mSource: PrePlayView? = null
    private val mVideoDesc = LiveSdk.VideoDesc()
    private var mRenderHandler: Handler? = null

    /**
     * 缩放进度 0-100，0 为原始画面，100 为 4 倍
     */
    @Volatile
    private var mZoom = 0
    private var mHandleFocusFlag = 0
    private var mFocusTask: ((x: Int, y: Int) -> Unit)? = null

    private val mPushLock = Any()
    /**
     * Copy-on-write lets the encoder and recording callbacks iterate while pushPlayStream adds
     * pushers or pushStopStream clears them.
     */
    private val mPushers = CopyOnWriteArrayList<FlexPusher>()
    @Volatile
    private var mVideoEncoder: VideoEncoder? = null
    private var mAudioEncoder: MediaCodec? = null
    @Volatile
    private var mVideoFormat: MediaFormat? = null
    @Volatile
    private var mAudioFormat: MediaFormat? = null

    private val mRenderTask = object : Runnable {
        override fun run() {
            renderFrame()
            // Rescheduled after each frame, so the period is 1000/fps ms plus the render time;
            // e.g. 25 fps gives 40 ms. An fps of 0 is taken as 1, and fps is read live, so
            // upPushData changes the rate at once.
            mRenderHandler?.postDelayed(this, 1000L / mVideoDesc.fps.coerceAtLeast(1))
        }
    }

    private val mRecordListener = object : Sound.RecordListener {
        override fun onRecord(iID: Int, byteBuffer: ByteBuffer, start_ms: Long) {
            // 1：回声消除后的麦克风声音，16kHz 单声道 10ms 一帧
            if (iID == 1) encodeAudio(byteBuffer, start_ms)
        }

        override fun onRecordDeviceChanged() {
        }
    }

    /**
     * 设置采集源，并在 GL 线程上开始取帧
     */
    fun setSourcePlay(source: PrePlayView) {
        mSource = source
        if (mRenderHandler == null) {
            val looper = LiveSdk.instance.get_looper()
            // Without a running looper nothing is scheduled and mRenderHandler stays null, so a
            // later call tries again; the source is kept either way.
            if (looper == null || !looper.is_running()) return
            mRenderHandler = Handler(looper.get()).apply { post(mRenderTask) }
        }
    }

    /**
     * 推流参数：分辨率、编码格式（LiveSdk.SUB_TYPE_*）、码率、帧率，下次开始推流时生效
     */
    fun upPushData(info: PushSettingInfo) {
        mVideoDesc.width = info.pixelWidth
        mVideoDesc.height = info.pixelHeight
        mVideoDesc.fmt = info.encodingType
        mVideoDesc.bps = info.mBitrate
        mVideoDesc.fps = info.fps
    }

    /**
     * 开始推流到每个地址（阻塞调用，在 IO 线程执行）
     */
    fun pushPlayStream(urls: ArrayList<String>) {
        // Stopping first means a repeat call replaces the previous push instead of adding pushers
        // on top of it.
        pushStopStream()
        synchronized(mPushLock) {
            val desc = mVideoDesc.clone()
            // When LiveSdk.mimeType gives null for the format, H.264 is used.
            val mime = LiveSdk.mimeType(desc.fmt) ?: MediaFormat.MIMETYPE_VIDEO_AVC
            val parameters = RESCoreParameters().apply {
                videoWidth = desc.width
                videoHeight = desc.height
                videoFPS = desc.fps
                mediacodecAVCFrameRate = desc.fps
                mediacdoecAVCBitRate = desc.bps
                encodeMineType = mime
                mediacodecAACSampleRate = 16_000
                mediacodecAACChannelCount = 1
                mediacodecAACBitRate = 32_000
            }
            mVideoFormat = MediaFormat.createVideoFormat(mime, desc.width, desc.height)
            for (url in urls) {
                val pusher = FlexPusher()
                mPushers.add(pusher)
                // The connect callback may run after encoder output has already started, so it
                // resends the current formats itself; a failed connect is only logged.
                pusher.open(url, parameters) { status, code ->
                    LogUtil.i(TAG, "push $url: $status $code")
                    if (status) {
                        // 连接前产生的编码头补发给这个地址
                        mVideoFormat?.let { if (it.containsKey("csd-0")) pusher.onFormatChange(it, true) }
                        mAudioFormat?.let { pusher.onFormatChange(it, false) }
                    }
                }
            }
            // If the video encoder fails, the push goes on with audio only, and the render loop
            // skips encoding because mVideoEncoder is null.
            try {
                mVideoEncoder = VideoEncoder(desc.width, desc.height, desc.bps, desc.fps, mime) { _, bb, bi ->
                    onVideoOutput(mime, desc, bb, bi)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "video encoder: $e")
            }
            startAudio(parameters)
        }
    }

    /**
     * 结束推流
     */
    fun pushStopStream() {
        synchronized(mPushLock) {
            // Removing the listener first stops new audio callbacks before the encoder they use is
            // torn down.
            LiveSdk.instance.get_sound()?.removeListener(mRecordListener)
            mVideoEncoder?.release()
            mVideoEncoder = null
            // This uses the same monitor as encodeAudio, so a frame that is being encoded finishes
            // before the codec is stopped and released.
            synchronized(mRecordListener) {
                mAudioEncoder?.let {
                    try {
                        // An exception from stop is ignored so that release still runs.
                        it.stop()
                    } catch (ignored: Exception) {
                    }
                    it.release()
                }
                mAudioEncoder = null
            }
            for (pusher in mPushers) pusher.stop()
            mPushers.clear()
            mAudioFormat = null
        }
    }

    /**
     * 数码变焦：0 还原，100 为 4 倍
     */
    fun cameraToBig(zoom: Int) {
        mZoom = zoom.coerceIn(0, 100)
    }

    /**
     * 1：处理点击对焦，回调点击位置（对焦框由页面显示）
     */
    fun setHandleFocusFlag(flag: Int) {
        mHandleFocusFlag = flag
    }

    fun setFocusTask(task: (x: Int, y: Int) -> Unit) {
        mFocusTask = task
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With any flag but 1, touch handling is left to Player.
        if (mHandleFocusFlag != 1) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            mFocusTask?.invoke(event.x.toInt(), event.y.toInt())
            performClick()
        }
        // Consuming every event, including DOWN, is what lets ACTION_UP arrive here.
        return true
    }

    override fun release() {
        pushStopStream()
        mRenderHandler?.removeCallbacks(mRenderTask)
        mRenderHandler = null
        mSource = null
        super.release()
    }

    /**
     * GL 线程：取采集源当前画面（按其旋转角度），变焦时裁出中间部分，显示并送编码器
     */
    private fun renderFrame() {
        val source = mSource ?: return
        val tex = source.lock_tex() ?: return
        try {
            val gl = GL.current()
            val angle = source.preview_rotate
            val rotated = if (angle == 0) tex else tex.getRotated(angle)
            var frame = rotated
            val zoom = mZoom
            if (zoom > 0) {
                // Zoom 0–100 maps to a scale of 1–4, and the centre 1/scale of the frame is drawn.
                // E.g. zoom 50 on 1920×1080 gives a scale of 2.5 and a 768×432 crop at (576, 324).
                val scale = 1f + zoom * 3f / 100f
                val w = (rotated.width() / scale).toInt()
                val h = (rotated.height() / scale).toInt()
                draw(gl, rotated, (rotated.width() - w) / 2, (rotated.height() - h) / 2, w, h)
                // The zoomed picture is taken back through this view's lock_tex for encoding; if
                // none comes back, the uncropped frame is encoded.
                frame = lock_tex() ?: rotated
            } else {
                draw(gl, rotated)
            }
            try {
                mVideoEncoder?.offer(gl, frame, LiveSdk.clock_ns() / 1000)
            } finally {
                // Only a texture locked from this view is unlocked here; the source texture goes
                // back in the outer finally.
                if (frame !== rotated) unlock_tex(frame)
            }
        } finally {
            source.unlock_tex(tex)
        }
    }

    private fun onVideoOutput(mime: String, desc: LiveSdk.VideoDesc, bb: ByteBuffer, bi: MediaCodec.BufferInfo) {
        if (bi.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
            // 编码头（Annex-B）：H.264 为 SPS、PPS，H.265 为 VPS、SPS、PPS 整段
            val format = MediaFormat.createVideoFormat(mime, desc.width, desc.height)
            val parts = bb.slices(byteArrayOf(0, 0, 0, 1))
            if (mime == MediaFormat.MIMETYPE_VIDEO_AVC && parts.size >= 2) {
                format.setByteBuffer("csd-0", copyOf(parts[0]))
                format.setByteBuffer("csd-1", copyOf(parts[1]))
            } else {
                format.setByteBuffer("csd-0", copyOf(bb))
            }
            mVideoFormat = format
            // Only pushers already pushing get the headers now; later connections get them from
            // mVideoFormat in their callback.
            for (pusher in mPushers) if (pusher.mIsPushing) pusher.onFormatChange(format, true)
            return
        }
        val format = mVideoFormat ?: return
        for (pusher in mPushers) {
            // Each pusher gets its own BufferInfo and a duplicate buffer, so their positions do
            // not interfere, though the bytes are shared.
            if (pusher.mIsPushing) pusher.onEncodeData(format, copyOf(bi), bb.duplicate(), true)
        }
    }

    private fun startAudio(parameters: RESCoreParameters) {
        try {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                parameters.mediacodecAACSampleRate, parameters.mediacodecAACChannelCount).apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, parameters.mediacodecAACBitRate)
            }
            val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            // The codec is published under the monitor only once started, and the listener is
            // added after that.
            synchronized(mRecordListener) { mAudioEncoder = codec }
            LiveSdk.instance.get_sound()?.addListener(mRecordListener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "audio encoder: $e")
        }
    }

    /**
     * 录音线程：一帧 PCM 送入 AAC 编码器，取出已编好的数据推出去
     */
    private fun encodeAudio(pcm: ByteBuffer, startMs: Long) {
        synchronized(mRecordListener) {
            val codec = mAudioEncoder ?: return
            try {
                // With a timeout of 0, this PCM frame is dropped if no input buffer is free, but
                // pending output is still drained.
                val index = codec.dequeueInputBuffer(0)
                if (index >= 0) {
                    val input = codec.getInputBuffer(index) ?: return
                    // Reading from position 0 of a duplicate leaves the caller's buffer untouched;
                    // a frame larger than the codec buffer is cut to fit.
                    val frame = pcm.duplicate().apply { position(0) }
                    input.clear()
                    if (frame.remaining() > input.remaining()) frame.limit(input.remaining())
                    val size = frame.remaining()
                    input.put(frame)
                    // Milliseconds become microseconds; e.g. 1234 ms becomes 1234000 µs.
                    codec.queueInputBuffer(index, 0, size, startMs * 1000, 0)
                }
                val info = MediaCodec.BufferInfo()
                // Drains all ready output without waiting; any other negative code ends the loop.
                while (true) {
                    val out = codec.dequeueOutputBuffer(info, 0)
                    if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val format = codec.outputFormat
                        mAudioFormat = format
                        for (pusher in mPushers) if (pusher.mIsPushing) pusher.onFormatChange(format, false)
                    } else if (out >= 0) {
                        val buffer = codec.getOutputBuffer(out)
                        val format = mAudioFormat
                        if (buffer != null && format != null && info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                            for (pusher in mPushers) {
                                if (pusher.mIsPushing) pusher.onEncodeData(format, copyOf(info), buffer.duplicate(), false)
                            }
                        }
                        codec.releaseOutputBuffer(out, false)
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "audio encode: $e")
            }
        }
    }

    private fun copyOf(buffer: ByteBuffer): ByteBuffer {
        // Copies the remaining bytes into a new heap buffer that is ready to read, leaving the
        // source position unchanged.
        val copy = ByteBuffer.allocate(buffer.remaining())
        copy.put(buffer.duplicate())
        copy.flip()
        return copy
    }

    private fun copyOf(info: MediaCodec.BufferInfo): MediaCodec.BufferInfo {
        // Each pusher gets a separate BufferInfo, since encodeAudio reuses one for every dequeue.
        return MediaCodec.BufferInfo().apply { set(info.offset, info.size, info.presentationTimeUs, info.flags) }
    }
}
