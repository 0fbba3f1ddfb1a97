/*
 * Fills the report screen from mViewModel.mTaskItem, resets the picked media at start, and reacts
 * to picks through LiveData observers. Each pick, whether from the album screens or from the
 * camera result in onActivityResult, goes through showPick; a non-empty path is shown and passed
 * to uploadFile, and the mProgress LiveData then drives the upload dialog. Deleting a pick removes
 * its upload result from mUploadFileList. Submit builds an RReportTask from the reply text, the
 * optional position and that list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskSubmitBinding
import com.dorrefen.live.f8.helper.model.BaseMedia
import com.dorrefen.live.f8.helper.model.RReportTask
import com.dorrefen.live.f8.helper.model.TaskFileR
import com.dorrefen.live.f8.helper.ui.activity.MineTaskActivity
import com.dorrefen.live.f8.helper.ui.dialog.AddImageDialog
import com.dorrefen.live.f8.helper.ui.dialog.AddVideoDialog
import com.dorrefen.live.f8.helper.ui.dialog.UploadFileDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel
import java.io.File

/**
 * 上报任务: the reply, one image and one video (each uploaded once picked) and the position that
 * MineTaskActivity keeps in the shared view model.
 */
class TaskSubmitFragment : BaseBindingFragment<FragmentTaskSubmitBinding>() {

    /**
     * Scoped to the activity, so mTaskItem, the picks of AddImageFragment/AddVideoFragment and the
     * position are the ones the other screens wrote.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    /**
     * The latest upload dialog. Progress updates go only to this one, so a second upload moves
     * them to its own dialog.
     */
    private var mUploadDialog: UploadFileDialog? = null

    /** The file the camera app is writing the photo or video into. */
    private var mCaptureFile: File? = null

