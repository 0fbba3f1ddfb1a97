package com.sellanex.rtmp.llistener;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.sellanex.rtmp.sender.model.RESCoreParameters;

import java.nio.ByteBuffer;

/**
 * Receives what the audio and video encoders produce; isVideo tells the two apart.
 */
public interface EncodeStateChangeCallback {
    void onFormatChange(MediaFormat newFormat, boolean isVideo);

    void onEncodeData(MediaFormat mediaFormat, MediaCodec.BufferInfo bufferInfo, ByteBuffer outputBuffer, boolean isVideo);

    void updateFlvMetaData(RESCoreParameters resCoreParameters);
}
