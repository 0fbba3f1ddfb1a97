/*
 * Signs a user in, opens the personal-center tab and taps the About entry. Then it checks that the
 * About screen shows this exact version label in tv_version.
 */
package com.dorrefen.live.f8.helper

import android.widget.TextView
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class AboutTest : AppTest() {

    @Test
    fun aboutShowsTheVersion() {
        AppHost.signIn("13800000036")
        val main = openMainTab(R.id.personalCenterFragment)
        click(main.findViewById(R.id.fl_about))
        val about = AppHost.waitForActivity(AboutActivity::class.java)
        assertEquals("版本 V 3.0.6", about.findViewById<TextView>(R.id.tv_version).text.toString())
    }
}
