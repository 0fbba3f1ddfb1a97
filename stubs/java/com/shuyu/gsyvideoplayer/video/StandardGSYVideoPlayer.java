// Replacement for StandardGSYVideoPlayer of GSYVideoPlayer (not served by Maven Central): a player view
// that shows the video of GSYVideoManager's android.media.MediaPlayer on a TextureView, with a title
// bar (back button, title), a thumbnail until the video starts, a play/pause and a full-screen button,
// and horizontal dragging to seek when the touch widget is on. Buttons are labelled with words.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * Shows the shared manager's video on a TextureView and hands its surface to GSYVideoManager as
 * the surface appears and goes away. The start button plays, pauses or resumes depending on
 * whether this view owns the manager's player. Manager callbacks are posted so the widgets change
 * on the view's thread. Unlike the library's player, this stub has no progress bar, seek bar or
 * time display.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYVideoManager.Listener {
    private final TextureView mTextureView;
    private final FrameLayout mThumbContainer;
    private final TextView mTitleTextView;
    private final TextView mBackButton;
    private final TextView mStartButton;
    private final TextView mFullscreenButton;
    private View mThumbImageView;
    private String mUrl;
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mTouchWidget = true;
    private boolean mShowFullAnimation;
    private boolean mWantPlaying;
    private float mDownX = -1;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        addView(mTextureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                GSYVideoManager.instance().setSurface(new Surface(st));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                GSYVideoManager.instance().setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = button(context, "返回");
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setVisibility(View.GONE);
        top.addView(mTitleTextView);
        mBackButton.setVisibility(View.GONE);
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = button(context, "播放");
        mStartButton.setOnClickListener(v -> {
            if (GSYVideoManager.instance().isOwner(this)) {
                if (GSYVideoManager.instance().isPlaying()) onVideoPause();
                else onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFullscreenButton = button(context, "全屏");
        addView(mFullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private static TextView button(Context context, String word) {
        TextView button = new TextView(context);
        button.setText(word);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x80444444);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /** Sets the video; cacheWithPlay is accepted for the library's signature (nothing is cached). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getBackButton() {
        return mBackButton;
    }

    public TextView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Accepted for the library's signature: the activity turns, nothing is animated here. */
    public void setShowFullAnimation(boolean show) {
        mShowFullAnimation = show;
    }

    /** Whether dragging across the video seeks. */
    public void setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
    }

    /**
     * This stub only stores the callback and never calls it, while the library reports playback
     * events to a VideoAllCallBack.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        mWantPlaying = true;
        mStartButton.setText("加载中");
        GSYVideoManager.instance().play(getContext(), mUrl, this);
    }

    public void onVideoPause() {
        if (!GSYVideoManager.instance().isOwner(this)) return;
        GSYVideoManager.instance().pause();
        mStartButton.setText("播放");
        mStartButton.setVisibility(View.VISIBLE);
    }

    public void onVideoResume() {
        if (!GSYVideoManager.instance().isOwner(this) || !mWantPlaying) return;
        GSYVideoManager.instance().start();
        mStartButton.setVisibility(View.GONE);
    }

    @Override
    public void onPrepared(int width, int height) {
        post(() -> {
            mVideoWidth = width;
            mVideoHeight = height;
            mThumbContainer.setVisibility(View.GONE);
            mStartButton.setText("暂停");
            mStartButton.setVisibility(GSYVideoManager.instance().isPlaying() ? View.GONE : View.VISIBLE);
            requestLayout();
        });
    }

    @Override
    public void onCompletion() {
        post(() -> {
            mStartButton.setText("播放");
            mStartButton.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(String reason) {
        post(() -> {
            mStartButton.setText("播放失败");
            mStartButton.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onReleased() {
        post(() -> {
            mWantPlaying = false;
            mThumbContainer.setVisibility(View.VISIBLE);
            mStartButton.setText("播放");
            mStartButton.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Only a horizontal drag is read, and the seek happens once, when the finger lifts. For
     * example, a 300 px drag on a 1200 px view over 60000 ms adds 15000 ms, clamped to
     * 0..duration. A drag shorter than a twentieth of the width toggles the start button instead.
     * The library also seeks while the finger moves and uses vertical drags for volume and
     * brightness, which this stub does not do.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchWidget || !GSYVideoManager.instance().isOwner(this)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                int duration = GSYVideoManager.instance().getDuration();
                if (mDownX >= 0 && getWidth() > 0 && duration > 0 && Math.abs(dx) > getWidth() / 20f) {
                    // a drag across the whole width moves by the whole duration
                    GSYVideoManager.instance().seekTo(Math.max(0, Math.min(duration, (int) (duration * dx / getWidth()) + currentPosition())));
                } else {
                    mStartButton.setVisibility(mStartButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                mDownX = -1;
                return true;
            default:
                return true;
        }
    }

    private int currentPosition() {
        return GSYVideoManager.instance().getCurrentPosition();
    }

    /** Fits the picture by GSYVideoType's show type. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left, h = bottom - top;
        float aspect;
        switch (GSYVideoType.getShowType()) {
            case GSYVideoType.SCREEN_TYPE_16_9:
                aspect = 16f / 9f;
                break;
            case GSYVideoType.SCREEN_TYPE_4_3:
                aspect = 4f / 3f;
                break;
            case GSYVideoType.SCREEN_TYPE_DEFAULT:
                aspect = mVideoWidth > 0 && mVideoHeight > 0 ? (float) mVideoWidth / mVideoHeight : 0f;
                break;
            default:
                aspect = 0f;
        }
        if (aspect <= 0f || w <= 0 || h <= 0) return;
        int vw = w, vh = (int) (w / aspect);
        if (vh > h) {
            vh = h;
            vw = (int) (h * aspect);
        }
        int l = (w - vw) / 2, t = (h - vh) / 2;
        mTextureView.layout(l, t, l + vw, t + vh);
    }
}
