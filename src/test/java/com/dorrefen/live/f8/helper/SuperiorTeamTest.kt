/*
 * Covers joining, viewing and leaving a superior team from the personal center, with team accounts
 * made by teamAccount. Most steps act on whichever dialog Robolectric's ShadowDialog recorded
 * last, so each step waits until that dialog shows the expected view or text before clicking. One
 * test joins through the app's HTTP API directly, signing the request with SignUtil, so the screen
 * under test opens on an existing membership.
 */
package com.dorrefen.live.f8.helper

import android.widget.TextView
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.RJoinSuperiorTeam
import com.dorrefen.live.f8.helper.model.SuperiorTeamInfo
import com.dorrefen.live.f8.helper.ui.activity.AddSuperiorTeamActivity
import com.dorrefen.live.f8.helper.ui.activity.MineSuperiorTeamActivity
import com.dorrefen.live.f8.helper.utils.SignUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J39 and J40: joining a superior team through its account name, viewing and leaving it. */
class SuperiorTeamTest : AppTest() {

    /** A team account: a main account with a sub-account. */
    private fun teamAccount(mobile: String) {
        AppHost.signIn(mobile)
        // The member name is derived from the mobile, so each team account gets its own
        // sub-account name.
        createMember("m$mobile", "队员")
    }

    /**
     * Looks only in the most recent dialog, and the view can be null when that dialog lacks the
     * id.
     */
    private fun latestDialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun joinsTeamThroughTipAndQuery() {
        teamAccount("13800000031")
        AppHost.signIn("13800000032")
        click(openMainTab(R.id.personalCenterFragment).findViewById(R.id.fl_mine_superior))
        // The safe call on getLatestDialog covers the moment before any dialog has been shown.
        AppHost.waitFor("the join tip") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_add_superior_team) != null }
        click(latestDialogView(R.id.tv_add_superior_team), 300)
        val add = AppHost.waitForActivity(AddSuperiorTeamActivity::class.java)

        type(add.findViewById(R.id.et_account), "13800000031")
        click(add.findViewById(R.id.tv_query))
        AppHost.waitFor("the join dialog") { latestDialogView(R.id.tv_user_name)?.text == "13800000031" }
        click(latestDialogView(R.id.tv_confirm))
        waitForToast("已向该团队发送加入申请")
        assertTrue(add.isFinishing)
    }

    @Test
    fun queryRejectsUnknownAndPersonalAccounts() {
        // The first account exists but gets no sub-account, which is the case the last query
        // expects to be refused as not a team account.
        AppHost.signIn("13800000033")
        AppHost.signIn("13800000034")
        val add = open(AddSuperiorTeamActivity::class.java)
        click(add.findViewById(R.id.tv_query))
        waitForToast("请输入您要查询的账号")
        type(add.findViewById(R.id.et_account), "nobody")
        click(add.findViewById(R.id.tv_query))
        waitForToast("抱歉 未查询到该账号哦")
        type(add.findViewById(R.id.et_account), "13800000033")
        click(add.findViewById(R.id.tv_query))
        waitForToast("抱歉，您查询的账号不是支队账号")
    }

    @Test
    fun showsAndLeavesJoinedTeam() {
        teamAccount("13800000035")
        AppHost.signIn("13800000036")
        runBlocking {
            // The join request is signed like the app's own requests and sent straight to the
            // service API, and an mErrCode of 0 is taken as success.
            val join = RJoinSuperiorTeam("13800000035").apply { mSign = SignUtil.createSign(this, RJoinSuperiorTeam::class.java) }
            assertEquals(0, HttpManager.instance.serviceApi.joinSuperiorTeam(join).mErrCode)
        }
        click(openMainTab(R.id.personalCenterFragment).findViewById(R.id.fl_mine_superior))
        val team = AppHost.waitForActivity(MineSuperiorTeamActivity::class.java)
        assertEquals("账号: 13800000035", team.findViewById<TextView>(R.id.tv_account).text.toString())

        click(team.findViewById(R.id.tv_leave_team))
        click(latestDialogView(R.id.tv_right_view_text))
        waitForToast("成功退出该团队")
        assertTrue(team.isFinishing)
    }

    @Test
    fun teamScreenWithoutTeamClosesWithMessage() {
        AppHost.signIn("13800000037")
        // Opened directly for an account that never joined a team, the screen is expected to toast
        // and finish.
        val team = open(MineSuperiorTeamActivity::class.java)
        waitForToast("参数错误")
        assertTrue(team.isFinishing)
    }
}
