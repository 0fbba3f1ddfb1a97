/*
 * Shows a tappable circular countdown: a translucent disc with centered text and a blue arc that
 * grows from 12 o'clock to a full circle. A ValueAnimator runs from 0 to 360 over the timer
 * duration once start is called; each update stores the angle and redraws. When the angle reaches
 * 360 the listener's onComplete fires and the animator is stopped. A tap fires onSkip and stops it
 * early. setTimer must run after the animator exists, which init ensures.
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
import android.view.animation.DecelerateInterpolator

import com.dorrefen.live.f8.helper.R

class CountDownTimeView : View {

    private lateinit var mPaint: Paint
    /**
     * Countdown duration in milliseconds, used as the animator duration.
     */
    private var mTimer: Long = 3000
    private lateinit var mValueAnimator: ValueAnimator
    /**
     * Current sweep in degrees, from 0 to 360, written by the animator.
     */
    private var mAngle: Int = 0
    private lateinit var mArc: RectF
    private var mBorderWidth: Float = 5f
    private var mCountDownTimeListener: OnCountDownTimeListener? = null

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
        mPaint = Paint().apply { isAntiAlias = true;isDither = true;textSize = 40f; textAlign = Paint.Align.CENTER; }
        mArc = RectF(0f, 0f, 0f, 0f)

        mValueAnimator = ValueAnimator.ofInt(0, 360).apply {
            interpolator = DecelerateInterpolator()
            // The first animation frame is delayed by 200 ms after start.
            startDelay = 200
        }
        // Applies the default duration to the newly created animator.
        setTimer(mTimer)
        mValueAnimator.addUpdateListener {
            mAngle = it.animatedValue as Int
            invalidate()
            // The listener is notified before stop, so it sees the completed state.
            if (mAngle >= 360) {
                mCountDownTimeListener?.onComplete()
                stop()
            }
        }

        setOnClickListener {
            // Fires even if start was never called; stop only cancels a started animator.
            mCountDownTimeListener?.onSkip()
            stop()
        }
    }

    fun setTimer(milliseconds: Long) {
        // Zero or negative values are ignored, and the previous duration is kept.
        if (milliseconds > 0) {
            mTimer = milliseconds
        }
        mValueAnimator.duration = mTimer
    }

    fun start() {
        mValueAnimator.start()
    }

    fun stop() {
        // isStarted is also true during the start delay, so a tap then cancels too.
        if (mValueAnimator.isStarted) {
            mValueAnimator.cancel()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets by the full border width, e.g. a 100x100 view gives bounds (5, 5, 95, 95).
        mArc.top = mBorderWidth
        mArc.left = mBorderWidth
        mArc.right = w - mBorderWidth
        mArc.bottom = h - mBorderWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.style = Paint.Style.FILL
        mPaint.color = resources.getColor(R.color.color_white_a_20)
        // With FILL style, a 360-degree arc fills the whole oval as the background disc.
        canvas.drawArc(mArc, 0f, 360f, false, mPaint)

        mPaint.color = Color.WHITE
        val fontMetrics = mPaint.fontMetrics
        // Offset from the vertical center to the baseline that centers the text; e.g. top -38 and
        // bottom 10 give 48 / 2 - 10 = 14.
        val baseline = ((fontMetrics.bottom - fontMetrics.top) / 2f) - fontMetrics.bottom
        canvas.drawText("跳过", mArc.centerX(), mArc.centerY() + baseline, mPaint)


        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mBorderWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.color = Color.BLUE
        // Rounded-cap stroke sweeping clockwise from the top by the current animated angle.
        canvas.drawArc(mArc, -90f, mAngle.toFloat(), false, mPaint)
    }

    fun setOnCountDownTimeListener(listener: OnCountDownTimeListener) {
        this.mCountDownTimeListener = listener
    }

    /**
     * onSkip is called on tap; onComplete is called when the arc reaches 360 degrees.
     */
    interface OnCountDownTimeListener {
        fun onSkip()
        fun onComplete()
    }

}
