// Replacement for VerticalRangeSeekBar of jaygoo RangeSeekBar (com.jaygoo.widget, JitPack only): the
// RangeSeekBar standing upright, 0 at the bottom and 100 at the top.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float trackLength() {
        return getHeight() - 2 * thumbRadius();
    }

    @Override
    protected float valueAt(float x, float y) {
        float length = trackLength();
        if (length <= 0) return getLeftSeekBar().getProgress();
        return (getHeight() - thumbRadius() - y) / length * 100f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /** Draws the horizontal bar turned a quarter counter-clockwise. */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        drawAcross(canvas, getWidth());
        canvas.restore();
    }
}
