package com.dorrefen.live.f8.helper

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.live.f8.helper.adapter.InteractAdapter
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.ui.activity.CreateAdActivity
import com.dorrefen.live.f8.helper.ui.activity.InteractActivity
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.dorrefen.live.f8.helper.ui.activity.UpCloudActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.VideoControlFragment
import com.dorrefen.live.f8.helper.utils.MMKVUtil
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.timestampToCalendar
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The jobs of the main screen's video-control tab. */
class VideoControlTest : AppTest() {

    private lateinit var mMain: MainActivity

    /** The video-control tab of a signed-in main account. */
    private fun videoControl(): View {
        AppHost.signIn(MOBILE)
        mMain = openMainTab(R.id.videoControlFragment)
        return page(mMain, VideoControlFragment::class.java).requireView()
    }

    private fun <T> api(block: suspend () -> T): T = runBlocking { block() }

    private fun ownRoom() = BaseHttpBean().apply { mRoomId = App.localUserInfo.mRoomId; mSign = SignUtil.createSign(this, BaseHttpBean::class.java) }

    @Test
    fun interactShowsHistoryPagesAndLiveComments() {
        val viewer = Viewer(AppHost.signIn(VIEWER))
        val tab = videoControl()
        // The media server sees the room's stream, so room/info reports it live.
        val push = api { HttpManager.instance.serviceApi.requestPushNetStreamUrl(RStreamUrl().apply { mSign = SignUtil.createSign(this, RStreamUrl::class.java) }) }
        LiveBackend.publish(push.mData!!.mPushUrl)
        val roomId = App.localUserInfo.mRoomId
        viewer.join(roomId)
        (1..12).forEach { viewer.say(roomId, "旧评论$it") }
        // a keyboard height measured in an earlier session sizes the emoji panel
        MMKVUtil.encode("keyboard_height", 600)

        click(tab.findViewById(R.id.view_live_interact_layout))
        val interact = AppHost.waitForActivity(InteractActivity::class.java)
        val list = interact.findViewById<RecyclerView>(R.id.rv_comment)
        fun comments() = (list.adapter as InteractAdapter).data.map { it.mContent }
        // the newest page, then the older one fetched at the top
        AppHost.waitFor("12 comments") { comments().size == 12 }
        assertEquals((1..12).map { "旧评论$it" }, comments())
        // brackets in the wrong order are plain text
        viewer.say(roomId, "好]了[吗")
        AppHost.waitFor("bracketed comment") { AppHost.visibleTexts(list).any { "好]了[吗" in it } }

        val panel = interact.findViewById<View>(R.id.cpv_panel)
        // Robolectric leaves the window's visibility at GONE; on a device the shown window tells
        // its views, and the panel takes the keyboard height kept from an earlier session.
        interact.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val send = panel.findViewById<TextView>(R.id.tv_send)
        assertFalse("send is off while the box is empty", send.isEnabled)
        val box = panel.findViewById<EditText>(R.id.et_content)
        type(box, "你好")
        box.setSelection(box.length())
        assertTrue(send.isEnabled)
        click(panel.findViewById(R.id.iv_emoji))
        val emojis = panel.findViewById<RecyclerView>(R.id.rv_emoji)
        AppHost.waitFor("emoji grid") { emojis.childCount > 0 }
        click(emojis.getChildAt(0))
        click(send)
        AppHost.waitFor("own comment") { comments().lastOrNull() == "你好[爱你]" }

        viewer.say(roomId, "欢迎")
        AppHost.waitFor("viewer's comment") { comments().lastOrNull() == "欢迎" }
        viewer.close()
    }

    @Test
    fun createAdSavesTitleIntroTimeAndCover() {
        val tab = videoControl()
        click(tab.findViewById(R.id.view_create_ad_layout))
        val screen = AppHost.waitForActivity(CreateAdActivity::class.java)
        type(screen.findViewById(R.id.et_headline), "周末直播")
        type(screen.findViewById(R.id.et_intro), "户外巡检")
        val tvTime = screen.findViewById<TextView>(R.id.tv_time)
        val unset = tvTime.text.toString()
        click(tvTime)
        clickText(dialogView(screen, "DateTimePickerDialog", android.R.id.content), "确定")
        val time = tvTime.text.toString()
        assertNotEquals(unset, time)

        click(screen.findViewById(R.id.tv_custom_cover))
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val cover = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        AppHost.idle()
        AppHost.waitFor("cover upload") { screen.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }

        click(screen.findViewById(R.id.tv_confirm))
        waitForToast("操作成功")
        val room = api { HttpManager.instance.serviceApi.requestRoomInfo(ownRoom()) }.mData!!
        assertEquals("周末直播", room.mTitle)
        assertEquals("户外巡检", room.mRemarks)
        assertEquals(time, timestampToCalendar(room.mExpectStartAt))
        assertTrue(room.mCoverImg, room.mCoverImg.startsWith(LiveBackend.baseUrl + "files/img/"))
    }

