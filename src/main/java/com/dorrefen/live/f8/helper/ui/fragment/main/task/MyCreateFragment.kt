/*
 * Shows the shared mTopItem task along with its fetched position and media, and opens the image or
 * video in PreviewMediaActivity on tap. initData requests task info, and its callbacks only set
 * dataFlag. The mTaskInfo observer registered in initListener renders only while dataFlag is 1,
 * then clears it, so a value redelivered without a new successful request is ignored. Files of
 * type 1 become the image and type 2 the video, whose thumbnail is decoded on a background
 * executor and posted to the main thread. imageFlag and videoFlag tell onClick whether a preview
 * URL exists.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyCreateFragment : BaseBindingFragment<FragmentMyCreateBinding>() {
    val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }
    /**
     * Set to 1 by a successful fetch and back to 0 after one render or a failed fetch.
     */
    private var dataFlag: Int = 0
    /**
     * Stays 0 until a file of its type arrives; onClick then shows a toast instead of a preview.
     */
    private var imageFlag: Int = 0
    private var videoFlag: Int = 0

    /**
     * If several type-1 files arrive, the last one wins.
     */
    var imageUrl: String = ""
    var videoUrl: String = ""
    override fun getLayoutId() = R.layout.fragment_my_create
    override fun initData() {
        super.initData()
        mBinding.tvAccptButton.addClickStretchEffect()
        mBinding.ivSelectImage.addClickStretchEffect()
        mBinding.ivSelectVideo.addClickStretchEffect()
        // The data itself arrives through mTaskInfo, not through these callbacks.
        mViewModel.getTaskInfoFromServer(RTaskInfo().also {
            it.mId = mViewModel.mTopItem.mId
        }, failure = {
            dataFlag = 0
        }, success = {
            dataFlag = 1
        })
    }

    override fun initView() {
        super.initView()
        // Changes the window background of the whole host activity, not just this fragment's
        // views.
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.task_detail)
        mBinding.tvTaskTitle.text = mViewModel.mTopItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mTopItem.mTaskContent
        mBinding.tbvTitle.setTvRightText("待${mViewModel.mTopItem.mReceiveNickname}处理")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskReply.text = mViewModel.mTopItem.mContent
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
        // Uses the fragment itself as lifecycle owner; the dataFlag check limits rendering to once
        // per successful fetch.
        mViewModel.mTaskInfo.observe(this@MyCreateFragment) {
            if (dataFlag == 1) {
                mBinding.tvPositionDetail.text =
                    "经度：${it.mLongitude} \n纬度：${it.mLatitude}\n地址：${it.mAddress ?: ""}\n"
                // A null file list counts as empty, leaving both flags at 0.
                for (file in it.mFiles ?: emptyList()) {
                    // Types other than 1 and 2 are ignored.
                    when (file.mType) {
                        1 -> {
                            imageFlag = 1
                            mBinding.ivSelectImage.load(file.mFile)
                            imageUrl = file.mFile
                        }

                        2 -> {
                            videoFlag = 1
                            // Grab a frame off the main thread to use as the video thumbnail
                            ExecutorUtil.NETWORK_IO.submit {
                                val retriever = MediaMetadataRetriever()
                                // The finally block releases the retriever whether or not decoding
                                // throws; getFrameAtTime can return null, leaving the view without
                                // a frame.
                                val img: Bitmap? = try {
                                    retriever.setDataSource(file.mFile, hashMapOf())
                                    retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                } finally {
                                    retriever.release()
                                }
                                // View updates must run on the main thread, so only the load is
                                // posted back.
                                ExecutorUtil.mainThread {
                                    mBinding.ivSelectVideo.load(img)
                                }
                            }
                            // Set at once, before the thumbnail is ready, so the preview can open
                            // while decoding runs.
                            videoUrl = file.mFile
                        }
                    }
                }
                // Cleared so later deliveries of the same value do not re-render.
                dataFlag = 0
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only navigates up; no request is sent.
        if (v?.id == R.id.tv_accpt_button) {
            findNavController().navigateUp()
        } else if (v?.id == R.id.iv_select_image) {
            if (imageFlag == 1) {
                // Passes 1, matching the file type the URL came from; the video branch passes 2.
                PreviewMediaActivity.start(requireContext(), imageUrl, 1)
            } else {
                ToastUtil.show("没有图片资源")
            }

        } else if (v?.id == R.id.iv_select_video) {
            if (videoFlag == 1) {
                PreviewMediaActivity.start(requireContext(), videoUrl, 2)
            } else {
                ToastUtil.show("没有视频资源")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Overwrites the shared mMainFlag with 206 on every resume.
        mViewModel.mMainFlag = 206
    }
}
