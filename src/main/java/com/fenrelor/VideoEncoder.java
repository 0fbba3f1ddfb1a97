/*
 * Encodes GL-rendered frames into compressed video through a MediaCodec fed from an input Surface.
 * The constructor configures and starts the codec and spawns EncoderThread. offer draws a texture
 * into the codec's EGL window surface and moves the encoder from idle to encoding, while the
 * thread polls the codec for output and hands each non-empty buffer to the Callback. mState,
 * guarded by mLock, coordinates the two: the thread sleeps while idle, stops when released, and
 * falls back to idle after an error. release must be the last call, as it stops the thread and
 * frees the codec and surfaces.
 */
package com.fenrelor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

public class VideoEncoder {
    public interface Callback {
        void onOutput(VideoEncoder encoder, ByteBuffer bb, MediaCodec.BufferInfo bi);
    }
    /**
     * Passed as KEY_I_FRAME_INTERVAL, which MediaFormat reads as seconds between key frames; the
     * thread's 3-second check leaves slack around it.
     */
    final private int KEY_INTERVAL = 2;

    final private Object mLock = new Object();
    /**
     * Serialises flush against the output thread's dequeue and release of codec buffers.
     */
    final private Object mCodecLock = new Object();
    private MediaCodec mEncoder;
    private EncoderThread mEncoderThread;
    private Surface mInput;
    private EGLSurface mSurface = EGL14.EGL_NO_SURFACE;
    final private int mWidth;
    final private int mHeight;
    final private float[] mVertexBuf = new float[8];
    final private float[] mTexBuf = new float[8];
    private volatile int mState = 0;    // 0: released;  1: idle, waiting for input;  2: encoding

