/*
 * Walks the login screen's register and reset-password forms, then logs in with the new
 * credentials. mLogin holds the LoginActivity each test opens and must be set before any helper
 * runs. sendCodeAndType taps the code button and types the code LiveBackend recorded for the
 * mobile. logsIn waits for the login form to show again before filling it.
 */
package com.dorrefen.live.f8.helper

import android.widget.EditText
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.LoginActivity
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class RegisterAndResetTest : AppTest() {

    private lateinit var mLogin: LoginActivity

    private fun edit(id: Int): EditText = mLogin.findViewById(id)

    private fun sendCodeAndType(mobile: String) {
        click(mLogin.findViewById(R.id.tv_check_code))
        // The send-success toast must appear first, otherwise lastSmsCode could still be null and
        // the !! would throw.
        waitForToast(app.getString(R.string.message_send_success))
        type(edit(R.id.et_check_code), LiveBackend.lastSmsCode(mobile)!!)
    }

    /** Back on the login screen: the account logs in with [password]. */
    private fun logsIn(account: String, password: String) {
        // Passes only when the account field exists and is on screen. A missing view gives null,
        // which is not true, so the wait continues.
        AppHost.waitFor("login form") { mLogin.findViewById<EditText>(R.id.et_account_number)?.isShown == true }
        type(edit(R.id.et_account_number), account)
        type(edit(R.id.et_account_password), password)
        click(mLogin.findViewById(R.id.iv_button_bg_1))
        AppHost.waitForActivity(MainActivity::class.java)
    }

    @Test
    fun registerThenLogIn() {
        mLogin = open(LoginActivity::class.java)
        click(mLogin.findViewById(R.id.tv_register_at_once))
        type(edit(R.id.et_user_name), "pilot01")
        type(edit(R.id.et_nickname), "飞手一号")
        type(edit(R.id.et_phone_number), "13900000001")
        type(edit(R.id.et_account_password), "secret1")
        sendCodeAndType("13900000001")
        click(mLogin.findViewById(R.id.tv_register))
        waitForToast("注册成功 快去登录吧")
        // Logs in by user name, not phone, and the stored profile must still carry the nickname
        // and mobile given at registration.
        logsIn("pilot01", "secret1")
        assertEquals("飞手一号", App.localUserInfo.mNickName)
        assertEquals("13900000001", App.localUserInfo.mMobile)
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        AppHost.signIn("13900000002", "old123")
        // Clearing the token leaves the account registered on the server but signed out locally,
        // before the login screen opens.
        App.localUserInfo.updateToken("")
        mLogin = open(LoginActivity::class.java)
        click(mLogin.findViewById(R.id.tv_forget_password))
        type(edit(R.id.et_phone_number), "13900000002")
        sendCodeAndType("13900000002")
        type(edit(R.id.et_account_password), "new456")
        click(mLogin.findViewById(R.id.tv_reset))
        waitForToast("重置成功 快去登录吧")
        // This time the login uses the mobile number with the new password.
        logsIn("13900000002", "new456")
    }
}
