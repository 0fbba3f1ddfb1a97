// Stand-in for the FPS class of the bundled live SDK (com.fenrelor, not in the tree). Player keeps one
// per instance; nothing in the tree reads it.
package com.fenrelor;

public class FPS {
}
