/*
 * Runs the task workflow of MineTaskActivity end to end. Accounts, tasks and task states are
 * prepared through the app's own signed HTTP API (ok, session, mainAccount, createTask and the
 * status helpers), while the step under test is driven on screen through the navigation host's
 * current fragment. The tests call session to switch the stored login between accounts, so the
 * order of session calls decides whose tasks myTasks and the screens see. openTasks must run
 * before screen, find, row or text, since they all start from mActivity. The screen helpers poll
 * with AppHost.waitFor because fragments and lists fill asynchronously.
 */
package com.dorrefen.live.f8.helper

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.HttpResponse
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.LocalUserInfo
import com.dorrefen.live.f8.helper.model.OperationAccount
import com.dorrefen.live.f8.helper.model.RConveyTask
import com.dorrefen.live.f8.helper.model.RCreateTask
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.model.RJoinSuperiorTeam
import com.dorrefen.live.f8.helper.model.RReceiveTask
import com.dorrefen.live.f8.helper.model.RReportTask
import com.dorrefen.live.f8.helper.model.RTaskList
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.TaskFileR
import com.dorrefen.live.f8.helper.model.TaskInfoR
import com.dorrefen.live.f8.helper.ui.activity.MineTaskActivity
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.task.*
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The task jobs from the task entry (MineTaskActivity): a main account creates a task, its
 * sub-account accepts and reports it, the task is reviewed, tracked, completed and removed.
 */
class TaskJobsTest : AppTest() {
    /**
     * A getter rather than a stored value, so every use reads HttpManager.instance at call time.
     */
    private val api get() = HttpManager.instance.serviceApi
    /**
     * Assigned only by openTasks, and touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: MineTaskActivity

    // ---- accounts and task states on the stand-in, through the app's own API

    private fun <T : BaseHttpBean> T.signed(): T = apply { mSign = SignUtil.createSign(this, javaClass) }

    /**
     * Runs the suspend call to completion on runBlocking and fails the test with an
     * IllegalStateException holding mErrCode and mErrMsg when isSuccess() is false. Otherwise it
     * returns mData, which may still be null.
     */
    private fun <T> ok(call: suspend () -> HttpResponse<T>): T? = runBlocking {
        call().also { check(it.isSuccess()) { "${it.mErrCode} ${it.mErrMsg}" } }.mData
    }

    /** [name] logged in as the app's login leaves it: token and member info stored. */
    private fun session(name: String) {
        // The login response's data goes to a new LocalUserInfo's updateCommonInfo, and the tests
        // call this to switch which account the following API calls and screens act as.
        LocalUserInfo().updateCommonInfo(ok { api.loginByPasswd(RUserInfo(mMobile = name, mPassword = PASSWORD).signed()) })
    }

    /** A main account [mobile] with the sub-accounts [children]; returns the uids of the children. */
    private fun mainAccount(mobile: String, vararg children: String): List<Int> {
        // The account is signed in with PASSWORD so that session can log in again with the same
        // password.
        AppHost.signIn(mobile, PASSWORD)
        session(mobile)
        // Each child is created with PASSWORD as both password and confirmation and a nickname
        // made from its name. The uid is read from the response treated as a map, and the list
        // keeps the order of children, so mainAccount(MAIN, SUB, SUB2) yields SUB's uid and then
        // SUB2's.
        return children.map { name ->
            val data = ok { api.createChildAccount(OperationAccount(name, PASSWORD, PASSWORD, "${name}昵称").signed()) }
            ((data as Map<*, *>)["uid"] as Number).toInt()
        }
    }

    private fun createTask(title: String, vararg uids: Int) {
        // The assignees are exactly the given uids, and the content is derived from the title.
        ok { api.createTask(RCreateTask(uids.toMutableList(), 3, title, "${title}的内容").signed()) }
    }

    /** The current account's own tasks in [status]. */
    private fun myTasks(status: String): List<TaskInfoR> =
        ok { api.getTaskList(RTaskList(status, 1, 50).signed()) }!!.mList!!

    /**
     * Accepts, reports or examines as whoever session last logged in, so callers switch accounts
     * first.
     */
    private fun accept(task: TaskInfoR) = ok { api.receiveTask(RReceiveTask(task.mId).signed()) }

