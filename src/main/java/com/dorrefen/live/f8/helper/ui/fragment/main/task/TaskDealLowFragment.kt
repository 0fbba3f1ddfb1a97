/*
 * Shows the detail of the task held in the shared TaskHandViewModel's mTopItem, then fetches its
 * location and attached media from the server. initData requests the task info and sets dataFlag
 * from the callbacks. The mTaskInfo observer in initListener renders only while that flag is 1; it
 * fills the position text and the image and video previews and records which media exist. onClick
 * then uses imageFlag, videoFlag and the stored URLs to open PreviewMediaActivity or show a toast.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDealLowBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskDealLowFragment : BaseBindingFragment<FragmentTaskDealLowBinding>() {
    /**
     * Scoped to the activity, so it is shared with any fragment in the same activity; mTopItem is
     * read directly in initData and initView, so it has to be set before they run.
     */
    val mViewModel: TaskHandViewModel by lazy { ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java) }

    /**
     * Links the request in initData to the mTaskInfo observer: it is 1 only after the has-data
     * callback, and goes back to 0 on the no-data callback or once the data has been rendered.
     */
    private var dataFlag: Int = 0

    /**
     * Become 1 once a file of that type is seen; until then a click on the matching preview only
     * shows a toast.
     */
    private var imageFlag: Int = 0
    private var videoFlag: Int = 0

    /**
     * Hold the last file of each type in mFiles, since a later file of the same type overwrites an
     * earlier one.
     */
    var imageUrl: String = ""
    var videoUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_deal_low
    }

    override fun initData() {
        super.initData()
        mBinding.tvAccptButton.addClickStretchEffect()

        val rTaskInfo = RTaskInfo()
        // Only the id is filled in, so the request is keyed on the task chosen in mTopItem.
        rTaskInfo.mId = mViewModel.mTopItem.mId
        mViewModel.getTaskInfoFromServer(rTaskInfo, {
            // no data
            dataFlag = 0
        }, {
            //has data
            dataFlag = 1
        })
    }

    override fun initView() {
        super.initView()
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


        // LiveData hands a new observer its current value, so a value left from an earlier request
        // would be drawn at once without the dataFlag check.
        mViewModel.mTaskInfo.observe(this) {
            if (dataFlag != 1) {
                return@observe
            }
            // A null address renders as an empty string, giving "地址：" followed by a newline.
            mBinding.tvPositionDetail.text = "经度：${it.mLongitude} " +
                    "\n纬度：${it.mLatitude}" +
                    "\n地址：${it.mAddress ?: ""}\n"
            if (it.mFiles != null) {
                for (index in 0 until it.mFiles!!.size) {
                    val rFileInfo = it.mFiles!![index]
                    // mType 1 is handled as an image and 2 as a video, and any other type is
                    // ignored; onClick passes the same codes to PreviewMediaActivity.
                    if (rFileInfo.mType == 1) {
                        imageFlag = 1
                        mBinding.ivSelectImage.load(rFileInfo.mFile)
                        imageUrl = rFileInfo.mFile
                    } else if (rFileInfo.mType == 2) {
                        videoFlag = 1
                        // Reading a frame needs the remote file, so it runs off the main thread.
                        // The retriever is released in finally even if setDataSource throws, and
                        // only the resulting bitmap is posted to the main thread for Coil to show.
                        ExecutorUtil.NETWORK_IO.submit {
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            val videoImage = try {
                                mediaMetadataRetriever.setDataSource(rFileInfo.mFile, HashMap())
                                mediaMetadataRetriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                            } finally {
                                mediaMetadataRetriever.release()
                            }
                            ExecutorUtil.mainThread {
                                mBinding.ivSelectVideo.load(videoImage)
                            }
                        }
                        // Assigned at once, before the thumbnail is ready, so the video can be
                        // opened while its frame is still loading.
                        videoUrl = rFileInfo.mFile
                    }
                }
            }
            // Cleared so later mTaskInfo emissions are ignored until the next request succeeds.
            dataFlag = 0
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_accpt_button -> findNavController().navigateUp()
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
        }
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, including the return from PreviewMediaActivity, so the shared
        // ViewModel is reset to this screen's value.
        mViewModel.mMainFlag = 203
    }
}
