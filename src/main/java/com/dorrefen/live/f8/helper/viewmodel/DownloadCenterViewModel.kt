/*
 * Fetches a share QR code image for a given platform and publishes it as a Bitmap through
 * mShareQrCode. The raw response body is read and decoded. A read or decode exception shows a
 * toast, and a failed request does nothing.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RecommendQrCode
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil

class DownloadCenterViewModel : CommonViewModel() {

    /**
     * Created lazily, on first access from either an observer or a request.
     */
    val mShareQrCode: MutableLiveData<Bitmap> by lazy {
        MutableLiveData()
    }

    fun requestShareQrCode(platform: String) {
        launch({
            try {
                // Reads the entire response body into memory before decoding it.
                val bs = it.source().readByteArray()
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so
                // observers may receive null here.
                mShareQrCode.value = BitmapFactory.decodeByteArray(bs, 0, bs.size)
            } catch (e: Exception) {
                ToastUtil.show("获取二维码异常")
            }
        }, {

        }, {
            HttpManager.instance.serviceApi.requestShareQrCode(RecommendQrCode().apply {
                mToken = App.localUserInfo.mToken
                mPlatform = platform
                mSign = SignUtil.createSign(this, RecommendQrCode::class.java)
            })
        })
    }
}
