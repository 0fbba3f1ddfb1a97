/*
 * Shows the detail of one submitted task from the activity-scoped TaskHandViewModel and lets the
 * user open its attached image or video. initData fetches task info for the selected item's id.
 * The second callback of that fetch sets dataFlag to 1, and the mTaskInfo observer renders
 * location and media only while that flag is 1, then clears it. Image and video entries set their
 * own flags and store their URLs, which onClick checks before it opens PreviewMediaActivity or
 * shows a toast.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDealBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel
import java.util.HashMap

class TaskDealFragment : BaseBindingFragment<FragmentTaskDealBinding>() {
    /**
     * Gate between the fetch and the observer: only the second callback of getTaskInfoFromServer
     * sets it to 1, and the observer clears it after rendering, so each successful fetch renders
     * the shared mTaskInfo value once.
     */
    private var dataFlag: Int = 0
    /**
     * Set to 1 once an attachment of that type is seen and never reset in this class, so onClick
     * can choose between preview and toast.
     */
    private var imageFlag: Int = 0
    private var videoFlag: Int = 0
    /**
     * If several files share a type, the last one in mFiles wins, for both the URL and the loaded
     * picture.
     */
    var imageUrl: String = ""
    var videoUrl: String = ""
    /**
     * Scoped to the activity, so mSubmitItem and mTaskInfo are shared with the other fragments
     * hosted there.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_deal
    }

    override fun initData() {
        super.initData()
        mBinding.tvAccptButton.addClickStretchEffect()
        val info = RTaskInfo()
        // Only the id is copied into a fresh RTaskInfo, which serves as the request for
        // getTaskInfoFromServer.
        info.mId = mViewModel.mSubmitItem.mId
        mViewModel.getTaskInfoFromServer(
            info,
            {
                dataFlag = 0
            },
            {
                dataFlag = 1
            }
        )
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.task_detail)
        mBinding.tvTaskTitle.text = mViewModel.mSubmitItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mSubmitItem.mTaskContent
        mBinding.tbvTitle.setTvRightText("待${mViewModel.mSubmitItem.mReceiveNickname}处理")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskReply.text = mViewModel.mSubmitItem.mContent
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
        mViewModel.mTaskInfo.observe(this) {
            if (dataFlag == 1) {
                mBinding.tvPositionDetail.text =
                    "经度：${it.mLongitude} \n纬度：${it.mLatitude}\n地址：${it.mAddress ?: ""}\n"
                if (it.mFiles != null) {
                    for (item in it.mFiles!!) {
                        // Type 1 is handled as an image and type 2 as a video. Any other type is
                        // skipped.
                        when (item.mType) {
                            1 -> {
                                imageFlag = 1
                                val ivSelectImage = mBinding.ivSelectImage
                                Coil.imageLoader(ivSelectImage.context).enqueue(
                                    ImageRequest.Builder(ivSelectImage.context)
                                        .data(item.mFile)
                                        .target(ivSelectImage)
                                        .build()
                                )
                                imageUrl = item.mFile
                            }
                            2 -> {
                                videoFlag = 1
                                // Extract the first frame off the main thread as the video thumbnail
                                ExecutorUtil.NETWORK_IO.submit {
                                    // Reads a frame from the remote file on a background executor,
                                    // because fetching it over the network would block the UI
                                    // thread.
                                    val retriever = MediaMetadataRetriever()
                                    val bitmap = try {
                                        retriever.setDataSource(item.mFile, HashMap())
                                        // Asks for the sync frame nearest time 0. The result may
                                        // be null, and it is handed to Coil as it is.
                                        retriever.getFrameAtTime(
                                            0,
                                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                        )
                                    } finally {
                                        // Released in finally, so the retriever is freed even when
                                        // setDataSource throws.
                                        retriever.release()
                                    }
                                    // Posted back to the main thread because the ImageView may
                                    // only be touched there.
                                    ExecutorUtil.mainThread {
                                        val ivSelectVideo = mBinding.ivSelectVideo
                                        Coil.imageLoader(ivSelectVideo.context).enqueue(
                                            ImageRequest.Builder(ivSelectVideo.context)
                                                .data(bitmap)
                                                .target(ivSelectVideo)
                                                .build()
                                        )
                                    }
                                }
                                // Set at once, before the thumbnail task finishes, so a tap can
                                // open the preview even while the thumbnail is still loading.
                                videoUrl = item.mFile
                            }
                        }
                    }
                }
                dataFlag = 0
            }
        }
    }

    /**
     * Receives clicks through mBinding.listener, which initListener sets to this fragment.
     */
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
            // The accept button only goes back and sends no request.
            R.id.tv_accpt_button -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Writes 204 into the shared mMainFlag each time the fragment resumes. The list screen
        // writes 202 in the same way.
        mViewModel.mMainFlag = 204
    }
}
