package com.dorrefen.live.f8.helper

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.databinding.FragmentUserServiceBinding
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.ui.activity.DeviceActivateActivity
import com.dorrefen.live.f8.helper.ui.activity.DeviceActivateSuccessActivity
import com.dorrefen.live.f8.helper.ui.activity.DeviceActivateTipActivity
import com.dorrefen.live.f8.helper.ui.activity.DownloadCenterActivity
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.dorrefen.live.f8.helper.ui.activity.UseHelpActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.UserServiceFragment
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.getLatestAppDirectory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

class UserServiceTest : AppTest() {

    private fun openUserService(mobile: String): Pair<MainActivity, FragmentUserServiceBinding> {
        AppHost.signIn(mobile)
        val main = openMainTab(R.id.userServiceFragment)
        return main to DataBindingUtil.getBinding(page(main, UserServiceFragment::class.java).requireView())!!
    }

    @Test
    fun downloadCenterShowsBothAppCodesSharesAndSaves() {
        val (_, service) = openUserService("13800000030")
        click(service.viewDownloadCenterLayout)
        val center = AppHost.waitForActivity(DownloadCenterActivity::class.java)
        val qr = center.findViewById<ImageView>(R.id.iv_qr_code)
        AppHost.waitFor("the helper's code") { qr.drawable is BitmapDrawable }
        val helperCode = (qr.drawable as BitmapDrawable).bitmap

        click(center.findViewById(R.id.iv_user_download))
        assertEquals("飞观看看", center.findViewById<TextView>(R.id.tv_title).text.toString())
        AppHost.waitFor("the viewer app's code") { (qr.drawable as BitmapDrawable).bitmap !== helperCode }

        click(center.findViewById(R.id.ll_share_to_wx))
        waitForToast("请您安装微信App后，再尝试分享!")
        click(center.findViewById(R.id.ll_save_qr_code))
        waitForToast("已保存二维码到本地")
        center.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst() && it.getString(0).endsWith("_80.jpg") && it.count == 1)
        }
    }

    @Test
    fun updateIsOfferedAtStartDownloadedAndHandedToTheInstaller() {
        LiveBackend.releaseApp("3.1.0", "修复若干问题")
        AppHost.signIn("13800000031")
        val main = openMainTab(R.id.pushStreamFragment)
        assertEquals("当前版本: V3.0.6", (dialogView(main, "AppUpdateDialog", R.id.tv_current_version) as TextView).text.toString())
        click(dialogView(main, "AppUpdateDialog", R.id.tv_update))
        // The installer needs the user's leave to install unknown apps: granted in the settings screen.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)

        var install: Intent? = null
        AppHost.waitFor("the installer") {
            install = shadowOf(AppHost.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("${main.packageName}.fileprovider", install!!.data!!.authority)
        val apk = File(getLatestAppDirectory(), "飞观App_v3.1.0.apk")
        val served = runBlocking {
            HttpManager.instance.serviceApi.checkLatestVersionApp(BaseHttpBean().apply { mSign = SignUtil.createSign(this, BaseHttpBean::class.java) })
        }.mData!!.mPath
        assertArrayEquals(URL(served).readBytes(), apk.readBytes())
        val notification = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(2000)
        assertEquals("新版App下载完成!", notification.extras.getString("android.title"))
    }

    @Test
    fun updateOfferClosesWhenTheScreenIsRecreated() {
        LiveBackend.releaseApp("3.1.0", "修复若干问题")
        AppHost.signIn("13800000038")
        val main = openMainTab(R.id.pushStreamFragment)
        dialogView(main, "AppUpdateDialog", R.id.tv_update)
        // Turned, the screen is recreated: the offer, built from the check's result, can't be rebuilt.
        main.recreate()
        AppHost.idle(300)
        assertNull((AppHost.current() as MainActivity).supportFragmentManager.findFragmentByTag("AppUpdateDialog"))
    }

    @Test
    fun manualCheckSaysTheAppIsUpToDate() {
        val (_, service) = openUserService("13800000032")
        click(service.viewUpdateCenterLayout)
        waitForToast("当前已是最新版本")
    }

    @Test
    fun helpLoadsItsPageAndKeepsLinksOnIt() {
        val (_, service) = openUserService("13800000034")
        click(service.viewHelpCenterLayout)
        val help = AppHost.waitForActivity(UseHelpActivity::class.java)
        val web = help.findViewById<WebView>(R.id.wv_help)
        assertEquals("http://wap.vendor.example/index/instructions/ins_type/feiguanzhushou", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun scannedNewDeviceIsActivatedAndThenShowsItsOwner() {
        val (_, service) = openUserService("13800000033")
        click(service.viewDeviceActivateLayout)
        val tip = AppHost.waitForActivity(DeviceActivateTipActivity::class.java)
        click(tip.findViewById(R.id.tv_confirm))
        scan(tip, "F8SN00000033")

        val form = AppHost.waitForActivity(DeviceActivateActivity::class.java)
        assertEquals("F8SN00000033", form.findViewById<TextView>(R.id.tv_device_serial).text.toString())
        AppHost.waitFor("the reward package") { form.findViewById<TextView>(R.id.tv_device_combo).text.isNotEmpty() }
        type(form.findViewById(R.id.et_user_name), "device0033")
        type(form.findViewById(R.id.et_password), "abc123")
        type(form.findViewById(R.id.et_confirm_password), "abc123")
        type(form.findViewById(R.id.et_bind_phone), "13900000033")
        click(form.findViewById(R.id.tv_check_code))
        AppHost.waitFor("the SMS code") { LiveBackend.lastSmsCode("13900000033") != null }
        type(form.findViewById(R.id.et_check_code), LiveBackend.lastSmsCode("13900000033")!!)
        type(form.findViewById(R.id.et_contact_address), "上海市")
        click(form.findViewById(R.id.tv_reset))
        waitForToast("设备激活成功")
        val success = AppHost.waitForActivity(DeviceActivateSuccessActivity::class.java)
        AppHost.waitFor("the owner") { success.findViewById<TextView>(R.id.tv_user_name).text.toString() == "device0033" }
        assertEquals("13900000033", success.findViewById<TextView>(R.id.tv_phone_number).text.toString())

        // A device that is active already opens its details at once.
        success.finish()
        click(tip.findViewById(R.id.tv_confirm))
        scan(tip, "F8SN00000033")
        val again = AppHost.waitForActivity(DeviceActivateSuccessActivity::class.java)
        assertNotSame(success, again)
        assertEquals("device0033", again.findViewById<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun activationRejectsAnEmptyScanAndUnequalPasswords() {
        AppHost.signIn("13800000035")
        val tip = open(DeviceActivateTipActivity::class.java)
        click(tip.findViewById(R.id.tv_confirm))
        scan(tip, "")
        waitForToast("扫码失败 请您重新尝试~")

        click(tip.findViewById(R.id.tv_confirm))
        scan(tip, "F8SN00000035")
        val form = AppHost.waitForActivity(DeviceActivateActivity::class.java)
        type(form.findViewById(R.id.et_user_name), "device0035")
        type(form.findViewById(R.id.et_password), "abc123")
        type(form.findViewById(R.id.et_confirm_password), "abc124")
        click(form.findViewById(R.id.tv_reset))
        waitForToast("亲 两次输入的密码不一致哦")
    }
}
