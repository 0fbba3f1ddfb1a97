// Stand-in for the CameraProvider class of the bundled live SDK (com.fenrelor, not in the tree), made
// by LiveSdk.init for the V8 and F8 devices only. No device cameras are provided here.
package com.fenrelor;

import android.content.Context;

class CameraProvider {
    CameraProvider(Context ctx) {
    }

    void release() {
    }
}
