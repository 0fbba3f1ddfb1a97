/*
 * Fetches a push stream URL and its QR code image for the local user's room, and exposes them
 * through two LiveData fields for observers. Each request builds an RStreamUrl from
 * App.localUserInfo's room id and the caller's tags, signs it, and calls the service API through
 * HttpManager. requestPushStreamUrlAndQrcode passes both calls to launchAsync and sorts the
 * results in a callback by array position. The other two methods each make one call through
 * launch. The QR response body is read into bytes and decoded into a Bitmap, while the URL comes
 * from the wrapped response data.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.HttpResponse
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.data.http.launchAsync
import com.dorrefen.live.f8.helper.model.PushStreamUrlR
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class ProductPushStreamViewModel : ViewModel() {
    /**
     * Holds the push URL, or null when the response has no data or is not the expected type.
     */
    val mPushStreamUrl: MutableLiveData<String?> by lazy {
        MutableLiveData()
    }
    /**
     * Holds the decoded QR bitmap, which may be null.
     */
    val mPushNetStreamUrlQrcode: MutableLiveData<Bitmap?> by lazy {
        MutableLiveData()
    }

    /**
     * Index 0 in the array below is the QR request and index 1 is the URL request, and the when in
     * the callback depends on that order; errors are ignored.
     */
    fun requestPushStreamUrlAndQrcode(tags: String) {
        launchAsync(
            null,
            request = *arrayOf<suspend CoroutineScope.() -> Any>({
                val request = RStreamUrl()
                request.mRoomId = App.localUserInfo.mRoomId
                request.mTags = tags
                // The sign is created after the room id and tags are set, so it is computed from
                // the filled-in request.
                request.mSign = SignUtil.createSign(request, RStreamUrl::class.java)
                return@arrayOf HttpManager.instance.serviceApi.requestPushNetStreamUrlQrcode(
                    request
                )
            }, {
                val request = RStreamUrl()
                request.mRoomId = App.localUserInfo.mRoomId
                request.mTags = tags
                request.mSign = SignUtil.createSign(request, RStreamUrl::class.java)
                return@arrayOf HttpManager.instance.serviceApi.requestPushNetStreamUrl(
                    request
                )
            }),
            // position is the index of the finished request in the array above
            callBack = { position, data ->
                when (position) {
                    0 -> {
                        try {
                            // If the result is not a ResponseBody, the cast throws here and the
                            // catch below shows a toast.
                            val bytes = (data as ResponseBody).source().readByteArray()
                            // BitmapFactory.decodeByteArray returns null for bytes that are not an
                            // image, so observers can receive null.
                            mPushNetStreamUrlQrcode.postValue(
                                BitmapFactory.decodeByteArray(
                                    bytes,
                                    0,
                                    bytes.size
                                )
                            )
                        } catch (e: Exception) {
                            ToastUtil.show("获取二维码异常 请你稍后再试~")
                        }
                    }
                    1 -> {
                        // The safe cast gives null instead of throwing, so a mismatched result
                        // sets the URL to null.
                        mPushStreamUrl.value = (data as? HttpResponse<PushStreamUrlR>)?.mData?.mPushUrl
                    }
                }
            },
            error = {}
        )
    }

    /**
     * Fetches only the URL; onError does nothing, so a failure leaves mPushStreamUrl unchanged.
     */
    fun requestPushStreamUrl(tags: String) {
        launch<HttpResponse<PushStreamUrlR>>(onSuccess = {
            mPushStreamUrl.value = it.mData?.mPushUrl
        }, onError = {}, block = {
            val request = RStreamUrl()
            request.mRoomId = App.localUserInfo.mRoomId
            request.mTags = tags
            request.mSign = SignUtil.createSign(request, RStreamUrl::class.java)
            return@launch HttpManager.instance.serviceApi.requestPushNetStreamUrl(
                request
            )
        })
    }

    /**
     * Fetches only the QR image, with the same decoding and toast handling as position 0 above.
     */
    fun requestPushNetStreamUrlQrcode(tags: String) {
        launch<ResponseBody>(onSuccess = {
            try {
                val bytes = it.source().readByteArray()
                mPushNetStreamUrlQrcode.postValue(
                    BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size
                    )
                )
            } catch (e: Exception) {
                ToastUtil.show("获取二维码异常")
            }
        }, onError = {}, block = {
            val request = RStreamUrl()
            request.mRoomId = App.localUserInfo.mRoomId
            request.mTags = tags
            request.mSign = SignUtil.createSign(request, RStreamUrl::class.java)
            return@launch HttpManager.instance.serviceApi.requestPushNetStreamUrlQrcode(
                request
            )
        })
    }
}
