// Replacement for ICacheManager of GSYVideoPlayer (not served by Maven Central).
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
    /** Drops what the manager holds for the current video. */
    void release();
}
