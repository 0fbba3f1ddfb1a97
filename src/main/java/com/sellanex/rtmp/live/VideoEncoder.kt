/*
 * Runs an H.264 encoder on its own thread, fed by a virtual display that mirrors a MediaProjection
 * onto the codec's input surface. The constructor configures the codec and the display.
 * startEncoding() sets the running flag and starts the thread, whose loop polls for output and
 * reports format changes to the callback. stopEncoding() only clears the flag, so the loop ends
 * and the same thread then stops and releases the codec, display and surface. Being a Thread, an
 * instance can be started only once.
 */
package com.sellanex.rtmp.live

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.util.Log
import android.view.Surface
import com.sellanex.rtmp.llistener.EncodeStateChangeCallback
import com.sellanex.rtmp.sender.model.RESCoreParameters

class VideoEncoder(mediaProjection: MediaProjection, private val mParameters: RESCoreParameters, private val mCallback: EncodeStateChangeCallback? = null) : Thread() {
    private val TAG = javaClass.simpleName

    /**
     * This is lateinit because it is assigned inside the try block. If initialization fails the
     * error is rethrown, so a constructed object always has it set.
     */
    private lateinit var mVideoEncoder: MediaCodec
    private var mVirtualDisplay: VirtualDisplay? = null
    private var mInputSurface: Surface? = null
    /**
     * Volatile so a stopEncoding call from another thread is seen by the encoding loop.
     */
    @Volatile
    private var mIsEncoding: Boolean = false
    private var mLastTime: Long = 0

    init {
        initMediaCodec(mediaProjection)
    }

    private fun initMediaCodec(mediaProjection: MediaProjection) {
        // 视频格式
        val videoFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mParameters.videoWidth, mParameters.videoHeight)
        videoFormat.apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, mParameters.mediacodecAVCColorFormat)
            setInteger(MediaFormat.KEY_BIT_RATE, mParameters.mediacdoecAVCBitRate)
            setInteger(MediaFormat.KEY_FRAME_RATE, mParameters.mediacodecAVCFrameRate)
            // MediaFormat reads the I-frame interval in seconds.
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, mParameters.mediacodecAVCIFrameInterval)
        }
        // Failures are printed, the partly created codec is released, and the error is rethrown
        // so that no half-initialized encoder is returned.
        try {
            mVideoEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            mVideoEncoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mInputSurface = mVideoEncoder.createInputSurface()
            // The display matches the encoder's size with a density of 1. Whatever the projection
            // draws lands on the codec's input surface.
            mVirtualDisplay = mediaProjection.createVirtualDisplay("VirtualDisplay", mParameters.videoWidth, mParameters.videoHeight,
                        1, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, mInputSurface, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            mInputSurface?.release()
            mInputSurface = null
            if (::mVideoEncoder.isInitialized) mVideoEncoder.release()
            throw RuntimeException("video encoder init failed", e)
        }
    }

    fun startEncoding() {
        mIsEncoding = true
        start()
    }

    override fun run() {
        _startEncoding()
    }

    fun release() {
    }

    fun stopEncoding() {
        mIsEncoding = false
    }

    private fun _startEncoding() {
        mVideoEncoder.start()
        val videoBufferInfo = MediaCodec.BufferInfo()
        Log.i(TAG, "开始视频编码...")

        // The flag is checked once per iteration, so a stop takes effect after the current
        // dequeue, which waits at most 10 ms.
        while (mIsEncoding) {
            // The timeout is in microseconds, so 10000 means 10 ms.
            val outputBufferId: Int = mVideoEncoder.dequeueOutputBuffer(videoBufferInfo, 10000)
            if (outputBufferId == MediaCodec.INFO_TRY_AGAIN_LATER || outputBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                continue
            }

            // This format change comes before the first output buffer. Its csd-0 and csd-1 are
            // what FlexPusher turns into the stream header.
            if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (mCallback != null) {
                    mCallback.onFormatChange(mVideoEncoder.outputFormat, true)
                }
            } else if (outputBufferId < 0) {
                throw RuntimeException("unexpected result from decoder.dequeueOutputBuffer: " + outputBufferId)
            } else {
                if (videoBufferInfo.size != 0 && mCallback != null) {
                    mVideoEncoder.getOutputBuffer(outputBufferId)
                }

                // Every buffer is returned to the codec at once; render is false because the
                // output is not shown on any surface.
                mVideoEncoder.releaseOutputBuffer(outputBufferId, false)
            }
        }

        // Cleanup runs here on the encoding thread after the loop exits, not in stopEncoding.
        mVideoEncoder.stop()
        mVideoEncoder.release()
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        mInputSurface?.release()
        mInputSurface = null
        Log.i(TAG, "结束视频编码...")
    }
}