    @Test
    fun createAdRefusesEmptyTitleAndLargeCover() {
        val tab = videoControl()
        click(tab.findViewById(R.id.view_create_ad_layout))
        val screen = AppHost.waitForActivity(CreateAdActivity::class.java)
        type(screen.findViewById(R.id.et_headline), "")
        click(screen.findViewById(R.id.tv_confirm))
        waitForToast("您好 请填写名称")

        click(screen.findViewById(R.id.tv_custom_cover))
        val large = File(app.cacheDir, "large.jpg").apply { writeBytes(ByteArray(2 * 1024 * 1024 + 1)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(large)))
        waitForToast("抱歉，上传的图片不能超过2MB")
    }

    @Test
    fun wxShareShowsQrSavesItAndNeedsWeChat() {
        val tab = videoControl()
        click(tab.findViewById(R.id.ll_wx_video_share))
        val qr = dialogView(mMain, "WxShareDialog", R.id.iv_wx_scan_code) as ImageView
        AppHost.waitFor("QR image") { qr.drawable is BitmapDrawable }
        click(dialogView(mMain, "WxShareDialog", R.id.tv_save_code))
        waitForToast("已保存二维码到本地")
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
        click(dialogView(mMain, "WxShareDialog", R.id.iv_wx_group))
        waitForToast("请您安装微信App后，再尝试分享!")
    }

    @Test
    fun cloudServiceSetsLowLatencyMode() {
        val tab = videoControl()
        click(tab.findViewById(R.id.view_cloud_service_layout))
        assertTrue((dialogView(mMain, "CloudServiceDialog", R.id.rb_standard_mode) as RadioButton).isChecked)
        dialogView(mMain, "CloudServiceDialog", R.id.rb_custom_mode).performClick()
        click(dialogView(mMain, "CloudServiceDialog", R.id.tv_cloud_confirm_button))
        waitForToast("设置成功")
        assertEquals("2", api { HttpManager.instance.serviceApi.getStreamInfo(ownRoom()) }.mData!!.mStreaming)
    }

    @Test
    fun upCloudCopiesTheLink() {
        val tab = videoControl()
        click(tab.findViewById(R.id.ll_up_cloud_link))
        val screen = AppHost.waitForActivity(UpCloudActivity::class.java)
        click(screen.findViewById(R.id.iv_copy_up_cloud_link))
        waitForToast("已复制到剪贴板")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(app.getString(R.string.up_cloud_link_url), clip.getItemAt(0).text.toString())
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        click(find(root) ?: throw AssertionError("no \"$text\""))
    }

    /** Another user in the live room, on the server's WebSocket as a viewer's app would be. */
    private class Viewer(private val mToken: String) {
        private val mFrames = CopyOnWriteArrayList<String>()
        private val mSocket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url("ws://live-server.example:8080?imei=viewer&platform=1003&token=$mToken").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { mFrames.add(text) }
            })

        private fun await(what: String) = AppHost.waitFor(what) { mFrames.any { it.contains(what) } }

        fun join(roomId: Int) {
            await("Message.onOpen")
            mSocket.send("""{"event":"Room.joinRoom","data":{"token":"$mToken","room_id":$roomId,"passwd":""}}""")
            await("\"Room.joinRoom\"")
        }

        fun say(roomId: Int, text: String) {
            mSocket.send("""{"event":"Room.sendMsg","data":{"token":"$mToken","room_id":$roomId,"content":"$text"}}""")
            await(text)
        }

        fun close() = mSocket.close(1000, null)
    }

    companion object {
        const val MOBILE = "13800000091"
        const val VIEWER = "13800000092"
    }
}
