/*
 * Builds two keyframe sets for view property animators: a rotation shake and a full turn about the
 * Y axis. Each method returns a PropertyValuesHolder with eleven keyframes at fractions 0, 0.1 and
 * so on up to 1. The caller supplies the target view, the duration and any repeat settings when it
 * builds the animator, so the same holder shape serves both effects.
 */
package com.dorrefen.live.f8.helper.utils

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.view.View

/****
 * 开发目标：动画工具类
 */
object AnimationUtil {
    /**
     * 创建震动动画关键帧
     * @return PropertyValuesHolder 关键帧集合
     */
    fun createShakeKeyFrame(): PropertyValuesHolder {
        // Rotation alternates between -5 and +5 degrees at every tenth of the run, giving nine
        // alternating extremes. It starts and ends at 0, so the view is left unrotated when the
        // animation finishes.
        val keyFrame1 = Keyframe.ofFloat(0f, 0f)
        val keyFrame2 = Keyframe.ofFloat(0.1f, -5f)
        val keyFrame3 = Keyframe.ofFloat(0.2f, 5f)
        val keyFrame4 = Keyframe.ofFloat(0.3f, -5f)
        val keyFrame5 = Keyframe.ofFloat(0.4f, 5f)
        val keyFrame6 = Keyframe.ofFloat(0.5f, -5f)
        val keyFrame7 = Keyframe.ofFloat(0.6f, 5f)
        val keyFrame8 = Keyframe.ofFloat(0.7f, -5f)
        val keyFrame9 = Keyframe.ofFloat(0.8f, 5f)
        val keyFrame10 = Keyframe.ofFloat(0.9f, -5f)
        val keyFrame11 = Keyframe.ofFloat(1f, 0f)
        return  PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            keyFrame1,
            keyFrame2,
            keyFrame3,
            keyFrame4,
            keyFrame5,
            keyFrame6,
            keyFrame7,
            keyFrame8,
            keyFrame9,
            keyFrame10,
            keyFrame11
        )
    }
    /**
     * 创建旋转动画关键帧
     * @return PropertyValuesHolder 关键帧集合
     */
    fun createRotateYKeyFrame(): PropertyValuesHolder {
        // Each tenth adds 36 degrees, so the view turns at an even rate from 0 to 360 degrees
        // about its Y axis; at fraction 0.5 it stands at 180. Ending at 360 looks the same as the
        // start, so a repeated run shows no jump.
        val keyFrame1 = Keyframe.ofFloat(0f, 0f)
        val keyFrame2 = Keyframe.ofFloat(0.1f, 36f)
        val keyFrame3 = Keyframe.ofFloat(0.2f, 72f)
        val keyFrame4 = Keyframe.ofFloat(0.3f, 108f)
        val keyFrame5 = Keyframe.ofFloat(0.4f, 144f)
        val keyFrame6 = Keyframe.ofFloat(0.5f, 180f)
        val keyFrame7 = Keyframe.ofFloat(0.6f, 216f)
        val keyFrame8 = Keyframe.ofFloat(0.7f, 252f)
        val keyFrame9 = Keyframe.ofFloat(0.8f, 288f)
        val keyFrame10 = Keyframe.ofFloat(0.9f, 324f)
        val keyFrame11 = Keyframe.ofFloat(1f, 360f)
        return  PropertyValuesHolder.ofKeyframe(
            View.ROTATION_Y,
            keyFrame1,
            keyFrame2,
            keyFrame3,
            keyFrame4,
            keyFrame5,
            keyFrame6,
            keyFrame7,
            keyFrame8,
            keyFrame9,
            keyFrame10,
            keyFrame11
        )
    }
}
