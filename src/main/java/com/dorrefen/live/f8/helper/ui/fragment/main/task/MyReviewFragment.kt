/*
 * Shows a submitted task for review: the header text comes from the shared TaskHandViewModel's
 * mTopItem, and the location, image and video come from a server request for that item's id.
 * initData starts the request and its second callback raises dataFlag. The mTaskInfo observer set
 * in initListener fills the views only while that flag is raised. It also records which media
 * exist and their URLs, and the preview clicks depend on those values.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyReviewBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.model.TaskFileR
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyReviewFragment : BaseBindingFragment<FragmentMyReviewBinding>() {
    /**
     * Scoped to the activity, so this fragment shares mTopItem, mTaskInfo and mMainFlag with the
     * other task screens.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }
    private var dataFlag = 0//0 初始化 1 请求成功
    /**
     * Set to 1 once a type-1 file has been loaded; onClick opens the image preview only then and
     * otherwise shows a toast.
     */
    private var imageFlag = 0 // 0 初始化  1 存在
    private var videoFlag = 0 // 0 初始化  1 存在
    var imageUrl: String = ""
    var videoUrl: String = ""
    override fun getLayoutId(): Int = R.layout.fragment_my_review

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
        val taskHandViewModelLiveData=mViewModel.mTaskInfo
        taskHandViewModelLiveData.observe(this) {
            // Values delivered while dataFlag is 0 are skipped, such as a task still held by the
            // shared LiveData. The flag is cleared at the end so that a response is rendered only
            // once.
            if (dataFlag == 1) {
                mBinding.tvPositionDetail.text = "经度：" + it.mLongitude + " \n纬度：" + it.mLatitude + "\n地址：" + (it.mAddress ?: "") + '\n'
                if (it.mFiles != null) {
                    val files = it.mFiles as List<TaskFileR>
                    var i = 0
                    // Each file is sorted by mType: 1 is an image, 2 is a video, and any other
                    // type is ignored. A later file of the same type replaces the URL of an
                    // earlier one, so if there are two images only the second is kept for the
                    // preview.
                    while (i < files.size) {
                        val mFile = files[i]
                        if (mFile.mType == 1) {
                            imageFlag = 1
                            val ivSelect = mBinding.ivSelectImage
                            ivSelect.load(mFile.mFile)
                            imageUrl = mFile.mFile
                        } else if (mFile.mType == 2) {
                            videoFlag = 1
                            // Extract the first frame of the video off the main thread as its preview
                            ExecutorUtil.NETWORK_IO.submit {
                                val mRetriever = MediaMetadataRetriever()
                                val bitMap = try {
                                    // The header-map overload reads from a URL, and release in
                                    // finally frees the retriever even when setDataSource or
                                    // getFrameAtTime throws.
                                    mRetriever.setDataSource(mFile.mFile, HashMap())
                                    mRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                } finally {
                                    mRetriever.release()
                                }
                                // Views must be touched on the main thread, so the bitmap is
                                // handed back there before it is loaded into the video thumbnail.
                                ExecutorUtil.mainThread {
                                    val ivSelect = mBinding.ivSelectVideo
                                    ivSelect.load(bitMap)
                                }
                            }
                            // Recorded right away, before the thumbnail is ready, so the video
                            // preview can open while the frame is still being extracted.
                            videoUrl = mFile.mFile
                        }
                        i++
                    }
                }
                dataFlag = 0
            }
        }
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        //标题
        mBinding.tbvTitle.setTvTitleText(R.string.task_review)
        mBinding.tvTaskTitle.text = mViewModel.mTopItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mTopItem.mTaskContent
        mBinding.tbvTitle.setTvRightText("由" + mViewModel.mTopItem.mReceiveNickname + "提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskReply.text = mViewModel.mTopItem.mContent
        mBinding.ivSelectImage.addClickStretchEffect()
        mBinding.ivSelectVideo.addClickStretchEffect()
        mBinding.tvAgreeButton.addClickStretchEffect()
        mBinding.tvRejectButton.addClickStretchEffect()
    }

    override fun initData() {
        super.initData()
        // The request carries only the id of the item chosen earlier, and the returned details
        // reach the views through mTaskInfo.
        val topItem = RTaskInfo()
        topItem.mId = mViewModel.mTopItem.mId
        mViewModel.getTaskInfoFromServer(topItem, {
            dataFlag = 0
        }, {
            dataFlag = 1
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_select_image -> {
                if (imageFlag == 1) {
                    PreviewMediaActivity.start(requireContext(), imageUrl, 1)
                } else {
                    ToastUtil.show("没有图片资源")
                }
            }

            R.id.iv_select_video -> {
                if (videoFlag == 1) {
                    PreviewMediaActivity.start(requireContext(), videoUrl, 2)
                } else {
                    ToastUtil.show("没有视频资源")
                }
            }
            R.id.tv_agree_button -> {
                findNavController().navigate(R.id.action_myReviewFragment_to_myCreateAgreeFragment)
            }
            R.id.tv_reject_button -> {
                findNavController().navigate(R.id.action_myReviewFragment_to_myCreateRejectFragment)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 109 is not among the cases in MyTaskFragment's back callback, so pressing back from this
        // screen falls through to navigateUp.
        mViewModel.mMainFlag = 109
    }
}
