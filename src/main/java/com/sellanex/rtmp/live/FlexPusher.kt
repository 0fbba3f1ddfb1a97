/*
 * Connects to an RTMP server and forwards encoder output to it. open() connects on an IO
 * coroutine; only after the sender reports success does it start a dedicated handler thread, and
 * every later header and frame write is posted there, so the sender receives them one at a time in
 * the order they arrived. Format changes become codec header writes: H.264 SPS/PPS, HEVC
 * VPS/SPS/PPS, or an audio header. Encoded buffers become data writes stamped with milliseconds
 * since the first buffer of their kind. Before a successful open, or after stop, the handler is
 * null and writes are skipped. The mOpenRequested flag lets a stop that beats a slow connect close
 * that connection when it arrives.
 */
package com.sellanex.rtmp.live

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import com.sellanex.rtmp.llistener.EncodeStateChangeCallback
import com.sellanex.rtmp.llistener.RtmpStatusListener
import com.sellanex.rtmp.rtmp.RESFlvData
import com.sellanex.rtmp.rtmp.RESRtmpSender
import com.sellanex.rtmp.sender.model.RESCoreParameters
import com.sellanex.rtmp.util.slices
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


class FlexPusher : EncodeStateChangeCallback {
    private val TAG = javaClass.simpleName

    /**
     * Created inside the successful open callback and quit from a task on its own looper during
     * stop.
     */
    private var mSenderHandlerThread: HandlerThread? = null
    private var mSenderHandler: Handler? = null

    private val mRtmpSender: RESRtmpSender = RESRtmpSender()

    /**
     * True only between a successful open and stop; volatile so ScreenLive can read it from other
     * threads.
     */
    @Volatile
    var mIsPushing: Boolean = false
        private set

    /**
     * Cleared by stop, so a connection that completes after stop is closed instead of being put to
     * use.
     */
    @Volatile
    private var mOpenRequested: Boolean = false


    fun open(pushUrl: String, parameters: RESCoreParameters, listener: RtmpStatusListener) {
        mOpenRequested = true
        // Resets both start-time markers so timestamps restart from zero for the new session:
        // Long.MIN_VALUE means unset for video and 0 means unset for audio.
        mVideoStartTime = Long.MIN_VALUE
        mAudioStartTime = 0
        CoroutineScope(Dispatchers.IO).launch {
            mRtmpSender.rtmpOpen(pushUrl, parameters) { status, code ->
                if (status == true) synchronized(this@FlexPusher) {
                    // This check runs under the same monitor as stop(), so one of two things
                    // happens. Either stop sees the new handler and posts the close, or this block
                    // sees the cleared flag and closes right away.
                    if (!mOpenRequested) {
                        mRtmpSender.rtmpClose()
                        return@synchronized
                    }
                    mSenderHandlerThread = HandlerThread("RtmpSenderHandlerThread")
                    mSenderHandlerThread!!.start()
                    mSenderHandler = Handler(mSenderHandlerThread!!.looper)
                    mIsPushing = true
                }
                // The listener is told the raw status even when a stop came first and the
                // connection was just closed.
                listener.onStatus(status, code)
            }
        }
    }

    @Synchronized
    fun stop() {
        mOpenRequested = false
        // Close and quitSafely run as a queued task behind any writes already posted, so pending
        // frames go out before the connection closes.
        mSenderHandler?.post {
            mRtmpSender.rtmpClose()
            mSenderHandlerThread?.quitSafely()
            mSenderHandlerThread = null
        }
        // Dropping the handler immediately makes later writes no-ops, while the thread still
        // drains what was queued.
        mSenderHandler = null
        mIsPushing = false
    }

