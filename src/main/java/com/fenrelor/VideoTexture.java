/*
 * Decodes compressed video into a GL texture: a VideoDecoder renders into a Surface built on this
 * object's SurfaceTexture, and each new frame makes the texture available through get. Callers
 * push packets with update, which feeds the decoder and releases decoded output. The
 * frame-available callback then marks the texture ready.
 */
package com.fenrelor;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoTexture extends GL_SurfaceTex implements SurfaceTexture.OnFrameAvailableListener {
    VideoDecoder _decoder;
    Surface _surface;
    GL_Texture _tex;

    public VideoTexture(GL gl, String codec, int width, int height) throws Exception {
        MediaFormat format = MediaFormat.createVideoFormat(codec, width, height);
        if (null == format)
            throw new Exception("Invalid Format");
        _surface = new Surface(this.surface());
        _decoder = new VideoDecoder(_surface, format);
        // If the decoder did not start, the decoder and surface are released before throwing, so a
        // failed construction holds no surface.
        if (!_decoder.started()) {
            _decoder.release();
            _decoder = null;
            _surface.release();
            _surface = null;
            throw new Exception("Decoder Error!");
        }
        setup(width, height, null);
        this.surface().setOnFrameAvailableListener(this);
    }

    @Override
    public void release() {
        if (_decoder != null) {
            _decoder.release();
            _decoder = null;
        }
        if (_surface != null) {
            _surface.release();
            _surface = null;
        }
        super.release();
    }

    public void update(ByteBuffer bb, MediaCodec.BufferInfo bi) {
        if (_decoder == null) return;
        if (bi.size > 0) {
            // When no input buffer is free the packet is dropped; otherwise the first bi.size
            // bytes of bb are copied in, and a buffer too small for them throws
            // BufferOverflowException.
            ByteBuffer buf = _decoder.dequeInputBuffer(1000);
            if (buf != null) {
                ((Buffer) bb).position(0);
                ((Buffer) bb).limit(bi.size);
                ((Buffer) buf).position(0);
                buf.put(bb);
                ((Buffer) buf).flip();
                _decoder.queueInputBuffer(bi.size, bi.presentationTimeUs);
            }
        }
        if (_decoder.releaseOutput())
            setSize(_decoder.width(), _decoder.height());
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        if (update())
            _tex = this;
    }

    /**
     * Returns null until the first frame has arrived.
     */
    public GL_Texture get() {
        return _tex;
    }
}
