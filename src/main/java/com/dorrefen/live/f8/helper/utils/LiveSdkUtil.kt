/*
 * Forwards to the LiveSdk singleton, in phone mode for init, and to the library's GL,
 * SecondDisplay and Sound types. The Sound setters write global fields, so they act on every user
 * of Sound.
 */
package com.dorrefen.live.f8.helper.utils

import android.content.Context
import android.view.Display
import com.fenrelor.GL
import com.fenrelor.LiveSdk
import com.fenrelor.SecondDisplay
import com.fenrelor.Sound

object LiveSdkUtil {

    fun init(context: Context) {
        LiveSdk.instance.init(context, LiveSdk.VER.PHONE)
    }

    fun destroy() {
        LiveSdk.instance.uninit()
    }

    fun getSecondDisplay(context: Context, display: Display): SecondDisplay {
        val secondDisplay = SecondDisplay(context, display)
        return secondDisplay
    }

    fun getGL(): GL {
        val gl = GL.current()
        return gl
    }

    /**
     * 播放声音的开启切换
     */
    fun switchPlayback(isOpen: Boolean) {
        Sound.mic_playback = isOpen
    }

    /**
     * 回声消除的开启切换
     */
    fun switchAec(isOpen: Boolean) {
        Sound.aec_enable = isOpen
    }

    /**
     * 麦克风音量调整
     */
    fun setMicVolume(type: Int, volume: Int) {
        // Stores the volume in slot type and also makes type the current mic id, so type must be a
        // valid slot.
        Sound.mic_vol[type] = volume
        Sound.f8_mic_id = type
    }
}
