// The start command (see README): runs the app in its host, Robolectric, against the backend
// stand-in and the MQTT broker on this machine, and shows the screen the app's own flow opens.
//   mvn -B test -Dtest=AppLauncher [-Dstart.mobile=13800000000 -Dstart.password=abc123]
// With start.mobile, a user registered on the stand-in is logged in and stored first, as a
// previous session would have left it.
package com.dorrefen.live.f8.helper.host

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dorrefen.live.f8.helper.backend.MqttBroker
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
        System.getProperty("start.mobile")?.let { AppHost.signIn(it, System.getProperty("start.password", "abc123")) }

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
}
