/*
 * Holds a process-wide selected channel, defaulting to CH_LINE, and seven gains starting at 100;
 * update() sends only the channel to AudioManager.setParameters as a key=value string.
 */
package com.fenrelor;

import android.media.AudioManager;

public class M6_MIC {
    public static final int CH_NULL = 0;
    public static final int CH_LINE = 1;
    public static final int CH_HDMI1 = 2;
    public static final int CH_HDMI2 = 3;
    public static final int CH_USB1 = 4;
    public static final int CH_USB2 = 5;

    public static int ch = CH_LINE;
    public static volatile int[] gain = new int[]{100, 100, 100, 100, 100, 100, 100};

    public static void update(AudioManager am) {
        am.setParameters("dorrefen=" + 3 + ";ch=" + ch);
    }


}