    /**
     * Reports with a fixed place text, fixed coordinate strings and no files;
     * reportedPhotoAndVideoArePreviewed calls reportTask itself when files are needed.
     */
    private fun report(task: TaskInfoR, reply: String) =
        ok { api.reportTask(RReportTask(task.mId, reply, "现场", "116.4", "39.9").signed()) }

    private fun examine(task: TaskInfoR, status: Int) = ok { api.examineTask(RExamineTask(task.mId, status).signed()) }

    /**
     * MAIN (with SUB) leads the team that the main account MAIN2 joined; MAIN gives MAIN2 a task.
     * Returns the uid of MAIN2's sub-account SUB2; MAIN2 is logged in.
     */
    private fun taskOfTeam(): Int {
        // MAIN must exist before MAIN2 can join it, so it is created first.
        mainAccount(MAIN, SUB)
        val sub2 = mainAccount(MAIN2, SUB2)[0]
        // Read before session(MAIN) below, while MAIN2's login is still the stored one; afterwards
        // mUId would be MAIN's.
        val main2 = App.localUserInfo.mUId
        ok { api.joinSuperiorTeam(RJoinSuperiorTeam(MAIN).signed()) }
        session(MAIN)
        // The task is created as MAIN and addressed to MAIN2's uid, and then the login switches
        // back so the caller starts as MAIN2.
        createTask("巡查河道", main2)
        session(MAIN2)
        return sub2
    }

    /** A picture and a video on the phone. */
    private fun photo() = File(app.cacheDir, "photo.png").apply {
        // An 8x8 bitmap compressed to PNG, and each call rewrites the same cache file.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * 4096 bytes counting 0 to 255 over and over. Playback in the preview test rests on media info
     * given to ShadowMediaPlayer, not on these bytes.
     */
    private fun clip() = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }

