// Stand-in for the EGL renderer of the screen push (the original copies each frame of the virtual
// display onto the encoder's input surface with OpenGL ES, at a steady frame rate). No renderer here:
// the virtual display draws straight into the encoder's surface, and intervalControl keeps the pace.
package com.sellanex.rtmp.glec;

import android.view.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EGLRender {
    private final Surface mEncoderSurface;
    private final long mIntervalNs;
    private long mLastFrameNs;

    public EGLRender(Surface surface, int width, int height, int fps) {
        mEncoderSurface = surface;
        mIntervalNs = 1_000_000_000L / Math.max(1, fps);
    }

    /** Where the virtual display draws. */
    public Surface getDecodeSurface() {
        return mEncoderSurface;
    }

    /** Waits for the next frame time, then runs block. */
    public void intervalControl(Function0<Unit> block) {
        long wait = mLastFrameNs + mIntervalNs - System.nanoTime();
        if (mLastFrameNs != 0 && wait > 0) {
            try {
                Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        mLastFrameNs = System.nanoTime();
        block.invoke();
    }

    public void release() {
    }
}
