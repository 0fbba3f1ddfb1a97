/*
 * Takes the media audio focus for a short time or gives it back. One listener object is kept for
 * the whole process, so the abandon call names the same listener that the request registered.
 */
package com.dorrefen.live.f8.helper.utils

import android.content.Context
import android.media.AudioManager

/**
 * 音乐播放的音频焦点
 */
object MusicVolumeUtil {

    private val mAudioFocusListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * mute 为 true 时临时占用媒体音频焦点（其他应用的音乐暂停），为 false 时释放
     * @return 请求或释放是否成功
     */
    @Suppress("DEPRECATION")
    fun muteAudioFocus(context: Context, mute: Boolean): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = if (mute) {
            audioManager.requestAudioFocus(
                mAudioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        } else {
            audioManager.abandonAudioFocus(mAudioFocusListener)
        }
        // Both calls return AUDIOFOCUS_REQUEST_GRANTED on success, so one comparison serves the
        // request and the release.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
}
