// The host side of the app here: Robolectric stands in for the Android device. It starts the app
// as Android would and follows the screens it opens; the start command and the tests use it.
package com.dorrefen.live.f8.helper.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.startup.InitializationProvider
import com.liulishuo.okdownload.OkDownload
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.model.LocalUserInfo
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.RVerifyCode
import com.dorrefen.live.f8.helper.utils.SignUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private val mControllers = ArrayList<ActivityController<out Activity>>()

    /** The backend stand-in, and App through androidx.startup as the manifest declares it. */
    fun boot() {
        newProcess()
        LiveBackend.start()
        if (!isAppCreated()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        }
        // androidx.startup runs an Initializer once per process; Robolectric keeps one process
        // (and its statics) across tests, so later tests hand App this test's Application.
        if (!isAppCreated()) App().create(app)
        grantRequestedPermissions()
        // The device's storage has room (Robolectric reports none by default): 2 GB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 19, 1 shl 19)
        Robolectric.setupContentProvider(HostGallery::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Robolectric keeps one JVM (and its statics) for all tests, where a device would start a new
     * process: the previous test's screens are closed, and the process-wide download singleton,
     * which refuses a second setup, and FileProvider's roots, made in the previous test's folders,
     * are cleared.
     */
    private fun newProcess() {
        mControllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        mControllers.clear()
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun isAppCreated(): Boolean =
        try { App.mInstance === app } catch (e: UninitializedPropertyAccessException) { false }

    /** Grants what the manifest asks for, as a user accepting every prompt would. */
    fun grantRequestedPermissions() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*(info.requestedPermissions ?: emptyArray()))
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        mControllers.add(controller)
        return controller.get()
    }

    /**
     * Runs the main looper for [millis] while the app's background work replies; the looper's clock
     * moves with real time, so the app's delayed posts come due as they would on a device.
     */
    fun idle(millis: Long = 100) {
        var left = millis
        while (left > 0) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            left -= 10
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [done] holds, or fails after [timeoutMillis]. */
    fun waitFor(what: String, timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.nanoTime() + timeoutMillis * 1_000_000
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            idle(20)
        }
    }

    /** Starts every activity the app has asked for since the last call; returns the last one. */
    fun followStarts(): Activity? {
        var last: Activity? = null
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName == app.packageName && next.component!!.className.startsWith("com.dorrefen")) {
                last = start(next)
            }
        }
        return last
    }

    /** Waits for the app to open an activity of [cls] and returns it. */
    fun <T : Activity> waitForActivity(cls: Class<T>, timeoutMillis: Long = 10_000): T {
        var found: Activity? = null
        waitFor(cls.simpleName, timeoutMillis) {
            followStarts()
            found = mControllers.map { it.get() }.lastOrNull { cls.isInstance(it) && !it.isFinishing }
            found != null
        }
        return cls.cast(found)!!
    }

    /** The texts a user sees on [root]. */
    fun visibleTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /**
     * A user registered on the stand-in (if new) and logged in through the app's own API and
     * model, as a previous session leaves it. Returns the stored token.
     */
    fun signIn(mobile: String, password: String = "abc123"): String = runBlocking {
        val api = HttpManager.instance.serviceApi
        if (LiveBackend.lastSmsCode(mobile) == null) {
            api.requestVerifyCode(RVerifyCode(mobile).apply { mSign = SignUtil.createSign(this, RVerifyCode::class.java) })
            val code = LiveBackend.lastSmsCode(mobile) ?: ""
            api.requestRegister(RUserInfo(mobile, mobile, password, code, mobile).apply { mSign = SignUtil.createSign(this, RUserInfo::class.java) })
        }
        val login = api.loginByPasswd(RUserInfo(mMobile = mobile, mPassword = password).apply { mSign = SignUtil.createSign(this, RUserInfo::class.java) })
        val token = login.mData?.mToken ?: error("login failed: ${login.mErrMsg}")
        LocalUserInfo().updateToken(token)
        token
    }

    /**
     * Turns the device the way [activity] asks (its requested orientation, else its manifest's
     * screenOrientation) and hands it the new configuration as Android does: through
     * onConfigurationChanged when the manifest's configChanges cover the change, else by
     * recreating it.
     */
    fun turnTo(activity: Activity) {
        val wanted = activity.requestedOrientation.takeIf { it != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
            ?: app.packageManager.getActivityInfo(activity.componentName, 0).screenOrientation
        val portrait = when (wanted) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> true
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> false
            else -> return
        }
        RuntimeEnvironment.setQualifiers(if (portrait) "+port" else "+land")
        mControllers.first { it.get() === activity }.configurationChange()
        idle()
    }

    /** The activity the user looks at: the newest one that is not finishing. */
    fun current(): Activity? = mControllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }
}