    public VideoEncoder(int width, int height, int bps, int fps, String codec, Callback cb) throws Exception {
        MediaFormat format = MediaFormat.createVideoFormat(codec, width, height);
        if (LiveSdk.instance.get_ver() == LiveSdk.VER.V8) {
            format.setInteger("refine", 0);
        }

        // raise the bitrate to a floor derived from the frame size
        int test = width * height / 2;
        // Example: for 1280x720 the floor is 460800, so a requested 400000 becomes (460800 + 1000)
        // / 1000 * 1000 = 461000, rounded down to whole thousands.
        if (bps < test) {
            bps = (test + 1000) / 1000 * 1000;
        }
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, 0x7f000789);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bps);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, KEY_INTERVAL);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        
        if (codec.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel51);
        }

        Log.w("debug", String.format("start video encoder: width=%d height=%d bps=%d fps=%d codec=%s",
                width, height, bps, fps, codec));

        mEncoder = MediaCodec.createEncoderByType(codec);
        try {
            // configure must precede createInputSurface and start; on any failure the surface and
            // codec are freed before rethrowing, so no thread is started.
            mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            createSurface();
            mEncoder.start();
        } catch (Exception ex) {
            destroySurface();
            mEncoder.release();
            mEncoder = null;
            throw ex;
        }

        mWidth = width;
        mHeight = height;
        mState = 1;
        // The thread starts only after mState is 1, so its first passes wait for offer instead of
        // draining an unused codec.
        mEncoderThread = new EncoderThread(mEncoder, cb, this);
        mEncoderThread.start();
    }

    private void createSurface() {
        mInput = mEncoder.createInputSurface();
        mSurface = GL.current().createWindowSurface(mInput);
    }

    private void destroySurface() {
        GL gl = GL.current();
        if (mSurface != EGL14.EGL_NO_SURFACE && gl != null) {
            gl.destroySurface(mSurface);
            mSurface = EGL14.EGL_NO_SURFACE;
        }
        if (mInput != null) {
            mInput.release();
            mInput = null;
        }
    }

    public void flush() {
        synchronized (mCodecLock) {
            // Does nothing unless frames have been offered; afterwards the thread idles until the
            // next offer sets state 2 again.
            if (mState == 2) {
                try {
                    mEncoder.flush();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                mState = 1;
            }
        }
    }

    MediaFormat getOutputFormat() {
        return mEncoder.getOutputFormat();
    }

    public void offer(GL gl, GL_Texture tex, long pts) {
        synchronized (mLock) {
            // Checked under mLock, which release takes to set state 0, so once released, later
            // frames are dropped without touching the surface.
            if (mState == 0) return;
            gl.makeCurrent(mSurface, mSurface);
            GLES20.glViewport(0, 0, mWidth, mHeight);
            gl.getVertexCoors(mVertexBuf);
            // rotate returns the texture's two dimensions packed into one int, upper 16 bits then
            // lower 16; for example 0x050002D0 unpacks to 1280 and 720 for GL.center.
            int wh = tex.rotate(0, mTexBuf);
            GL.center(mVertexBuf, wh >> 16, wh & 0xffff, mWidth, mHeight);
            tex.render(gl, mVertexBuf, mTexBuf);
            gl.presentationTime(mSurface, pts * 1000);
            gl.swapBuffers(mSurface);
            if (mState == 1) {
                mState = 2;
            }
        }
    }

    public void release() {
        synchronized (mLock) {
            mState = 0;
            mLock.notifyAll();
        }
        // Setting state 0 and notifying first wakes the thread and ends its loop; the thread is
        // joined and the codec stopped before the codec is released and the surface destroyed.
        mEncoderThread.release();
        mEncoder.release();
        mEncoder = null;
        destroySurface();
    }

    private class EncoderThread extends Thread {
        final MediaCodec mEncoder;
        final Callback mCallback;
        volatile boolean mRunning = false;
        final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
        final VideoEncoder mParent;

        public EncoderThread(MediaCodec encoder, Callback cb, VideoEncoder parent) {
            super("VideoEncoder_Looper");
            mEncoder = encoder;
            mCallback = cb;
            mParent = parent;
        }

        /**
         * mRunning is set before the thread begins, so run's loop does not exit at once.
         */
        public synchronized void start() {
            mRunning = true;
            super.start();
        }

        public void run() {
            long idr_time = 0;
            while (mRunning) {
                synchronized (mLock) {
                    if (mState == 0) break;
                    if (mState == 1) {
                        try {
                            mLock.wait(10);
                        } catch (Exception e) {
                        }
                        continue;
                    }
                }
                try {
                    if (drainEncoder()) {
                        // Tracks the time of the last key frame. Example: a key frame at 1000000
                        // us and a later frame at 4200000 us give 3200000, over the 3-second
                        // limit, so an exception triggers the flush below.
                        if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_SYNC_FRAME) != 0) {
                            idr_time = mBufferInfo.presentationTimeUs;
                        } else if (idr_time != 0) {
                            long beats = mBufferInfo.presentationTimeUs - idr_time;
                            if (beats > 3000000 || beats < -1000000) {
                                throw new Exception("idr timeout");
                            }
                        }
                    }
                } catch (Exception ex) {
                    Log.w("debug", "VideoEncoder error: " + ex.getLocalizedMessage());
                    // Recovery flushes the codec and returns to idle, so encoding resumes only
                    // after the next offer; a release during the error exits the loop instead.
                    synchronized (mLock) {
                        if (mState == 0) break;
                        mState = 1;
                        try {
                            mEncoder.flush();
                            mLock.wait(10);
                        } catch (Exception e) {
                            Log.w("debug", "VideoEncoder flush: " + e.getLocalizedMessage());
                        }
                    }
                    // restart key frame tracking after a flush
                    idr_time = 0;
                }
            }
        }

        public void release() {
            mRunning = false;
            try {
                join();
                mEncoder.stop();
            } catch (Exception ex) {
            }
        }

        boolean drainEncoder() throws Exception {
            boolean hasOutput = false;
            final int TIMEOUT_USEC = 20000;
            synchronized (mCodecLock) {
                // Waits up to 20 ms; negative status codes such as try-again or format-changed are
                // ignored and make the method return false.
                int encoderStatus = mEncoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                if (encoderStatus >= 0) {
                    ByteBuffer data = mEncoder.getOutputBuffer(encoderStatus);
                    if (data != null && mBufferInfo.size > 0) {
                        hasOutput = true;
                        // mBufferInfo is reused for each dequeue and the buffer goes back to the
                        // codec right after onOutput, so the callback must copy any data it keeps.
                        mCallback.onOutput(mParent, data, mBufferInfo);
                    }
                    mEncoder.releaseOutputBuffer(encoderStatus, false);
                }
            }
            return hasOutput;
        }
    }
}
