// Steps the account, team, superior-team and resource tests share: the gallery and crop screens, and
// accounts made on the backend stand-in through the app's own API.
package com.dorrefen.live.f8.helper

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.LocalUserInfo
import com.dorrefen.live.f8.helper.model.OperationAccount
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.ui.activity.CropActivity
import com.dorrefen.live.f8.helper.utils.SignUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** A sub-account of the signed-in main account, made on the stand-in. */
fun createMember(userName: String, nickName: String, password: String = "pw1234") = runBlocking {
    val account = OperationAccount(userName, password, password, nickName)
    account.mSign = SignUtil.createSign(account, OperationAccount::class.java)
    assertEquals(0, HttpManager.instance.serviceApi.createChildAccount(account).mErrCode)
}

/** Logged in as [userName] (a sub-account, by user name), as a previous session leaves it. */
fun signInAs(userName: String, password: String = "pw1234") = runBlocking {
    val user = RUserInfo(mMobile = userName, mPassword = password)
    user.mSign = SignUtil.createSign(user, RUserInfo::class.java)
    val login = HttpManager.instance.serviceApi.loginByPasswd(user)
    LocalUserInfo().updateToken(login.mData?.mToken ?: error("login of $userName failed: ${login.mErrMsg}"))
}

/**
 * The gallery and crop screens: [caller] has asked the gallery for an image; the user picks a
 * 300x200 picture of the device's gallery and confirms the crop screen the app opens next, whose
 * result goes back to [caller].
 */
fun AppTest.pickAndCropPicture(caller: Activity) {
    val pick = generateSequence { shadowOf(caller).nextStartedActivityForResult }
        .last { it.intent.action == Intent.ACTION_PICK }.intent
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.png")
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
    val picture = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    app.contentResolver.openOutputStream(picture)!!.use { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", it) }
    shadowOf(caller).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
    val crop = AppHost.waitForActivity(CropActivity::class.java)
    click(crop.findViewById(R.id.tv_confirm))
    shadowOf(caller).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    AppHost.idle()
}
