/*
 * Checks the resource screen's quota texts against a known usage. First it uploads a 1 MiB image
 * through the app's own HTTP API, so that storage use is not zero. It then opens the screen from
 * the personal-center tab and reads the totals, percentages and package list. Finally it navigates
 * the screen's NavHostFragment to the flow and storage pages and expects the same totals there,
 * all at a fixed w360dp-h780dp screen.
 */
package com.dorrefen.live.f8.helper

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.MineResourceActivity
import com.dorrefen.live.f8.helper.ui.fragment.main.mine_resource.MyResourceBagFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** J41: resource quotas, their percentages and the package list, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
class MineResourceTest : AppTest() {

    @Test
    fun showsQuotasPercentagesAndPackages() {
        AppHost.signIn("13800000041")
        // 1 MiB stored of the basic package's 1 GB
        runBlocking {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", App.localUserInfo.mToken)
                .addFormDataPart("upload_type", "room_cover_img")
                .addFormDataPart("image", "cover.png", ByteArray(1024 * 1024).toRequestBody("image/png".toMediaType()))
                .build()
            // An error code of 0 is required, otherwise the storage figures checked below would
            // start from zero.
            assertEquals(0, HttpManager.instance.serviceApi.uploadImage(body).mErrCode)
        }
        click(openMainTab(R.id.personalCenterFragment).findViewById(R.id.fl_mine_resource))
        val resource = AppHost.waitForActivity(MineResourceActivity::class.java)
        fun text(id: Int) = resource.findViewById<TextView>(id).text.toString()
        // 1 MiB of 1 GB is 1/1024, about 0.098%, which the screen rounds to one decimal as 0.1%.
        // The remaining storage is 1024 - 1 = 1023 MB.
        AppHost.waitFor("the storage quota") { text(R.id.tv_used_storage_percent) == "0.1%" }
        assertEquals("总存储: 1GB", text(R.id.tv_total_storage))
        assertEquals("剩余存储: 1023MB", text(R.id.tv_remain_storage))
        assertEquals("总流量: 10GB", text(R.id.tv_total_flow))
        // Nothing has been streamed, so flow use is zero, and it is printed with two decimals
        // unlike storage's one.
        assertEquals("0.00%", text(R.id.tv_used_flow_percent))
        AppHost.waitFor("the package list") { "基础版套餐" in AppHost.visibleTexts(resource.window.decorView) }

        // The graph's flow and storage pages show the same quotas.
        val nav = resource.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        for ((page, id, quota) in listOf(Triple(R.id.flowFragment, R.id.tv_total_flow, "总流量: 10GB"),
                Triple(R.id.storageFragment, R.id.tv_total_storage, "总存储: 1GB"))) {
            nav.navController.navigate(page)
            AppHost.waitFor(quota) {
                // The check skips the primary fragment while it is still MyResourceBagFragment, so
                // it passes only after navigate has put the target page in place. A missing view
                // gives the string "null", which just keeps the wait going.
                nav.childFragmentManager.primaryNavigationFragment?.takeIf { it !is MyResourceBagFragment }?.view?.findViewById<TextView>(id)?.text.toString() == quota
            }
        }
    }
}