    override fun getLayoutId(): Int = R.layout.fragment_task_submit

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.task_submit)
        mBinding.tvTaskTitle.text = mViewModel.mTaskItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mTaskItem.mTaskContent
        // The position switch starts selected, so by default the report includes the position.
        mBinding.ivPositionImage.isSelected = true
        mBinding.tvSubmitButton.addClickStretchEffect()
    }

    override fun initData() {
        super.initData()
        // A report starts with no media, whatever an earlier report left in the view model.
        mViewModel.mImage.value = BaseMedia()
        mViewModel.mVideo.value = BaseMedia()
        mViewModel.mUploadImage.value = TaskFileR()
        mViewModel.mUploadVideo.value = TaskFileR()
        mViewModel.mUploadFileList.clear()
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        // Back in the title bar goes to waitPerformFragment through a navigation action rather
        // than popping the back stack.
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigate(R.id.action_taskSubmitFragment_to_waitPerformFragment)
        }
        // The text is always updated; whether it is visible depends on the position switch.
        mViewModel.mPosintionDetail.observe(this) {
            mBinding.tvPositionDetail.text = it
        }
        // A new pick arrives when the album screen returns; it is shown and uploaded at once.
        mViewModel.mImage.observe(this) { showPick(mBinding.ivSelectImage, it.mUrl, R.drawable.ic_add_image, 1) }
        // The last argument is the upload type: 1 for the image and 2 for the video.
        mViewModel.mVideo.observe(this) { showPick(mBinding.ivSelectVideo, it.mUrl, R.drawable.ic_add_video, 2) }
        mViewModel.mProgress.observe(this) {
            mUploadDialog?.setProgress(it)
        }
    }

    private fun showPick(view: ImageView, path: String, placeholder: Int, type: Int) {
        // An empty path shows the placeholder and starts no upload.
        if (TextUtils.isEmpty(path)) {
            view.setImageResource(placeholder)
        } else {
            view.load(File(path))
            uploadFile(File(path), type)
        }
    }

    private fun uploadFile(file: File, type: Int) {
        // A new dialog is made for each upload. The success callback updates this local dialog
        // even if a later upload has since replaced mUploadDialog.
        val dialog = UploadFileDialog(getString(R.string.file_uploading), "取消")
        mUploadDialog = dialog
        dialog.show(childFragmentManager, dialog.javaClass.simpleName)
        // The lambda switches this dialog to its success tip; progress reaches the dialog through
        // mProgress while it is still mUploadDialog.
        mViewModel.taskUploadFile(file, type) {
            dialog.setSuccessTip("上传成功", "确定")
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_select_image -> {
                val dialog = AddImageDialog()
                // TAKE_PHOTO is the request code that onActivityResult turns into an image pick.
                dialog.setPhototask { capture(MediaStore.ACTION_IMAGE_CAPTURE, "jpg", MineTaskActivity.TAKE_PHOTO) }
                dialog.setAImageFromAblumTask {
                    findNavController().navigate(R.id.action_taskSubmitFragment_to_addImageFragment)
                }
                dialog.show(childFragmentManager, dialog.javaClass.simpleName)
            }
            R.id.iv_select_video -> {
                val dialog = AddVideoDialog()
                dialog.setVideotask { capture(MediaStore.ACTION_VIDEO_CAPTURE, "mp4", MineTaskActivity.TAKE_VIDEO) }
                dialog.setVideoFromAblumTask1 {
                    findNavController().navigate(R.id.action_taskSubmitFragment_to_addVideoFragment)
                }
                dialog.show(childFragmentManager, dialog.javaClass.simpleName)
            }
            R.id.tv_delete_select_image -> {
                // Removes the upload result from the list that submit sends, then resets the
                // result and the pick; resetting mImage triggers its observer.
                mViewModel.mUploadFileList.remove(mViewModel.mUploadImage.value)
                mViewModel.mUploadImage.value = TaskFileR()
                mViewModel.mImage.value = BaseMedia()
            }
            R.id.tv_delete_select_Video -> {
                mViewModel.mUploadFileList.remove(mViewModel.mUploadVideo.value)
                mViewModel.mUploadVideo.value = TaskFileR()
                mViewModel.mVideo.value = BaseMedia()
            }
            R.id.iv_position_image -> {
                // The selected state shows or hides the position text, and submit reads the same
                // state to decide whether the position is sent.
                mBinding.ivPositionImage.isSelected = !mBinding.ivPositionImage.isSelected
                mBinding.tvPositionDetail.visibility =
                    if (mBinding.ivPositionImage.isSelected) View.VISIBLE else View.GONE
            }
            R.id.tv_submit_button -> {
                // With the position switched off, the report carries no position.
                val position = mBinding.ivPositionImage.isSelected
                // Longitude and latitude are sent as their toString text.
                val report = RReportTask(
                    mViewModel.mTaskItem.mId,
                    mBinding.etReplyText.text.toString(),
                    if (position) mViewModel.mAdress else "",
                    if (position) mViewModel.mLongitude.toString() else "",
                    if (position) mViewModel.mLatitude.toString() else "",
                    mViewModel.mUploadFileList
                )
                mViewModel.reportTaskToServer(report) {
                    ToastUtil.show("上报任务成功")
                    // Status 2 drops the item from the pending list.
                    mViewModel.mTaskItem.mStatus = 2
                    findNavController().navigate(R.id.action_taskSubmitFragment_to_waitPerformFragment)
                }
            }
        }
    }

    /** The system camera, writing into a file of the app's FileProvider. */
    private fun capture(action: String, suffix: String, requestCode: Int) {
        // A timestamped name gives each capture its own cache file. The file is not created here;
        // the camera app writes it.
        val file = File(requireContext().cacheDir, "capture_${System.currentTimeMillis()}.$suffix")
        mCaptureFile = file
        // The authority is the package name plus .fileprovider. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        // FLAG_GRANT_WRITE_URI_PERMISSION lets the camera app write to the content uri.
        startActivityForResult(
            Intent(action).putExtra(MediaStore.EXTRA_OUTPUT, uri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
            requestCode
        )
    }

    /** A captured file is shown and uploaded as an album pick is. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The capture is taken only when the camera reported success and the file exists;
        // otherwise the current pick is left unchanged.
        val file = mCaptureFile?.takeIf { resultCode == Activity.RESULT_OK && it.exists() } ?: return
        when (requestCode) {
            MineTaskActivity.TAKE_PHOTO -> mViewModel.mImage.value = BaseMedia(mUrl = file.path, mName = file.name)
            // mMediaType = 2 is set only on the video pick, matching the upload type 2 that the
            // video observer passes.
            MineTaskActivity.TAKE_VIDEO -> mViewModel.mVideo.value = BaseMedia(mUrl = file.path, mName = file.name, mMediaType = 2)
        }
    }

    override fun onResume() {
        super.onResume()
        // 103 makes back leave for the pending list (MyTaskFragment's back callback).
        mViewModel.mMainFlag = 103
    }
}
