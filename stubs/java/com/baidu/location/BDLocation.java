// Replacement for BDLocation of the Baidu location SDK (com.baidu.location, not served by Maven
// Central): one fix, in the coordinate system the option asked for, with its address when found.
package com.baidu.location;

import java.util.Locale;

public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final String mAddrStr;
    private final String mCoorType;
    private final long mTime;

    BDLocation(double latitude, double longitude, String addrStr, String coorType, long time) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddrStr = addrStr;
        mCoorType = coorType;
        mTime = time;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** The address, or null when none was asked for or found. */
    public String getAddrStr() {
        return mAddrStr;
    }

    public String getCoorType() {
        return mCoorType;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "BDLocation{lat=%.6f, lon=%.6f, coorType=%s, addr=%s, time=%d}",
                mLatitude, mLongitude, mCoorType, mAddrStr, mTime);
    }
}
