/*
 * Asks the server for pull-stream URLs of the current user's room and passes the list to the
 * caller; failures and null data are dropped without a callback.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.utils.SignUtil

class PlayUrlShareViewModel : CommonViewModel() {

    fun requestPullStreamUrl(success: (List<String>) -> Unit) {
        launch({
            if (it.mData != null) {
                success(it.mData.mPullUrls)
            }
        }, {

        }, {
            val url = RStreamUrl()

            val userInfo = App.localUserInfo

            url.mToken = userInfo.mToken
            // A zero parent uid means the user's own room is used; any other value, for example
            // 42, is sent as the room id instead.
            if (userInfo.mMemberParentUid == 0) {
                url.mRoomId = userInfo.mRoomId
            } else {
                url.mRoomId = userInfo.mMemberParentUid
            }

            // Signed last so the token and chosen room id are covered by the sign.
            url.mSign = SignUtil.createSign(url, RStreamUrl::class.java)

            HttpManager.instance.serviceApi.requestPullNetStreamUrl(url)
        })
    }
}
