// Replacement for the thumb (SeekBar) of jaygoo RangeSeekBar (com.jaygoo.widget, JitPack only): the
// value one thumb stands at.
package com.jaygoo.widget;

public class SeekBar {
    float mProgress;

    public float getProgress() {
        return mProgress;
    }
}
