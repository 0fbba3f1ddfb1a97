package com.sellanex.rtmp.llistener;

/**
 * Result of opening an RTMP push. code is 0 on success, else one of RESRtmpSender's error codes.
 */
public interface RtmpStatusListener {
    void onStatus(boolean status, int code);
}
