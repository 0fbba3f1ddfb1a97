// Stand-in for the Source_UVC class of the bundled live SDK (com.fenrelor, not in the tree): a USB
// (UVC) camera as a Player source on the DP device. The USB stand-in has no devices, so making one
// fails as it does when no camera is plugged in.
package com.fenrelor;

class Source_UVC implements LiveSdk.COM {
    private int m_height;

    Source_UVC(Player player, int width, int height) throws Exception {
        if (!LiveSdk.instance.get_usb_avail()) throw new Exception("no USB camera");
        m_height = height;
    }

    void setDef(int height) {
        m_height = height;
    }

    LiveSdk.UVC_Config get_config() {
        return null;
    }

    @Override
    public void release() {
    }
}
