/*
 * Handles account edits for the logged-in user: uploading a head picture, changing the nickname
 * and a two-call change of the bound mobile number. Each method passes a request-building block to
 * launch, and the block reads the token from App.localUserInfo. The success and error callbacks
 * each dismiss the loading dialog. Only on success are the new values written back into
 * App.localUserInfo, so the local copy changes only after the server accepts them.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RBindPhoneNumber
import com.dorrefen.live.f8.helper.model.UpdateUserInfo
import com.dorrefen.live.f8.helper.utils.SignUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineAccountViewModel:CommonViewModel() {
    fun uploadPicture(pictureFile:File?,onSuccess:(String)->Unit){
        // A null file returns at once, so no request is sent and neither callback runs.
        pictureFile?:return
        launch(onSuccess = {
            dismissLoadingDialog()
            // A timestamp query keeps cached copies of the old head image from being shown
            val headImg = it.mData?.mHeadImg ?: return@launch
            val url = "$headImg?${System.currentTimeMillis()}"
            App.localUserInfo.updateHeaderPath(url)
            onSuccess(url)
            pictureFile.delete()
        }, onError = {
            dismissLoadingDialog()
        }){
            val localUserInfo = App.localUserInfo
            // The form carries two parts, the token as text and the picture as a file part named
            // after the file.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token",localUserInfo.mToken)
                .addFormDataPart("image", pictureFile.name, RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(), pictureFile))
                .build()
            HttpManager.instance.serviceApi.uploadHeadImage(body)
        }
    }

    fun modifyUserInfo(nickName:String,onSuccess:()->Unit){
        launch(onSuccess = {
            dismissLoadingDialog()
            App.localUserInfo.updateNickName(nickName)
            onSuccess()
        }, onError = {
            dismissLoadingDialog()
        }){
            val localUserInfo = App.localUserInfo
            val info = UpdateUserInfo(nickName)
            info.mToken = localUserInfo.mToken
            // The sign is made after mToken is set, so the object being signed already carries the
            // token.
            info.mSign = SignUtil.createSign(info, UpdateUserInfo::class.java)
            HttpManager.instance.serviceApi.modifyUserInfo(info)
        }
    }

    /**
     * This call does not touch the stored mobile; only changeMemberMobile2 records the new number
     * locally.
     */
    fun changeMemberMobile1(mobile:String,code:String,onSuccess:(()->Unit)? = null){
        launch(onSuccess = {
            dismissLoadingDialog()
            onSuccess?.invoke()
        }, onError = {
            dismissLoadingDialog()
        }){
            val number = RBindPhoneNumber().apply {
                mToken = App.localUserInfo.mToken
                mMobile = mobile
                mCode = code
                // The sign is made last in apply, once token, mobile and code are all filled in on
                // this object.
                mSign = SignUtil.createSign(this, RBindPhoneNumber::class.java)
            }
            HttpManager.instance.serviceApi.requestChangeMemberMobile1(number)
        }
    }

    fun changeMemberMobile2(mobile:String,code:String,onSuccess:(()->Unit)? = null){
        // The stored mobile is updated before the caller's callback runs, so the callback already
        // sees the new number.
        launch(onSuccess = {
            App.localUserInfo.updateMobile(mobile)
            dismissLoadingDialog()
            onSuccess?.invoke()
        }, onError = {
            dismissLoadingDialog()
        }){
            val number = RBindPhoneNumber().apply {
                mToken = App.localUserInfo.mToken
                mMobile = mobile
                mCode = code
                mSign = SignUtil.createSign(this, RBindPhoneNumber::class.java)
            }
            HttpManager.instance.serviceApi.requestChangeMemberMobile2(number)
        }
    }
}
