/*
 * Draws a fixed 270° arc and turns its start angle once per second while a ValueAnimator runs. The
 * init block reads the colour, stroke width (3dp by default), start offset and auto-start flag
 * from XML. onSizeChanged fits the arc's bounds to the view, and each animator tick stores the new
 * angle and calls invalidate so that onDraw repaints at that rotation. start and stop can be
 * called by hand; with auto-start the view starts itself when attached, and it stops whenever it
 * is detached.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dorrefen.live.f8.helper.R

/**
 * 加载指示器：一段旋转的圆弧
 */
class ActivityIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mAutoStart = false
    private var mStartAngle = 0f
    private var mSweepAngle = 0f
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val mArc = RectF()
    private var mAnimator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ActivityIndicatorView, defStyleAttr, 0)
        mAutoStart = a.getBoolean(R.styleable.ActivityIndicatorView_aiv_auto_start, false)
        mPaint.color = a.getColor(R.styleable.ActivityIndicatorView_aiv_color, Color.WHITE)
        mStartAngle = a.getInt(R.styleable.ActivityIndicatorView_aiv_startAngle, 0).toFloat()
        mPaint.strokeWidth = a.getDimension(
            R.styleable.ActivityIndicatorView_aiv_strokeWidth,
            3f * resources.displayMetrics.density
        )
        a.recycle()
    }

    fun start() {
        // A second call while running is ignored, so animators are never stacked.
        if (mAnimator?.isRunning == true) return
        mAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                mSweepAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        mAnimator?.cancel()
        // Dropping the reference lets the next start build a fresh animator.
        mAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mAutoStart) start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insetting by half the stroke keeps the whole stroke inside the view; e.g. a 6px stroke
        // in a 100×100 view gives bounds 3..97.
        val offset = mPaint.strokeWidth / 2
        mArc.set(offset, offset, w - offset, h - offset)
    }

    override fun onDraw(canvas: Canvas) {
        // 270° 的圆弧随动画绕中心旋转
        canvas.drawArc(mArc, mStartAngle + mSweepAngle, 270f, false, mPaint)
    }
}
