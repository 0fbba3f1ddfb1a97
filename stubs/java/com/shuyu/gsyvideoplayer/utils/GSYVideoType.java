// Replacement for GSYVideoType of GSYVideoPlayer (not served by Maven Central): how the picture is
// fitted into the player view, process-wide.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** The video's own aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Stretched over the whole view. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
