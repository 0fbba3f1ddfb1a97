/*
 * Shows a submitted task for review. It reads the title, description, location, reply and
 * submitter from the review item held in the activity-scoped TaskHandViewModel. initData asks that
 * view model for the task's files, and the observer set in initListener turns the returned list
 * into an image preview and a video thumbnail. It also stores each file's URL for the full-screen
 * preview that a tap opens. The agree and reject buttons navigate to their own screens, which read
 * the same shared review item.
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
import com.dorrefen.live.f8.helper.databinding.FragmentReviewTaskBinding
import com.dorrefen.live.f8.helper.model.RTaskFiles
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class ReviewTaskFragment : BaseBindingFragment<FragmentReviewTaskBinding>() {

    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    /**
     * Set to 1 once a file of this type arrives; onClick opens the preview only when the flag is 1
     * and otherwise shows a toast.
     */
    private var imageFlag = 0
    private var videoFlag = 0
    var imageUrl = ""
    var videoUrl = ""

    /**
     * Gate for the file-list observer: 1 means the request reached its second callback, so the
     * next emission is rendered once and the gate drops back to 0.
     */
    private var dataFlag = 0

    override fun getLayoutId(): Int = R.layout.fragment_review_task

    override fun initData() {
        super.initData()
        val taskFiles = RTaskFiles()
        taskFiles.mId = mViewModel.mReviewItem.mId
        // The first callback keeps the gate closed and the second opens it; which outcome each one
        // stands for is decided inside the view model.
        mViewModel.getTaskFilesFromServer(taskFiles, {
            dataFlag = 0
        }, {
            dataFlag = 1
        })
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }

        mViewModel.mTaskFileList.observe(this) {
            // Emissions that arrive while the gate is 0 are ignored, such as a list still cached
            // in the shared LiveData when the observer is attached.
            if (dataFlag == 1) {
                for (item in it) {
                    // Type 1 is an image and type 2 a video; any other type is skipped. When
                    // several files share a type, each later one overwrites the stored URL.
                    when (item.mType) {
                        1 -> {
                            imageFlag = 1
                            val ivSelectImage = mBinding.ivSelectImage
                            Coil.imageLoader(ivSelectImage.context).enqueue(
                                ImageRequest.Builder(ivSelectImage.context).data(item.mFile)
                                    .target(ivSelectImage).build()
                            )
                            imageUrl = item.mFile
                        }
                        2 -> {
                            videoFlag = 1
                            // Frame extraction reads the file off the main thread, and the bitmap
                            // is posted back to the main thread because views may only be touched
                            // there.
                            ExecutorUtil.NETWORK_IO.submit {
                                val mediaMetadataRetriever = MediaMetadataRetriever()
                                val bitmap = try {
                                    mediaMetadataRetriever.setDataSource(item.mFile, HashMap())
                                    // Asks for time zero snapped to the closest sync frame, so the
                                    // thumbnail is the video's first keyframe.
                                    mediaMetadataRetriever.getFrameAtTime(
                                        0L,
                                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                    )
                                } finally {
                                    // Runs whether or not extraction throws, so the retriever's
                                    // native resources are released on every path.
                                    mediaMetadataRetriever.release()
                                }

                                ExecutorUtil.mainThread {
                                    val ivSelectVideo = mBinding.ivSelectVideo
                                    Coil.imageLoader(ivSelectVideo.context).enqueue(
                                        ImageRequest.Builder(ivSelectVideo.context).data(bitmap)
                                            .target(ivSelectVideo).build()
                                    )
                                }
                            }
                            // Assigned at once on the main thread, so a tap can open the video
                            // before its thumbnail has loaded.
                            videoUrl = item.mFile
                        }
                    }
                }
                dataFlag = 0
            }
        }
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.task_review)
        mBinding.tbvTitle.setTvRightText("由" + mViewModel.mReviewItem.mReceiveNickname.toString() + "提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)

        mBinding.tvTaskTitle.text = mViewModel.mReviewItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mReviewItem.mTaskContent
        // A null address becomes an empty string, so the last line reads just the label.
        mBinding.tvPositionDetail.text = "经度：" + mViewModel.mReviewItem.mLongitude +
                " \n纬度：" + mViewModel.mReviewItem.mLatitude + "\n地址：" +
                (mViewModel.mReviewItem.mAddress ?: "") + "\n"

        mBinding.tvTaskReply.text = mViewModel.mReviewItem.mContent

        mBinding.ivSelectImage.addClickStretchEffect()
        mBinding.ivSelectVideo.addClickStretchEffect()

        mBinding.tvAgreeButton.addClickStretchEffect()
        mBinding.tvRejectButton.addClickStretchEffect()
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
                findNavController().navigate(R.id.action_reviewTaskFragment_to_taskAgreeFragment)
            }

            R.id.tv_reject_button -> {
                findNavController().navigate(R.id.action_reviewTaskFragment_to_taskRejectFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this screen as 105 in the shared view model each time it resumes, including on
        // return from the agree or reject screen.
        mViewModel.mMainFlag = 105
    }
}
