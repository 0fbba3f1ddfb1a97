/*
 * Exercises PushFlowActivity, the camera push screen opened from the push tab. openPushFlow signs
 * in, gives the telephony shadow a fixed IMEI and opens the screen. startPush taps the status icon
 * and returns the push URL from the screen's PushStreamViewModel, so a test must open the screen
 * before it starts a push. The tests check the preview player's source, position reports through
 * LiveBackend and a local MQTT broker, dialogs that change definition, layout and encoder
 * settings, and server notices that stop the push.
 */
package com.dorrefen.live.f8.helper

import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.backend.MqttBroker
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.PushSettingInfo
import com.dorrefen.live.f8.helper.shadows.ShadowHostGeocoder
import com.dorrefen.live.f8.helper.ui.activity.PushFlowActivity
import com.dorrefen.live.f8.helper.ui.view.PrePlayView
import com.dorrefen.live.f8.helper.viewmodel.PushStreamViewModel
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.Locale

/** J9: pushing the phone camera from the push tab, with the pull monitor and the position reports. */
class PushFlowTest : AppTest() {
    /**
     * This IMEI is both set into the telephony shadow and part of the MQTT topic built below, so
     * the two must match.
     */
    private val imei = "860000000000009"

    private fun openPushFlow(): PushFlowActivity {
        AppHost.signIn("13800000009")
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei(0, imei)
        val push = openFromPushTab(R.id.view_push_stream_layout, PushFlowActivity::class.java)
        AppHost.turnTo(push)
        return push
    }

    private fun startPush(push: PushFlowActivity): String {
        click(push.findViewById(R.id.iv_live_status))
        waitForToast("开始推流")
        // ViewModelProvider with the activity as owner returns the activity's existing ViewModel,
        // so the URL read here is the one the screen asked for.
        return ViewModelProvider(push)[PushStreamViewModel::class.java].mPushStreamUrl
    }

    @Test
    fun startingAPushAsksForAPushUrlAndShowsPushing() {
        val push = openPushFlow()
        val roomId = App.localUserInfo.mRoomId
        val player = push.findViewById<PrePlayView>(R.id.vv_player)
        // Before any push, the preview plays the room's own RTMP stream, built from mRoomId.
        AppHost.waitFor("pull stream") { player.rtmpSource() == "rtmp://live-server.example/live/$roomId" }

        val pushUrl = startPush(push)
        val status = push.findViewById<ImageView>(R.id.iv_live_status)
        assertEquals(R.drawable.ic_start_push_flow, shadowOf(status.drawable).createdFromResId)
        // The push URL must be one that LiveBackend accepts for publishing.
        assertTrue("the stand-in knows $pushUrl", LiveBackend.publish(pushUrl))
    }

    @Test
    fun aLiveStreamReportsThePositionOverWebSocketMapAndMqtt() {
        MqttBroker.ensureRunning()
        val seen = Collections.synchronizedList(ArrayList<String>())
        // The watcher connects to the local broker started above before the screen opens, so no
        // report is missed.
        val watcher = MqttClient("tcp://127.0.0.1:1833", "watcher", MemoryPersistence())
        watcher.connect()
        try {
            // The place is added before the screen asks, so the reverse lookup of the coordinates
            // simulated below resolves to this address line.
            ShadowHostGeocoder.addPlace(Address(Locale.CHINA).apply {
                latitude = 22.54; longitude = 113.93; setAddressLine(0, "广东省深圳市南山区科技园")
            })
            val push = openPushFlow()
            val roomId = App.localUserInfo.mRoomId
            val topic = "thing/product/${roomId}_$imei/osd"
            watcher.subscribe(topic) { _, message -> seen.add(String(message.payload)) }
            // The simulated fix uses the same coordinates as the added place, time-stamped now.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 22.54; longitude = 113.93; time = System.currentTimeMillis() })
            // 2.5 seconds of idle lets the location reach the screen before the push starts.
            AppHost.idle(2500)

            val pushUrl = startPush(push)
            LiveBackend.publish(pushUrl)
            // The three waits cover the three channels in turn: the WebSocket position carrying
            // the geocoded address line, the Map/map_insert record for the topic, and a message on
            // the MQTT topic itself.
            AppHost.waitFor("position over WebSocket") { LiveBackend.lastPosition(roomId) != null }
            assertEquals("深圳市南山区科技园", LiveBackend.lastPosition(roomId)!!["position"])
            AppHost.waitFor("Map/map_insert") { LiveBackend.lastMapInsert(topic) != null }
            AppHost.waitFor("MQTT publish on $topic") { seen.isNotEmpty() }
        } finally {
            // The watcher is disconnected and closed even when a wait fails, so its connection
            // does not outlive the test.
            watcher.disconnect()
            watcher.close()
        }
    }

