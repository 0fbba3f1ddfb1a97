/*
 * Issues signed HTTP requests for user info, push and pull stream URLs, verification codes,
 * superior team info and device activation status, and reports the results through callbacks,
 * LiveData or plain fields. Each request builds a request bean, sets its sign last and passes the
 * call to launch with success and error handlers. One LoadingDialog is created lazily and reused.
 * mCountDownTime is shared by requestCheckCode and cancelCheckCode as the verification code timer:
 * -1 means idle, and 60 down to 1 means seconds remain.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.PushStreamUrlR
import com.dorrefen.live.f8.helper.model.QueryDeviceR
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.RVerifyCode
import com.dorrefen.live.f8.helper.model.SuperiorTeamInfo
import com.dorrefen.live.f8.helper.ui.dialog.LoadingDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class CommonViewModel : ViewModel() {

    private var mLoadingDialog: LoadingDialog? = null

    //拉流地址
    val mPullStreamUrls by lazy {
        // Holds three pull URLs after a successful request, or null after a failed one so
        // observers still get an update.
        MutableLiveData<Array<String>?>()
    }

    //推流地址
    var mPushStreamUrl = ""

    //飞机sn
    var mAirPlaneSn = ""

    //倒计时
    val mCountDownTime = MutableLiveData(-1)

    /**
     * @description: 显示加载框
     */
    fun showLoadingDialog(manager: FragmentManager) {
        // The dialog is created once and reused, and it is shown only if it is not already
        // showing, so repeated calls do not stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog()
        }
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show(manager, "LoadingDialog")
        }
    }

    /**
     * @description: 关闭加载框
     */
    fun dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
    }

    /**
     * @param success: 获取数据成功的回调
     * @param failed: 获取数据失败的回调
     * @description: 获取个人信息
     */
    fun requestUserInfo(success: (() -> Unit)? = null, failed: (() -> Unit)? = null) {
        // With no token there is nothing to ask for, so no request is made and failed is handed to
        // ExecutorUtil.mainThread with 1000.
        if (TextUtils.isEmpty(App.localUserInfo.mToken)) {
            ExecutorUtil.mainThread(1000) {
                failed?.invoke()
            }
            return
        }
        launch(onSuccess = {
            App.localUserInfo.updateCommonInfo(it.mData)
            success?.invoke()
        }, onError = {
            App.localUserInfo.updateToken("")
            failed?.invoke()
        }, block = {
            HttpManager.instance.serviceApi.requestUserInfo(RUserInfo().also {
                // The sign is computed after the other fields are set, so createSign sees their
                // final values.
                it.mSign = SignUtil.createSign(it, RUserInfo::class.java)
            })
        })
    }

    /**
     * @description: 获取推流地址
     */
    fun requestPushStreamUrl(success: (PushStreamUrlR) -> Unit, failed: (() -> Unit)? = null) {
        launch(onSuccess = {
            it.mData?.let {
                // Both values are stored before success runs, so the callback can read them from
                // this ViewModel. A null mData calls neither callback.
                mPushStreamUrl = it.mPushUrl
                mAirPlaneSn = it.mAirPlaneSn
                success(it)
            }
        }, onError = {
            failed?.invoke()
        }, block = {
            HttpManager.instance.serviceApi.requestPushNetStreamUrl(RStreamUrl().also {
                it.mToken = App.localUserInfo.mToken
                it.mRoomId = App.localUserInfo.mRoomId
                it.mSign = SignUtil.createSign(it, RStreamUrl::class.java)
            })
        })
    }

    /**
     * @description: 获取拉流地址
     */
    fun requestPullStreamUrl() {
        launch(onSuccess = {
            it.mData?.let {
                // Only the first entry is used, split on commas into three slots that start as "",
                // so "a,b" gives ["a", "b", ""].
                val urls = it.mPullUrls[0]
                val array = arrayOf("", "", "")
                val s = urls.split(",")
                s.forEachIndexed { index, s -> array[index] = s }
                mPullStreamUrls.value = array
            }
        }, onError = {
            //失败刷新viewModel数据
            mPullStreamUrls.value = null
        }, block = {
            HttpManager.instance.serviceApi.requestPullNetStreamUrl(RStreamUrl().also {
                it.mToken = App.localUserInfo.mToken
                // A non-zero parent uid makes the request use the parent's room, so a member pulls
                // the parent's stream instead of using its own room id.
                if (App.localUserInfo.mMemberParentUid != 0) {
                    it.mRoomId = App.localUserInfo.mMemberParentUid
                } else {
                    it.mRoomId = App.localUserInfo.mRoomId
                }
                it.mSign = SignUtil.createSign(it, RStreamUrl::class.java)
            })
        })
    }

    /**
     * @param phoneNumber: 手机号
     * @description:  获取验证码
     */
    fun requestCheckCode(phoneNumber: String) {
        // The timer is set to 60 before the request so the UI reacts at once. onError puts it back
        // to -1 through cancelCheckCode.
        mCountDownTime.value = 60
        launch(onSuccess = {
            ToastUtil.show(App.mInstance.getString(R.string.message_send_success))
        }, onError = {
            cancelCheckCode()
        }, block = {
            val response = HttpManager.instance.serviceApi.requestVerifyCode(RVerifyCode(phoneNumber).also {
                it.mSign = SignUtil.createSign(it, RVerifyCode::class.java)
            })
            // The countdown runs in a child job once the code is sent, so the reply reaches
            // onSuccess or onError at once and cancel() below ends only the countdown.
            if (response.isSuccess()) launch { for (i in 0 until 60) {
                // A -1 here means cancelCheckCode ran during the countdown, so the loop stops at
                // its next check.
                if (mCountDownTime.value!! == -1) {
                    cancel()
                } else {
                    // Across i = 0..59 this posts 60 down to 1. After the last one-second delay,
                    // cancelCheckCode sets -1.
                    mCountDownTime.postValue(60 - i)
                    delay(1000)
                    if (i == 59) {
                        cancelCheckCode()
                        cancel()
                    }
                }
            } }
            response
        })
    }

    /**
     * 取消验证码
     */
    fun cancelCheckCode() {
        // Only a running timer is reset. postValue lets this be called from the countdown
        // coroutine as well as the main thread.
        if (mCountDownTime.value!! >= 0) {
            mCountDownTime.postValue(-1)
        }
    }

    /**
     * @description: 获取上级团队的信息
     */
    fun getSuperiorTeamInfo(success: (SuperiorTeamInfo?) -> Unit, failed: (() -> Unit)? = null) {
        launch(onSuccess = {
            success(it.mData)
        }, onError = {
            failed?.invoke()
        }, block = {
            HttpManager.instance.serviceApi.getSuperiorTeamInfo(BaseHttpBean().also {
                // mData is passed on even when it is null, so success must accept null.
                it.mSign = SignUtil.createSign(it, BaseHttpBean::class.java)
            })
        })
    }

    /**
     * @param imei: 设备序列号
     * @description: 查询设备激活状态
     */
    fun queryDeviceActivateStatus(
        imei: String,
        success: (QueryDeviceR) -> Unit,
        failed: (() -> Unit)? = null
    ) {
        // The loading dialog is dismissed on both outcomes. success runs only when mData is
        // non-null.
        launch(onSuccess = {
            dismissLoadingDialog()
            it.mData?.let { data -> success(data) }
        }, onError = {
            dismissLoadingDialog()
            if (it.mErrCode == 20000) {
                // failed runs only for error code 20000. Any other error ends after the dialog
                // closes, with no callback.
                failed?.invoke()
            }
        }, block = {
            HttpManager.instance.serviceApi.queryDeviceActivateStatus(BaseHttpBean().also {
                it.mToken = App.localUserInfo.mToken
                it.mImei = imei
                it.mSign = SignUtil.createSign(it, BaseHttpBean::class.java)
            })
        })
    }

}
