/*
 * Shows the detail of one submitted task. Its title, description and reply come from the item that
 * the list screen stored in the shared view model, while the position and attached media come from
 * a server request. initData starts that request, and its success callback raises dataFlag. The
 * mTaskInfo observer draws the result only while that flag is up, then lowers it. Image and video
 * entries set their own flags and URLs, which the click handler later uses to open a preview or
 * show a toast.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import coil.load

import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCompleteBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyCompleteFragment : BaseBindingFragment<FragmentMyCompleteBinding>() {
    /**
     * Scoped to the activity, so it holds the same mTopItem that the list fragment set before
     * navigating here.
     */
    val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    /**
     * Guards the observer so that only a value delivered after this screen's own successful
     * request is rendered.
     */
    private var dataFlag: Int = 0 //1：请求成功，待刷新界面

    private var imageFlag: Int = 0 //0没有，1有

    var imageUrl = ""

    private var videoFlag: Int = 0 //0没有，1有

    var videoUrl = ""

    override fun getLayoutId() = R.layout.fragment_my_complete

    override fun initData() {
        super.initData()

        mBinding.tvAccptButton.addClickStretchEffect()
        mBinding.ivSelectImage.addClickStretchEffect()
        mBinding.ivSelectVideo.addClickStretchEffect()

        // Only the id is copied from the selected item; the rest of the detail is filled by the
        // server response.
        val task = RTaskInfo()
        task.mId = mViewModel.mTopItem.mId
        // Either outcome only sets dataFlag; the drawing happens later in the mTaskInfo observer.
        mViewModel.getTaskInfoFromServer(task, {
            dataFlag = 0
        }, {
            dataFlag = 1
        })
    }

    override fun initView() {
        super.initView()

        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)

        mBinding.tbvTitle.setTvTitleText(R.string.task_detail)

        mBinding.tvTaskTitle.text = mViewModel.mTopItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mTopItem.mTaskContent
        mBinding.tbvTitle.setTvRightText("由${mViewModel.mTopItem.mReceiveNickname}提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskReply.text = mViewModel.mTopItem.mContent
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this

        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }

        mViewModel.mTaskInfo.observe(this) {
            // The view model is activity-scoped, so mTaskInfo may already hold an earlier task's
            // value when observation starts; the flag check skips it until this request succeeds.
            if (dataFlag == 1) {
                mBinding.tvPositionDetail.text =
                    "经度：${it.mLongitude} \n纬度：${it.mLatitude}\n地址：${it.mAddress ?: ""}\n"

                // A null file list is treated as empty; with several entries of one type, the last
                // entry's URL is the one kept.
                for (i in it.mFiles ?: mutableListOf()) {
                    when (i.mType) {
                        1 -> {
                            imageFlag = 1
                            mBinding.ivSelectImage.load(i.mFile)
                            imageUrl = i.mFile
                        }
                        2 -> {
                            videoFlag = 1
                            // Reading a frame from a remote file blocks, so it runs on the
                            // background executor and only the image load is posted back to the
                            // main thread.
                            ExecutorUtil.NETWORK_IO.submit {
                                val media = MediaMetadataRetriever()
                                try {
                                    media.setDataSource(i.mFile, HashMap<String, String>())
                                    val bitmap =
                                        media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                    ExecutorUtil.mainThread {
                                        mBinding.ivSelectVideo.load(bitmap)
                                    }
                                } catch (e: Exception) {
                                    Log.e("MyCompleteFragment", "Video thumbnail could not be read", e)
                                } finally {
                                    media.release()
                                }
                            }
                            // Set at once, without waiting for the thumbnail, so the video can
                            // still be previewed even if its frame could not be read.
                            videoUrl = i.mFile
                        }
                        else -> {}
                    }
                }

                // Lowered so that later emissions are ignored until another request succeeds.
                dataFlag = 0
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.tv_accpt_button -> { //确认完成
                findNavController().navigateUp()
            }
            R.id.iv_select_image -> {
                // The flags are set only by the observer, so a tap before the data arrives shows
                // the "no resource" toast.
                if(imageFlag == 1){
                    PreviewMediaActivity.start(requireContext(),imageUrl,1)
                }else{
                    ToastUtil.show("没有图片资源")
                }
            }
            R.id.iv_select_video -> {
                if(videoFlag == 1){
                    PreviewMediaActivity.start(requireContext(),videoUrl,2)
                }else{
                    ToastUtil.show("没有视频资源")
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Writes this screen's code into the shared view model on every resume.
        mViewModel.mMainFlag = 306
    }

}
