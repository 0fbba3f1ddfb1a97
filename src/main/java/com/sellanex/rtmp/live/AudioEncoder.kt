/*
 * Records microphone PCM with AudioRecord and encodes it to AAC with MediaCodec on a background
 * coroutine. Building the recorder and codec in initMediaCodec comes first; startEncoding rebuilds
 * them and runs the loop in _startEncoding. That loop feeds each PCM read into the codec and then
 * drains all the output that is ready. Reporting output format changes goes through the callback.
 * The volatile mIsEncoding flag is state shared between threads: stopEncoding clears it, and the
 * loop then stops and releases both objects.
 */
package com.sellanex.rtmp.live

import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import com.sellanex.rtmp.hardfilter.SetVolumeAudioFilter
import com.sellanex.rtmp.llistener.EncodeStateChangeCallback
import com.sellanex.rtmp.sender.model.RESCoreParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 音频硬编码及采集
 */
class AudioEncoder(
        private val mParameters: RESCoreParameters,
        private val mAudioFilter: SetVolumeAudioFilter? = null,
        private val mCallback: EncodeStateChangeCallback? = null
) {
    /**
     * lateinit because they are set inside initMediaCodec's try block; a failure there leaves them
     * unset or released.
     */
    private lateinit var mAudioEncoder: MediaCodec
    private lateinit var mAudioRecord: AudioRecord
    private val TAG = javaClass.simpleName
    private var mAudioScope: CoroutineScope? = null

    /**
     * Volatile because stopEncoding writes this flag from the caller's thread while the IO
     * coroutine reads it in its loop.
     */
    @Volatile
    private var mIsEncoding = false

    init {
        initMediaCodec()
    }

    private fun initMediaCodec() {
        // 初始化 MediaFormat
        val format = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_AAC, mParameters.mediacodecAACSampleRate, mParameters.mediacodecAACChannelCount)
        val minBufferSize = AudioRecord.getMinBufferSize(mParameters.audioRecoderSampleRate, mParameters.audioRecoderChannelConfig,
                mParameters.audioRecoderFormat)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, mParameters.mediacodecAACProfile)
        format.setInteger(MediaFormat.KEY_BIT_RATE, mParameters.mediacodecAACBitRate)
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, mParameters.mediacodecAACMaxInputSize)

        try {
            // Releases any instances from the constructor or an earlier run before replacing them,
            // so the old codec and recorder are not leaked.
            if (::mAudioEncoder.isInitialized) mAudioEncoder.release()
            if (::mAudioRecord.isInitialized) mAudioRecord.release()
            mAudioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            mAudioEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // Stores the computed minimum back into the shared parameters, and the same size is
            // used for the AudioRecord buffer.
            mParameters.audioRecoderBufferSize = minBufferSize
            mAudioRecord = AudioRecord(mParameters.audioRecoderSource, mParameters.audioRecoderSampleRate,
                    mParameters.audioRecoderChannelConfig, mParameters.audioRecoderFormat, minBufferSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startEncoding() {
        // A new scope per start, so a scope cancelled by stopEncoding is never reused; the IO
        // dispatcher is supplied at launch.
        mAudioScope = CoroutineScope(Job())
        // The handler prints any exception from setup or the loop, such as the RuntimeException
        // for an unknown output index.
        mAudioScope!!.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            // Each start builds a new codec and recorder because each encoding run releases both, and a
            // released MediaCodec or AudioRecord cannot be started again.
            initMediaCodec()
            _startEncoding()
        }
    }

    private fun _startEncoding() {
        mIsEncoding = true
        mAudioRecord.startRecording()
        mAudioEncoder.start()
        Log.i(TAG, "${Thread.currentThread().name} - 开始音频编码...")
        val size = mParameters.mediacodecAACMaxInputSize
        val buffers = ByteArray(size)
        val mBufferInfo = MediaCodec.BufferInfo()
        mAudioFilter?.setSize(mParameters.mediacodecAACMaxInputSize)
        while (mIsEncoding) {
            // Reads up to mediacodecAACMaxInputSize bytes; with AudioLive's 1024 bytes of 16-bit
            // mono at 48 kHz that is 512 samples, about 10.7 ms of audio per pass.
            val readSize = mAudioRecord.read(buffers, 0, size)
            if (readSize > 0) {
                mAudioFilter?.onFrame(buffers)
                // A timeout of -1 blocks until the codec frees an input buffer.
                val bufferIndex = mAudioEncoder.dequeueInputBuffer(-1)
                if (bufferIndex >= 0) {
                    mAudioEncoder.getInputBuffer(bufferIndex)?.apply {
                        this.clear()
                        this.position(0)
                        put(buffers, 0, readSize)
                    }
                    // 将输入数据放入输入缓冲区,并将其传递到编码器进行处理
                    mAudioEncoder.queueInputBuffer(bufferIndex, 0, readSize, System.nanoTime() / 1000, 0)
                }
                // A timeout of 0 polls without waiting.
                var outputBufferIndex = mAudioEncoder.dequeueOutputBuffer(mBufferInfo, 0)
                // Drains every output buffer that is ready, so output does not pile up while input
                // keeps arriving; it stops on INFO_TRY_AGAIN_LATER or once encoding is stopped.
                while (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER && mIsEncoding) {
                    when (outputBufferIndex) {
                        MediaCodec.INFO_TRY_AGAIN_LATER -> {
                        }
                        MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                            mCallback?.apply {
                                val outputByteBuffer = mAudioEncoder.outputFormat
                                // The false argument goes along with the new output format to the
                                // callback.
                                onFormatChange(outputByteBuffer, false)
                            }
                        }
                        MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                        }
                        else -> {
                            if (outputBufferIndex < 0) {
                                throw RuntimeException("unexpected result from decoder.dequeueOutputBuffer: $outputBufferIndex")
                            }
                            // Skips buffers whose flags are exactly BUFFER_FLAG_CODEC_CONFIG, and
                            // empty buffers.
                            if (mBufferInfo.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG && mBufferInfo.size != 0) {
                                mCallback?.apply {
                                    mAudioEncoder.getOutputBuffer(outputBufferIndex)
                                }
                            }
                            // 当使用完成后,将释放缓冲区到编码器output缓冲区使用
                            mAudioEncoder.releaseOutputBuffer(outputBufferIndex, false)
                        }
                    }
                    outputBufferIndex = mAudioEncoder.dequeueOutputBuffer(mBufferInfo, 0)
                }
            }
        }
        // Reached only after the flag is cleared; each object is stopped before it is released.
        mAudioRecord.stop()
        mAudioRecord.release()
        mAudioEncoder.stop()
        mAudioEncoder.release()
        Log.i(TAG, "结束音频编码...")
    }

    fun stopEncoding() {
        mIsEncoding = false
        // The loop has no suspension points, so cancelling the scope does not interrupt it. It
        // exits when it next checks the cleared flag, which can be after a blocking read returns.
        mAudioScope?.cancel()
    }
}