    @Test
    fun theDialogsApplyTheirChoicesAndSettingsLockWhilePushing() {
        val push = openPushFlow()
        val roomId = App.localUserInfo.mRoomId
        val player = push.findViewById<PrePlayView>(R.id.vv_player)
        // This test only needs some source loaded, since it changes the source next.
        AppHost.waitFor("pull stream") { player.rtmpSource() != null }

        click(push.findViewById(R.id.tv_definition))
        click(dialogView(push, "DefinitionDialog", R.id.tv_sd), 400)
        // Choosing SD switches the player to the room stream with an _sd suffix.
        assertEquals("rtmp://live-server.example/live/${roomId}_sd", player.rtmpSource())

        click(push.findViewById(R.id.tv_cut))
        click(dialogView(push, "ScreenTypeDialog", R.id.tv_web), 400)
        // The web screen type makes the remote surface visible.
        assertEquals(View.VISIBLE, push.findViewById<View>(R.id.remote_surface).visibility)

        click(push.findViewById(R.id.tv_publish_setting))
        dialogView(push, "PushSettingDialog", R.id.rb_720p).performClick()
        dialogView(push, "PushSettingDialog", R.id.rb_265).performClick()
        click(dialogView(push, "PushSettingDialog", R.id.tv_ok))
        assertEquals(720, PushSettingInfo.getPushSetting().pixelHeight)
        // The 720p choice and the rb_265 choice are stored in PushSettingInfo, and the test
        // expects encodingType 8194 for the latter.
        assertEquals(8194, PushSettingInfo.getPushSetting().encodingType)

        startPush(push)
        click(push.findViewById(R.id.tv_publish_setting))
        // Once a push is running, the settings button shows the push_not_setting toast instead of
        // the dialog.
        waitForToast(push.getString(R.string.push_not_setting))
    }

    @Test
    fun serverCommandsAndAnAgentThatCannotConnectStopThePushAndQuitClosesTheScreen() {
        val push = openPushFlow()
        startPush(push)
        val uid = App.localUserInfo.mUId
        // The join and leave notices go to the signed-in uid first. The agent notice after them
        // has its tag shown as a toast and the push stopped.
        LiveBackend.push("Room.agoraJoinNotify", mapOf("agora_token" to "t", "channel" to "room", "agora_id" to "7", "type" to "video"), uid)
        LiveBackend.push("Room.agoraLeaveNotify", null, uid)
        LiveBackend.push("Room.agentNotify", mapOf("tag" to "指挥中心无法连线"), uid)
        waitForToast("指挥中心无法连线")
        val status = push.findViewById<ImageView>(R.id.iv_live_status)
        assertEquals(R.drawable.ic_stop_push_flow, shadowOf(status.drawable).createdFromResId)

        click(push.findViewById(R.id.iv_quit_push_stream))
        click(dialogView(push, "ConfirmDialog", R.id.tv_right_view_text))
        // After the quit is confirmed, the screen is turned to again so that its finish has run
        // before isFinishing is checked.
        AppHost.turnTo(push)
        assertTrue(push.isFinishing)
    }
}
