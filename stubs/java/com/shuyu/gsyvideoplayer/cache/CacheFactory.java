// Replacement for CacheFactory of GSYVideoPlayer (not served by Maven Central). The replacement plays
// straight from the source through android.media.MediaPlayer, so its cache manager holds nothing.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static final ICacheManager NO_CACHE = () -> {
    };

    public static ICacheManager getCacheManager() {
        return NO_CACHE;
    }
}
