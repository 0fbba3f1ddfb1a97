package com.dorrefen.live.f8.helper

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.fenrelor.Player

/** The signed-in user's main screen: the push tab shows first. */
fun openMain(): MainActivity {
    AppHost.launch()
    return AppHost.waitForActivity(MainActivity::class.java)
}

/** Taps a card of the main screen's push tab and returns the screen it opens. */
fun <T : Activity> AppTest.openFromPushTab(cardId: Int, cls: Class<T>): T {
    click(openMain().findViewById(cardId))
    return AppHost.waitForActivity(cls)
}

/** A view of the dialog that [activity] shows under [tag]. */
fun <V : View> dialogView(activity: FragmentActivity, tag: String, id: Int): V {
    var dialog: DialogFragment? = null
    AppHost.waitFor("dialog $tag") {
        dialog = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
        dialog?.dialog?.isShowing == true
    }
    return dialog!!.requireDialog().findViewById(id)
}

/** The stream a player's RTMP source has loaded (the player's own getURL forgets it on a reload). */
fun Player.rtmpSource(): String? {
    val source = Player::class.java.getDeclaredField("m_source").apply { isAccessible = true }.get(this) ?: return null
    return source.javaClass.getDeclaredField("m_url").apply { isAccessible = true }.get(source) as String?
}
