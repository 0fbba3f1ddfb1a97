// Stand-in for the VideoDecoder class of the bundled live SDK (com.fenrelor, not in the tree): a
// MediaCodec decoder that renders onto the given Surface.
package com.fenrelor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

public class VideoDecoder {
    private MediaCodec m_codec;
    private final MediaCodec.BufferInfo m_info = new MediaCodec.BufferInfo();
    private int m_input = -1;
    private int m_width;
    private int m_height;

    public VideoDecoder(Surface surface, MediaFormat format) {
        m_width = format.getInteger(MediaFormat.KEY_WIDTH);
        m_height = format.getInteger(MediaFormat.KEY_HEIGHT);
        try {
            m_codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            m_codec.configure(format, surface, null, 0);
            m_codec.start();
        } catch (Exception e) {
            Log.w("debug", "VideoDecoder: " + e);
            if (m_codec != null) m_codec.release();
            m_codec = null;
        }
    }

    public boolean started() {
        return m_codec != null;
    }

    public int width() {
        return m_width;
    }

    public int height() {
        return m_height;
    }

    /** An empty input buffer, or null when none frees up within timeout_us. */
    public ByteBuffer dequeInputBuffer(long timeout_us) {
        if (m_codec == null) return null;
        m_input = m_codec.dequeueInputBuffer(timeout_us);
        return m_input < 0 ? null : m_codec.getInputBuffer(m_input);
    }

    public void queueInputBuffer(int size, long pts_us) {
        if (m_codec == null || m_input < 0) return;
        m_codec.queueInputBuffer(m_input, 0, size, pts_us, 0);
        m_input = -1;
    }

    /** Renders every decoded frame that is ready; true when the output size changed. */
    public boolean releaseOutput() {
        if (m_codec == null) return false;
        boolean changed = false;
        for (; ; ) {
            int index = m_codec.dequeueOutputBuffer(m_info, 0);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = m_codec.getOutputFormat();
                m_width = format.getInteger(MediaFormat.KEY_WIDTH);
                m_height = format.getInteger(MediaFormat.KEY_HEIGHT);
                changed = true;
            } else if (index >= 0) {
                m_codec.releaseOutputBuffer(index, true);
            } else {
                return changed;
            }
        }
    }

    public void release() {
        if (m_codec == null) return;
        try {
            m_codec.stop();
        } catch (Exception ignored) {
        }
        m_codec.release();
        m_codec = null;
    }
}
