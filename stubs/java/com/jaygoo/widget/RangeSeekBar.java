// Replacement for RangeSeekBar of jaygoo RangeSeekBar (com.jaygoo.widget, JitPack only), in the single
// thumb mode the app uses: a horizontal track from 0 to 100 whose one (left) thumb is dragged or set
// with setProgress, reporting to an OnRangeChangedListener. No XML attributes are read.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 in this stub, unlike the library's RangeSeekBar, whose bounds
     * can be changed with setRange or its XML attributes and only default to 0 and 100.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final SeekBar mLeftSeekBar = new SeekBar();
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(0xFFD7D7D7);
        mTrackPaint.setStrokeWidth(3 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.set(mTrackPaint);
        mProgressPaint.setColor(0xFF2244DB);
        mThumbPaint.setColor(0xFFFFFFFF);
        mThumbEdgePaint.setColor(0xFF2244DB);
        mThumbEdgePaint.setStyle(Paint.Style.STROKE);
        mThumbEdgePaint.setStrokeWidth(mDensity);
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Moves the thumb to value (clamped to the range) and tells the listener, not as from the user. */
    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float value, boolean fromUser) {
        mLeftSeekBar.mProgress = Math.max(MIN, Math.min(MAX, value));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.mProgress, MAX, fromUser);
        }
    }

    /** Track length in px along the axis the thumb moves on. */
    protected float trackLength() {
        return getWidth() - 2 * thumbRadius();
    }

    /** Value at a touch point. */
    protected float valueAt(float x, float y) {
        float length = trackLength();
        if (length <= 0) return mLeftSeekBar.mProgress;
        return MIN + (x - thumbRadius()) / length * (MAX - MIN);
    }

    protected float thumbRadius() {
        return 8 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (2 * thumbRadius() + 2 * mDensity);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawAcross(canvas, getHeight());
    }

    /** Draws the track left to right, centred in a band thickness px high. */
    protected void drawAcross(Canvas canvas, int thickness) {
        float r = thumbRadius();
        float cy = thickness / 2f;
        float start = r;
        float end = start + Math.max(0, trackLength());
        float thumb = start + (end - start) * (mLeftSeekBar.mProgress - MIN) / (MAX - MIN);
        canvas.drawLine(start, cy, end, cy, mTrackPaint);
        canvas.drawLine(start, cy, thumb, cy, mProgressPaint);
        canvas.drawCircle(thumb, cy, r - mDensity, mThumbPaint);
        canvas.drawCircle(thumb, cy, r - mDensity, mThumbEdgePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                disallowParentIntercept(true);
                if (mListener != null) mListener.onStartTrackingTouch(this, true);
                setValue(valueAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(valueAt(event.getX(), event.getY()), true);
                if (mListener != null) mListener.onStopTrackingTouch(this, true);
                disallowParentIntercept(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }
}
