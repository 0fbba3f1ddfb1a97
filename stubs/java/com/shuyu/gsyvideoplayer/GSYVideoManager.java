// Replacement for GSYVideoManager of GSYVideoPlayer (not served by Maven Central): the one
// android.media.MediaPlayer that the player views share, as in the library one video plays at a time.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one android.media.MediaPlayer for the process and reports its preparation, completion,
 * errors and release to the Listener that started it. play releases any earlier player first, and
 * callbacks from a player that is no longer mPlayer are dropped. The library plays through
 * ijkplayer by default, but this stub plays only through android.media.MediaPlayer.
 */
public class GSYVideoManager {
    private static final String TAG = "GSYVideoManager";
    private static final GSYVideoManager sInstance = new GSYVideoManager();

    /** Told what the shared player does. */
    public interface Listener {
        void onPrepared(int width, int height);

        void onCompletion();

        void onError(String reason);

        void onReleased();
    }

    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();
    private MediaPlayer mPlayer;
    private Listener mListener;
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mPausedByLifecycle;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    /** ijkplayer options; android.media.MediaPlayer has none of them, so they are only kept. */
    public List<VideoOptionModel> getOptionModelList() {
        return mOptionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> list) {
        mOptionModelList = list;
    }

    /** Pauses the current video (host activity paused). */
    public static void onPause() {
        sInstance.pauseForLifecycle();
    }

    /** Resumes a video that onPause paused; seek is accepted for the library's signature. */
    public static void onResume(boolean seek) {
        sInstance.resumeFromLifecycle();
    }

    public static void releaseAllVideos() {
        sInstance.release();
    }

    /** Starts url for listener, replacing whatever played before. */
    public synchronized void play(Context context, String url, Listener listener) {
        release();
        mListener = listener;
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        try {
            if (url.startsWith("/")) {
                player.setDataSource(url);
            } else {
                player.setDataSource(context, Uri.parse(url));
            }
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.setOnPreparedListener(mp -> onPrepared(mp));
            player.setOnCompletionListener(mp -> {
                if (mp == mPlayer && mListener != null) mListener.onCompletion();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                fail(mp, "error " + what + "/" + extra);
                return true;
            });
            player.prepareAsync();
            log("prepare " + url);
        } catch (Exception e) {
            fail(player, e.toString());
        }
    }

    private synchronized void onPrepared(MediaPlayer mp) {
        if (mp != mPlayer) return;
        mPrepared = true;
        if (!mPausedByLifecycle) mp.start();
        if (mListener != null) mListener.onPrepared(mp.getVideoWidth(), mp.getVideoHeight());
    }

    private synchronized void fail(MediaPlayer mp, String reason) {
        if (mp != mPlayer) return;
        log("failed: " + reason);
        Listener listener = mListener;
        release();
        if (listener != null) listener.onError(reason);
    }

    public synchronized void setSurface(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public synchronized boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    public synchronized boolean isOwner(Listener listener) {
        return mPlayer != null && mListener == listener;
    }

    public synchronized void pause() {
        if (isPlaying()) mPlayer.pause();
    }

    public synchronized void start() {
        mPausedByLifecycle = false;
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) mPlayer.start();
    }

    public synchronized int getDuration() {
        return mPlayer != null && mPrepared ? mPlayer.getDuration() : 0;
    }

    public synchronized int getCurrentPosition() {
        return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public synchronized void seekTo(int ms) {
        if (mPlayer != null && mPrepared) mPlayer.seekTo(ms);
    }

    private synchronized void pauseForLifecycle() {
        if (isPlaying()) {
            mPlayer.pause();
            mPausedByLifecycle = true;
        }
    }

    private synchronized void resumeFromLifecycle() {
        if (mPausedByLifecycle) start();
    }

    public synchronized void release() {
        mPausedByLifecycle = false;
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            log("released");
        }
        Listener listener = mListener;
        mListener = null;
        if (listener != null) listener.onReleased();
    }

    private static void log(String message) {
        if (IjkPlayerManager.isLogging()) Log.i(TAG, message);
    }
}
