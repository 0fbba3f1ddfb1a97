package com.sellanex.rtmp.hardfilter;

/**
 * Scales 16-bit little-endian PCM in place by a gain, clipping at the sample range.
 */
public class SetVolumeAudioFilter {
    private volatile float mVolumeScale = 1.0f;
    private int mSize;

    /** Bytes of each frame handed to onFrame. */
    public void setSize(int size) {
        mSize = size;
    }

    public void setVolumeScale(float scale) {
        mVolumeScale = scale;
    }

    public void onFrame(byte[] pcm) {
        float scale = mVolumeScale;
        if (scale == 1.0f) {
            return;
        }
        int size = Math.min(mSize > 0 ? mSize : pcm.length, pcm.length) & ~1;
        for (int i = 0; i < size; i += 2) {
            int sample = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
            int scaled = Math.round(sample * scale);
            if (scaled > Short.MAX_VALUE) {
                scaled = Short.MAX_VALUE;
            } else if (scaled < Short.MIN_VALUE) {
                scaled = Short.MIN_VALUE;
            }
            pcm[i] = (byte) scaled;
            pcm[i + 1] = (byte) (scaled >> 8);
        }
    }
}
