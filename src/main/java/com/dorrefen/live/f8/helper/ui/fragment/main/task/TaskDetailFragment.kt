/*
 * Shows the detail of the submitted task held in the shared TaskHandViewModel's mCompleteItem,
 * fetches its location and attached media from the server, and lets the user remove it. initData
 * requests the task info and sets dataFlag from the callbacks. The mTaskInfo observer in
 * initListener renders only while that flag is 1; it fills the position text and the image and
 * video previews and records which media exist. onClick opens PreviewMediaActivity from the stored
 * URLs, navigates up, or asks for confirmation before calling removeTaskFromServer.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDetailBinding
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskDetailFragment : BaseBindingFragment<FragmentTaskDetailBinding>() {
    /**
     * Taken from the activity, so its state is shared with any fragment of that activity;
     * mCompleteItem is read in initData and initView, so it has to be set before these run.
     */
    val mViewModel: TaskHandViewModel by lazy { ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java) }

    /**
     * Become 1 once the observer sees a file of the matching type; until then a click on that
     * preview only shows a toast.
     */
    private var imageFlag: Int = 0
    private var videoFlag: Int = 0
    /**
     * Is 1 only between the has-data callback and the next render of mTaskInfo, and the observer
     * clears it after drawing.
     */
    private var dataFlag: Int = 0

    /**
     * Keep the last file of each type, because every later match overwrites them.
     */
    var imageUrl: String = ""
    var videoUrl: String = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_task_detail
    }

    override fun initData() {
        super.initData()
        mBinding.tvAccptButton.addClickStretchEffect()
        mBinding.tvRemoveButton.addClickStretchEffect()

        val rTaskInfo = RTaskInfo()
        // The request carries only the id of the selected completed task.
        rTaskInfo.mId = mViewModel.mCompleteItem.mId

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
        mBinding.tvTaskTitle.text = mViewModel.mCompleteItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mCompleteItem.mTaskContent
        mBinding.tbvTitle.setTvRightText("由${mViewModel.mCompleteItem.mReceiveNickname}提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskReply.text = mViewModel.mCompleteItem.mContent
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this

        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }


        // A new observer receives the LiveData's current value at once, so an mTaskInfo left from
        // another task would be drawn here; the dataFlag check skips it.
        mViewModel.mTaskInfo.observe(this) {
            if (dataFlag != 1) {
                return@observe
            }
            // A null address renders as an empty string after "地址：".
            mBinding.tvPositionDetail.text = "经度：${it.mLongitude} " +
                    "\n纬度：${it.mLatitude}" +
                    "\n地址：${it.mAddress ?: ""}\n"
            if (it.mFiles != null) {
                for (index in 0 until it.mFiles!!.size) {
                    val rFileInfo = it.mFiles!![index]
                    // Type 1 is handled as an image and 2 as a video, matching the type argument
                    // later given to PreviewMediaActivity; other types are skipped.
                    if (rFileInfo.mType == 1) {
                        imageFlag = 1
                        mBinding.ivSelectImage.load(rFileInfo.mFile)
                        imageUrl = rFileInfo.mFile
                    } else if (rFileInfo.mType == 2) {
                        videoFlag = 1
                        // Frame extraction reads the remote file, so it runs on the NETWORK_IO
                        // executor. The retriever is released in finally whatever setDataSource
                        // does, and the bitmap is handed to Coil on the main thread.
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
                        // Stored straight away, so a click can open the video before its thumbnail
                        // appears.
                        videoUrl = rFileInfo.mFile
                    }
                }
            }
            // Reset so further mTaskInfo updates are ignored until another request succeeds.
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
            // The task is removed only from the dialog's confirm button, never directly from this
            // click.
            R.id.tv_remove_button -> {
                // 移除任务，需要确认
                val confirmText: String = resources.getString(R.string.are_you_sure_remove)
                val leftText: String = resources.getString(R.string.cancel)
                val rightText: String = resources.getString(R.string.confirm)
                val mConfirmDialog = ConfirmDialog(confirmText, leftText, rightText)
                mConfirmDialog.setLeftViewListener {

                }
                // The id sent is mCompleteItem's, the same task whose details were loaded; the
                // callback passed here shows a toast and navigates up.
                mConfirmDialog.setRightViewListener {
                    mViewModel.removeTaskFromServer(mViewModel.mCompleteItem.mId) {
                        ToastUtil.show("任务移除成功")
                        findNavController().navigateUp()
                    }
                }
                // Shown through childFragmentManager and tagged with the dialog's class name, so
                // the dialog is managed by this fragment.
                mConfirmDialog.show(
                    childFragmentManager,
                    mConfirmDialog.javaClass.simpleName
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, including the return from PreviewMediaActivity, so the shared
        // ViewModel is reset to this screen's value.
        mViewModel.mMainFlag = 304
    }

}
