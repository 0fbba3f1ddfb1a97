/*
 * Shows one submitted lower-level task: the text fields come straight from the view model's
 * mTopItem, while location and attachments come from a server request keyed by that item's id. The
 * response arrives through the shared mTaskInfo LiveData, and dataFlag lets the observer apply it
 * only after this fragment's request succeeds. Image attachments load directly, and each video
 * gets a first-frame thumbnail extracted on a background thread. The stored URLs, together with
 * imageFlag and videoFlag, decide whether tapping a preview opens PreviewMediaActivity or shows a
 * toast.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDetailLowBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskDetailLowFragment : BaseBindingFragment<FragmentTaskDetailLowBinding>() {

    val mViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    /**
     * Set to 1 by the success callback and reset to 0 by the observer once the response has been
     * shown.
     */
    private var dataFlag = 0
    /**
     * videoFlag and imageFlag become 1 when an attachment of that type is found, and nothing here
     * resets them.
     */
    private var videoFlag = 0
    private var imageFlag = 0
    /**
     * Hold the URL of the last video and image attachment seen; when there are several files of
     * one type, the later one replaces the earlier.
     */
    var videoUrl = ""
    var imageUrl = ""

    override fun getLayoutId() = R.layout.fragment_task_detail_low

    override fun initData() {
        super.initData()
        mBinding.tvAccptButton.addClickStretchEffect()
        val bean = RTaskInfo()
        bean.mId = mViewModel.mTopItem.mId
        mViewModel.getTaskInfoFromServer(bean, {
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
        mBinding.tbvTitle.setTvRightText("由" + mViewModel.mTopItem.mReceiveNickname + "提交")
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
            if (dataFlag == 1) {
                mBinding.tvPositionDetail.text =
                    "经度：${it.mLongitude} \n" +
                            "纬度：${it.mLatitude}\n" +
                            "地址：${it.mAddress ?: ""}\n"
                it.mFiles?.forEach {
                    // Type 1 is handled as an image and type 2 as a video; files of any other type
                    // are ignored.
                    when (it.mType) {
                        1 -> {
                            imageFlag = 1
                            mBinding.ivSelectImage.load(it.mFile)
                            imageUrl = it.mFile
                        }
                        2 -> {
                            videoFlag = 1
                            // The retriever reads the video from its URL, so the work runs on the
                            // NETWORK_IO executor and only the view update is posted back to the
                            // main thread.
                            ExecutorUtil.NETWORK_IO.submit {
                                val mediaMetadataRetriever = MediaMetadataRetriever()
                                try {
                                    mediaMetadataRetriever.setDataSource(it.mFile, HashMap<String, String>())
                                    //通过getFrameAtTime取出来的frameAtTime为获取的当前视频指定帧的缩略图 可能为null
                                    val frameAtTime =
                                        mediaMetadataRetriever.getFrameAtTime(
                                            0,
                                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                        )
                                    ExecutorUtil.mainThread {
                                        mBinding.ivSelectVideo.load(frameAtTime)
                                    }
                                } finally {
                                    // Released in finally so the retriever is freed even when
                                    // setDataSource or frame extraction throws.
                                    mediaMetadataRetriever.release()
                                }
                            }
                            // Assigned at once on the observer's thread, before the thumbnail task
                            // finishes, so a tap can open the video while its thumbnail is still
                            // loading.
                            videoUrl = it.mFile
                        }
                    }
                }
                dataFlag = 0
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_accpt_button -> {
                findNavController().navigateUp()
            }
            R.id.iv_select_image -> {
                // The flags, not the URL strings, decide whether a preview opens; the last
                // argument is the same 1 or 2 that mType uses above.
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
        // Writes 303 to the shared mMainFlag on every resume.
        mViewModel.mMainFlag = 303
    }
}
