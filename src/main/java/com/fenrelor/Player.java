/*
 * Player is a SurfaceView that opens a media source picked from a URL prefix (rtmp, file, camera)
 * and shows its newest texture in an on-screen preview drawn on the GL looper's thread. Surface
 * callbacks pass the window and its size to the inner Preview as MSG_SETUP messages. Preview
 * creates an EGL window surface, then runs a MSG_DRAW loop that reschedules itself according to
 * preview_fps and redraws only when the texture timestamp changes. on_update stores the current
 * texture and lock_tex hands it to the preview. Construction registers the view with LiveSdk, and
 * release unregisters it and frees the source.
 */
package com.fenrelor;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Implements LiveSdk.COM so LiveSdk.instance can hold it; init adds it there and release removes
 * it.
 */
public class Player extends SurfaceView implements SurfaceHolder.Callback, LiveSdk.COM {
    /**
     * Called only from setState, and only when the new state differs from the stored one.
     */
    public static interface Listener {
        void onStateChanged(Player sender, int state);
    }

    /**
     * getStat hands out this same instance, so callers keep seeing later changes; load resets it
     * on every call.
     */
    public static class STAT {
        public String stream_name;
        public int fps;
        public int Bps;
        public int width;
        public int height;
        public int buffered_frames;
        public String codec;

        /**
         * Strings become empty rather than null, so readers of a freshly loaded STAT need no null
         * checks.
         */
        void reset() {
            stream_name = "";
            fps = 0;
            Bps = 0;
            width = 0;
            height = 0;
            buffered_frames = 0;
            codec = "";
        }
    }

    //Atomic
    public volatile int volume = 100;
    /**
     * Drives preview pacing: values below 1 hide the preview, and the draw interval is 1000/max(1,
     * fps) ms, never under 16 ms.
     */
    public volatile int preview_fps = 30;
    /**
     * Passed to GL_Texture.rotate on every preview frame.
     */
    public volatile int preview_rotate = 0;
    /**
     * Passed to GL.mirror on every preview frame.
     */
    public volatile int mirror_mode = 0;
    public volatile int stream_id = -1;
    public volatile boolean is_mixing = true;
    public volatile boolean low_delay_mode = false;

    //immutable
    private final STAT m_stat = new STAT();
    final FPS m_fps = new FPS();
    //mutable
    private GL_Texture m_tex;
    /**
     * Reused across clipped draw calls as the target buffer for getClipped.
     */
    private GL_Texture m_clipped_tex;
    private Listener m_listener;
    /**
     * Its runtime type decides which shortcut in load applies and whether the file_* methods do
     * anything.
     */
    private LiveSdk.COM m_source;
    private String m_url;
    /**
     * load sets this straight to STATE_STOPPED without telling the listener.
     */
    private int m_state = STATE_STOPPED;


    /**
     * handleMessage runs on the GL looper's thread. setup only posts a message, so all EGL work on
     * m_surface stays on that thread.
     */
    class Preview implements Handler.Callback {
        private Surface m_window;
        private Handler m_handler;
        private EGLSurface m_surface = EGL14.EGL_NO_SURFACE;
        private int m_width = 0;
        private int m_height = 0;
        /**
         * True only while an EGL surface exists and both sizes exceed 2; a failed makeCurrent
         * clears it, and the next MSG_DRAW then rebuilds the surface.
         */
        private boolean m_drawable = false;

        private final float[] m_tex_coors = new float[8];
        private final float[] m_vert_coors = new float[8];
        /**
         * Timestamp of the last drawn texture; -1 forces the next tick to draw even if the frame
         * has not changed.
         */
        private long m_timestamp = -1;

        final int MSG_SETUP = 1;
        final int MSG_DRAW = 2;