    override fun onFormatChange(newFormat: MediaFormat, isVideo: Boolean) {
        if (isVideo) {
            // csd-0 and csd-1 are the codec-specific data buffers the encoder puts into its output
            // format.
            val sps = newFormat.getByteBuffer("csd-0")
            val pps = newFormat.getByteBuffer("csd-1")
            if (MediaFormat.MIMETYPE_VIDEO_HEVC == newFormat.getString(MediaFormat.KEY_MIME)) {
                sps?.let {
                    // HEVC csd-0 carries several parameter sets, each led by a 00 00 00 01 start
                    // code. Index 0 is read as VPS, 1 as SPS and 2 as PPS. Fewer than three slices
                    // throws an index error.
                    val headDataList = sps.slices(byteArrayOf(0, 0, 0, 1))
                    // position(4) skips the four-byte start code, so remaining() is the bare
                    // parameter-set length.
                    val vpsBytes = ByteArray(headDataList[0].apply { position(4) }.remaining())
                    headDataList[0].get(vpsBytes, 0, vpsBytes.size)
                    val spsBytes = ByteArray(headDataList[1].apply { position(4) }.remaining())
                    headDataList[1].get(spsBytes, 0, spsBytes.size)
                    val ppsBytes = ByteArray(headDataList[2].apply { position(4) }.remaining())
                    headDataList[2].get(ppsBytes, 0, ppsBytes.size)
                    mSenderHandler?.post {
                        // Arguments are passed in the order PPS, VPS, SPS, matching the sender
                        // method's parameter order.
                        mRtmpSender.write_h265_header(ppsBytes, ppsBytes.size, vpsBytes, vpsBytes.size, spsBytes, spsBytes.size)
                    }
                }
            } else {
                // For H.264, csd-0 holds the SPS and csd-1 holds the PPS, each behind a four-byte
                // start code. The header is written only when both are present.
                val spsBytes = sps?.let {
                    val spsBytes = ByteArray(sps.apply { position(4) }.remaining())
                    sps.get(spsBytes, 0, spsBytes.size)
                    spsBytes
                }
                val ppsBytes = pps?.let {
                    val ppsBytes = ByteArray(pps.apply { position(4) }.remaining())
                    pps.get(ppsBytes, 0, ppsBytes.size)
                    ppsBytes
                }
                if (spsBytes != null && ppsBytes != null) {
                    mSenderHandler?.post { mRtmpSender.write_h264_header(spsBytes, spsBytes.size, ppsBytes, ppsBytes.size) }
                }
            }
        } else {
            // The audio header is written without taking anything from newFormat.
            mSenderHandler?.post { mRtmpSender.write_audio_header() }
        }
    }

    private var mVideoStartTime: Long = Long.MIN_VALUE
    override fun onEncodeData(mediaFormat: MediaFormat, bufferInfo: MediaCodec.BufferInfo, outputBuffer: ByteBuffer, isVideo: Boolean) {
        if (isVideo) {
            if (mVideoStartTime == Long.MIN_VALUE) {
                // Example: a first frame at presentationTimeUs 5,000,000 sets the start to 5000
                // ms, and a later frame at 5,040,000 µs is sent with timestamp 40.
                mVideoStartTime = bufferInfo.presentationTimeUs / 1000
            }
            // The video payload is copied out past its four-byte start code, so the posted write
            // works on its own array rather than the codec's buffer.
            val remaining = outputBuffer.apply { position(4) }.remaining()
            val contentByte = ByteArray(remaining)
            outputBuffer.get(contentByte, 0, contentByte.size)

            val isHEVC = MediaFormat.MIMETYPE_VIDEO_HEVC == mediaFormat.getString(MediaFormat.KEY_MIME)
            mSenderHandler?.post {
                if (isHEVC)
                    mRtmpSender.write_h265_data(contentByte, contentByte.size, bufferInfo.presentationTimeUs / 1000 - mVideoStartTime)
                else
                    mRtmpSender.write_h264_data(contentByte, contentByte.size, bufferInfo.presentationTimeUs / 1000 - mVideoStartTime)
            }
        } else {
            // Audio buffers carry no start code and are copied whole. The first audio buffer fixes
            // the zero point, just as the first video buffer does for video.
            if (mAudioStartTime == 0L) {
                mAudioStartTime = bufferInfo.presentationTimeUs / 1000
            }
            val contentByte = ByteArray(outputBuffer.remaining())
            outputBuffer.get(contentByte, 0, contentByte.size)
            mSenderHandler?.post {
                mRtmpSender.write_audio_data(contentByte, contentByte.size, bufferInfo.presentationTimeUs / 1000 - mAudioStartTime)
            }
        }
    }

    private var mAudioStartTime: Long = 0
    override fun updateFlvMetaData(resCoreParameters: RESCoreParameters) {
        // Metadata goes to the sender directly on the caller's thread, not through the handler
        // queue.
        mRtmpSender.updateFlvMetaData(resCoreParameters)
    }

    private fun pushData(data: RESFlvData) {
        mSenderHandler?.post { mRtmpSender.rtmpPush(data) }
    }
}
