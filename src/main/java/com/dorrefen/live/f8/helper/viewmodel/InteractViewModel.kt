/*
 * Fetches the current room's comments through a signed request and publishes them in mCommentList
 * for observers. The sign is computed after the token, room id and paging fields are set.
 */
package com.dorrefen.live.f8.helper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.RRoomComment
import com.dorrefen.live.f8.helper.model.RoomCommentR
import com.dorrefen.live.f8.helper.utils.SignUtil

class InteractViewModel : ViewModel() {

    val mCommentList by lazy { MutableLiveData<List<RoomCommentR>>() }

    /**
     * commentFirstId and upDown are copied into the request unchanged, with defaults of 0 and 1.
     */
    fun getLiveRoomCommentList(commentFirstId: Int = 0, upDown: Int = 1) {
        launch(block = {
            val roomComment = RRoomComment()
            val localUserInfo = App.localUserInfo
            roomComment.mToken = localUserInfo.mToken
            roomComment.mRoomId = localUserInfo.mRoomId
            roomComment.mUpdown = upDown
            roomComment.mCommentFirstId = commentFirstId
            roomComment.mSign = SignUtil.createSign(roomComment, RRoomComment::class.java)
            HttpManager.instance.serviceApi.liveRoomCommentList(roomComment)
        }, onSuccess = {
            if (it.mData != null) {
                // Assigned with value rather than postValue, so onSuccess has to run on the main
                // thread. A null mData or any error leaves the list unchanged.
                mCommentList.value = it.mData!!
            }
        }, onError = {
        })
    }
}
