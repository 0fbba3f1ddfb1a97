/*
 * Shows a non-cancelable dialog, sized to its content in width and to the full height, with two
 * video actions and a cancel button. The caller sets the two actions as lambdas through the
 * setters. onClick runs the lambda that matches the tapped view and then dismisses, so the dialog
 * closes even when no action was set.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogAddVideoBinding
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class AddVideoDialog: BaseBindingDialog<DialogAddVideoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_add_video
    }

    override fun initData() {
        super.initData()

    }

    override fun initListener() {
        super.initListener()
        // The layout reaches onClick below through this binding variable, so all three buttons
        // depend on it being set.
        mBinding.listener = this
    }

    override fun initView() {
        super.initView()
        mBinding.tvAddVideoButton.addClickStretchEffect()
        mBinding.tvVideoFromAlbum.addClickStretchEffect()
        mBinding.tvAddVideoCancel.addClickStretchEffect()
    }

    override fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        super.initWindow(animation)
        dialog!!.window!!.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations = animation
            attributes = layoutParams
        }
        // Back presses and outside taps cannot close the dialog, so only the three click branches
        // below can close it.
        isCancelable = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            // Each action matches either its text view or its companion view id, so a tap on
            // either area runs the same branch.
            R.id.tv_add_video_button, R.id.view_add_video_button -> {
                videoTask()
                this.dismiss()
            }
            R.id.tv_video_from_album, R.id.view_video_from_album -> {
                videoFromAblumTask()
                this.dismiss()
            }

            R.id.tv_add_video_cancel, R.id.view_add_video_cancel -> {
                this.dismiss()
            }
        }
    }

    /**
     * Defaults to a no-op, so tapping this action before setVideotask is called only dismisses the
     * dialog.
     */
    var videoTask: () -> Unit = {}
    fun setVideotask(task: () -> Unit ) {
        this.videoTask=task
    }

    var videoFromAblumTask: () -> Unit = {}
    fun setVideoFromAblumTask1(task: () -> Unit ) {
        this.videoFromAblumTask=task
    }

}
