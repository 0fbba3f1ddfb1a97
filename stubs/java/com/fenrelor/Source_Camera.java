// Stand-in for the Source_Camera class of the bundled live SDK (com.fenrelor, not in the tree): a
// Player source fed by a device camera. Opening succeeds when the platform lists a camera at that
// index; the player then gets a texture of the asked size. The camera itself is a device and is not
// started, so no picture arrives.
package com.fenrelor;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.util.Log;

class Source_Camera implements LiveSdk.COM {
    private final Player m_player;
    private int m_index = -1;
    Camera2 m_camera;

    Source_Camera(Player player) {
        m_player = player;
    }

    boolean open(int index, int width, int height) {
        String[] ids;
        try {
            CameraManager cm = (CameraManager) m_player.getContext().getSystemService(Context.CAMERA_SERVICE);
            ids = cm.getCameraIdList();
        } catch (Exception e) {
            Log.w("debug", "Source_Camera: " + e);
            return false;
        }
        if (index < 0 || index >= ids.length) return false;
        m_index = index;
        m_camera = new Camera2(ids[index], width, height);
        m_player.on_update(new GL_Texture(0, width, height));
        return true;
    }

    int index() {
        return m_index;
    }

    /** The UVC-style controls of the camera: none here. */
    LiveSdk.UVC_Config get_configure() {
        return null;
    }

    @Override
    public void release() {
        m_camera = null;
        m_index = -1;
        m_player.on_update(null);
    }
}
