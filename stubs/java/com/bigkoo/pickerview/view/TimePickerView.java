// Replacement for TimePickerView of Android-PickerView (com.bigkoo.pickerview, not served by Maven
// Central): wheels (platform NumberPickers) for year, month, day, hour, minute and second as the
// builder's type asks, kept inside the builder's range and starting at the current time, under a bar
// with 取消 and 确定. 确定 hands the picked Date to the listener; both buttons close the picker. It sits in
// the builder's decor view, or in a dialog of its own when it has none or isDialog is set. The text
// sizes the builder is given are sp, and the wheels share the width. The wheel look options (visible
// items, line spacing, alpha gradient) have no NumberPicker equivalent.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mBuilder;
    private final LinearLayout mRoot;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    /** The value of every field, shown or not (month 0-based as in Calendar). */
    private final int[] mValues = new int[FIELDS.length];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Dialog mDialog;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mStart = builder.startDate != null ? (Calendar) builder.startDate.clone() : null;
        mEnd = builder.endDate != null ? (Calendar) builder.endDate.clone() : null;
        Calendar now = Calendar.getInstance();
        if (mStart != null && now.before(mStart)) now = (Calendar) mStart.clone();
        if (mEnd != null && now.after(mEnd)) now = (Calendar) mEnd.clone();
        for (int i = 0; i < FIELDS.length; ++i) {
            mValues[i] = now.get(FIELDS[i]);
        }

        mRoot = new LinearLayout(builder.context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        mRoot.setClickable(true);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(v -> {
            if (mBuilder.cancelListener != null) mBuilder.cancelListener.onClick(v);
            dismiss();
        });
        TextView title = new TextView(builder.context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        if (builder.textSizeTitle > 0) title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeTitle);
        TextView submit = barButton("确定");
        submit.setOnClickListener(v -> {
            if (mBuilder.timeSelectListener != null) mBuilder.timeSelectListener.onTimeSelect(getTime().getTime(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        mRoot.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        wheels.setPadding(pad, 0, pad, 0);
        for (int i = 0; i < FIELDS.length; ++i) {
            if (i >= builder.type.length || !builder.type[i]) continue;
            final int index = i;
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (builder.textSizeContent > 0) wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    builder.textSizeContent, builder.context.getResources().getDisplayMetrics()));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mValues[index] = index == 1 ? newVal - 1 : newVal;
                updateRanges();
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView label = new TextView(builder.context);
            label.setText(LABELS[i]);
            label.setTextColor(Color.DKGRAY);
            if (builder.textSizeContent > 0) label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent);
            wheels.addView(label);
        }
        mRoot.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateRanges();
    }

    private TextView barButton(String word) {
        TextView button = new TextView(mBuilder.context);
        button.setText(word);
        button.setTextColor(0xFF057DFF);
        int pad = (int) (12 * mBuilder.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        if (mBuilder.textSizeSubmitCancel > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSizeSubmitCancel);
        return button;
    }

    /** Narrows each wheel to what the range allows given the wheels before it, and clamps it. */
    private void updateRanges() {
        boolean atStart = mStart != null, atEnd = mEnd != null;
        for (int i = 0; i < FIELDS.length; ++i) {
            Calendar probe = getTime(i);
            int min = i == 0 ? 1900 : probe.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? 2100 : probe.getActualMaximum(FIELDS[i]);
            if (atStart) min = Math.max(min, mStart.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, mEnd.get(FIELDS[i]));
            if (i == 0 && mStart != null && !atEnd) max = Math.max(max, mStart.get(Calendar.YEAR) + 100);
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            atStart = atStart && mValues[i] == mStart.get(FIELDS[i]);
            atEnd = atEnd && mValues[i] == mEnd.get(FIELDS[i]);
            NumberPicker wheel = mWheels[i];
            if (wheel != null) {
                int shift = i == 1 ? 1 : 0;
                wheel.setMinValue(0);
                wheel.setMaxValue(max + shift);
                wheel.setMinValue(min + shift);
                wheel.setValue(mValues[i] + shift);
            }
        }
    }

    /** The time of the first `fields` values, later fields at their minimum. */
    private Calendar getTime(int fields) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], fields > 1 ? mValues[1] : 0, 1, 0, 0, 0);
        for (int i = 2; i < fields; ++i) {
            c.set(FIELDS[i], Math.min(mValues[i], c.getActualMaximum(FIELDS[i])));
        }
        return c;
    }

    private Calendar getTime() {
        return getTime(FIELDS.length);
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = mBuilder.decorView;
        if (decor != null && !mBuilder.isDialog) {
            decor.addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            mDialog = new Dialog(mBuilder.context);
            mDialog.setContentView(mRoot);
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        } else if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }
}
