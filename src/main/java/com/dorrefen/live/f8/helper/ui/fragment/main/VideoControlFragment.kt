/*
 * Drives the video-control tab of the main screen. Taps either open another screen or go through
 * the activity-scoped MainViewModel, whose LiveData the observers in initListener turn into badge
 * updates and dialogs. onResume refreshes the task count and stream info each time the tab is
 * shown. The cloud-service entry and the stream-info observer share mStreamFlag: a tap moves it
 * from 1 to 2, and only while it is 2 does a stream-info update open the dialog. The WeChat share
 * dialog is found again by its fragment tag when its QR bitmap arrives.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentVideoControlBinding
import com.dorrefen.live.f8.helper.ui.activity.CreateAdActivity
import com.dorrefen.live.f8.helper.ui.activity.InteractActivity
import com.dorrefen.live.f8.helper.ui.activity.MineTaskActivity
import com.dorrefen.live.f8.helper.ui.activity.PlayUrlShareActivity
import com.dorrefen.live.f8.helper.ui.activity.UpCloudActivity
import com.dorrefen.live.f8.helper.ui.dialog.CloudServiceDialog
import com.dorrefen.live.f8.helper.ui.dialog.WxShareCodeDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.MainViewModel

class VideoControlFragment: BaseBindingFragment<FragmentVideoControlBinding>() {

    /**
     * Scoped to the host activity, so mStreamFlag and the LiveData below are shared with that
     * activity and with anything else that asks it for MainViewModel.
     */
    private val mViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }

    override fun getLayoutId() = R.layout.fragment_video_control

    override fun initData() {

    }

    override fun initView() {
        addClickStretchEffect(mBinding.viewLiveInteractLayout)
        addClickStretchEffect(mBinding.llPlayUrlShare)
        addClickStretchEffect(mBinding.llWxVideoShare)
        addClickStretchEffect(mBinding.viewCloudServiceLayout)
        addClickStretchEffect(mBinding.viewMyTaskLayout)
        addClickStretchEffect(mBinding.llUpCloudLink)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the badge and stream info are refetched
        // after returning from the screens opened in onClick.
        mViewModel.getTaskCount()
        mViewModel.getStreamInfo()
    }

    override fun initListener() {
        // Hands this fragment to the layout's listener variable; the observers below use the
        // fragment as their lifecycle owner.
        mBinding.listener = this
        mViewModel.mTaskCount.observe(this) {
            // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout;
            // any other value, such as 3, is shown as the text "3".
            if (it != 0) {
                mBinding.tvMyTaskNum.text = it.toString()
                mBinding.tvMyTaskNum.visibility = View.VISIBLE
            } else {
                mBinding.tvMyTaskNum.visibility = View.INVISIBLE
            }
        }
        mViewModel.mWxShareQrcode.observe(this) { bitmap ->
            bitmap?.let {
                // Pushes the QR bitmap into the dialog shown under the tag WxShareDialog; a null
                // bitmap, or no dialog under that tag, means the update is dropped.
                requireActivity().supportFragmentManager.findFragmentByTag("WxShareDialog")?.let { dialog ->
                    (dialog as WxShareCodeDialog)
                        .setCodeImage(bitmap)
                }
            }
        }

        mViewModel.mStreamInfo.observe(this) {
            // flag 2 marks a cloud service request started by a tap
            if (mViewModel.mStreamFlag == 2) {
                // The dialog's init-task callback puts the flag back to 1, which re-enables the
                // cloud-service branch in onClick.
                CloudServiceDialog(mViewModel.mStreaming).apply {
                    setStreamTaskInfo {
                        mViewModel.setStreamInfo(it)
                    }

                    setInitTask {
                        mViewModel.mStreamFlag = 1
                    }
                    show(this@VideoControlFragment.requireActivity().supportFragmentManager, "CloudServiceDialog")
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_live_interact_layout -> {
                // A non-zero parent uid marks a member account, which is refused with a toast
                // before any request is made.
                if (App.getLocalUserInfo().mMemberParentUid != 0) {
                    ToastUtil.show("无权限")
                    return
                }
                mViewModel.showLoadingDialog(childFragmentManager)
                mViewModel.requestRoomInfo {
                    it?.let {
                        // Status 0 only shows a toast and 1 opens the interact screen; other
                        // statuses and null room info do nothing.
                        when (it.mStatus) {
                            0 -> {
                                ToastUtil.show("请您开启视频传输后 再来互动吧^_^")
                            }
                            1 -> {
                                InteractActivity.start(requireContext())
                            }
                        }
                    }
                }
            }
            R.id.view_create_ad_layout -> {
                mViewModel.showLoadingDialog(childFragmentManager)
                mViewModel.requestRoomInfo {
                    it?.let {
                        CreateAdActivity.start(requireContext(), it)
                    }
                }
            }
            R.id.ll_wx_video_share -> {
                mViewModel.showLoadingDialog(childFragmentManager)
                mViewModel.requestRoomInfo {
                    if (it == null) return@requestRoomInfo
                    // Returns early if a share dialog is already under the tag, so repeated taps
                    // don't stack a second one.
                    if (requireActivity().supportFragmentManager.findFragmentByTag("WxShareDialog") != null) return@requestRoomInfo
                    val userInfo = App.getLocalUserInfo()
                    // Member accounts share the parent's room: with mMemberParentUid 0 the link
                    // uses mRoomId, otherwise, with parent 57 for example, it uses room_id=57.
                    if(userInfo.mMemberParentUid==0){
                        WxShareCodeDialog(
                            "http://wap.app.example/room/liveRoom?room_id=${userInfo.mRoomId}",
                            it.mTitle,
                            it.mRemarks
                        ).show(requireActivity().supportFragmentManager, "WxShareDialog")
                    }else{
                        WxShareCodeDialog(
                            "http://wap.app.example/room/liveRoom?room_id=${userInfo.mMemberParentUid}",
                           it.mTitle,
                            it.mRemarks
                        ).show(requireActivity().supportFragmentManager, "WxShareDialog")
                    }

                    // Requested after the dialog is shown, so the mWxShareQrcode observer has a
                    // dialog under the tag to hand the bitmap to.
                    mViewModel.getWxShareCode()
                }
            }
            R.id.ll_play_url_share -> {
                PlayUrlShareActivity.start(requireContext())
            }
            R.id.view_my_task_layout -> {
                MineTaskActivity.start(requireContext())
            }
            R.id.view_cloud_service_layout -> {
                LogUtil.i("http",mViewModel.mStreamFlag.toString())
                // Flag 1 means no tap-driven request is pending; setting 2 before the call lets
                // the mStreamInfo observer open the dialog, and the callback passed here restores
                // 1.
                if(mViewModel.mStreamFlag ==1){
                    LogUtil.i("http","8888")
                    mViewModel.mStreamFlag = 2
                    mViewModel.getStreamInfoOnTouch{
                        mViewModel.mStreamFlag = 1
                    }
                }else{
                    // While a request is pending, a tap only shows a wait toast, and after 2000 ms
                    // the flag is forced back to 1 so the entry works again even if no response
                    // arrives.
                    ToastUtil.show("正在获取数据中，请稍候")
                    ExecutorUtil.mainThread(2000) {
                        mViewModel.mStreamFlag=1
                    }
                }
            }
            R.id.ll_up_cloud_link->{
                UpCloudActivity.start(requireContext())
            }
        }
    }
}
