/*
 * Shows a live room's comment feed and lets the user post into it over a WebSocket. On creation
 * the activity registers as a message listener and connects, then loads a first page of comments
 * through the ViewModel and loads older pages when the user pulls at the top. Incoming socket
 * messages either trigger joining the room (on open) or append a received comment to the bottom.
 * Teardown in onDestroy unregisters and disconnects.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.InteractAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketManager
import com.dorrefen.live.f8.helper.data.webSocket.WebSocketResponse
import com.dorrefen.live.f8.helper.databinding.ActivityInteractBinding
import com.dorrefen.live.f8.helper.model.ReceiveMsg
import com.dorrefen.live.f8.helper.model.RoomCommentR
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.viewmodel.InteractViewModel

class InteractActivity : BaseBindingActivity<ActivityInteractBinding>(), WebSocketManager.MessageCallBack {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InteractActivity::class.java))
        }
    }

    /**
     * Created on first access, so the observer in initListener and the load in initData share one
     * ViewModel instance.
     */
    private val mViewModel: InteractViewModel by lazy { ViewModelProvider(this).get(InteractViewModel::class.java) }
    private val mInteractAdapter: InteractAdapter by lazy { InteractAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_interact
    }

    override fun isAutoHideKeyBoard(): Boolean {
        return false
    }

    override fun initView() {
        // The listener is added before connecting so onMessage is already in place when the
        // connection's first messages arrive.
        WebSocketManager.addMessageCallBack(this)
        WebSocketManager.connectWebSocket()
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.live_interact)

        mBinding.rvComment.apply {
            layoutManager = LinearLayoutManager(this@InteractActivity)
            itemAnimator = null
            adapter = mInteractAdapter
        }
        // Pulling at the top of the list fires the up-fetch listener set in initListener, which
        // loads older comments.
        mInteractAdapter.upFetchModule.isUpFetchEnable = true
    }

    override fun initListener() {
        // The first batch replaces the empty list and scrolls after a 40 ms delay, giving the list
        // time to lay out; later batches are older comments and go in at index 0. Clearing
        // isUpFetching afterwards allows the next pull to fire.
        mViewModel.mCommentList.observe(this, {
            if (mInteractAdapter.data.isEmpty()) {
                mInteractAdapter.setList(it)
                ExecutorUtil.mainThread(40) { mInteractAdapter.scrollRvDataToTopOrBottom() }
            } else {
                mInteractAdapter.addData(0, it)
            }
            mInteractAdapter.upFetchModule.isUpFetching = false
        })
        mInteractAdapter.upFetchModule.setOnUpFetchListener {
            upFetchData()
        }
        // Returning false leaves the event unconsumed, so the list still scrolls normally after
        // the panel is dismissed.
        mBinding.rvComment.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mBinding.cpvPanel.dismissChatPanel()
                ExecutorUtil.mainThread(40) { mInteractAdapter.scrollRvDataToTopOrBottom() }
            }
            false
        }
        mBinding.cpvPanel.addKeyBoardCallBack { isShow, keyboardHeight ->
            ExecutorUtil.mainThread(40) {
                mInteractAdapter.scrollRvDataToTopOrBottom()
            }
        }
        mBinding.cpvPanel.addTextSendCallBack {
            App.localUserInfo.apply {
                WebSocketManager.sendMsg(mToken, mRoomId, it)
            }
        }
    }

    override fun initData() {
        // The first page loads 200 ms after setup rather than immediately.
        ExecutorUtil.mainThread(200) { mViewModel.getLiveRoomCommentList() }
    }

    private fun upFetchData() {
        mInteractAdapter.upFetchModule.isUpFetching = true
        // The top item's id is passed as the reference point, so the request is anchored at the
        // oldest comment currently shown.
        mViewModel.getLiveRoomCommentList(mInteractAdapter.getItem(0).mId, -1)
    }

    override fun onDestroy() {
        // Unregistering before disconnecting stops the socket from calling back into this activity
        // while it is being destroyed.
        WebSocketManager.removeMessageCallBack(this)
        WebSocketManager.disconnectWebSocket()
        super.onDestroy()
    }

    override fun onMessage(message: String) {
        // Messages are told apart by substring matching on the raw text, not by parsing a type
        // field.
        if (message.contains("WebSocket.onOpen")) {
            App.localUserInfo.apply {
                WebSocketManager.joinRoom(mToken, mRoomId, "801801")
            }
        } else if (message.contains("Room.msg")) {
            // A TypeToken keeps the generic ReceiveMsg argument, which a plain class reference
            // would lose.
            val type = object : TypeToken<WebSocketResponse<ReceiveMsg>>() {}.type
            val receiveSocketResponse =
                GsonUtil.fromJson(message, type) as? WebSocketResponse<ReceiveMsg>
            receiveSocketResponse?.mData?.let {
                val uId = it.mUId
                val content = it.mContent
                val name = it.mNickName
                val imageUrl = it.mHeaderImagUrl
                mInteractAdapter.addData(
                    RoomCommentR(
                        mUId = uId,
                        mNickName = name,
                        mHeaderImagUrl = imageUrl,
                        mContent = content
                    )
                )
                // Auto-scrolling only when the list is idle avoids jumping while the user is
                // dragging or flinging.
                if (mBinding.rvComment.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mInteractAdapter.scrollRvDataToTopOrBottom()
                }
            }
        }
    }
}
