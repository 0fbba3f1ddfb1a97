package com.sellanex.rtmp.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device's encoders offer for a MIME type.
 */
public class MediaCodecHelper {

    /** The profile/level pairs of every encoder of mime. */
    public static MediaCodecInfo.CodecProfileLevel[] getProfileLevel(String mime) {
        List<MediaCodecInfo.CodecProfileLevel> levels = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                        levels.add(level);
                    }
                }
            }
        }
        return levels.toArray(new MediaCodecInfo.CodecProfileLevel[0]);
    }

    /** The highest level an encoder of mime reaches with profile, or -1 when none has it. */
    public static int getMaxLevel(String mime, int profile) {
        int max = -1;
        for (MediaCodecInfo.CodecProfileLevel level : getProfileLevel(mime)) {
            if (level.profile == profile && level.level > max) {
                max = level.level;
            }
        }
        return max;
    }
}
