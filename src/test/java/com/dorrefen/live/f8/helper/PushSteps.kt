package com.dorrefen.live.f8.helper

import android.app.Activity
import com.dorrefen.live.f8.helper.host.AppHost
import com.fenrelor.Player

/** Taps a card of the main screen's push tab (the signed-in user's first screen) and returns the screen it opens. */
fun <T : Activity> AppTest.openFromPushTab(cardId: Int, cls: Class<T>): T {
    click(openMainTab(R.id.pushStreamFragment).findViewById(cardId))
    return AppHost.waitForActivity(cls)
}

/** The stream a player's RTMP source has loaded (the player's own getURL forgets it on a reload). */
fun Player.rtmpSource(): String? {
    val source = Player::class.java.getDeclaredField("m_source").apply { isAccessible = true }.get(this) ?: return null
    return source.javaClass.getDeclaredField("m_url").apply { isAccessible = true }.get(source) as String?
}
