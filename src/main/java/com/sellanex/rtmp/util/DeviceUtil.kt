package com.sellanex.rtmp.util

import android.os.Build

object DeviceUtil {

    /**
     * True on DJI hardware (remote controllers with a screen), told by maker or brand.
     */
    fun isDJIDevice(): Boolean {
        return Build.MANUFACTURER.contains("DJI", ignoreCase = true) || Build.BRAND.contains("DJI", ignoreCase = true)
    }
}
