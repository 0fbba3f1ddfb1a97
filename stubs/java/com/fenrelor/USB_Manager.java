// Stand-in for the USB_Manager class of the bundled live SDK (com.fenrelor, not in the tree): USB
// cameras and microphones of the DP device. No USB host is driven here, so no device is available.
package com.fenrelor;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

class USB_Manager {
    /** A USB audio-class microphone. */
    static class UAC {
        int read(ByteBuffer pcm, int bytes) {
            return 0;
        }

        void release() {
        }
    }

    USB_Manager(Context ctx, List<LiveSdk.DEVICE_INFO> device_list) {
    }

    boolean get_avail() {
        return false;
    }

    /** Adds the attached USB microphones: none. */
    void get_device_list(ArrayList<LiveSdk.DEVICE_INFO> list) {
    }

    UAC newUac(int index) {
        return null;
    }

    void release() {
    }
}
