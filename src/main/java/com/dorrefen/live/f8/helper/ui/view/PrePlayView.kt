/*
 * A Player whose two setters write the inherited preview_rotate and volume; PlayRenderView reads
 * preview_rotate for each frame it renders.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.util.AttributeSet
import com.fenrelor.Player

/**
 * 预览播放器：相机或拉流画面，load 传入 "camera://back?def=1080p"、"rtmp://…"、"file://…"，null 或 "" 卸载
 */
class PrePlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Player(context, attrs) {

    /**
     * 画面旋转角度（0/90/180/270）
     */
    fun setRotateAngle(angle: Int) {
        preview_rotate = angle
    }

    /**
     * 播放音量 0-100
     */
    fun setVolume(volume: Int) {
        this.volume = volume
    }
}
