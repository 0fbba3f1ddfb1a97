// Stand-in for the GB28181 class of the bundled live SDK (com.fenrelor, not in the tree): the GB/T
// 28181 video-surveillance client of the F8/F9 devices. No such server is reached from here: it
// neither watches the network nor sends audio.
package com.fenrelor;

import android.content.Context;

import java.nio.ByteBuffer;

class GB28181 {
    static final GB28181 instance = new GB28181();

    void start_network_monitor(Context ctx) {
    }

    void push_pcm(ByteBuffer pcm, long timestamp_ms, int samples, int sample_rate, int channels) {
    }
}
