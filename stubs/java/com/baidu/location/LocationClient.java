// Replacement for LocationClient of the Baidu location SDK (com.baidu.location, not served by Maven
// Central). Takes the fixes of the platform's LocationManager (network and passive providers, plus GPS
// when the mode and openGps allow it), turns them from WGS-84 into the option's coordinate system,
// looks the address up with the platform Geocoder when asked to, and hands the newest fix to the
// listeners every scanSpan ms on the main thread (once when scanSpan is below 1000).
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationClient {
    private static final String TAG = "LocationClient";

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final List<String> mProviders = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private ExecutorService mGeocoding;
    private Location mLastFix;
    private boolean mStarted;

    private final LocationListener mFixListener = location -> mLastFix = location;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) return;
            Location fix = newestFix();
            boolean repeat = mOption.scanSpan >= 1000;
            if (repeat) {
                mHandler.postDelayed(this, mOption.scanSpan);
            } else if (fix == null) {
                // While no fix is known, the stub tells the listeners nothing and checks again
                // each second. The Baidu SDK instead hands the listener a BDLocation whose
                // location type reports the failure.
                mHandler.postDelayed(this, 1000);
            }
            if (fix != null) {
                deliver(fix);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) mListeners.add(listener);
        }
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (mStarted) return;
        mStarted = true;
        mProviders.clear();
        boolean gps = mOption.openGps && mOption.locationMode != LocationClientOption.LocationMode.Battery_Saving;
        if (mOption.locationMode != LocationClientOption.LocationMode.Device_Sensors) {
            mProviders.add(LocationManager.NETWORK_PROVIDER);
        }
        if (gps) {
            mProviders.add(LocationManager.GPS_PROVIDER);
        }
        mProviders.add(LocationManager.PASSIVE_PROVIDER);
        long interval = Math.max(1000, mOption.scanSpan);
        for (String provider : mProviders) {
            try {
                if (mLocationManager.getProvider(provider) != null) {
                    mLocationManager.requestLocationUpdates(provider, interval, 0f, mFixListener, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w(TAG, "no updates from " + provider + ": " + e);
            }
        }
        mGeocoding = Executors.newSingleThreadExecutor();
        mHandler.post(mTick);
    }

    public void stop() {
        if (!mStarted) return;
        mStarted = false;
        mHandler.removeCallbacks(mTick);
        mLocationManager.removeUpdates(mFixListener);
        mGeocoding.shutdownNow();
        mGeocoding = null;
    }

    @SuppressLint("MissingPermission")
    private Location newestFix() {
        Location newest = mLastFix;
        for (String provider : mProviders) {
            try {
                Location known = mLocationManager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return newest;
    }

    private void deliver(Location fix) {
        final LocationClientOption option = mOption;
        final ExecutorService geocoding = mGeocoding;
        // Of the option's request flags, only mNeedAddress is read in this class. Location
        // descriptions, GPS-triggered notifications and simulated-GPS settings given to the option
        // change nothing here, unlike in the Baidu SDK.
        if (!option.mNeedAddress || geocoding == null) {
            notifyListeners(toBDLocation(fix, null, option.coorType));
            return;
        }
        // the address lookup may go to the network, so it runs off the main thread
        geocoding.execute(() -> {
            String address = address(fix);
            mHandler.post(() -> {
                if (mStarted) notifyListeners(toBDLocation(fix, address, option.coorType));
            });
        });
    }

    private String address(Location fix) {
        // When the platform has no Geocoder, the fix goes out with a null address, whereas the
        // Baidu SDK resolves addresses through its own service.
        if (!Geocoder.isPresent()) return null;
        try {
            List<Address> found = new Geocoder(mContext, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty()) return null;
            Address a = found.get(0);
            if (a.getMaxAddressLineIndex() >= 0) return a.getAddressLine(0);
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare(), a.getSubThoroughfare()}) {
                if (part != null) sb.append(part);
            }
            return sb.length() == 0 ? null : sb.toString();
        } catch (Exception e) {
            Log.w(TAG, "no address: " + e);
            return null;
        }
    }

    private void notifyListeners(BDLocation location) {
        List<BDAbstractLocationListener> listeners;
        synchronized (mListeners) {
            listeners = new ArrayList<>(mListeners);
        }
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
    }

    static BDLocation toBDLocation(Location fix, String address, String coorType) {
        double lat = fix.getLatitude();
        double lon = fix.getLongitude();
        if (("gcj02".equalsIgnoreCase(coorType) || "bd09ll".equalsIgnoreCase(coorType)) && inChina(lat, lon)) {
            double[] gcj = wgs84ToGcj02(lat, lon);
            lat = gcj[0];
            lon = gcj[1];
            if ("bd09ll".equalsIgnoreCase(coorType)) {
                double[] bd = gcj02ToBd09(lat, lon);
                lat = bd[0];
                lon = bd[1];
            }
        } else {
            coorType = "wgs84";
        }
        return new BDLocation(lat, lon, address, coorType, fix.getTime());
    }

    private static boolean inChina(double lat, double lon) {
        return lon >= 72.004 && lon <= 137.8347 && lat >= 0.8293 && lat <= 55.8271;
    }

    /** The published GCJ-02 offset (Krasovsky ellipsoid). */
    private static double[] wgs84ToGcj02(double lat, double lon) {
        final double a = 6378245.0;
        final double ee = 0.00669342162296594323;
        double x = lon - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    /** Inverse of the app's bd_decrypt. */
    private static double[] gcj02ToBd09(double lat, double lon) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
