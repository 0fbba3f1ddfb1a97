/*
 * Exercises the team account screen reached from the personal center. The tests cover paged member
 * listing with a failed and retried page, deletion, creation with matching and mismatched
 * passwords, editing a member with the result routed back, and the refusal of main-account entries
 * to a sub-account. members reads nicknames from the MemberListAdapter's data, so its checks cover
 * loaded rows whether or not they are on screen. row needs the position already bound, so it
 * follows a scroll, idle or wait.
 */
package com.dorrefen.live.f8.helper

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorrefen.live.f8.helper.adapter.MemberListAdapter
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.ModifyMemberInfoActivity
import com.dorrefen.live.f8.helper.ui.activity.TeamAccountActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J36-J38: team sub-accounts listed, deleted, created and edited; the main-account-only entries. */
class TeamAccountTest : AppTest() {

    private fun openTeamAccount(): TeamAccountActivity {
        click(openMainTab(R.id.personalCenterFragment).findViewById(R.id.tv_team_account))
        return AppHost.waitForActivity(TeamAccountActivity::class.java)
    }

    private fun members(team: TeamAccountActivity) =
        (team.findViewById<RecyclerView>(R.id.rvData).adapter as MemberListAdapter).data.map { it.mNickName }

    /**
     * The !! throws if the position has no bound view holder yet.
     */
    private fun row(team: TeamAccountActivity, position: Int) =
        team.findViewById<RecyclerView>(R.id.rvData).findViewHolderForAdapterPosition(position)!!.itemView

    private fun create(team: TeamAccountActivity, userName: String, password: String, confirm: String) {
        // The second tab holds the create form, and the idle lets the tab switch finish before the
        // fields are filled.
        team.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        AppHost.idle(300)
        type(team.findViewById(R.id.et_member_user_name), userName)
        type(team.findViewById(R.id.et_nickname), "队员$userName")
        type(team.findViewById(R.id.et_password), password)
        type(team.findViewById(R.id.et_confirm_password), confirm)
        click(team.findViewById(R.id.tv_confirm))
    }

    @Test
    fun membersAreListedByPageAndDeleted() {
        AppHost.signIn("13800000021")
        // Eleven members against a first page of ten, so exactly one member waits for the second
        // page.
        for (i in 1..11) createMember("m$i", "队员$i")
        val team = openTeamAccount()
        AppHost.waitFor("the first page") { members(team).size == 10 }
        assertTrue("pull-to-refresh is back on", team.findViewById<SwipeRefreshLayout>(R.id.srl_refresh).isEnabled)
        // The second page fails once; the footer's retry asks for it again.
        val token = App.localUserInfo.mToken
        // The real token is kept and replaced so that the next page request fails, and it is
        // restored before the retry.
        App.localUserInfo.updateToken("expired")
        team.findViewById<RecyclerView>(R.id.rvData).scrollToPosition(10)
        val loadMore = (team.findViewById<RecyclerView>(R.id.rvData).adapter as MemberListAdapter).loadMoreModule
        AppHost.waitFor("the failed page") { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        App.localUserInfo.updateToken(token)
        // With ten rows loaded, position 10 is the load-more footer, and clicking it in the failed
        // state asks for the page again.
        click(row(team, 10))
        AppHost.waitFor("the second page") { members(team).size == 11 }

        team.findViewById<RecyclerView>(R.id.rvData).scrollToPosition(0)
        // The idle lets the scroll lay out row 0 before row looks up its holder.
        AppHost.idle()
        click(row(team, 0).findViewById(R.id.iv_delete))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_view_text))
        waitForToast("子账号删除成功~")
        // Deleting the first member leaves members 2 to 11, in order.
        assertEquals((2..11).map { "队员$it" }, members(team))
    }

    @Test
    fun createdMemberAppearsInTheList() {
        AppHost.signIn("13800000022")
        val team = openTeamAccount()
        create(team, "m1", "pw1234", "pw1234")
        waitForToast("创建成功")
        AppHost.waitFor("the new member in the list") { members(team) == listOf("队员m1") }
        // The form is expected to clear its fields after a successful create.
        assertEquals("", team.findViewById<EditText>(R.id.et_member_user_name).text.toString())
    }

    @Test
    fun createRejectsDifferentPasswords() {
        AppHost.signIn("13800000023")
        val team = openTeamAccount()
        create(team, "m1", "pw1234", "pw4321")
        waitForToast("两次输入密码不一致哦")
        // The idle gives any stray request time to land before the check that the list stayed
        // empty.
        AppHost.idle(500)
        assertTrue(members(team).isEmpty())
    }

    @Test
    fun editedMemberComesBackToTheList() {
        AppHost.signIn("13800000024")
        createMember("m1", "队员1")
        val team = openTeamAccount()
        AppHost.waitFor("the member") { members(team).size == 1 }
        click(row(team, 0).findViewById(R.id.iv_edit))
        val edit = AppHost.waitForActivity(ModifyMemberInfoActivity::class.java)

        click(edit.findViewById(R.id.tv_header_edit))
        pickAndCropPicture(edit)
        // The avatar change is confirmed by its own toast before the text fields are submitted.
        waitForToast("头像修改成功~")
        type(edit.findViewById(R.id.et_nick_name), "改后的昵称")
        type(edit.findViewById(R.id.et_new_password), "new123")
        type(edit.findViewById(R.id.et_confirm_password), "new123")
        click(edit.findViewById(R.id.tv_confirm))
        waitForToast("队员账号信息修改成功~")
        click(edit.findViewById(R.id.tv_cancel))
        // Robolectric does not deliver the edit screen's result to the team screen by itself, so
        // its result code and intent are handed over here.
        shadowOf(team).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        AppHost.waitFor("the row updated") { members(team) == listOf("改后的昵称") }
        val member = (team.findViewById<RecyclerView>(R.id.rvData).adapter as MemberListAdapter).data[0]
        // The uploaded avatar is expected under the backend's files/head/ path.
        assertTrue(member.mHeadImgUrl.startsWith(LiveBackend.baseUrl + "files/head/"))
        signInAs("m1", "new123") // the stand-in took the new password
    }

    @Test
    fun editWithoutMemberClosesWithMessage() {
        AppHost.signIn("13800000025")
        // Opened directly with no member chosen, the screen is expected to toast and finish.
        val edit = open(ModifyMemberInfoActivity::class.java)
        waitForToast("抱歉 参数错误~")
        assertTrue(edit.isFinishing)
    }

    @Test
    fun subAccountHasNoPermissionOnMainAccountEntries() {
        AppHost.signIn("13800000026")
        createMember("m1", "队员1")
        signInAs("m1")
        val main = openMainTab(R.id.personalCenterFragment)
        for (id in listOf(R.id.tv_mine_account, R.id.tv_team_account, R.id.fl_mine_superior, R.id.fl_mine_resource)) {
            // Toasts are reset on each pass so that waitForToast cannot match the previous entry's
            // toast.
            ShadowToast.reset()
            click(main.findViewById(id))
            waitForToast("无权限")
            // After each refusal, followStarts() is expected to give null.
            assertEquals(null, AppHost.followStarts())
        }
    }
}
