// Replacement for IjkPlayerManager of GSYVideoPlayer (not served by Maven Central): the player's log
// level. The replacement plays through android.media.MediaPlayer and logs its events below
// IJK_LOG_SILENT.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerManager {
    private static volatile int sLogLevel = 4;

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static boolean isLogging() {
        return sLogLevel < IjkMediaPlayer.IJK_LOG_SILENT;
    }
}