        /**
         * If the looper is missing or stopped the request is dropped. The handler is created once
         * and bound to the looper's thread.
         */
        void setup(Surface w, int width, int height) {
            GL_Looper looper = LiveSdk.instance.get_looper();
            if (looper == null || !looper.is_running()) {
                return;
            }
            if (m_handler == null)
                m_handler = new Handler(looper.get(), this);
            Message msg;
            try {
                msg = m_handler.obtainMessage(MSG_SETUP, width, height, w);
                m_handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        void render(GL gl, GL_Texture tex) {
            if (!m_drawable) return;

            gl.getVertexCoors(m_vert_coors);

            // rotate packs the rotated size into one int, width in the high 16 bits and height in
            // the low 16. For 1280x720 that is (1280 << 16) | 720, which unpacks to 1280 and 720.
            int wh = tex.rotate(preview_rotate, m_tex_coors);
            int tex_width = wh >> 16;
            int tex_height = wh & 0xFFFF;
            // Skips the frame when the texture or the surface is smaller than 10 pixels on either
            // side.
            if (tex_width < 10 || tex_height < 10 || m_width < 10 || m_height < 10)
                return;

            // GL.center recomputes the vertex coordinates from the texture and surface sizes
            // before anything is drawn.
            GL.center(m_vert_coors, tex_width, tex_height, m_width, m_height);

            // On failure the surface is marked undrawable so the draw loop recreates it.
            if (!gl.makeCurrent(m_surface, m_surface)) {
                m_drawable = false;
                return;
            }
            GLES20.glViewport(0, 0, m_width, m_height);
            GL.clearColor(0.0f, 0.0f, 0.0f);

            // A fresh destination array for each frame; GL.mirror fills it from the rotated
            // coordinates and mirror_mode.
            float[] coors = {0, 0, 0, 0, 0, 0, 0, 0, };
            GL.mirror(m_tex_coors, mirror_mode, coors);

            tex.render(gl, m_vert_coors, coors);
            gl.swapBuffers(m_surface);
        }
        /**
         * Draws only when the texture timestamp changed, so a source that stalls costs no redraws.
         * Each lock_tex is paired with unlock_tex.
         */
        private void render(GL gl) {
            if (preview_fps < 1)    // 隐藏
                return;

            GL_Texture t = lock_tex();
            if (t != null) {
                if (m_timestamp != t.timestamp()) {
                    m_timestamp = t.timestamp();
                    render(gl, t);
                }
                unlock_tex(t);
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            GL gl = GL.current();
            if (msg.what == MSG_DRAW) {
                // Rebuilds the window surface after a failure. If creation fails again it returns
                // without rescheduling, so drawing stops until the next MSG_SETUP.
                if (!m_drawable) {
                    if (m_surface != EGL14.EGL_NO_SURFACE)
                        gl.destroySurface(m_surface);
                    if ((m_surface = gl.createWindowSurface(m_window)) == EGL14.EGL_NO_SURFACE)
                        return true;
                    m_drawable = true;
                }
                long t0 = LiveSdk.clock_ms(), t1, fps = Math.max(1, preview_fps);
                render(gl);

                // At 30 fps t1 = 33; a render taking 10 ms gives a delay of 23 ms, and one taking
                // 40 ms gives -7, which is raised to 1. A rate of 120 fps gives 8, which is raised
                // to 16.
                t1 = 1000 / fps;
                if (t1 < 16) t1 = 16;
                // remaining time of this frame interval, at least 1 ms
                long delay = t1 + t0 - LiveSdk.clock_ms();
                // A delay larger than t1 can only come from the clock moving backwards; the full
                // interval is kept then.
                if (delay <= t1)
                    t1 = delay < 1 ? 1 : delay;

                try {
                    m_handler.sendEmptyMessageDelayed(MSG_DRAW, t1);
                } catch (Exception e) {
                    Log.e("debug", e.getLocalizedMessage());
                }
                return true;
            }
            if (msg.what == MSG_SETUP) {
                m_width = msg.arg1;
                m_height = msg.arg2;
                // Forces the first frame after a resize or new window to repaint.
                m_timestamp = -1;

                Surface w = null;
                if (msg.obj instanceof Surface) {
                    w = (Surface) msg.obj;
                }
                // A different window, including null from surfaceDestroyed, invalidates the old
                // EGL surface.
                if (m_window != w) {
                    m_window = w;
                    if (m_surface != EGL14.EGL_NO_SURFACE) {
                        gl.destroySurface(m_surface);
                        m_surface = EGL14.EGL_NO_SURFACE;
                    }
                }
                if (m_surface == EGL14.EGL_NO_SURFACE && w != null) {
                    m_surface = gl.createWindowSurface(w);
                }
                // Drops pending draws so only one self-rescheduling loop exists; a new one starts
                // below if the surface is drawable.
                m_handler.removeMessages(MSG_DRAW);
                if (m_surface == EGL14.EGL_NO_SURFACE) {
                    m_drawable = false;
                } else {
                    // A size of 0x0 means the caller gave none, so the size is read from the EGL
                    // surface.
                    if (m_width == 0 && m_height == 0) {
                        m_width = gl.getSurfaceWidth(m_surface);
                        m_height = gl.getSurfaceHeight(m_surface);
                    }
                    m_drawable = m_width > 2 && m_height > 2;
                    if (m_drawable)
                        m_handler.sendEmptyMessage(MSG_DRAW);
                }
            }
            return true;
        }
        /**
         * Makes the next draw tick repaint even if the texture has not changed.
         */
        void refresh() {
            m_timestamp = -1;
        }

    }
    private final Preview preview = new Preview();
    public void preview_flush() {
        preview.refresh();
    }



    public static final int STATE_STOPPED = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_PLAYING = 2;

    /**
     * Listener and file source are notified on the caller's thread, in that order.
     */
    public void setState(int state) {
        if (m_state == state) return;
        m_state = state;
        if (m_listener != null)
            m_listener.onStateChanged(this, state);
        file_set_state(state);
    }

    public boolean load(String path) {
        // Cleared first, so every failed load leaves getURL returning null.
        m_url = null;
        m_state = STATE_STOPPED;
        m_stat.reset();

        // Reuses an open RTMP source for a new rtmp URL instead of rebuilding it.
        if (path != null && path.startsWith("rtmp://") && (m_source instanceof Source_Rtmp)) {
            boolean ok = ((Source_Rtmp) m_source).load(path);
            if (ok)
                m_url = path;
            return ok;
        }


        if (path != null && (path.startsWith("camera://front") || path.startsWith("camera://back"))
                && m_source instanceof Source_Camera) {
            String name = path.substring("camera://".length() );
            int w = 1280;
            int wh = 720;
            int x = name.indexOf('?');
            if (x > 0) {
                String string = name.substring(x);
                if (string.equals("?def=1080p")) {
                    w = 1920;
                    wh = 1080;
                } else if (string.equals("?def=480p")) {
                    w = 640;
                    wh = 480;
                }
            }
            int idx = 0;
            if (path.startsWith("camera://front")) idx = 1;
            // The same camera is already open, so only the URL is recorded; a changed resolution
            // is not applied.
            if (idx == ((Source_Camera) m_source).index()) {
                m_url = path;
                return true;
            }

            boolean error = !((Source_Camera) m_source).open(idx, w, wh);
            if (!error)
                m_url = path;
            return !error;
        }

        // Only the resolution of the open UVC source changes. A suffix other than the four known
        // ones keeps 720.
        if (path != null && path.startsWith("camera://usb") && (m_source instanceof Source_UVC)) {
            int wh = 720;
            int x = path.indexOf("?def=");
            if (x > 0) {
                x += "?def=".length();
                String string = path.substring(x);
                if (string.equals("240p"))
                    wh = 240;
                else if (string.equals("480p"))
                    wh = 480;
                else if (string.equals("720p"))
                    wh = 720;
                else if (string.equals("1080p"))
                    wh = 1080;
            }

            Source_UVC source = (Source_UVC)m_source;
            source.setDef(wh);
            return true;
        }

        // Any other URL first frees the current source. A null path just unloads, which release
        // relies on.
        if (m_source != null) {
            m_source.release();
            m_source = null;
        }
        if (path == null) return true;

        if ((m_source = load2(path)) != null) {
            m_url = path;
            return true;
        } else
            return false;
    }
    /**
     * The file_* methods act only when the current source is a Source_File; otherwise they return
     * 0 or do nothing.
     */
    public long file_duration() {
        Source_File mp4 = get_file();
        if (mp4 == null) return 0;
        return mp4.duration();
    }
    public void file_seek(long pts) {
        Source_File mp4 = get_file();
        if (mp4 == null) return ;
        mp4.seek(pts);
    }
    public long file_position() {
        Source_File mp4 = get_file();
        if (mp4 == null) return 0;
        return mp4.position();
    }
    void file_set_state(int state) {
        Source_File mp4 = get_file();
        if (mp4 == null) return;
        mp4.set_state(state);
    }
    private Source_File get_file() {
        if (m_source == null) return null;
        if (!(m_source instanceof Source_File)) return null;
        return (Source_File)m_source;
    }

    public Player(Context ctx) {
        super(ctx);
        init();
    }
    public Player(Context ctx, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(ctx, attrs, defStyleAttr, defStyleRes);
        init();
    }
    public Player(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        init();
    }
    public Player(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init();
    }


    /**
     * Null unless the current source is a Source_Camera.
     */
    public Camera2 getCamera() {
        if (m_source instanceof Source_Camera)
            return ((Source_Camera)m_source).m_camera;
        else
            return null;
    }
    public LiveSdk.UVC_Config get_uvc_config() {
        if (m_source == null) return null;
        if (m_source instanceof Source_UVC)
            return ((Source_UVC) m_source).get_config();
        if (m_source instanceof Source_Camera)
            return ((Source_Camera) m_source).get_configure();
        return null;
    }

    /**
     * Unregisters first, then load(null) releases the current source.
     */
    @Override
    public void release() {
        LiveSdk.instance.remove(this);
        load(null);
    }

    public STAT getStat() {
        return m_stat;
    }

    public String getURL() {
        return m_url;
    }

    /**
     * Angle 0 or no texture returns m_tex itself; any other angle returns m_tex.getRotated(angle).
     */
    public GL_Texture lock_tex(int angle) {
        if (angle == 0 || m_tex == null) return m_tex;
        return m_tex.getRotated(angle);
    }
    /**
     * Does nothing; it is there so callers pair it with lock_tex.
     */
    public void unlock_tex(GL_Texture tex) {
    }
    public GL_Texture lock_tex() {
        return m_tex;
    }

    void on_update(GL_Texture tex) {
        m_tex = tex;
    }
    /**
     * Draws on the caller's thread with its GL, skipping the preview_fps and timestamp checks.
     */
    public void draw(GL gl, GL_Texture tex) {
        preview.render(gl, tex);
    }
    public void draw(GL gl, GL_Texture tex, int x, int y, int w, int h) {
        // getClipped reuses m_clipped_tex. The clip also becomes the current texture, so the
        // preview loop shows it too.
        m_clipped_tex = tex.getClipped(x, y, w, h, m_clipped_tex);
        on_update(m_clipped_tex);
        preview.render(gl, m_clipped_tex);
    }
    //KEEP THIS
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }
    public void setListener(Listener listener) {
        m_listener = listener;
    }

    /**
     * Left empty because setup needs the size, which arrives first in surfaceChanged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        preview.setup(holder.getSurface(), width, height);
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A null window with size 0 makes the preview destroy its EGL surface and stop drawing.
        preview.setup(null, 0, 0);
    }

    private void init() {
        LiveSdk.instance.add(this);
        // Puts the surface above other SurfaceViews in the window.
        setZOrderMediaOverlay(true);
        getHolder().addCallback(this);
    }
    /**
     * Builds a new source from the URL scheme and returns null for unknown schemes or failed
     * opens. Sources that fail to open are released here.
     */
    private LiveSdk.COM load2(String url) {
        if (url == null) return null;

        if (url.startsWith("rtmp://")) {
            try {
                Source_Rtmp source = new Source_Rtmp(this);
                if (!source.load(url)) {
                    source.release();
                    return null;
                }
                return source;
            } catch (Exception e) {
                Log.e("debug", e.getLocalizedMessage());
                return null;
            }
        }
        if (url.startsWith("file://")) {
            String ext = LiveSdk.getFileExt(url).toLowerCase();
            if (ext.equals(".jpeg") || ext.equals(".jpg") || ext.equals(".png") || ext.equals(".bmp")) {
                return Source_Image.create(this, url.substring("file://".length()));
            }

            // Throwable is caught so errors in the file source's constructor also end in a null
            // return.
            try {
                return new Source_File(this, url, true);
            } catch (Throwable e) {
                Log.e("debug", e.getLocalizedMessage());
                return null;
            }
        }
        // The number after "def=" picks the first matching row: 2160 and above gives 3840x2160,
        // down to 240p for values under 360. A parsed value of 600 gives 640x480.
        if (url.startsWith("camera://")) {
            url = url.substring("camera://".length());
            int w = 1280;
            int wh = 720;
            int x = url.indexOf('?');
            if (x > 0) {
                String val = url.substring(x + 1);
                // From here on url is only the device name, without the query.
                url = url.substring(0, x);
                int defination = val.indexOf("def=");
                if (defination >= 0) {
                    defination = LiveSdk.parseInt(val.substring(defination + 4));
                    if (defination >= 2160) {
                        w = 3840;
                        wh = 2160;
                    } else if (defination >= 1080) {
                        w = 1920;
                        wh = 1080;
                    } else if (defination >= 720) {
                        w = 1280;
                        wh = 720;
                    } else if (defination >= 480) {
                        w = 640;
                        wh = 480;
                    } else if (defination >= 360) {
                        w = 640;
                        wh = 360;
                    } else {
                        w = 320;
                        wh = 240;
                    }
                }
            }

            // On V8 only "device-N" with N from 0 to 5 is accepted.
            if (LiveSdk.instance.get_ver() == LiveSdk.VER.V8) {
                int idx = -1;
                if (url.startsWith("device-")) {
                    idx = LiveSdk.parseInt(url.substring("device-".length()));
                }
                if (idx < 0 || idx > 5) return null;

                Source_Camera source = new Source_Camera(this);
                if (source.open(idx, w, wh))
                    return source;
                else {
                    source.release();
                    return null;
                }
            }
            // On DP a name starting with "usb" opens a UVC source at the parsed size; any
            // exception gives null.
            if (LiveSdk.instance.get_ver() == LiveSdk.VER.DP && url.startsWith("usb")) {
                try {
                    Source_UVC source_uvc = new Source_UVC(this, w, wh);
                    return source_uvc;
                }
                catch (Exception e) {
                    return null;
                }
            }
            // F8 maps hdmi-1, hdmi-2, usb-1 and usb-2 to camera indices 4, 5, 2 and 3, and returns
            // null for other names.
            if (LiveSdk.instance.get_ver() == LiveSdk.VER.F8) {
                int idx = -1;
                if (url.equals("hdmi-1")) idx = 4;
                else if (url.equals("hdmi-2")) idx = 5;
                else if (url.equals("usb-1")) idx = 2;
                else if (url.equals("usb-2")) idx = 3;
                if (idx >= 0) {
                    Source_Camera source = new Source_Camera(this);
                    if (source.open(idx, w, wh))
                        return source;
                    else {
                        source.release();
                        return null;
                    }
                }
                return null;
            }

            // Other versions accept only "back" (index 0) and "front" (index 1).
            int camera_idx = -1;
            if (url.equals("back"))
                camera_idx = 0;
            else if (url.equals("front"))
                camera_idx = 1;
            if (LiveSdk.instance.get_ver() == LiveSdk.VER.F8) {
                if (url.equals("hdmi-1"))
                    camera_idx = 0;
                else if (url.equals("hdmi-2"))
                    camera_idx = 1;
            }

            if (camera_idx == -1)
                return null;

            Source_Camera source = new Source_Camera(this);
            if (source.open(camera_idx, w, wh))
                return source;
            else {
                source.release();
                return null;
            }
        }
        return null;
    }
}
