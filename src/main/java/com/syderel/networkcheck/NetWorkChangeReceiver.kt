/*
 * Turns connectivity broadcasts into NetWorkType values and pushes them to weakly held callbacks.
 * When a broadcast finds no network or an unrecognised type, it starts a polling loop on the main
 * looper. The loop re-checks connectivity every CHECK_DELAY milliseconds and reports NETWORK_NO
 * after each failed check. It stops itself as soon as a network is available. mIsChecking makes
 * sure only one loop is pending at a time, and stopCheck clears everything posted on mHandler.
 */
package com.syderel.networkcheck

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import com.syderel.networkcheck.utils.LogUtil
import com.syderel.networkcheck.utils.NetWorkUtil
import com.syderel.provider.ContextProvider
import java.lang.ref.WeakReference

class NetWorkChangeReceiver : BroadcastReceiver() {
    private val TAG = "***NetWorkCheck***"
    private val CHECK_DELAY: Long = 5000
    /**
     * Set by startCheck and cleared only by stopCheck, so repeated broadcasts while the loop is
     * pending do not post a second loop.
     */
    private var mIsChecking: Boolean = false
    /**
     * The handler is bound to the main looper, so the polling runnable and its NETWORK_NO
     * notifications run on the main thread, whichever thread called startCheck.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Weak references let an observer be garbage collected without unregistering; notifyObservers
     * skips entries whose referent is gone.
     */
    private val mCallBackList: ArrayList<WeakReference<NetWorkCheckManager.CallBack>> by lazy {
        ArrayList<WeakReference<NetWorkCheckManager.CallBack>>()
    }

    /**
     * delayTime sets only the first check; later checks always wait CHECK_DELAY.
     * NetWorkCheckManager.register passes 0, so with no network it checks at once, then at 5000
     * ms, 10000 ms, and so on.
     */
    @Synchronized
    internal fun startCheck(delayTime: Long = CHECK_DELAY) {
        if (mIsChecking) return
        mIsChecking = true
        LogUtil.i(TAG, "开启网络检测")
        // The runnable reposts itself as `this` after each failed check, so the loop lives until
        // stopCheck removes it.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                if (NetWorkUtil.isNetworkConnected(ContextProvider.mInstance)) {
                    LogUtil.i(TAG, "已连接至网络")
                    // Clearing mIsChecking here lets a later broadcast that reports NO or UNKNOWN
                    // start a fresh loop.
                    stopCheck()
                } else {
                    notifyObservers(NetWorkType.NETWORK_NO)
                    mHandler.postDelayed(this, CHECK_DELAY)
                    LogUtil.i(TAG, "网络已断开")
                }
            }
        }, delayTime)
    }

    @Synchronized
    internal fun stopCheck() {
        if (mIsChecking) {
            // A null token removes every pending callback and message on mHandler, including the
            // self-reposted runnable.
            mHandler.removeCallbacksAndMessages(null)
            mIsChecking = false
            LogUtil.i(TAG, "关闭网络检测")
        }
    }

    /**
     * Each broadcast notifies observers with the current type, and getNetworkType may also start
     * polling as a side effect.
     */
    override fun onReceive(context: Context, intent: Intent) {
        notifyObservers(getNetworkType(context))
    }

    private fun getNetworkInfo(context: Context): NetworkInfo? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo
    }

    private fun getNetworkType(context: Context): NetWorkType {
        var netWorkType = NetWorkType.NETWORK_NO
        val networkInfo = getNetworkInfo(context)
        // A null active NetworkInfo, or one that is not available, leaves the result at
        // NETWORK_NO.
        if (networkInfo != null && networkInfo!!.isAvailable) {
            when (networkInfo!!.getType()) {
                ConnectivityManager.TYPE_WIFI -> netWorkType = NetWorkType.NETWORK_WIFI
                ConnectivityManager.TYPE_ETHERNET -> netWorkType = NetWorkType.NETWORK_ETHERNET
                ConnectivityManager.TYPE_MOBILE -> {
                    when (networkInfo!!.getSubtype()) {
                        // Mobile networks are classed by subtype. For example, NETWORK_TYPE_NR
                        // gives NETWORK_5G, and EDGE gives NETWORK_2G.
                        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN
                        -> netWorkType = NetWorkType.NETWORK_4G
                        TelephonyManager.NETWORK_TYPE_NR
                        -> netWorkType = NetWorkType.NETWORK_5G
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN
                        -> netWorkType = NetWorkType.NETWORK_2G
                        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA
                        -> netWorkType = NetWorkType.NETWORK_3G
                        else -> {
                            // 中国移动 联通 电信 三种3G制式
                            if (networkInfo!!.getSubtypeName().equals("TD-SCDMA", true)
                                || networkInfo!!.getSubtypeName().equals("WCDMA", true)
                                || networkInfo!!.getSubtypeName().equals("CDMA2000", true)
                            ) {
                                netWorkType = NetWorkType.NETWORK_3G
                            } else {
                                // A mobile subtype that is not matched by constant or by name,
                                // ignoring case, becomes NETWORK_UNKNOWN, which triggers polling
                                // below.
                                netWorkType = NetWorkType.NETWORK_UNKNOWN
                            }
                        }
                    }
                }
                else -> netWorkType = NetWorkType.NETWORK_UNKNOWN
            }
        }
        // Polling checks only isAvailable. For an UNKNOWN type that is actually connected, the
        // first check after 5000 ms succeeds and the loop stops.
        if (netWorkType == NetWorkType.NETWORK_NO || netWorkType == NetWorkType.NETWORK_UNKNOWN) {
            startCheck()
        }
        return netWorkType
    }

    private fun notifyObservers(netWorkType: NetWorkType) {
        for (obj in mCallBackList) {
            val callBack = obj.get()
            callBack?.onNetChange(netWorkType)
        }
    }

    internal fun registerObserver(callBack: NetWorkCheckManager.CallBack) {
        mCallBackList.add(WeakReference(callBack))
    }

    /**
     * Every entry whose referent equals callBack is removed, so a callback registered twice
     * disappears in one call.
     */
    internal fun unregisterObserver(callBack: NetWorkCheckManager.CallBack) {
        // WeakReference 不重写 equals，需按引用的对象匹配
        mCallBackList.removeAll { it.get() == callBack }
    }
}
