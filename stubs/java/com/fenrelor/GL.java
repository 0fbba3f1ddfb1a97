// Stand-in for the GL class of the bundled live SDK (com.fenrelor, shipped with liblivesdk.so, not in
// the tree). The original wraps an EGL context on the GL looper thread; no GPU is rebuilt here: window
// surfaces cannot be made, so nothing is drawn. The coordinate helpers do their real arithmetic.
package com.fenrelor;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

public class GL {
    private static final GL s_current = new GL();

    /** The process-wide context the SDK draws with. */
    public static GL current() {
        return s_current;
    }

    /**
     * Shrinks the full-screen quad in vert (x,y pairs) so a w x h picture fits dst_w x dst_h with its
     * aspect kept (letterbox).
     */
    public static void center(float[] vert, int w, int h, int dst_w, int dst_h) {
        if (w <= 0 || h <= 0 || dst_w <= 0 || dst_h <= 0) return;
        float sx = 1f, sy = 1f;
        float src = (float) w / h, dst = (float) dst_w / dst_h;
        if (src > dst) sy = dst / src;
        else sx = src / dst;
        for (int i = 0; i + 1 < vert.length; i += 2) {
            vert[i] *= sx;
            vert[i + 1] *= sy;
        }
    }

    /** No GPU: there is nothing to clear. */
    public static void clearColor(float r, float g, float b) {
    }

    /** Copies texture coordinates (x,y pairs); mode bit 0 flips them horizontally, bit 1 vertically. */
    public static void mirror(float[] coors, int mode, float[] out) {
        for (int i = 0; i + 1 < coors.length && i + 1 < out.length; i += 2) {
            out[i] = (mode & 1) != 0 ? 1f - coors[i] : coors[i];
            out[i + 1] = (mode & 2) != 0 ? 1f - coors[i + 1] : coors[i + 1];
        }
    }

    /** No EGL display here, so no window surface can be made. */
    public EGLSurface createWindowSurface(Object window) {
        return EGL14.EGL_NO_SURFACE;
    }

    public void destroySurface(EGLSurface surface) {
    }

    public boolean makeCurrent(EGLSurface draw, EGLSurface read) {
        return false;
    }

    public void swapBuffers(EGLSurface surface) {
    }

    public void presentationTime(EGLSurface surface, long ns) {
    }

    public int getSurfaceWidth(EGLSurface surface) {
        return 0;
    }

    public int getSurfaceHeight(EGLSurface surface) {
        return 0;
    }

    /** The full-screen quad as a triangle strip: bottom-left, bottom-right, top-left, top-right. */
    public void getVertexCoors(float[] out) {
        float[] quad = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        System.arraycopy(quad, 0, out, 0, Math.min(quad.length, out.length));
    }
}
