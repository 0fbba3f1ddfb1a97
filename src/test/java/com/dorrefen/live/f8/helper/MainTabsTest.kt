/*
 * Checks the main screen's bottom navigation for a user who is already signed in and started from
 * the launcher. Each of the four tabs must show its fragment and text, and switching must still
 * work after recreation. Two back presses must exit the process, and log-out must clear the token
 * and return to login. The helpers click a tab, let it settle, then read the texts of the single
 * visible fragment.
 */
package com.dorrefen.live.f8.helper

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.LoginActivity
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.PersonalCenterFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.PushStreamFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.UserServiceFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.VideoControlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.Permission

class MainTabsTest : AppTest() {

    /** Started as the user starts it: a stored login, the launcher, the main screen. */
    private fun openMain(): MainActivity {
        AppHost.signIn("13700000001")
        AppHost.launch()
        return AppHost.waitForActivity(MainActivity::class.java).also { AppHost.idle(300) }
    }

    /**
     * single() fails when no fragment or more than one fragment is visible, so each check also
     * proves the other tabs are hidden.
     */
    private fun MainActivity.shown(): Fragment =
        supportFragmentManager.fragments.single { it.isVisible }

    private fun MainActivity.tab(id: Int): List<String> {
        click(findViewById(id), 300)
        // The texts are read after the 300 ms settle, so they belong to the newly shown tab.
        return AppHost.visibleTexts(shown().requireView())
    }

    @Test
    fun bottomNavigationSwitchesTheFourTabs() {
        val main = openMain()
        assertTrue(main.shown() is PushStreamFragment)
        assertTrue(app.getString(R.string.phone_push_stream) in AppHost.visibleTexts(main.shown().requireView()))
        val videoControl = main.tab(R.id.videoControlFragment)
        assertTrue(main.shown() is VideoControlFragment)
        assertTrue(videoControl.toString(), app.getString(R.string.my_task) in videoControl)
        val userService = main.tab(R.id.userServiceFragment)
        assertTrue(main.shown() is UserServiceFragment)
        assertTrue(userService.toString(), app.getString(R.string.download_center) in userService)
        val mine = main.tab(R.id.personalCenterFragment)
        assertTrue(main.shown() is PersonalCenterFragment)
        // The personal tab shows the signed-in number and the basic plan label.
        assertTrue(mine.toString(), "13700000001" in mine && "基础版" in mine)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_title).visibility)
        main.tab(R.id.pushStreamFragment)
        assertTrue(main.shown() is PushStreamFragment)
        // After all four tabs are visited the manager holds exactly four fragments, so revisiting
        // a tab reuses its fragment instead of adding another.
        assertEquals(4, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun tabsSwitchAfterTheScreenIsRecreated() {
        val main = openMain()
        main.tab(R.id.videoControlFragment)
        // Turned, the screen is recreated and its fragments come back in a new manager.
        main.recreate()
        AppHost.idle(300)
        // recreate() replaces the activity, so the new instance is taken from the host and not
        // from the old reference.
        val turned = AppHost.current() as MainActivity
        turned.tab(R.id.personalCenterFragment)
        assertTrue(turned.shown() is PersonalCenterFragment)
    }

    private fun MainActivity.pressBack() {
        // Both down and up are sent, as a real key press delivers them.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = openMain()
        main.pressBack()
        waitForToast("再按一次退出")
        // The app ends its process; the host refuses that and reports it instead.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            val exit = assertThrows(SecurityException::class.java) { main.pressBack() }
            assertEquals("exit 0", exit.message)
        } finally {
            // Removing the manager in finally restores normal exits for later tests even when an
            // assertion fails.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun logOutAfterConfirming() {
        val main = openMain()
        main.tab(R.id.personalCenterFragment)
        click(main.findViewById(R.id.tv_switch_account))
        // The confirm dialog is found in the shown fragment's child manager, not in the
        // activity's.
        val dialog = main.shown().childFragmentManager.findFragmentByTag("ConfirmDialog") as DialogFragment
        assertTrue(app.getString(R.string.are_you_sure_logout) in AppHost.visibleTexts(dialog.requireView()))
        click(dialog.requireView().findViewById(R.id.tv_right_view_text))
        AppHost.waitForActivity(LoginActivity::class.java)
        assertTrue(main.isFinishing)
        assertEquals("", App.localUserInfo.mToken)
    }
}
