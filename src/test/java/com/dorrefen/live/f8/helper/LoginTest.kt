/*
 * Exercises the login screen against the backend: password and SMS-code sign-in, the form's
 * validation toasts in order, and WeChat sign-in. On the first WeChat login a phone is bound
 * through OtherLoginDialog; once bound, the user logs in directly. registered() creates an account
 * and then clears its token, so the app starts logged out. wechatAuthorizes() delivers an auth
 * response through the SDK channel as the WeChat client would, then runs the activity starts this
 * causes.
 */
package com.dorrefen.live.f8.helper

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.LoginActivity
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    private fun openLogin(): LoginActivity = open(LoginActivity::class.java).also { AppHost.idle(200) }

    private fun LoginActivity.edit(id: Int): EditText = findViewById(id)

    /** Registers [mobile] on the stand-in and forgets the login, as after a log-out. */
    private fun registered(mobile: String) {
        AppHost.signIn(mobile)
        // An empty token is the logged-out state.
        App.localUserInfo.updateToken("")
    }

    @Test
    fun loginWithPasswordOpensMain() {
        registered("13800000002")
        val login = openLogin()
        type(login.edit(R.id.et_account_number), "13800000002")
        type(login.edit(R.id.et_account_password), "abc123")
        click(login.findViewById(R.id.iv_button_bg_1))
        waitForToast("登录成功")
        AppHost.waitForActivity(MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertNotEquals("", App.localUserInfo.mToken)
    }

    @Test
    fun loginWithSmsCodeCountsDownAndOpensMain() {
        registered("13800000003")
        val login = openLogin()
        click(login.findViewById(R.id.tab_right))
        type(login.edit(R.id.et_phone_number), "13800000003")
        val sendCode = login.findViewById<TextView>(R.id.tv_check_code)
        click(sendCode)
        waitForToast(app.getString(R.string.message_send_success))
        // After 1.2 s the button is disabled and shows only the seconds left. The range 57..59
        // allows for the time already spent waiting for the toast.
        AppHost.idle(1200)
        assertFalse(sendCode.isClickable)
        assertTrue(sendCode.text.toString(), sendCode.text.toString().toInt() in 57..59)
        // The code is taken from the backend's last SMS to this number.
        type(login.edit(R.id.et_check_code), LiveBackend.lastSmsCode("13800000003")!!)
        click(login.findViewById(R.id.iv_button_bg_1))
        waitForToast("登录成功")
        AppHost.waitForActivity(MainActivity::class.java)
    }

    @Test
    fun loginFormShowsItsValidationMessages() {
        // Each submit shows only the first rule that fails, in this order: account, password, then
        // on the SMS tab the phone, its format and the code.
        val login = openLogin()
        val submit = login.findViewById<View>(R.id.iv_button_bg_1)
        click(submit)
        waitForToast("亲 账号不能为空哦")
        type(login.edit(R.id.et_account_number), "13800000004")
        click(submit)
        waitForToast("亲 密码不能为空哦")
        click(login.findViewById(R.id.tab_right))
        click(submit)
        waitForToast("亲 手机号不能为空哦")
        // A number starting with 12 fails the format check, and the 13 number below passes it.
        type(login.edit(R.id.et_phone_number), "12800000004")
        click(submit)
        waitForToast("亲 手机号格式不正确哦")
        type(login.edit(R.id.et_phone_number), "13800000004")
        click(submit)
        waitForToast("亲 验证码不能为空哦")
    }

    /** WeChat hands its auth response to the app's wxapi.WXEntryActivity through the SDK's channel. */
    private fun wechatAuthorizes(code: String) {
        // Reporting WeChat's package name makes the SDK channel treat the message as coming from
        // the WeChat client.
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val resp = SendAuth.Resp().apply {
            errCode = 0
            this.code = code
            state = "diandi_wx_login"
        }
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // Runs the activity starts the message triggered, so WXEntryActivity receives the
        // response.
        AppHost.followStarts()
    }

    @Test
    fun wechatLoginBindsAPhoneOnceThenLogsInDirectly() {
        var login = openLogin()
        // An unbound WeChat code leads the app to ask for a phone in OtherLoginDialog.
        wechatAuthorizes("wx-code-1")
        AppHost.waitFor("OtherLoginDialog") { login.supportFragmentManager.findFragmentByTag("OtherLoginDialog") != null }
        val dialog = (login.supportFragmentManager.findFragmentByTag("OtherLoginDialog") as DialogFragment).requireView()
        type(dialog.findViewById(R.id.et_phone_number), "13800000005")
        click(dialog.findViewById(R.id.tv_check_code))
        waitForToast(app.getString(R.string.message_send_success))
        type(dialog.findViewById(R.id.et_check_code), LiveBackend.lastSmsCode("13800000005")!!)
        click(dialog.findViewById(R.id.iv_button_bg_1))
        waitForToast("登录成功")
        AppHost.waitForActivity(MainActivity::class.java).finish()
        assertEquals("13800000005", App.localUserInfo.mMobile)

        // The bound WeChat user: auth/appLoginByWechat gives a token, no dialog.
        App.localUserInfo.updateToken("")
        // Resetting the recorded toasts makes the next waitForToast see only the second login's
        // toast.
        ShadowToast.reset()
        login = openLogin()
        wechatAuthorizes("wx-code-1")
        waitForToast("登录成功")
        AppHost.waitForActivity(MainActivity::class.java)
        // No dialog on the second login shows that the binding was kept.
        assertNull(login.supportFragmentManager.findFragmentByTag("OtherLoginDialog"))
    }
}
