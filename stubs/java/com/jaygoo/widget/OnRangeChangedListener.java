// Replacement for OnRangeChangedListener of jaygoo RangeSeekBar (com.jaygoo.widget, JitPack only).
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** isFromUser is false for setProgress calls. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
