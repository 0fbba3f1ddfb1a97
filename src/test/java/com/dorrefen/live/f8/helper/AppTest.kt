package com.dorrefen.live.f8.helper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: each test gets the app booted as Android would (App through
 * androidx.startup, permissions granted) against a fresh backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = AppHost.app

    @Before
    fun bootApp() {
        AppHost.boot()
    }

    @After
    fun stopBackend() {
        LiveBackend.stop()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        cls.cast(AppHost.start(intent.setClass(app, cls)))!!

    fun type(view: EditText, text: String) {
        view.setText(text)
        AppHost.idle(20)
    }

    fun click(view: View, settleMillis: Long = 100) {
        check(view.performClick()) { "nothing handles a click on ${view.javaClass.simpleName}" }
        AppHost.idle(settleMillis)
    }

    /** Waits until the app shows a toast with [text]. */
    fun waitForToast(text: String, timeoutMillis: Long = 10_000) =
        AppHost.waitFor("toast \"$text\" (last: ${ShadowToast.getTextOfLatestToast()})", timeoutMillis) {
            ShadowToast.showedToast(text)
        }
}
