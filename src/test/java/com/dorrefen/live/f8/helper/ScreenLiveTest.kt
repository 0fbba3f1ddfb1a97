package com.dorrefen.live.f8.helper

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.media.MediaFormat
import android.os.Binder
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.service.ScreenLiveService
import com.dorrefen.live.f8.helper.ui.activity.ScreenLiveActivity
import com.dorrefen.live.f8.helper.viewmodel.ScreenLiveViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaCodec

/** J11: casting the screen live through the foreground service and the RTMP sender stand-in. */
class ScreenLiveTest : AppTest() {

    @Test
    fun theServiceStartsAndTheSenderReports() {
        // The phone's AAC encoder takes the input size the app configures.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        AppHost.signIn("13800000011")
        val screen = openFromPushTab(R.id.view_screen_push_layout, ScreenLiveActivity::class.java)
        // Android runs the service the app starts and binds: it is made here, as the system would,
        // and gets its start before the binding is handed over.
        val service = Robolectric.buildService(ScreenLiveService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, ScreenLiveService::class.java), ComponentName(app, ScreenLiveService::class.java), service.get().onBind(Intent()))

        click(screen.findViewById(R.id.iv_live_status))
        var consent: ShadowActivity.IntentForResult? = null
        AppHost.waitFor("screen capture consent") { shadowOf(screen).nextStartedActivityForResult?.also { consent = it } != null }
        // The user allows the capture: the system hands back its projection token.
        val granted = Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder()) })
        shadowOf(screen).receiveResult(consent!!.intent, Activity.RESULT_OK, granted)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        val status = screen.findViewById<ImageView>(R.id.iv_live_status)
        AppHost.waitFor("the sender's report") { shadowOf(status.drawable).createdFromResId == R.drawable.ic_screen_live_stop }
        val viewModel = ViewModelProvider(screen)[ScreenLiveViewModel::class.java]
        LiveBackend.publish(viewModel.mPushStreamUrl)

        RuntimeEnvironment.setQualifiers("+land")
        app.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED))
        AppHost.waitFor("re-encoding for landscape") { !viewModel.mIsPortrait }

        click(status)
        assertEquals(R.drawable.ic_screen_live_start, shadowOf(status.drawable).createdFromResId)
        AppHost.waitFor("room/recordingStop") { !LiveBackend.publish(viewModel.mPushStreamUrl) }
    }
}
