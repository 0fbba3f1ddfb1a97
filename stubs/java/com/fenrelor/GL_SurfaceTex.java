// Stand-in for the GL_SurfaceTex class of the bundled live SDK (com.fenrelor, not in the tree): a
// texture fed by a SurfaceTexture. With no GL context here the SurfaceTexture is made detached and
// update only stamps the frame.
package com.fenrelor;

import android.graphics.SurfaceTexture;

public class GL_SurfaceTex extends GL_Texture {
    private final SurfaceTexture m_surface = new SurfaceTexture(false);

    public GL_SurfaceTex() {
        super(0, 0, 0);
    }

    public SurfaceTexture surface() {
        return m_surface;
    }

    public void setup(int width, int height, SurfaceTexture.OnFrameAvailableListener listener) {
        setSize(width, height);
        if (listener != null) m_surface.setOnFrameAvailableListener(listener);
    }

    /** Takes the newest frame; true when there is one. */
    public boolean update() {
        m_timestamp = LiveSdk.clock_ms();
        return true;
    }

    public void setSize(int width, int height) {
        m_width = width;
        m_height = height;
        m_surface.setDefaultBufferSize(width, height);
    }

    public void release() {
        m_surface.release();
    }
}
