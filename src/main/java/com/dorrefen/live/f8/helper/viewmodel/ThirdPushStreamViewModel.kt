/*
 * Loads and saves the list of third-party push stream URLs. The load step turns the server's
 * comma-separated URL string into a fixed-size list of editable ObservableFields and also loads
 * the on/off status. The save step sends URLs and a status back to the server. The Fragment or
 * binding reads and edits both LiveData fields.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RSetNetStreamOutUrl
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil

class ThirdPushStreamViewModel : ViewModel() {

    /**
     * Starts at 0 and changes only when a load succeeds with usable data or a save succeeds.
     */
    val mStatus: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(0)
    }

    val mNetStreamData: MutableLiveData<List<ObservableField<String>>> by lazy {
        MutableLiveData()
    }


    /**
     * The list always has exactly mNetStreamOutMaxCount entries. If the max is 3, "a,b" gives [a,
     * b, ""], and "a,b,c,d" gives [a, b, c]. A null response or a max of 0 or less sets the list
     * to null and leaves mStatus as it was.
     */
    fun requestPushNetStreamOutUrl() = launch(
        onSuccess = {
            val data = it.mData
            if (data != null && data.mNetStreamOutMaxCount > 0) {
                //no stored urls yet: fill with empty entries
                if (TextUtils.isEmpty(data.mNetStreamData)) {
                    val observedNetStreamData = ArrayList<ObservableField<String>>(data.mNetStreamOutMaxCount)
                    for (i in 0 until data.mNetStreamOutMaxCount) {
                        observedNetStreamData.add(ObservableField(""))
                    }
                    mNetStreamData.postValue(observedNetStreamData)
                } else {
                    val observedNetStreamData = ArrayList<ObservableField<String>>()
                    // Empty pieces from split are kept, so "a,,b" gives three entries, the middle
                    // one "".
                    for ((i, d) in data.mNetStreamData.split(",").withIndex()) {
                        if (i < data.mNetStreamOutMaxCount) {
                            val obs = ObservableField(d)
                            observedNetStreamData.add(obs)
                        }
                    }

                    // Pads short lists with blank fields so the UI always shows every available
                    // slot.
                    if (observedNetStreamData.size < data.mNetStreamOutMaxCount) {
                        val needCount = data.mNetStreamOutMaxCount - observedNetStreamData.size
                        for (i in 0 until needCount) {
                            observedNetStreamData.add(ObservableField(""))
                        }
                    }
                    mNetStreamData.value = observedNetStreamData
                }

                // mStatus is only updated in this branch, after the list is set.
                mStatus.value = data.mStatus
            } else {
                mNetStreamData.value = null
            }
        },
        onError = {

        },
        block = {
            val b = RStreamUrl().apply {
                mSign = SignUtil.createSign(this, RStreamUrl::class.java)
            }
            HttpManager.instance.serviceApi.requestPushNetStreamOutUrl(b)
        }
    )

    fun setPushNetStreamOutUrl(urls: String, status: Int) = launch(
        onSuccess = {
            mStatus.value = status
            ToastUtil.show("操作成功")
        },
        onError = {

        },
        block = {
            val b = RSetNetStreamOutUrl(urls, status).apply {
                mSign = SignUtil.createSign(this, RSetNetStreamOutUrl::class.java)
            }
            HttpManager.instance.serviceApi.setPushNetStreamOutUrl(b)
        }
    )

}
