/*
 * Drives the account screen end to end through its views. Each test signs in its own mobile number
 * and opens the screen from the personal-center tab. It then checks both the screen's text and
 * what App.localUserInfo holds afterwards. The avatar test gets its gallery and crop steps from
 * pickAndCropPicture and reads the uploaded image back over HTTP. The phone test types the SMS
 * codes that LiveBackend recorded.
 */
package com.dorrefen.live.f8.helper

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.MineAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URL
import javax.imageio.ImageIO

/** J34 and J35: my account's avatar, nickname and bound phone. */
class MineAccountTest : AppTest() {

    private fun openMineAccount(mobile: String): MineAccountActivity {
        AppHost.signIn(mobile)
        click(openMainTab(R.id.personalCenterFragment).findViewById(R.id.tv_mine_account))
        // The 300 ms idle lets queued main-thread work run before callers touch the screen's
        // views.
        return AppHost.waitForActivity(MineAccountActivity::class.java).also { AppHost.idle(300) }
    }

    /**
     * Null-safe at each step, so waitFor lambdas can poll a view that is not in the hierarchy yet
     * and get null instead of an exception.
     */
    private fun text(activity: MineAccountActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun avatarIsCroppedAndUploadedAndNicknameSaved() {
        val account = openMineAccount("13800000011")
        click(account.findViewById(R.id.tv_header_edit))
        pickAndCropPicture(account)
        // The upload finishes asynchronously, so the test waits on the stored URL, and the
        // files/head/ prefix must belong to LiveBackend's base URL.
        AppHost.waitFor("the uploaded avatar") { App.localUserInfo.mHeaderImgUrl.startsWith(LiveBackend.baseUrl + "files/head/") }
        // pickAndCropPicture supplies a 300x200 picture, so a width of 100 shows the image was
        // cropped and scaled before upload rather than sent as picked.
        assertEquals(100, ImageIO.read(URL(App.localUserInfo.mHeaderImgUrl)).width)

        click(account.findViewById(R.id.fl_nickname), 400)
        type(account.findViewById<EditText>(R.id.et_nickname), "新的昵称")
        // The save action is taken as child 2 of the title bar, so this step depends on the title
        // bar's child order.
        click((account.findViewById<ViewGroup>(R.id.tbv_title)).getChildAt(2))
        waitForToast("修改昵称成功")
        AppHost.waitFor("the new nickname") { text(account, R.id.tv_nickname) == "新的昵称" }
    }

    @Test
    fun boundPhoneIsChangedWithCodesToOldAndNewPhone() {
        val account = openMineAccount("13800000012")
        click(account.findViewById(R.id.fl_phone_number), 400)
        click(account.findViewById(R.id.tv_check_code))
        AppHost.waitFor("the code to the old phone") { LiveBackend.lastSmsCode("13800000012") != null }
        // The wait above guarantees the code exists, which is what makes the !! safe here.
        type(account.findViewById(R.id.et_check_code), LiveBackend.lastSmsCode("13800000012")!!)
        click(account.findViewById(R.id.tv_confirm))
        AppHost.waitFor("the rebind screen") { account.findViewById<EditText>(R.id.et_phone_number) != null }

        type(account.findViewById(R.id.et_phone_number), "13900000012")
        click(account.findViewById(R.id.tv_check_code))
        AppHost.waitFor("the code to the new phone") { LiveBackend.lastSmsCode("13900000012") != null }
        type(account.findViewById(R.id.et_check_code), LiveBackend.lastSmsCode("13900000012")!!)
        click(account.findViewById(R.id.tv_confirm))
        AppHost.waitFor("my account showing the new phone") { text(account, R.id.tv_phone_number) == "13900000012" }
        // Besides the screen text, the locally stored profile must also hold the new mobile.
        assertEquals("13900000012", App.localUserInfo.mMobile)
    }
}
