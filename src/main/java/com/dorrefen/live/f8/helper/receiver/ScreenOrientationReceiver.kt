package com.dorrefen.live.f8.helper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.annotation.MessageEventType
import com.dorrefen.live.f8.helper.model.message.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Registered for ACTION_CONFIGURATION_CHANGED by ScreenLiveService. Posts the new orientation
 * (Configuration.ORIENTATION_*) as a SCREEN_ORIENTATION_CHANGE event when it differs from the
 * last one seen (at first, the one when the receiver was made); other configuration changes post
 * nothing.
 */
class ScreenOrientationReceiver : BroadcastReceiver() {

    private var mOrientation = App.mInstance.resources.configuration.orientation

    override fun onReceive(context: Context, intent: Intent) {
        val orientation = context.resources.configuration.orientation
        if (orientation == mOrientation) return
        mOrientation = orientation
        EventBus.getDefault().post(BaseMessageEvent<Int>().apply {
            mType = MessageEventType.SCREEN_ORIENTATION_CHANGE
            mData = orientation
        })
    }
}
