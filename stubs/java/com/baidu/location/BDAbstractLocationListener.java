// Replacement for BDAbstractLocationListener of the Baidu location SDK (com.baidu.location, not served
// by Maven Central): receives LocationClient's fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
