/*
 * Opens the older PushStreamActivity through its static start with the push tab's fragment, and
 * waits for its preview player to load a source. It then picks the super-HD definition and starts
 * a push. It checks the player's stream, the definition label and the status icon.
 */
package com.dorrefen.live.f8.helper

import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.PushStreamActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.PushStreamFragment
import com.dorrefen.live.f8.helper.ui.view.PrePlayView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J10: the older camera push screen, opened through its own start. */
class PushStreamTest : AppTest() {

    @Test
    fun pushesAndPlaysTheChosenDefinition() {
        AppHost.signIn("13800000010")
        // page returns the tab's PushStreamFragment, which start takes as what it launches from.
        val tab = page(openMainTab(R.id.pushStreamFragment), PushStreamFragment::class.java)
        PushStreamActivity.start(tab)
        val push = AppHost.waitForActivity(PushStreamActivity::class.java)
        val roomId = App.localUserInfo.mRoomId
        val player = push.findViewById<PrePlayView>(R.id.vv_player)
        AppHost.waitFor("pull stream") { player.rtmpSource() != null }

        click(push.findViewById(R.id.tv_definition))
        click(dialogView(push, "DefinitionSelectDialog", R.id.tv_shd), 400)
        // Super HD (tv_shd) plays the room stream with no suffix, unlike the _sd stream chosen in
        // PushFlowTest.
        assertEquals("rtmp://live-server.example/live/$roomId", player.rtmpSource())
        assertEquals("超清", push.findViewById<TextView>(R.id.tv_definition).text.toString())

        val status = push.findViewById<ImageView>(R.id.iv_live_status)
        click(status)
        waitForToast("开始推流")
        // The start-push drawable on the status icon, after the start toast, shows the screen
        // switched to pushing.
        assertEquals(R.drawable.ic_start_push_stream, shadowOf(status.drawable).createdFromResId)
    }
}
