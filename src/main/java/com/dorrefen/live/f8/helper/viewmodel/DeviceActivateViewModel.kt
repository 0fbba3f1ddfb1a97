/*
 * Runs two signed network requests for a device: one fetches its reward and one activates it. Each
 * request bean gets the stored user token and the given fields, and its signature is made last
 * from the filled bean. The bean is passed to launch together with a success handler and a failure
 * handler. Both handlers close the loading dialog before doing anything else.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.DeviceRewardR
import com.dorrefen.live.f8.helper.model.RActivation
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil

class DeviceActivateViewModel : CommonViewModel() {

    /**
     * 获取设备奖励，成功时以第一条奖励回调[success]，失败时回调[failed]
     */
    fun getDeviceReward(imei: String, success: (DeviceRewardR) -> Unit, failed: () -> Unit) {
        // The three lambdas given to launch are, in order: the success handler, which receives the
        // response as it, the failure handler, and the request call.
        launch({
            // Only the first entry of the response's "reward" list is passed on. If mData or
            // "reward" is null or the list is empty, neither callback runs.
            dismissLoadingDialog()
            (it.mData as Map<*, *>?)?.get("reward")?.run {
                (this as List<*>).getOrNull(0)?.run {
                    (this as DeviceRewardR?)?.run {
                        success.invoke(this)
                    }
                }
            }
        }, {
            dismissLoadingDialog()
            failed.invoke()
        }, {
            HttpManager.instance.serviceApi.getDeviceReward(BaseHttpBean().apply {
                mToken = App.localUserInfo.mToken
                mImei = imei
                // createSign runs only after the token and imei are assigned, so it sees their
                // values.
                mSign = SignUtil.createSign(this, BaseHttpBean::class.java)
            })
        })
    }

    fun deviceActivation(
        imei: String,
        mobile: String,
        userName: String,
        password: String,
        confirmPassword: String,
        checkCode: String,
        address: String,
        success: () -> Unit
    ) {
        launch({
            dismissLoadingDialog()
            ToastUtil.show("设备激活成功")
            success.invoke()
        }, {
            // A failed activation only closes the dialog; the caller gets no callback, so it is
            // not told about the failure.
            dismissLoadingDialog()
        }, {
            HttpManager.instance.serviceApi.deviceActivation(RActivation().apply {
                mToken = App.localUserInfo.mToken
                mImei = imei
                mMobile = mobile
                mUserName = userName
                mPassword = password
                mConfirmPassword = confirmPassword
                mCheckCode = checkCode
                mAddress = address
                // The sign is computed after every other field is set, so all of them are present
                // when the signature is made.
                mSign = SignUtil.createSign(this, RActivation::class.java)
            })
        })
    }
}
