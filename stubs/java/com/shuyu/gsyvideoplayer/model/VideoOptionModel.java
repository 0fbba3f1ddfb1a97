// Replacement for VideoOptionModel of GSYVideoPlayer (not served by Maven Central): one ijkplayer
// option (category, name, value).
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int mCategory;
    private final String mName;
    private final int mValue;

    public VideoOptionModel(int category, String name, int value) {
        mCategory = category;
        mName = name;
        mValue = value;
    }

    @Override
    public String toString() {
        return mCategory + ":" + mName + "=" + mValue;
    }
}
