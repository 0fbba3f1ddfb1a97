/*
 * Receives the callback WeChat sends after a login or share request and turns it into app events.
 * Both a fresh launch and a re-delivered intent go through the WeChat SDK's handleIntent with this
 * activity as the handler, and the SDK then calls onResp or onReq. For a response, a successful
 * login posts its auth code on the default EventBus, and share results and login denial show a
 * toast. The activity finishes after every response.
 */
package com.dorrefen.live.f8.helper.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorrefen.live.f8.helper.annotation.MessageEventType
import com.dorrefen.live.f8.helper.model.message.BaseMessageEvent
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.WxUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * 微信登陆/分享返回Activity
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from reading the intent or from the SDK is caught and printed, so a bad
        // intent does not crash this entry activity.
        try {
            val intent: Intent = getIntent()
            WxUtil.mWxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将新的Intent交给微信SDK处理，结果回调到onResp
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new callback and not the one
        // from the first launch.
        setIntent(intent)
        WxUtil.mWxApi.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // The cast holds because the type is COMMAND_SENDAUTH, whose responses are
                        // SendAuth.Resp.
                        val code = (resp as SendAuth.Resp).code
                        var mEvent = BaseMessageEvent<String>()
                        // Subscribers that check for WX_LOGIN_SUCCESS receive the auth code as
                        // mData.
                        mEvent.mType = MessageEventType.WX_LOGIN_SUCCESS
                        mEvent.mData = code
                        EventBus.getDefault().post(mEvent)
                    }

                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        ToastUtil.show(resp.type.toString() + " 分享成功!")
                    }
                }
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    ToastUtil.show("微信授权失败!")
                }
            }

            else -> {
                // Covers every other error code, including a user cancel; only share results get a
                // toast here, so other login errors pass silently.
                if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.show(resp.type.toString() + " 分享失败!")
                }
            }
        }
        // Runs for every response, whatever its code or type.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

}
