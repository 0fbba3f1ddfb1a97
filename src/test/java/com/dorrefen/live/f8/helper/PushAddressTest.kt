/*
 * Covers the push-address screens opened from the push tab. These are relay addresses that must
 * come back from the server, the hint shown when the package allows none, a device push URL with
 * its QR code and copy and save actions, and the room's three play URLs. An account gets relay
 * addresses only after activateDevice makes the same verify-code and activation calls the app
 * makes, using the SMS code read back from LiveBackend. Each test signs in a different mobile
 * number.
 */
package com.dorrefen.live.f8.helper

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.RActivation
import com.dorrefen.live.f8.helper.model.RVerifyCode
import com.dorrefen.live.f8.helper.ui.activity.PlayUrlShareActivity
import com.dorrefen.live.f8.helper.ui.activity.ProductPushStreamActivity
import com.dorrefen.live.f8.helper.ui.activity.ThirdPushStreamActivity
import com.dorrefen.live.f8.helper.utils.SignUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J12 relay addresses, J13 push URL for a device, J17 play URLs. */
class PushAddressTest : AppTest() {

    /** The user activates a device, which brings the 专业版 package with its relay addresses. */
    private fun activateDevice(mobile: String) = runBlocking {
        val api = HttpManager.instance.serviceApi
        // The code request must come first, because the next call reads the code that this request
        // made LiveBackend record, and its !! throws if there is none.
        api.requestVerifyCode(RVerifyCode(mobile).apply { mSign = SignUtil.createSign(this, RVerifyCode::class.java) })
        val reply = api.deviceActivation(RActivation(mobile, mobile, "abc123", "abc123", LiveBackend.lastSmsCode(mobile)!!, "深圳市南山区").apply {
            mImei = "860000000000012"
            mSign = SignUtil.createSign(this, RActivation::class.java)
        })
        // The server's error message is passed as the assertion message, so a failed activation
        // says why.
        assertEquals(reply.mErrMsg, 0, reply.mErrCode)
    }

    private fun rows(screen: ThirdPushStreamActivity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.rv_address)
        // The list lays out its rows asynchronously, and returning before an et_address row exists
        // would leave getChildAt(0) without the field the tests type into.
        AppHost.waitFor("address rows") { list.findViewById<View>(R.id.et_address) != null }
        return list
    }

    @Test
    fun savedRelayAddressesComeBackFromTheServer() {
        AppHost.signIn("13800000012")
        activateDevice("13800000012")
        val screen = openFromPushTab(R.id.view_third_platform_layout, ThirdPushStreamActivity::class.java)
        val list = rows(screen)
        // The activated package is expected to give exactly three address rows.
        assertEquals(3, list.childCount)
        type(list.getChildAt(0).findViewById(R.id.et_address), "rtmp://relay.example/live/a")
        // Tapping the status icon is the step followed by the success toast, which the test takes
        // as the server accepting the typed address.
        click(screen.findViewById(R.id.iv_using_status))
        waitForToast("操作成功")

        // The screen is finished and opened again so that the rows it shows are loaded anew rather
        // than left over from the first screen.
        screen.finish()
        val again = openFromPushTab(R.id.view_third_platform_layout, ThirdPushStreamActivity::class.java)
        val first = rows(again).getChildAt(0).findViewById<EditText>(R.id.et_address)
        assertEquals("rtmp://relay.example/live/a", first.text.toString())
        // createdFromResId tells which drawable resource the background came from, and the checked
        // box means the saved address came back marked in use.
        assertEquals(R.drawable.ic_check_box_checked_2,
            shadowOf(again.findViewById<ImageView>(R.id.iv_using_status).background).createdFromResId)
    }

    @Test
    fun aPackageWithoutRelayAddressesShowsTheUpgradeHint() {
        // This number never activates a device, so its package has no relay addresses.
        AppHost.signIn("13800000112")
        val screen = openFromPushTab(R.id.view_third_platform_layout, ThirdPushStreamActivity::class.java)
        AppHost.waitFor("upgrade hint") {
            AppHost.visibleTexts(screen.window.decorView).contains("当前套餐不支持推流地址设置，如需要请升级套餐。")
        }
        // The submit button must be hidden as well as the hint shown.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_submit).visibility)
    }

    @Test
    fun aDevicePushUrlAndItsQrCodeAppear() {
        AppHost.signIn("13800000013")
        val screen = openFromPushTab(R.id.view_product_push_stream_layout, ProductPushStreamActivity::class.java)
        type(screen.findViewById(R.id.et_source_additional_info), "无人机1")
        click(screen.findViewById(R.id.tv_product_push_stream_url))
        val url = screen.findViewById<TextView>(R.id.tv_copy_push_stream_url)
        val qr = screen.findViewById<ImageView>(R.id.iv_qr_code)
        // The URL text and the QR image arrive asynchronously, so both are part of the wait.
        AppHost.waitFor("push URL and QR image") { url.text.startsWith("rtmp://") && qr.drawable != null }
        // The URL must also carry a tags= part.
        assertTrue(url.text.contains("tags="))

        click(screen.findViewById(R.id.tv_copy_url))
        waitForToast("已复制到剪贴板")
        // The clipboard must hold exactly the URL shown on screen.
        assertEquals(url.text.toString(), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        click(screen.findViewById(R.id.iv_download))
        waitForToast("已保存二维码到本地")
    }

    @Test
    fun theThreePlayUrlsShow() {
        AppHost.signIn("13800000017")
        val main = openMainTab(R.id.videoControlFragment)
        click(main.findViewById(R.id.ll_play_url_share))
        val screen = AppHost.waitForActivity(PlayUrlShareActivity::class.java)
        val roomId = App.localUserInfo.mRoomId
        val rtmp = screen.findViewById<TextView>(R.id.tv_rtmp_play_url)
        // The URLs load after the screen opens, so the test waits for any text before comparing.
        AppHost.waitFor("play URLs") { rtmp.text.isNotEmpty() }
        assertEquals("rtmp://live-server.example/live/$roomId", rtmp.text.toString())
        assertEquals("http://live-server.example:8080/live/$roomId.flv", screen.findViewById<TextView>(R.id.tv_flv_play_url).text.toString())
        assertEquals("http://live-server.example:8080/live/$roomId.m3u8", screen.findViewById<TextView>(R.id.tv_m3u8_play_url).text.toString())
        click(screen.findViewById(R.id.iv_copy_m3u8_play_url))
        waitForToast("已复制到剪贴板")
    }
}
