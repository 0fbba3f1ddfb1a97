/*
 * Builds three TextViews in code inside a FrameLayout at least 44dp high: a back control at the
 * start edge, a centred single-line title and a text at the end edge. Clicks go to Kotlin function
 * listeners. The left view falls back to finishing the activity found by unwrapping the context,
 * and the right view does nothing without a listener. The title remembers the string resource last
 * set; a plain string resets it to 0.
 */
package com.dorrefen.live.f8.helper.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dorrefen.live.f8.helper.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 标题栏: back control on the left, centred title, text on the right.
 * Without a left listener the back control finishes the activity that hosts the bar.
 */
public class TitleBarView extends FrameLayout {

    private final TextView mTvLeft;
    private final TextView mTvTitle;
    private final TextView mTvRight;

    @StringRes
    private int mTvTitleText = 0;

    private Function1<View, Unit> mTvLeftOnClickListener;
    private Function1<View, Unit> mTvRightOnClickListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background given in XML is kept; white is used only when none was set.
        if (getBackground() == null) {
            setBackgroundResource(R.color.color_white);
        }
        // This is only a minimum, so taller content can make the bar grow.
        setMinimumHeight(dp(44));

        mTvLeft = new TextView(context);
        // The default text is fixed here; setTvLeftText replaces it from a resource.
        mTvLeft.setText("返回");
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvLeft.setTextColor(ContextCompat.getColor(context, R.color.color_4d4d4d));
        mTvLeft.setGravity(Gravity.CENTER);
        mTvLeft.setPadding(dp(8), dp(4), dp(8), dp(4));
        mTvLeft.setBackgroundResource(R.drawable.ic_back_arrow);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
        leftParams.setMarginStart(dp(15));
        addView(mTvLeft, leftParams);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setSingleLine(true);
        // The title is centred over the whole bar, not between the side views, so a long title can
        // overlap them.
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTvRight = new TextView(context);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvRight.setTextColor(ContextCompat.getColor(context, R.color.color_4d4d4d));
        mTvRight.setGravity(Gravity.CENTER);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        rightParams.setMarginEnd(dp(15));
        addView(mTvRight, rightParams);

        mTvLeft.setOnClickListener(v -> {
            if (mTvLeftOnClickListener != null) {
                mTvLeftOnClickListener.invoke(v);
            } else {
                // If the context chain holds no activity, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        mTvRight.setOnClickListener(v -> {
            if (mTvRightOnClickListener != null) {
                mTvRightOnClickListener.invoke(v);
            }
        });
    }

    private int dp(float value) {
        // The result is truncated; e.g. 15dp at density 1.5 gives 22.5, used as 22px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as theme wrappers, until an Activity appears; a
        // context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @StringRes
    public int getTvTitleText() {
        // 0 when the title came from a plain string or was never set.
        return mTvTitleText;
    }

    public void setTvTitleText(@StringRes int resId) {
        mTvTitleText = resId;
        mTvTitle.setText(resId);
    }

    public void setTvTitleText(String text) {
        mTvTitleText = 0;
        mTvTitle.setText(text);
    }

    public void setTvTitleTextColor(@ColorRes int colorRes) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public Function1<View, Unit> getTvLeftOnClickListener() {
        return mTvLeftOnClickListener;
    }

    public void setTvLeftOnClickListener(Function1<View, Unit> listener) {
        // Setting null restores the default of finishing the activity.
        mTvLeftOnClickListener = listener;
    }

    public void setTvLeftText(@StringRes int resId) {
        mTvLeft.setText(resId);
    }

    /**
     * 0 removes the back picture, leaving only the left text.
     */
    public void setTvLeftBackgroundResource(@DrawableRes int resId) {
        mTvLeft.setBackgroundResource(resId);
    }

    public void setTvRightText(String text) {
        mTvRight.setText(text);
    }

    public void setTvRightText(@StringRes int resId) {
        mTvRight.setText(resId);
    }

    public void setTvRightTextColor(@ColorRes int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTvRightOnClickListener(Function1<View, Unit> listener) {
        // Setting null makes the right text do nothing again.
        mTvRightOnClickListener = listener;
    }
}
