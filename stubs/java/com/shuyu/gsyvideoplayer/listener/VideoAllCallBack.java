// Replacement for VideoAllCallBack of GSYVideoPlayer (not served by Maven Central); the app only clears
// it, so it carries no events here.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
