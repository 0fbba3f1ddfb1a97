package com.sellanex.rtmp.sender.model;

import android.media.AudioFormat;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;

/**
 * Settings of one screen push, shared by the encoders and the RTMP sender. ScreenLive sets the video
 * fields; the audio fields keep these defaults: AAC-LC, 48 kHz mono at 64 kbps, recorded as 16-bit
 * PCM from the microphone.
 */
public class RESCoreParameters {
    public int videoWidth = 1280;
    public int videoHeight = 720;
    public int videoFPS = 30;
    public int mediacodecAVCFrameRate = 30;
    public int mediacdoecAVCBitRate = 2_000_000;
    public int mediacodecAVCColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
    /** Seconds between key frames. */
    public int mediacodecAVCIFrameInterval = 1;
    public String encodeMineType = MediaFormat.MIMETYPE_VIDEO_AVC;

    public int mediacodecAACBitRate = 64_000;
    public int mediacodecAACChannelCount = 1;
    public int mediacodecAACSampleRate = 48_000;
    public int mediacodecAACProfile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
    /** Bytes per read and per encoder input; also the AudioRecord buffer, so at least its minimum. */
    public int mediacodecAACMaxInputSize = 4096;

    public int audioRecoderFormat = AudioFormat.ENCODING_PCM_16BIT;
    public int audioRecoderSampleRate = 48_000;
    public int audioRecoderChannelConfig = AudioFormat.CHANNEL_IN_MONO;
    public int audioRecoderSource = MediaRecorder.AudioSource.MIC;
    public int audioRecoderBufferSize = 0;

    public MediaProjection mediaProjection;
    public String pushUrl;
}
