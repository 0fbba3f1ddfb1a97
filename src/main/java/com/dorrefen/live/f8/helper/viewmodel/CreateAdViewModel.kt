/*
 * Holds the form state for creating a live room and makes two server calls through launch:
 * uploading a cover image and saving room info. mLiveCoverPath first holds a local file path;
 * after an upload it holds the returned image URL instead, or is empty on failure.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RCreateRoom
import com.dorrefen.live.f8.helper.model.UploadPictureR
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.getTimeToString
import java.io.File
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateAdViewModel : CommonViewModel() {

    val mLiveTitle: MutableLiveData<String> by lazy { MutableLiveData("") }

    val mLiveIntro: MutableLiveData<String> by lazy { MutableLiveData("") }

    /**
     * Starts as the current time, formatted by getTimeToString.
     */
    val mLiveTime: MutableLiveData<String> by lazy { MutableLiveData(Calendar.getInstance().time.getTimeToString()) }

    var mLiveCoverPath = ""

    val mLiveRoomInfo: MutableLiveData<RCreateRoom> by lazy { MutableLiveData() }

    fun uploadPicture() {
        // An empty path skips the upload, so no request is sent and no callback runs.
        if (TextUtils.isEmpty(mLiveCoverPath)) {
            return
        }
        // Both outcomes close the loading dialog; on success, a missing mData or image URL leaves
        // the path empty, the same as an error.
        launch(onSuccess = {
            mLiveCoverPath = (it.mData as UploadPictureR?)?.mImgUrl ?: ""
            dismissLoadingDialog()
        }, onError = {
            mLiveCoverPath = ""
            dismissLoadingDialog()
        }, block = {
            val file = File(mLiveCoverPath)
            val token = App.localUserInfo.mToken
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("upload_type", "room_cover_img")
                    .addFormDataPart("token", token)
                    .addFormDataPart("image", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                    .build()
            HttpManager.instance.serviceApi.uploadImage(requestBody)
        })
    }

    fun requestSetRoomInfo(rCreateRoom: RCreateRoom) {
        // The passed object is changed in place. The token is set first so it is already on the
        // object when the sign is computed, and then the sign is stored on it. Only success shows
        // a toast; on error nothing is shown.
        launch(onSuccess = {
            ToastUtil.show("操作成功")
        }, onError = {
        }, block = {
            val token = App.localUserInfo.mToken
            val rCreateRoomNew = rCreateRoom.apply { mToken = token }
            val signNew = SignUtil.createSign(rCreateRoomNew, RCreateRoom::class.java)
            rCreateRoomNew.apply { mSign = signNew }
            HttpManager.instance.serviceApi.requestSetRoomInfo(rCreateRoomNew)
        })

    }

}