    /** [file] put into the phone's gallery. */
    private fun onPhone(collection: Uri, file: File) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // The MIME type follows the extension only: .png gives image/png, and any other name
            // gives video/mp4.
            put(MediaStore.MediaColumns.MIME_TYPE, if (file.name.endsWith(".png")) "image/png" else "video/mp4")
        }
        // Both the inserted row's Uri and its output stream are asserted non-null, so a refused
        // insert throws here.
        app.contentResolver.openOutputStream(app.contentResolver.insert(collection, values)!!)!!.use { it.write(file.readBytes()) }
    }

    /** [file] uploaded as a task's photo (1) or video (2), as the report screen sends it. */
    private fun upload(file: File, type: Int): TaskFileR = ok {
        // Posts a multipart form with the stored token, the file type and the file itself to the
        // upload API; the trailing !! fails if no file record comes back.
        HttpManager.getInstance().getUploadApi().taskUpload(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", App.localUserInfo.mToken)
                .addFormDataPart("type", "$type")
                .addFormDataPart("file", file.name, file.asRequestBody())
                .build()
        )
    }!!

    /** MAIN creates a task for SUB, who accepts it and, when [reply] is given, reports it. */
    private fun taskOfSub(reply: String? = null): TaskInfoR {
        val sub = mainAccount(MAIN, SUB)[0]
        createTask("巡查河道", sub)
        session(SUB)
        // single() fails unless SUB has exactly one task in status "0", which holds because only
        // one task is created for SUB here.
        val task = myTasks("0").single()
        accept(task)
        if (reply != null) report(task, reply)
        return task
    }

    // ---- the app's screens

    private fun openTasks() {
        mActivity = open(MineTaskActivity::class.java)
    }

    private fun screen(): Fragment {
        // The visible screen is the NavHostFragment's primary navigation fragment, and !! throws
        // until navigation has set one.
        val host = mActivity.supportFragmentManager.findFragmentById(R.id.nav_mine_task_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Waits both for the fragment type and for its view to be attached, so find calls right after
     * it reach the new screen's views rather than a fragment without a view.
     */
    private inline fun <reified F : Fragment> waitScreen() =
        AppHost.waitFor(F::class.java.simpleName) { screen() is F && screen().view?.isAttachedToWindow == true }

    /** The view [id] of the screen's open dialog, or else of the screen. */
    private fun <V : View> find(id: Int): V {
        val screen = screen()
        // Dialog fragment views come first, reversed so the most recently added dialog is searched
        // before older ones, and the screen's own view comes last; the first root holding the id
        // wins.
        val roots = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view }.reversed() +
            screen.requireView()
        // A failed lookup names the resource entry, for example no view tv_task_reply.
        return roots.firstNotNullOfOrNull { it.findViewById<V>(id) } ?: error("no view ${app.resources.getResourceEntryName(id)}")
    }

    /** Row [index] of the list [listId], once it is shown. */
    private fun row(listId: Int, index: Int = 0): View {
        var holder: RecyclerView.ViewHolder? = null
        // Polls because the list fills asynchronously, and findViewHolderForAdapterPosition stays
        // null until that position is bound and laid out.
        AppHost.waitFor("row $index of ${app.resources.getResourceEntryName(listId)}") {
            holder = find<RecyclerView>(listId).findViewHolderForAdapterPosition(index)
            holder != null
        }
        return holder!!.itemView
    }

    /** The rows the list [listId] holds. */
    private fun rows(listId: Int) = (find<RecyclerView>(listId).adapter as BaseQuickAdapter<*, *>).data.size

    private fun text(id: Int) = find<TextView>(id).text.toString()

    /** The report screen of SUB's accepted task, once the phone has a position. */
    private fun openReportAtAPosition() {
        // The fix is simulated before the report screen opens, stamped with the current time.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.9087; longitude = 116.3975; time = System.currentTimeMillis() })
        openTasks()
        click(find(R.id.view_wait_perform_layout))
        waitScreen<WaitPerformFragment>()
        click(row(R.id.rc_wait_perform))
        click(row(R.id.rc_wait_perform).findViewById(R.id.view_task_submit_layout))
        waitScreen<TaskSubmitFragment>()
        // The screen counts as ready once its position text shows a latitude.
        AppHost.waitFor("position") { text(R.id.tv_position_detail).contains("纬度") }
    }

    @Test
    fun hubCountsTheTasksToDo() {
        taskOfSub()
        openTasks()
        waitScreen<MyTaskFragment>()
        AppHost.waitFor("task count") { find<View>(R.id.tv_my_task_num).visibility == View.VISIBLE }
        // taskOfSub leaves one accepted task for SUB, so the hub's counter is expected to read 1.
        assertEquals("1", text(R.id.tv_my_task_num))
    }

    @Test
    fun subAccountMayNotCreateTasks() {
        mainAccount(MAIN, SUB)
        session(SUB)
        openTasks()
        waitScreen<MyTaskFragment>()
        click(find(R.id.view_create_task_layout))
        // SUB is the current login, so the create entry is expected to be refused with a toast.
        waitForToast("无权限")
    }

    @Test
    fun mainAccountCreatesTaskForSubAccount() {
        mainAccount(MAIN, SUB)
        openTasks()
        waitScreen<MyTaskFragment>()
        click(find(R.id.view_create_task_layout))
        waitScreen<CreateTaskFragment>()
        click(find(R.id.iv_open_select_people))
        // Picks the first listed worker, and the only sub-account MAIN has is SUB.
        click(row(R.id.rc_work_people).findViewById(R.id.iv_select_work_people))
        type(find(R.id.et_task_title), "巡查河道")
        type(find(R.id.et_task_content), "沿河巡查一遍")
        click(find(R.id.tv_accpt_button))
        waitForToast("创建任务成功")
        waitScreen<MyTaskFragment>()
        session(SUB)
        // Checked through the API as SUB rather than on screen.
        assertEquals("沿河巡查一遍", myTasks("0").single().mTaskContent)
    }

    @Test
    fun subAccountAcceptsTask() {
        val sub = mainAccount(MAIN, SUB)[0]
        createTask("巡查河道", sub)
        session(SUB)
        openTasks()
        click(find(R.id.view_wait_perform_layout))
        waitScreen<WaitPerformFragment>()
        click(row(R.id.rc_wait_perform))
        click(row(R.id.rc_wait_perform).findViewById(R.id.view_task_book_layout))
        waitScreen<TaskBookFragment>()
        // Accepting asks for confirmation in a dialog, which is confirmed through its right-hand
        // button.
        click(find(R.id.tv_accpt_button))
        click(find(R.id.tv_right_view_text))
        waitForToast("接取任务成功")
        // The status filter names several states, and the single task is expected in state 1 after
        // acceptance.
        assertEquals(1, myTasks("0,1,3").single().mStatus)
    }

    @Test
    fun subAccountReportsWithPhotoVideoAndPosition() {
        taskOfSub()
        // The files go into the gallery before the screen opens, so the album pickers can list
        // them.
        onPhone(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo())
        onPhone(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip())
        openReportAtAPosition()
        click(find(R.id.iv_select_image))
        click(find(R.id.tv_image_from_album))
        waitScreen<AddImageFragment>()
        click(row(R.id.rv_add_image_list).findViewById(R.id.iv_select_icon))
        // The preview is opened and closed only to check that the picked photo decodes to a
        // bitmap.
        click(find(R.id.tv_preview_button_image))
        val preview = AppHost.waitForActivity(PreviewMediaActivity::class.java)
        AppHost.waitFor("the picked photo") { preview.findViewById<ImageView>(R.id.iv_pic).drawable is BitmapDrawable }
        preview.finish()
        click(find(R.id.tv_confirm_button_image))
        waitScreen<TaskSubmitFragment>()
        AppHost.waitFor("image uploaded") { text(R.id.tv_tip) == "上传成功" }
        click(find(R.id.tv_status))
        click(find(R.id.iv_select_video))
        click(find(R.id.tv_video_from_album))
        waitScreen<AddVideoFragment>()
        click(row(R.id.rv_add_video_list).findViewById(R.id.iv_select_icon_video))
        click(find(R.id.tv_confirm_button_video))
        waitScreen<TaskSubmitFragment>()
        AppHost.waitFor("video uploaded") { text(R.id.tv_tip) == "上传成功" }
        click(find(R.id.tv_status))
        type(find(R.id.et_reply_text), "巡查完毕")
        click(find(R.id.tv_submit_button))
        waitForToast("上报任务成功")
        waitScreen<WaitPerformFragment>()
        val reported = myTasks("2").single()
        assertEquals("巡查完毕", reported.mContent)
        assertEquals(listOf(1, 2), reported.mFiles!!.map { it.mType })
        // The simulated fix has latitude 39.9087, which is within 0.05 of 39.91 (the difference is
        // 0.0013).
        assertEquals(39.91f, reported.mLatitude, 0.05f)
    }

    @Test
    fun subAccountReportsCameraPhotoWithPositionOff() {
        taskOfSub()
        openReportAtAPosition()
        click(find(R.id.iv_select_image))
        click(find(R.id.tv_add_image_button))
        // The camera app writes its photo where the intent asks, then answers OK.
        val capture = shadowOf(mActivity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        app.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { it.write(photo().readBytes()) }
        // Hands the result straight to mActivity, because Robolectric starts no camera app.
        shadowOf(mActivity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        AppHost.idle(300)
        AppHost.waitFor("photo uploaded") { text(R.id.tv_tip) == "上传成功" }
        click(find(R.id.tv_status))
        // Turns the position off before submitting, which is why the report is expected with no
        // address and zero latitude.
        click(find(R.id.iv_position_image))
        type(find(R.id.et_reply_text), "巡查完毕")
        click(find(R.id.tv_submit_button))
        waitForToast("上报任务成功")
        val reported = myTasks("2").single()
        // Only the camera photo was attached, so the report holds one file of type 1.
        assertEquals(listOf(1), reported.mFiles!!.map { it.mType })
        assertEquals("" to 0f, reported.mAddress to reported.mLatitude)
    }

    @Test
    fun teamMemberConveysTaskToItsSubAccount() {
        taskOfTeam()
        openTasks()
        click(find(R.id.view_wait_perform_layout))
        waitScreen<WaitPerformFragment>()
        click(row(R.id.rc_wait_perform))
        click(row(R.id.rc_wait_perform).findViewById(R.id.view_task_book_layout))
        waitScreen<TaskBookFragment>()
        click(find(R.id.iv_open_select_people))
        // Switches the picker to conveying before choosing MAIN2's first sub-account, SUB2.
        click(find(R.id.iv_transmit_select_people))
        click(row(R.id.rc_work_people).findViewById(R.id.iv_select_work_people))
        click(find(R.id.tv_convey_button))
        click(find(R.id.tv_right_view_text))
        waitForToast("传达成功")
        session(SUB2)
        assertEquals("巡查河道", myTasks("0").single().mTaskTitle)
    }

    @Test
    fun conveyorRejectsReportOnlyWithReason() {
        val sub2 = taskOfTeam()
        val conveyed = myTasks("0").single()
        // The conveyance to SUB2 is done through the API so the test starts at the review step.
        ok { api.distributeTask(RConveyTask(conveyed.mId, "你去巡查", mutableListOf(sub2)).signed()) }
        session(SUB2)
        myTasks("0").single().let { accept(it); report(it, "巡查完毕") }
        session(MAIN2)
        openTasks()
        click(find(R.id.view_wait_perform_layout))
        waitScreen<WaitPerformFragment>()
        click(row(R.id.rc_wait_perform))
        click(row(R.id.rc_wait_perform).findViewById(R.id.view_review_task_layout))
        waitScreen<ReviewListFragment>()
        click(row(R.id.rc_wait_perform))
        waitScreen<ReviewTaskFragment>()
        assertEquals("巡查完毕", text(R.id.tv_task_reply))
        click(find(R.id.tv_reject_button))
        waitScreen<TaskRejectFragment>()
        // The first submit has no reason and is expected to be refused with a toast; the second,
        // with a reason, goes through.
        click(find(R.id.tv_submit_button))
        waitForToast("您还未输入驳回的原因")
        type(find(R.id.et_reject_text), "照片不清楚")
        click(find(R.id.tv_submit_button))
        waitForToast("驳回任务成功")
        waitScreen<ReviewListFragment>()
        session(SUB2)
        // SUB2 is expected to find the task in state 3 with the typed reason.
        assertEquals("照片不清楚", myTasks("3").single().mRejectMsg)
    }

    @Test
    fun creatorAgreesToReport() {
        taskOfSub("巡查完毕")
        session(MAIN)
        openTasks()
        click(find(R.id.view_wait_perform_layout))
        waitScreen<WaitPerformFragment>()
        // The creator's tasks sit under the tv_my_create tab of the same screen.
        click(find(R.id.tv_my_create))
        click(row(R.id.rc_my_create))
        waitScreen<MyCreateWaitListFragment>()
        click(row(R.id.rc_wait_perform))
        waitScreen<MyReviewFragment>()
        assertEquals("巡查完毕", text(R.id.tv_task_reply))
        click(find(R.id.tv_agree_button))
        waitScreen<MyCreateAgreeFragment>()
        click(find(R.id.tv_submit_button))
        waitForToast("同意任务成功")
        waitScreen<MyCreateWaitListFragment>()
        session(SUB)
        // After the agreement SUB is expected to hold exactly one task in state 7.
        assertEquals(1, myTasks("7").size)
    }

    @Test
    fun submittedTasksListEveryPage() {
        val (sub, sub2) = mainAccount(MAIN, SUB, SUB2)
        // Unread tasks, the oldest, end the creator's list.
        repeat(8) { createTask("新任务${it + 1}", sub2) }
        // The twenty-one tasks for SUB are created after SUB2's eight, so they are newer and head
        // MAIN's list.
        repeat(21) { createTask("任务${it + 1}", sub) }
        session(SUB)
        // Every one of SUB's tasks is accepted and reported, and the 50-row page that myTasks asks
        // for holds all 21.
        myTasks("0").forEach { accept(it); report(it, "${it.mTaskTitle}已完成") }
        openTasks()
        click(find(R.id.view_had_submit_layout))
        waitScreen<HadSubmitFragment>()
        val list = find<RecyclerView>(R.id.rc_wait_perform)
        // The screen loads 20 rows per page. Scrolling to row 19 brings in the 21st row at
        // position 20, which is the oldest task, so its reply belongs to the first task created.
        AppHost.waitFor("page 1") { rows(R.id.rc_wait_perform) == 20 }
        list.scrollToPosition(19)
        AppHost.waitFor("page 2") { rows(R.id.rc_wait_perform) == 21 }
        list.scrollToPosition(20)
        click(row(R.id.rc_wait_perform, 20))
        waitScreen<TaskDealFragment>()
        assertEquals("任务1已完成", text(R.id.tv_task_reply))
        click(find(R.id.iv_select_image))
        // The reports carry no files, so asking for an image is expected to toast instead of
        // opening a preview.
        waitForToast("没有图片资源")
        session(MAIN)
        openTasks()
        click(find(R.id.view_had_submit_layout))
        waitScreen<HadSubmitFragment>()
        click(find(R.id.tv_my_create))
        // Scrolled to the unread ones and back, the rows show their own tasks' read icon.
        val created = find<RecyclerView>(R.id.rc_my_create)
        AppHost.waitFor("page 1") { rows(R.id.rc_my_create) == 20 }
        created.scrollToPosition(19)
        // The 21 reported tasks plus the 8 unread ones make 29 rows.
        AppHost.waitFor("page 2") { rows(R.id.rc_my_create) == 29 }
        // Each position from 28 back to 0 is scrolled to with a short idle, so rows recycled from
        // the unread ones are bound again on the way up.
        for (position in 28 downTo 0) {
            created.scrollToPosition(position)
            AppHost.idle(20)
        }
        val icons = (0 until created.childCount).mapNotNull { created.getChildAt(it).findViewById<ImageView>(R.id.iv_had_submit_image) }
        // Every row still on screen is near the top and so one of SUB's reported tasks, and each
        // must show the read icon.
        assertEquals(List(icons.size) { R.drawable.ic_task_read }, icons.map { shadowOf(it.drawable).createdFromResId })
        click(row(R.id.rc_my_create))
        waitScreen<MyCreateListFragment>()
        click(row(R.id.rc_wait_perform))
        waitScreen<MyCreateFragment>()
        // The top row is the newest task, the 21st created.
        AppHost.waitFor("reply") { text(R.id.tv_task_reply) == "任务21已完成" }
    }

    @Test
    fun completedTaskIsRemoved() {
        val task = taskOfSub("巡查完毕")
        session(MAIN)
        // The examination is done through the API, so the test starts with a completed task on
        // SUB's side.
        examine(task, 1)
        session(SUB)
        openTasks()
        click(find(R.id.view_had_complete_layout))
        waitScreen<HadCompleteFragment>()
        click(row(R.id.rc_wait_perform))
        waitScreen<TaskDetailFragment>()
        click(find(R.id.tv_remove_button))
        click(find(R.id.tv_right_view_text))
        waitForToast("任务移除成功")
        waitScreen<HadCompleteFragment>()
        assertEquals(0, rows(R.id.rc_wait_perform))
        // The removal is checked both on screen and through the API.
        assertEquals(0, myTasks("7").size)
        // SUB's removal is expected to leave the task in MAIN's completed list, which still shows
        // the reply.
        session(MAIN)
        openTasks()
        click(find(R.id.view_had_complete_layout))
        waitScreen<HadCompleteFragment>()
        click(find(R.id.tv_my_create))
        click(row(R.id.rc_my_create))
        waitScreen<MyCompleteListFragment>()
        click(row(R.id.rc_wait_perform))
        waitScreen<MyCompleteFragment>()
        AppHost.waitFor("reply") { text(R.id.tv_task_reply) == "巡查完毕" }
    }

    @Test
    fun reportedPhotoAndVideoArePreviewed() {
        val task = taskOfSub()
        val photo = upload(photo(), 1)
        val video = upload(clip(), 2)
        ok { api.reportTask(RReportTask(task.mId, "巡查完毕", "现场", "116.4", "39.9", listOf(photo, video)).signed()) }
        // Registers a 5000 ms duration with no preparation delay for the uploaded video's URL, so
        // ShadowMediaPlayer can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video.mFile)), ShadowMediaPlayer.MediaInfo(5000, 0))
        openTasks()
        click(find(R.id.view_had_submit_layout))
        waitScreen<HadSubmitFragment>()
        click(row(R.id.rc_wait_perform))
        waitScreen<TaskDealFragment>()
        // The position text filling in is taken as the sign that the task's details, files
        // included, have loaded.
        AppHost.waitFor("files") { text(R.id.tv_position_detail).isNotEmpty() }
        click(find(R.id.iv_select_image))
        val preview = AppHost.waitForActivity(PreviewMediaActivity::class.java)
        val picture = preview.findViewById<ImageView>(R.id.iv_pic)
        AppHost.waitFor("picture") { picture.isShown && picture.drawable is BitmapDrawable }
        preview.finish()
        click(find(R.id.iv_select_video))
        val player = AppHost.waitForActivity(PreviewMediaActivity::class.java).findViewById<View>(R.id.gsy_player)
        assertTrue(player.isShown)
        AppHost.waitFor("video playing") { GSYVideoManager.instance().isPlaying }
    }

    /**
     * PASSWORD is shared by every account; MAIN and MAIN2 are main-account mobiles, and SUB and
     * SUB2 are sub-account names.
     */
    companion object {
        const val PASSWORD = "abc123"
        const val MAIN = "13800000001"
        const val SUB = "duiyuan1"
        const val MAIN2 = "13800000002"
        const val SUB2 = "duiyuan2"
    }
}
