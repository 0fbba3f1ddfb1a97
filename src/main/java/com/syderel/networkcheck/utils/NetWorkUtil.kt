/*
 * Connectivity queries that share one ConnectivityManager. The manager is fetched from the first
 * context passed and reused for every later call, whatever context is given. Each query returns
 * false when the system returns no matching NetworkInfo.
 */
package com.syderel.networkcheck.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {
    private lateinit var mConManager: ConnectivityManager

    /**
     * Synchronized so that only one thread runs the lazy lookup at a time.
     */
    @Synchronized
    private fun init(context: Context): ConnectivityManager {
        if (!this::mConManager.isInitialized) {
            mConManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        return mConManager
    }

    /**
     * Reflects only the currently active network, whatever its type.
     */
    fun isNetworkConnected(context: Context): Boolean {
        return init(context).activeNetworkInfo?.isAvailable
            ?: false
    }

    /**
     * Looks up the WiFi network specifically, so it can report true even when another network is
     * the active one.
     */
    fun isWifiConnected(context: Context): Boolean {
        return init(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
            ?: false
    }

    fun isMobileConnected(context: Context): Boolean {
        return init(context).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected
            ?: false
    }

    /**
     * Unlike isNetworkConnected, this tests isConnected instead of isAvailable.
     */
    fun isEthernetEnabled(context: Context): Boolean {
        return init(context).getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.isConnected
            ?: false
    }
}
