// Stand-in for the GL_Looper class of the bundled live SDK (com.fenrelor, not in the tree): the
// thread that all GL work of the SDK is posted to. Here a plain HandlerThread with no EGL context.
package com.fenrelor;

import android.os.HandlerThread;
import android.os.Looper;

public class GL_Looper {
    private final HandlerThread m_thread = new HandlerThread("GL_Looper");

    public GL_Looper() {
        m_thread.start();
    }

    public Looper get() {
        return m_thread.getLooper();
    }

    public boolean is_running() {
        return m_thread.isAlive();
    }

    public void release() {
        m_thread.quitSafely();
    }
}
