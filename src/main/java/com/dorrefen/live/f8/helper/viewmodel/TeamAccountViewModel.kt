/*
 * Manages a team's sub-accounts: it uploads a head image and then saves its URL on the account,
 * fetches the paged account list, and creates, updates and deletes sub-accounts. Each request
 * fills a request object, signs it with SignUtil, and passes the service call to launch or
 * launchAsync together with success and error callbacks. mChildAccount is the local copy of the
 * account being edited. Its head image URL and nickname are changed only after the server accepts
 * the change. mMineHeaderPath carries the uploaded image URL from the first upload step to the
 * second.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.adapter.MemberListAdapter
import com.dorrefen.live.f8.helper.adapter.TeamAccountViewPagerAdapter
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.data.http.launchAsync
import com.dorrefen.live.f8.helper.model.BaseException
import com.dorrefen.live.f8.helper.model.ChildAccount
import com.dorrefen.live.f8.helper.model.OperationAccount
import com.dorrefen.live.f8.helper.model.RChildAccountsList
import com.dorrefen.live.f8.helper.model.RDeleteChildAccount
import com.dorrefen.live.f8.helper.model.UploadPictureR
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil

import java.io.File

import androidx.lifecycle.MutableLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TeamAccountViewModel : CommonViewModel() {

    /**
     * Account currently being edited. When it is null, the local head image and nickname updates
     * after a successful request are skipped.
     */
    var mChildAccount: ChildAccount? = null

    /**修改用户信息 start*/
    val mMineHeaderPath: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun uploadHeadImage(userName: String, pictureFile: File?) {
        // A null file returns at once, so no request is sent and no callback runs.
        pictureFile ?: return
        // The second request block reads mMineHeaderPath, which the index 0 callback sets. It
        // sends the new URL only if that callback has run by then; otherwise it sends an empty
        // string.
        launchAsync(null, { index, response ->
            // index 0: image upload, index 1: account update with the new head image url
            when (index) {
                0 -> {
                    val headImg = (response.mData as? UploadPictureR)?.mHeadImg
                    val headPath =
                        if (headImg.isNullOrEmpty()) "" else "$headImg?${System.currentTimeMillis()}"
                    mMineHeaderPath.value = headPath
                    mChildAccount?.mHeadImgUrl = headPath
                }
                1 -> {
                    ToastUtil.show("头像修改成功~")
                    // The local picture file is deleted only after the account update succeeds; it
                    // is kept if either request fails.
                    pictureFile.delete()
                    dismissLoadingDialog()
                }
            }
        }, {
            // Any failure only closes the loading dialog, so mMineHeaderPath may already hold the
            // new URL even though the account was not updated.
            dismissLoadingDialog()
        }, {
            val localUserInfo = App.localUserInfo
            // Multipart form with the token, the user name and the image file, sent under the
            // file's own name.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", localUserInfo.mToken)
                .addFormDataPart("username", userName)
                .addFormDataPart(
                    "image",
                    pictureFile.name,
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pictureFile)
                )
                .build()
            HttpManager.instance.serviceApi.uploadHeadImage(body)
        }, {
            OperationAccount().apply {
                mToken = App.localUserInfo.mToken
                mUserName = userName
                mHeadImgUrl = mMineHeaderPath.value ?: ""
                // The sign is computed last, after every other field is set, so that it covers
                // them. A field changed after this line would not be part of the sign.
                mSign = SignUtil.createSign(this, OperationAccount::class.java)
            }.run {
                HttpManager.instance.serviceApi.updateChildAccount(this)
            }
        }, timeout = 8000L)
    }
    /**修改用户信息 end*/

    /**获取子账号列表 start*/
    lateinit var mTeamAccountAdapter: TeamAccountViewPagerAdapter

    /**团队列表 start*/
    val mMemberListAdapter: MemberListAdapter by lazy {
        MemberListAdapter()
    }

    fun getChildAccountsList(
        success: (childAccounts: List<ChildAccount>) -> Unit,
        failed: (e: BaseException) -> Unit
    ) {
        launch(onSuccess = {
            if (it.mData != null) {
                // When mData is null, neither success nor failed is called.
                success(it.mData.mDataList)
            }
        }, onError = {
            failed(it)
        }, block = {
            RChildAccountsList().apply {
                mToken = App.localUserInfo.mToken
                // The page number and page size come from the adapter's mPageInfo, so which page
                // is fetched depends on that state when this is called.
                mPage = mMemberListAdapter.mPageInfo.mPageCode
                mPageSize = mMemberListAdapter.mPageInfo.mPageSize
                mSign = SignUtil.createSign(this, RChildAccountsList::class.java)
            }.run {
                HttpManager.instance.serviceApi.getChildAccountsList(this)
            }
        })
    }
    /**获取子账号列表 end*/

    /**创建子账号 start*/
    fun createChildAccount(
        userName: String,
        password: String,
        confirmPassword: String,
        nickName: String,
        success: () -> Unit
    ) {
        // Errors are ignored here, so success is not called and the caller gets no failure
        // callback.
        launch(onSuccess = {
            success()
        }, onError = {
        }, block = {
            OperationAccount().apply {
                mToken = App.localUserInfo.mToken
                mUserName = userName
                mNickName = nickName
                mPassword = password
                mConfirmPassword = confirmPassword
                mSign = SignUtil.createSign(this, OperationAccount::class.java)
            }.run {
                HttpManager.instance.serviceApi.createChildAccount(this)
            }
        })

    }
    /**创建子账号 end*/

    /**更新子账号信息 start*/
    fun updateChildAccount(
        userName: String,
        nickName: String,
        newPassword: String,
        confirmPassword: String,
        newHeadImgUrl: String,
        success: () -> Unit
    ) {
        // Only the nickname is copied to the local account. The new password and head image URL
        // are not.
        launch(onSuccess = {
            mChildAccount?.mNickName = nickName
            dismissLoadingDialog()
            ToastUtil.show("队员账号信息修改成功~")
            success()
        }, onError = {
            dismissLoadingDialog()
        }, block = {
            OperationAccount().apply {
                mToken = App.localUserInfo.mToken
                mUserName = userName
                mNickName = nickName
                mPassword = newPassword
                mConfirmPassword = confirmPassword
                mHeadImgUrl = newHeadImgUrl
                mSign = SignUtil.createSign(this, OperationAccount::class.java)
            }.run {
                HttpManager.instance.serviceApi.updateChildAccount(this)
            }
        })
    }
    /**更新子账号信息 end*/

    /**删除子账号 start*/
    fun deleteChildAccount(userName: String, success: () -> Unit) {
        // The delete request carries only the user name and sign, with no token.
        launch(onSuccess = {
            success()
            dismissLoadingDialog()
        }, onError = {
            dismissLoadingDialog()
        }, block = {
            RDeleteChildAccount().apply {
                mUserName = userName
                mSign = SignUtil.createSign(this, RDeleteChildAccount::class.java)
            }.run {
                HttpManager.instance.serviceApi.deleteChildAccount(this)
            }
        })
    }
    /**删除子账号 end*/

}
