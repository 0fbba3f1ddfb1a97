/*
 * Wraps the WeChat open SDK to request login authorization, payment and sharing of videos and
 * pictures. Each public call first checks that the WeChat app is installed, then builds an SDK
 * request and sends it through the one shared IWXAPI; if WeChat is missing, it shows a toast
 * instead. These methods only send requests, and WeChat's replies do not come back through them.
 * Thumbnails pass through bmpToByteArray to become PNG bytes before sending.
 */
package com.dorrefen.live.f8.helper.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WxUtil {

    /**
     * Created and registered on first access, so App.mInstance must already be set by then; every
     * later call reuses this one instance.
     */
    val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(App.mInstance, "YOUR_WX_APP_ID").apply { registerApp("YOUR_WX_APP_ID") }
    }

    fun requestLoginAuthorize(): Boolean {
        var result = false
        // The result only tells whether the request was handed to WeChat; the authorization
        // outcome is not returned here.
        if (mWxApi.isWXAppInstalled) {
            result = true
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "diandi_wx_login"
            }
            mWxApi.sendReq(req)
        } else {
            ToastUtil.show("请您安装微信App后，再尝试登录!")
        }
        return result
    }

    /**
     * Every argument is copied into the PayReq unchanged; sign is neither computed nor checked
     * here.
     */
    fun requestPay(appId: String, partnerId: String, prepayId: String, packageValue: String, nonceStr: String, timeStamp: String, sign: String) {
        if (mWxApi.isWXAppInstalled) {
            val payReq = PayReq().also {
                it.appId = appId
                it.partnerId = partnerId
                it.prepayId = prepayId
                it.packageValue = packageValue
                it.nonceStr = nonceStr
                it.timeStamp = timeStamp
                it.sign = sign
            }
            mWxApi.sendReq(payReq)
        } else {
            ToastUtil.show("请您安装微信App后，再尝试付款!")
        }
    }

    fun shareVideo(url: String, title: String, description: String, isShareGroup: Boolean) {
        if (mWxApi.isWXAppInstalled) {
            val video = WXVideoObject().apply { videoUrl = url }
            val msg = WXMediaMessage(video).apply {
                this.title = title
                this.description = description
                // The !! throws if the resource cannot be decoded; the decoded bitmap belongs only
                // to this call, so it is recycled after compression.
                val thumb = BitmapFactory.decodeResource(App.mInstance.resources, R.drawable.ic_wx_share)!!
                thumbData = bmpToByteArray(thumb, true)
            }
            mWxApi.sendReq(SendMessageToWX.Req().also {
                // The millisecond suffix gives each request its own transaction string.
                it.transaction = "video" + System.currentTimeMillis()
                it.message = msg
                // When isShareGroup is true the video goes to a chat session; when false it is
                // posted to the timeline.
                it.scene = if (isShareGroup) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            })
        } else {
            ToastUtil.show("请您安装微信App后，再尝试分享!")
        }
    }

    fun sharePicture(bitmap: Bitmap?) {
        if (null == bitmap) {
            return
        }
        if (mWxApi.isWXAppInstalled) {
            val imageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage().apply {
                mediaObject = imageObject
                // createScaledBitmap can return the same bitmap when it is already 120 by 120, so
                // recycling only when the instances differ keeps the caller's bitmap usable.
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
                thumbData = bmpToByteArray(scaleBitmap, scaleBitmap !== bitmap)
            }
            mWxApi.sendReq(SendMessageToWX.Req().also {
                it.transaction = "img" + System.currentTimeMillis()
                it.message = msg
                it.scene = SendMessageToWX.Req.WXSceneSession
            })
        } else {
            ToastUtil.show("请您安装微信App后，再尝试分享!")
        }
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 90 has no effect; compression must finish before
        // the bitmap is recycled below.
        bmp.compress(Bitmap.CompressFormat.PNG, 90, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        // Closing a ByteArrayOutputStream has no effect and the bytes are already copied, so any
        // failure here is only logged.
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
