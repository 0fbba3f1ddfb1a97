// Replacement for the constants of IjkMediaPlayer (bilibili ijkplayer, not served by Maven Central)
// that the app passes to the GSYVideoPlayer replacement, which plays through android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }
}
