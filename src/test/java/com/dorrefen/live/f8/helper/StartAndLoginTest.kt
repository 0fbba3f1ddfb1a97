/*
 * Starts the app through AppHost under three login states and waits for the first activity:
 * LoginActivity with nothing stored, MainActivity after signIn, and LoginActivity again when
 * LiveBackend restarts between signIn and launch.
 */
package com.dorrefen.live.f8.helper

import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.LoginActivity
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartAndLoginTest : AppTest() {

    @Test
    fun startWithoutStoredLoginOpensLogin() {
        AppHost.launch()
        AppHost.waitForActivity(LoginActivity::class.java)
    }

    @Test
    fun startWithStoredLoginOpensMain() {
        AppHost.signIn("13800000001")
        AppHost.launch()
        AppHost.waitForActivity(MainActivity::class.java)
    }

    @Test
    fun startWithLoginTheServerForgotOpensLoginAndDropsIt() {
        AppHost.signIn("13800000001")
        // The restart comes before launch, so start-up meets a token the server no longer knows,
        // and the test expects the stored token dropped.
        LiveBackend.stop()
        LiveBackend.start()
        AppHost.launch()
        AppHost.waitForActivity(LoginActivity::class.java)
        assertEquals("", App.localUserInfo.mToken)
    }
}
