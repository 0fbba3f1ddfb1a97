/*
 * Loads the user's OSS flow usage into LiveData and holds three list adapters for the screen that
 * shows it. getOssFlowUsage sends a request signed with the stored token. On success it publishes
 * the response data to mOssFlowUsageR, and on either outcome it dismisses the loading dialog.
 */
package com.dorrefen.live.f8.helper.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.adapter.ComboDescAdapter
import com.dorrefen.live.f8.helper.adapter.FlowDetailAdapter
import com.dorrefen.live.f8.helper.adapter.StorageDetailAdapter
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.OssFlowUsageR
import com.dorrefen.live.f8.helper.utils.SignUtil

class MineResourceViewModel:CommonViewModel() {
    /**
     * A response without data leaves the last published value in place, so observers keep the
     * previous usage.
     */
    val mOssFlowUsageR:MutableLiveData<OssFlowUsageR> by lazy {
        MutableLiveData<OssFlowUsageR>()
    }

    /**
     * Each adapter is built on first access and then reused for as long as this view model lives.
     */
    val mFlowDetailAdapter by lazy {
        FlowDetailAdapter()
    }

    val mStorageDetailAdapter by lazy {
        StorageDetailAdapter()
    }

    val mComboDescAdapter by lazy {
        ComboDescAdapter()
    }

    fun getOssFlowUsage(){
        launch(onSuccess = {
            dismissLoadingDialog()
            it.mData?.let { data->mOssFlowUsageR.value = data }
        }, onError = {
            dismissLoadingDialog()
        }){
            val bean = BaseHttpBean()
            bean.mToken = App.localUserInfo.mToken
            // The token is assigned before createSign, so the sign is made over a bean that
            // already holds it.
            bean.mSign = SignUtil.createSign(bean, BaseHttpBean::class.java)
            HttpManager.instance.serviceApi.getOssFlowUsage(bean)
        }
    }
}
