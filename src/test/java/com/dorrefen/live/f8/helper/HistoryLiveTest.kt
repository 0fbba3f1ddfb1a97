/*
 * Drives the history-live screens end to end against a backend that records real pushes.
 * recordLives publishes and unpublishes streams so that histories exist, and openHistory reaches
 * the screen from the personal-center tab. The rows and row helpers wait for adapter data and
 * bound item views before each step. The tests cover paging with one failed page, playing,
 * sharing, deleting, a full download, and the queued-download flow after recreation with a storage
 * check. Download records are read from Room to see what the app keeps.
 */
package com.dorrefen.live.f8.helper

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.HistoryVideoR
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.room.database.AppStoreDataBase
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord
import com.dorrefen.live.f8.helper.ui.activity.HistoryLiveActivity
import com.dorrefen.live.f8.helper.ui.activity.VideoActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.history_live.AllHistoryLiveFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.history_live.VideoDownloadedFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.history_live.VideoDownloadingFragment
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.getVideoDirectory
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.URL

class HistoryLiveTest : AppTest() {

    @Test
    fun historyIsListedByPagePlayedSharedAndDeleted() {
        // Eleven recordings force a second page, because the first page holds the ten rows the
        // next line waits for.
        recordLives(AppHost.signIn("13800000042"), 11)
        val history = openHistory()
        val all = page(history, AllHistoryLiveFragment::class.java).requireView()
        val list = all.findViewById<RecyclerView>(R.id.rvData)
        rows(list, 10)
        // The second page fails once; the footer's retry asks for it again.
        val token = App.localUserInfo.mToken
        // A bad token makes the backend reject the next page request. The real token goes back
        // before the footer is clicked, so only that one request fails.
        App.localUserInfo.updateToken("expired")
        // Scrolling to the last row triggers the load-more request.
        list.scrollToPosition(10)
        val loadMore = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        AppHost.waitFor("the failed page") { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        App.localUserInfo.updateToken(token)
        // Position 10 is the load-more footer after the ten rows, and clicking it retries the
        // page.
        click(row(list, 10))
        rows(list, 11)
        list.scrollToPosition(0)
        val first = rows(list)[0] as HistoryVideoR

        click(row(list, 0))
        val video = AppHost.waitForActivity(VideoActivity::class.java)
        // The player receives the recording URL as the path extra and shows the history's title.
        assertEquals(first.mVideoUrl, video.intent.getStringExtra("path"))
        assertTrue(AppHost.visibleTexts(video.window.decorView).contains(first.mTitle))
        video.finish()

        click(row(list, 0).findViewById(R.id.ll_share))
        click(dialogView(history, "WxShareDialog", R.id.iv_wx_group))
        // WeChat is not installed on this host.
        waitForToast("请您安装微信App后，再尝试分享!")

        // Row 1's id is kept so the final wait can prove that row, and only that row, is gone.
        val deleted = (rows(list)[1] as HistoryVideoR).mHistoryId
        // The long click enters selection mode with this row selected, which the delete button
        // then acts on.
        row(list, 1).performLongClick()
        click(all.findViewById(R.id.tv_delete))
        click(dialogView(history, "ConfirmDialog", R.id.tv_right_view_text))
        waitForToast("操作成功")
        // Eleven rows minus the deleted one leaves ten.
        AppHost.waitFor("the list without the deleted history") {
            rows(list).size == 10 && rows(list).none { (it as HistoryVideoR).mHistoryId == deleted }
        }
    }

    @Test
    fun downloadFetchesTheRecordingKeepsItsRecordAndListsTheFile() {
        val mobile = "13800000043"
        recordLives(AppHost.signIn(mobile), 1)
        val history = openHistory()
        val all = page(history, AllHistoryLiveFragment::class.java).requireView()
        val list = all.findViewById<RecyclerView>(R.id.rvData)
        val item = rows(list, 1)[0] as HistoryVideoR

        row(list, 0).performLongClick()
        // performClick is called directly instead of click() so the main looper is not idled; that
        // way the polling below sees the record before the download runs.
        check(all.findViewById<View>(R.id.tv_download).performClick())
        // The record is written before the main thread is given the download (the looper is held here).
        val end = System.nanoTime() + 10_000_000_000
        // Polls Room from this thread for up to ten seconds, sleeping 20 ms between reads.
        while (records(mobile).isEmpty()) {
            check(System.nanoTime() < end) { "no download record" }
            Thread.sleep(20)
        }
        assertEquals(item.mHistoryId, records(mobile).single().mHistoryId)
        waitForToast("已添加至下载队列")

        // Tab index 2 shows VideoDownloadedFragment.
        history.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val downloaded = page(history, VideoDownloadedFragment::class.java).requireView()
        val files = downloaded.findViewById<RecyclerView>(R.id.rvDownloaded)
        rows(files, 1)
        // The file takes the last path segment of the recording URL as its name: a URL ending in
        // /a.mp4 is saved as a.mp4 in the video directory.
        val file = File(getVideoDirectory(), item.mVideoUrl.substringAfterLast('/'))
        assertArrayEquals(URL(item.mVideoUrl).readBytes(), file.readBytes())
        // A finished download no longer has a record.
        assertTrue(records(mobile).isEmpty())

        row(files, 0).performLongClick()
        click(downloaded.findViewById(R.id.tv_delete))
        click(dialogView(history, "ConfirmDialog", R.id.tv_right_view_text))
        rows(files, 0)
        assertFalse(file.exists())
    }

    @Test
    fun recreatedScreenChecksSelectionAndStorageThenPausesResumesAndDeletesQueuedDownloads() {
        val mobile = "13800000044"
        recordLives(AppHost.signIn(mobile), 2)
        // The main screen is opened first so the app is launched and signed in before the history
        // screen is built directly through Robolectric.
        openMainTab(R.id.personalCenterFragment)
        // Turned (recreated), the screen gets its pages back from saved state.
        val screen = Robolectric.buildActivity(HistoryLiveActivity::class.java).setup().recreate()
        val history = screen.get()
        val all = page(history, AllHistoryLiveFragment::class.java).requireView()
        val list = all.findViewById<RecyclerView>(R.id.rvData)
        rows(list, 2)
        row(list, 0).performLongClick()
        // Clicking a row in selection mode toggles it off, so both buttons below find nothing
        // selected.
        click(row(list, 0))
        click(all.findViewById(R.id.tv_delete))
        waitForToast("请选择您要删除的视频")
        click(all.findViewById(R.id.tv_download))
        waitForToast("请选择您要下载的视频")

        // StatFs now reports 2^20 blocks with none free or available, so every download is refused
        // for space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 0, 0)
        // tv_select marks both rows, so both downloads are queued and then fail.
        click(all.findViewById(R.id.tv_select))
        click(all.findViewById(R.id.tv_download))
        waitForToast("手机存储空间不足，请您清理后重试~")

        // The failed downloads stay queued: one is paused, the other deleted once confirmed.
        history.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val downloading = page(history, VideoDownloadingFragment::class.java)
        val queue = downloading.requireView().findViewById<RecyclerView>(R.id.rvDownloading)
        rows(queue, 2)
        // cb_switch pauses this queued item, and its label then reads the continue text.
        click(row(queue, 1).findViewById(R.id.cb_switch))
        assertEquals("继续", row(queue, 1).findViewById<TextView>(R.id.cb_switch).text.toString())
        row(queue, 0).performLongClick()
        click(downloading.requireView().findViewById(R.id.tv_delete))
        // The left button cancels the delete, and no loading dialog is started.
        click(dialogView(history, "ConfirmDialog", R.id.tv_left_view_text))
        assertNull(downloading.childFragmentManager.findFragmentByTag("LoadingDialog"))
        click(downloading.requireView().findViewById(R.id.tv_delete))
        click(dialogView(history, "ConfirmDialog", R.id.tv_right_view_text))
        // Confirming removes one queued item and its record, leaving the paused one.
        rows(queue, 1)
        assertEquals(1, records(mobile).size)

        // With room again, the paused one resumes and ends in the downloaded tab.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 19, 1 shl 19)
        // Half of the 2^20 blocks are now free, so resuming downloads the item, empties the queue
        // and fills the downloaded tab.
        click(row(queue, 0).findViewById(R.id.cb_switch))
        rows(queue, 0)
        rows(page(history, VideoDownloadedFragment::class.java).requireView().findViewById(R.id.rvDownloaded), 1)
        assertTrue(records(mobile).isEmpty())
        // The controller that built the screen also takes it down.
        screen.pause().stop().destroy()
    }

    /** Lets the media server record [count] lives of the signed-in user's room. */
    private fun recordLives(token: String, count: Int) = repeat(count) {
        // Requests a push URL with the same signed call the app makes.
        val push = runBlocking {
            HttpManager.instance.serviceApi.requestPushNetStreamUrl(RStreamUrl().apply {
                mToken = token
                mSign = SignUtil.createSign(this, RStreamUrl::class.java)
            })
        }.mData!!.mPushUrl
        LiveBackend.publish(push)
        // The room id is the number between /live/ and the first underscore, so .../live/42_x
        // gives 42.
        LiveBackend.unpublish(push.substringAfter("/live/").substringBefore('_').toInt())
    }

    private fun openHistory(): HistoryLiveActivity {
        val main = openMainTab(R.id.personalCenterFragment)
        click(main.findViewById(R.id.fl_history_live))
        return AppHost.waitForActivity(HistoryLiveActivity::class.java)
    }

    /** The download records kept for [mobile], read off the main thread as Room requires. */
    private fun records(mobile: String): List<DownloadRecord> =
        runBlocking(Dispatchers.IO) { AppStoreDataBase.mAppStoreDB.downloadRecordDao().queryDownloadRecordListByMobile(mobile) }

    /** The items of [list], once there are [count] of them. */
    private fun rows(list: RecyclerView, count: Int? = null): List<*> {
        // The lambda rereads the adapter's data on each call, so the wait sees pages as they
        // arrive.
        val data = { (list.adapter as BaseQuickAdapter<*, *>).data }
        if (count != null) AppHost.waitFor("$count rows") { data().size == count }
        return data()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Idling first lets the RecyclerView lay out; the !! fails if the position has no bound
        // holder, for example when it is scrolled away.
        AppHost.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
