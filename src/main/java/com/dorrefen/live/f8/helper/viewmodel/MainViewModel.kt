/*
 * Holds the main screen's UI state and runs its server calls: app version check, room info,
 * logout, task count, share QR code, and reading and setting the streaming state. Each call goes
 * through `launch`, whose `block` builds a request and calls `HttpManager.instance.serviceApi`.
 * Each request gets `mSign` from `SignUtil.createSign` once its other fields are set. The
 * `onSuccess` handlers write results into the LiveData fields or into `mStreaming`, which several
 * of the streaming calls share.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.AppInfo
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.RCreateRoom
import com.dorrefen.live.f8.helper.model.RSetStreaming
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.StreamingInfoR
import com.dorrefen.live.f8.helper.model.TaskQuantityR
import com.dorrefen.live.f8.helper.utils.ActivityManagerUtil
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil

class MainViewModel : CommonViewModel() {

    var mBackOldTime: Long = 0//第一次点击返回键的时间
    var mCurFragment: Fragment? = null//当前Fragment
    var mMenuItem: MenuItem? = null//当前显示的Item
    var mCurFragmentTag: String = ""//当前Fragment的标志
    var mIsTipUpdate = true//是否提示更新
    val mAppInfo by lazy { MutableLiveData<AppInfo>() }

    /** api任务数量 */
    val mTaskCount by lazy { MutableLiveData<Int?>() }
    /**
     * Filled only by getWxShareCode with the decoded share QR image.
     */
    val mWxShareQrcode by lazy { MutableLiveData<Bitmap>() }
    /**
     * Last known streaming state. It is written by getStreamInfo, getStreamInfoOnTouch and
     * setStreamInfo, and the two getters turn an empty or missing value into "0".
     */
    var mStreaming: String = ""
    val mStreamInfo by lazy { MutableLiveData<String>() }

    /**
     * Not read here; getStreamInfoOnTouch sets it back to 1 when its request fails.
     */
    var mStreamFlag = 1
    /**
     * 检查最新app版本
     */
    fun checkLatestVersionApp(isAutoCheck: Boolean = false) {
        // A response with no data still publishes an AppInfo, with version "1.0.0", so observers
        // of mAppInfo get a value on every successful check.
        launch(onSuccess = {
            if (null == it.mData) {
                mAppInfo.value = AppInfo("1.0.0", mIsAutoCheck = isAutoCheck)
            } else {
                // The caller's isAutoCheck is copied onto the result, so an observer can tell an
                // automatic check from a manual one.
                it.mData!!.mIsAutoCheck = isAutoCheck
                mAppInfo.value = it.mData
            }
        }, block = {
            val bean = BaseHttpBean().apply { mSign = SignUtil.createSign(this, BaseHttpBean::class.java) }
            HttpManager.instance.serviceApi.checkLatestVersionApp(bean)
        })
    }

    /**
     * Dismisses the loading dialog on both outcomes, but calls success only when the request
     * succeeds; mData may be null.
     */
    fun requestRoomInfo(success:(room:RCreateRoom?)->Unit){
        launch(onSuccess = {
            dismissLoadingDialog()
            success(it.mData)
        },
            onError = {dismissLoadingDialog()},
            block = {
                val bean = BaseHttpBean()
                val localUserInfo = App.localUserInfo
                // use the parent member's id as room id when there is one
                val isNullRoomId = localUserInfo.mMemberParentUid == 0
                bean.mRoomId = if (isNullRoomId) localUserInfo.mRoomId else localUserInfo.mMemberParentUid
                bean.mSign = SignUtil.createSign(bean, BaseHttpBean::class.java)
                HttpManager.instance.serviceApi.requestRoomInfo(bean)
            })
    }

    /**
     * Clears the stored token and opens the login screen whether the server call succeeds or
     * fails, so the user is logged out locally either way.
     */
    fun logout(){
        launch(onSuccess = {
            App.localUserInfo.updateToken("")
            ActivityManagerUtil.turnToLoginActivity()
        }, onError = {
            App.localUserInfo.updateToken("")
            ActivityManagerUtil.turnToLoginActivity()
        }, block = {
            val info = RUserInfo().apply { mSign = SignUtil.createSign(this, RUserInfo::class.java) }
            HttpManager.instance.serviceApi.logout(info)
        })

    }

    /**
     * 获取任务数量
     */
    fun getTaskCount() {
        // Posts null when the response has no TaskQuantityR data.
        launch(onSuccess = {
            mTaskCount.postValue((it.mData as TaskQuantityR?)?.mTaskExecutionCount)
        }, onError = {}, block = {
            val bean = BaseHttpBean().apply { mSign = SignUtil.createSign(this, BaseHttpBean::class.java) }
            HttpManager.instance.serviceApi.getTaskQuantity(bean)
        })
    }

    fun getWxShareCode() {
        launch(onSuccess = {

            try {
                // The response body is raw image bytes. BitmapFactory returns null for bytes it
                // cannot decode, so null can be posted without reaching the catch.
                val buffer = it.source().readByteArray()
                mWxShareQrcode.postValue(BitmapFactory.decodeByteArray(buffer, 0, buffer.size))
            } catch (e: Exception) {
                // Shows a "failed to get the QR code" toast when reading or decoding throws.
                ToastUtil.show("获取二维码异常")
            }

        }, onError = {}, block = {
            val bean = BaseHttpBean().apply { mSign = SignUtil.createSign(this, BaseHttpBean::class.java) }
            HttpManager.instance.serviceApi.getH5LiveCode(bean)
        })
    }

    /**
     * 获取开播状态
     */
    fun getStreamInfo() {
        // Only updates mStreaming; nothing is published to observers, unlike getStreamInfoOnTouch.
        launch(onSuccess = {
            mStreaming = (it.mData as StreamingInfoR?)?.mStreaming ?: ""
            if(TextUtils.isEmpty(mStreaming)){
                mStreaming = "0"
            }
        }, onError = {}, block = {
            val bean = BaseHttpBean()
            val localUserInfo = App.localUserInfo
            bean.mRoomId = localUserInfo.mRoomId
            bean.mSign = SignUtil.createSign(bean, BaseHttpBean::class.java)
            HttpManager.instance.serviceApi.getStreamInfo(bean)
        })
    }
    /**
     * Same request as getStreamInfo, but it also publishes the state through mStreamInfo, and on
     * failure resets mStreamFlag and calls failed.
     */
    fun getStreamInfoOnTouch(failed:()->Unit){
        launch(onSuccess = {
            mStreaming = (it.mData as StreamingInfoR?)?.mStreaming ?: ""
            if(TextUtils.isEmpty(mStreaming)){
                mStreaming = "0"
            }
            mStreamInfo.value = mStreaming.toString()
        },
            onError = {
                mStreamFlag = 1
                LogUtil.i("http","getstreaminfofailed")
                failed() },
            block = {
                val bean = BaseHttpBean()
                val localUserInfo = App.localUserInfo
                bean.mRoomId = localUserInfo.mRoomId
                bean.mSign = SignUtil.createSign(bean, BaseHttpBean::class.java)
                HttpManager.instance.serviceApi.getStreamInfo(bean)
            })
    }
    /**
     * mStreaming changes to the requested value only after the server accepts it; a failure leaves
     * the old value and shows the server's message.
     */
    fun setStreamInfo(streaming:String) {
        launch(onSuccess = {
            ToastUtil.show(it.mErrMsg!!)
            mStreaming = streaming
        }, onError = { ToastUtil.show(it.mErrMsg) }, block = {
            val request = RSetStreaming().apply {
                mRoomId = App.localUserInfo.mRoomId
                mStreaming = streaming
                // The sign is set last, so createSign sees the room id and streaming value already
                // filled in.
                mSign = SignUtil.createSign(this, RSetStreaming::class.java)
            }
            HttpManager.instance.serviceApi.setStreamingInfo(request)
        })
    }
}
