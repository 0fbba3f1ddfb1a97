/*
 * Fetches the value-added service settings from the server and publishes them through mVASConfig
 * as a map of maps; it also holds the buy type and the list adapter built from it.
 */
package com.dorrefen.live.f8.helper.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorrefen.live.f8.helper.adapter.PayIncrementAdapter
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.BuyType
import com.dorrefen.live.f8.helper.model.IncrementInfo
import com.dorrefen.live.f8.helper.utils.SignUtil

/**
 * 增值服务付费
 */
class PayIncrementViewModel : CommonViewModel() {

    /**
     * Built on first access with whatever mBuyType holds then, so set mBuyType before the adapter
     * is first read.
     */
    val mAdapter: PayIncrementAdapter by lazy { PayIncrementAdapter(mBuyType) }

    var mBuyType: BuyType = BuyType.COMBO

    /**
     * 增值服务配置
     */
    val mVASConfig: MutableLiveData<Map<String, Map<String, IncrementInfo>>> by lazy { MutableLiveData() }

    /**
     * 获得所有增值服务的配置
     */
    fun getVASConfig() {
        launch({
            dismissLoadingDialog()

            // Null data leaves the previous value untouched, so observers get no update.
            if (it.mData != null) {
                mVASConfig.value = it.mData
            }
        }, {
            dismissLoadingDialog()
        }, {
            val bean = BaseHttpBean()
            // The sign is computed over the bean itself, so any field must be set before this
            // line.
            bean.mSign = SignUtil.createSign(bean, BaseHttpBean::class.java)
            HttpManager.instance.serviceApi.getVASConfig(bean)
        })
    }
}
