/*
 * Sends the login, registration, WeChat login and binding, and password-reset requests for the
 * login screens. Each method builds a request object, signs it with SignUtil.createSign over that
 * object and its own class, and hands the service call to launch or launchAsync. Success and error
 * callbacks dismiss the loading dialog. mTabSelect chooses between password and SMS-code login,
 * and both WeChat methods publish their result through mWeChatLoginR.
 */
package com.dorrefen.live.f8.helper.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.data.http.launchAsync
import com.dorrefen.live.f8.helper.model.LoginType
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.RWechatBind
import com.dorrefen.live.f8.helper.model.RWechatLogin
import com.dorrefen.live.f8.helper.model.WechatLoginR
import com.dorrefen.live.f8.helper.utils.SignUtil

/**
 *              Description
 *      这里是对于登录的相关请求服务
 */
class LoginViewModel : CommonViewModel() {
    /**
     * 控制  登录方式
     */
    val mTabSelect = MutableLiveData(LoginType.PHONE_PASSWORD)

    /**
     * Both requestLoginByWechat and requestLoginBindWechat write here, so one observer handles the
     * result of either flow.
     */
    val mWeChatLoginR: MutableLiveData<WechatLoginR> by lazy { MutableLiveData<WechatLoginR>() }

    /**
     * text1 手机号码
     * text2 密码 或 验证码
     */
    fun requestLoginMyPlatform(text1: String, text2: String,success: () -> Unit) {
        // launchAsync gets two request blocks: the login call chosen by mTabSelect, and a signed
        // user-info request. The first callback stores response.mData in App.localUserInfo before
        // it looks at the code.
        launchAsync(null,
            { code, response ->
                App.localUserInfo.updateCommonInfo(response.mData)
                // Only code 1 counts as success. For any other code, this callback neither
                // dismisses the dialog nor calls success.
                when (code) {
                    1 -> {
                        //======================登录成功=================
                        dismissLoadingDialog()
                        success()
                    }
                }
            },
            {
                //======================错误操作================================
                App.localUserInfo.updateToken("")
                dismissLoadingDialog()
            },
            {
                // What text2 means depends on the tab. With PHONE_PASSWORD it is sent as
                // mPassword, and otherwise as mCheckCode.
                if (mTabSelect.value == LoginType.PHONE_PASSWORD) {
                    val rInfo = RUserInfo(mMobile = text1, mPassword = text2)
                    // The sign is computed from rInfo itself, so every field must be set before
                    // this call. A field changed afterwards would not be covered by mSign.
                    rInfo.mSign = SignUtil.createSign(rInfo, RUserInfo::class.java)
                    HttpManager.instance.serviceApi.loginByPasswd(rInfo)
                } else {
                    val rInfo = RUserInfo(mMobile = text1, mCheckCode = text2)
                    rInfo.mSign = SignUtil.createSign(rInfo, RUserInfo::class.java)
                    HttpManager.instance.serviceApi.loginBySmsCode(rInfo)
                }
            },
            {
                // Apart from the sign, this request sends only the defaults of RUserInfo's
                // constructor.
                val rInfo = RUserInfo()
                rInfo.mSign = SignUtil.createSign(rInfo, RUserInfo::class.java)
                HttpManager.instance.serviceApi.requestUserInfo(rInfo)
            })
    }


    /**
     * The WeChat code is exchanged for login data, which is posted to mWeChatLoginR. On error, the
     * only step is closing the dialog.
     */
    fun requestLoginByWechat(wxCode: String) {
        launch(
            block = {
                val rWechatLogin = RWechatLogin()
                rWechatLogin.mWxCode = wxCode
                rWechatLogin.mSign = SignUtil.createSign(rWechatLogin, RWechatLogin::class.java)
                HttpManager.instance.serviceApi.appLoginByWechat(rWechatLogin)
            }, onSuccess = {
                mWeChatLoginR.value = it.mData
                dismissLoadingDialog()
            }, onError = {
                dismissLoadingDialog()
            }
        )
    }

    /**
     *       微信 绑定手机号
     *@param mobile   手机号码
     *@param checkCode   验证码
     *@param openId   openId
     */
    fun requestLoginBindWechat(mobile: String, checkCode: String, openId: String) {
        // Mobile, check code and openId are all set before signing, so the sign covers them.
        launch(
            block = {
                val rWechatBind = RWechatBind()
                rWechatBind.mMobile = mobile
                rWechatBind.mCheckCode = checkCode
                rWechatBind.mOpenId = openId
                rWechatBind.mSign = SignUtil.createSign(rWechatBind, RWechatBind::class.java)
                HttpManager.instance.serviceApi.appLoginBindWechat(rWechatBind)
            }, onSuccess = {
                mWeChatLoginR.value = it.mData
                dismissLoadingDialog()
            }, onError = {
                dismissLoadingDialog()
            }
        )
    }

    /**
     * In the RUserInfo call below, arguments are positional in the order userName, phoneNumber,
     * password, checkCode, nickname, which differs from this parameter list. Check the constructor
     * before reordering either one.
     */
    fun requestRegister(
        userName: String,
        nickname: String,
        phoneNumber: String,
        password: String,
        checkCode: String,
        success : ()-> Unit
    ) {
        launch(
            block = {
                val rReg = RUserInfo(userName,phoneNumber,password,checkCode,nickname)
                rReg.mSign = SignUtil.createSign(rReg, RUserInfo::class.java)
                HttpManager.instance.serviceApi.requestRegister(rReg)
            }, onSuccess = {
                dismissLoadingDialog()
                success()
            }, onError = {
                dismissLoadingDialog()
            }
        )
    }

    /**
     * 修改 密码
     */
    fun requestResetPwd(phoneNumber: String, checkCode: String, password: String,success:()->Unit) {
        // Named arguments keep this call independent of RUserInfo's field order. The onSuccess
        // callback ignores the response data.
        launch(
            block = {
                val rForget = RUserInfo(mMobile = phoneNumber,mCheckCode = checkCode,mPassword = password)
                rForget.mSign = SignUtil.createSign(rForget, RUserInfo::class.java)
                HttpManager.instance.serviceApi.forgetPasswd(rForget)
            }, onSuccess = {
                dismissLoadingDialog()
                success()
            }, onError = {
                dismissLoadingDialog()
            }
        )
    }
}
