// The start command (see README): runs the app in its host, Robolectric, against the backend
// stand-in and the MQTT broker on this machine, and shows the screen the app's own flow opens.
//   mvn -B test -Dtest=AppLauncher [-Dstart.mobile=13800000000 -Dstart.password=abc123]
// With start.mobile, a user registered on the stand-in is logged in and stored first, as a
// previous session would have left it.
package com.dorrefen.live.f8.helper.host

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.backend.MqttBroker
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.model.LocalUserInfo
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.RVerifyCode
import com.dorrefen.live.f8.helper.utils.SignUtil
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        MqttBroker.ensureRunning()
        AppHost.boot()
        System.getProperty("start.mobile")?.let { storeLogin(it, System.getProperty("start.password", "abc123")) }

        AppHost.launch()
        // The app's own flow runs (permissions, member/info, the next screen) until it settles.
        var quiet = 0
        while (quiet < 30) {
            AppHost.idle(100)
            quiet = if (AppHost.followStarts() == null) quiet + 1 else 0
        }
        val screen = AppHost.current() ?: error("the app closed every screen")
        println("Screen: ${screen.javaClass.name}")
        AppHost.visibleTexts(screen.window.decorView).forEach { println("  $it") }

        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    /** Registers [mobile] on the stand-in (if new) and logs in through the app's own API and model. */
    private fun storeLogin(mobile: String, password: String) = runBlocking {
        val api = HttpManager.instance.serviceApi
        api.requestVerifyCode(RVerifyCode(mobile).apply { mSign = SignUtil.createSign(this, RVerifyCode::class.java) })
        val code = LiveBackend.lastSmsCode(mobile) ?: ""
        api.requestRegister(RUserInfo(mobile, mobile, password, code, mobile).apply { mSign = SignUtil.createSign(this, RUserInfo::class.java) })
        val login = api.loginByPasswd(RUserInfo(mMobile = mobile, mPassword = password).apply { mSign = SignUtil.createSign(this, RUserInfo::class.java) })
        LocalUserInfo().updateToken(login.mData?.mToken ?: error("login failed: ${login.mErrMsg}"))
    }
}
