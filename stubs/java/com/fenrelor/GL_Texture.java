// Stand-in for the GL_Texture class of the bundled live SDK (com.fenrelor, not in the tree). Without a
// GPU a texture is its size, handle and frame timestamp; rotation and clipping work on those, and
// render draws nothing.
package com.fenrelor;

public class GL_Texture {
    int m_handle;
    int m_width;
    int m_height;
    long m_timestamp;
    int m_angle;

    GL_Texture(int handle, int width, int height) {
        m_handle = handle;
        m_width = width;
        m_height = height;
        m_timestamp = LiveSdk.clock_ms();
    }

    public int width() {
        return m_width;
    }

    public int height() {
        return m_height;
    }

    public int handle() {
        return m_handle;
    }

    public long timestamp() {
        return m_timestamp;
    }

    /** The same picture turned by angle degrees (clockwise, multiples of 90). */
    public GL_Texture getRotated(int angle) {
        GL_Texture tex = new GL_Texture(m_handle, m_width, m_height);
        tex.m_timestamp = m_timestamp;
        tex.m_angle = ((m_angle + angle) % 360 + 360) % 360;
        return tex;
    }

    /** The w x h part at (x, y); clipped is reused when given. */
    public GL_Texture getClipped(int x, int y, int w, int h, GL_Texture clipped) {
        if (clipped == null) clipped = new GL_Texture(m_handle, w, h);
        clipped.m_handle = m_handle;
        clipped.m_width = Math.max(0, Math.min(w, m_width - x));
        clipped.m_height = Math.max(0, Math.min(h, m_height - y));
        clipped.m_angle = m_angle;
        clipped.m_timestamp = m_timestamp;
        return clipped;
    }

    /**
     * Writes the texture coordinates of the quad turned by angle more degrees and returns the turned
     * size, width in the high 16 bits and height in the low 16.
     */
    public int rotate(int angle, float[] coors) {
        int a = ((m_angle + angle) % 360 + 360) % 360;
        float[] c = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
        for (int turn = 0; turn < a / 90; ++turn) {
            // one quarter turn: (u, v) -> (v, 1 - u)
            for (int i = 0; i < 8; i += 2) {
                float u = c[i];
                c[i] = c[i + 1];
                c[i + 1] = 1f - u;
            }
        }
        System.arraycopy(c, 0, coors, 0, Math.min(8, coors.length));
        boolean swap = a == 90 || a == 270;
        int w = swap ? m_height : m_width;
        int h = swap ? m_width : m_height;
        return (w << 16) | (h & 0xFFFF);
    }

    /** No GPU: nothing is drawn. */
    public void render(GL gl, float[] vert_coors, float[] tex_coors) {
    }
}
