// Stand-in for the Camera2 class of the bundled live SDK (com.fenrelor, not in the tree): the camera
// behind a Source_Camera. The camera is a device and is not driven here; this names the camera that
// was chosen and the size asked of it.
package com.fenrelor;

public class Camera2 {
    final String m_id;
    final int m_width;
    final int m_height;

    Camera2(String id, int width, int height) {
        m_id = id;
        m_width = width;
        m_height = height;
    }
}
