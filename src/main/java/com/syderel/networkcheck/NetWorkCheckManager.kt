/*
 * A singleton that holds at most one registered receiver. register replaces any previous receiver,
 * subscribes the new one to CONNECTIVITY_ACTION and starts an immediate check. Observer calls are
 * forwarded to the current receiver and ignored when none exists, so register must come before
 * registerObserver.
 */
package com.syderel.networkcheck

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

object NetWorkCheckManager {

    interface CallBack {
        fun onNetChange(netWorkType: NetWorkType)
    }

    private var mReceiver: NetWorkChangeReceiver? = null

    fun register(context: Context) {
        // Unregistering first means a second register call does not leave the old receiver
        // subscribed or still polling.
        unregister(context)
        val receiver = NetWorkChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(receiver, filter)
        mReceiver = receiver
        receiver.startCheck(0)
    }

    fun unregister(context: Context) {
        mReceiver?.let {
            it.stopCheck()
            context.unregisterReceiver(it)
            mReceiver = null
        }
    }

    fun registerObserver(callBack: CallBack) {
        mReceiver?.registerObserver(callBack)
    }

    fun unregisterObserver(callBack: CallBack) {
        mReceiver?.unregisterObserver(callBack)
    }
}
