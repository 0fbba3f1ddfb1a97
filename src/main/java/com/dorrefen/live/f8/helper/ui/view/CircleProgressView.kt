/*
 * Draws a ring-shaped progress indicator. It strokes a border circle, then a full ring in the
 * progress color, then a second-color arc that starts at 12 o'clock and sweeps clockwise in
 * proportion to mProgress / mMax. The setters store their values and call postInvalidate, so each
 * change is redrawn on the next frame. The arc bounds are computed in onSizeChanged from the
 * stroke widths, so width changes made after layout only apply on the next size change.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.round

/**
 * 圆形进度条
 */
class CircleProgressView : View {

    var mBorderWidth: Float = 5f
    var mBorderColor: Int = Color.BLACK
    var mProgressWidth: Float = 20f
    var mProgressColor: Int = Color.WHITE
    var mSecondProgressColor: Int = Color.BLUE
    var mMax: Double = 100.0
    var mProgress: Double = 0.0

    private val mPaint: Paint by lazy { Paint().apply { isAntiAlias = true; isDither = true } }
    private val mProgressArc: RectF by lazy { RectF() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    /**
     * 设置最大刻度
     * @see [setProgress]
     */
    fun setMax(max: Double) {
        mMax = max
        // postInvalidate can be called from a non-UI thread.
        postInvalidate()
    }


    /**
     * @see [setMax]
     */
    fun setProgress(progress: Double) {
        mProgress = progress
        postInvalidate()
    }


    fun setProgressAndMax(progress: Double, max: Double) {
        mProgress = progress
        mMax = max
        postInvalidate()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insets the arc by half of the two stroke widths together so the thick progress stroke
        // stays inside the view, e.g. (20 + 5) / 2 = 12.5 px on each side.
        val offset = (mProgressWidth + mBorderWidth) / 2
        mProgressArc.set(offset, offset, w.toFloat() - offset, h.toFloat() - offset)
    }


    override fun onDraw(canvas: Canvas) {

        val mCenterX = (width / 2).toFloat()
        val mCenterY = (height / 2).toFloat()

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mBorderWidth
        mPaint.color = mBorderColor
        // The radius is reduced by half the border width so the stroke fits the shorter side, e.g.
        // in a 200x100 view the radius is min(97.5, 47.5) = 47.5.
        canvas.drawCircle(mCenterX, mCenterY, min(mCenterX - mBorderWidth / 2, mCenterY - mBorderWidth / 2), mPaint)

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mProgressWidth
        mPaint.color = mProgressColor
        canvas.drawArc(mProgressArc, -90f, 360f, false, mPaint)

        mPaint.color = mSecondProgressColor
        // Example: progress 25 of max 100 gives 90 degrees; anything below 1 degree is raised to
        // 1, so a sliver shows even at zero progress.
        var angle: Double = mProgress / mMax * 360
        if (angle < 1) {
            angle = 1.0
        }
        // Rounded to whole degrees, starting at -90 (top) and sweeping clockwise.
        canvas.drawArc(mProgressArc, -90f, round(angle).toFloat(), false, mPaint)
    }

}
