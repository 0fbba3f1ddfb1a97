// Replacement for LocationClientOption of the Baidu location SDK (com.baidu.location, not served by
// Maven Central): the settings LocationClient works by.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        /** Satellite and network fixes. */
        Hight_Accuracy,
        /** Network fixes only. */
        Battery_Saving,
        /** Satellite fixes only. */
        Device_Sensors
    }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    /** "bd09ll" (Baidu), "gcj02" (China's map datum) or "wgs84" (as the receiver gives it). */
    public String coorType = "gcj02";
    /** ms between fixes; below 1000 locates once. */
    public int scanSpan = 0;
    public boolean openGps = false;
    boolean mLocationNotify;
    boolean mIgnoreKillProcess = true;
    int mWifiCacheTimeOut;
    boolean mNeedLocationDescribe;
    boolean mNeedAddress;
    boolean mNeedNewVersionRgc;
    boolean mIgnoreCacheException = true;
    boolean mEnableSimulateGps;

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setScanSpan(int ms) {
        scanSpan = ms;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public boolean isIgnoreKillProcess() {
        return mIgnoreKillProcess;
    }

    public boolean isIgnoreCacheException() {
        return mIgnoreCacheException;
    }

    public void setIgnoreCacheException(boolean ignore) {
        mIgnoreCacheException = ignore;
    }

    public boolean getEnableSimulateGps() {
        return mEnableSimulateGps;
    }

    public void setEnableSimulateGps(boolean enable) {
        mEnableSimulateGps = enable;
    }

    public void setLocationNotify(boolean notify) {
        mLocationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        mIgnoreKillProcess = ignore;
    }

    public void setWifiCacheTimeOut(int ms) {
        mWifiCacheTimeOut = ms;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        mNeedLocationDescribe = need;
    }

    public void setIsNeedAddress(boolean need) {
        mNeedAddress = need;
    }

    public void setNeedNewVersionRgc(boolean need) {
        mNeedNewVersionRgc = need;
    }
}
