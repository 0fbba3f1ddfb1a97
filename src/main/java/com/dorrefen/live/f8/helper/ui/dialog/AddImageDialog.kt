/*
 * A dialog with take-photo, pick-from-album and cancel actions. The first two run lambdas supplied
 * by the caller, set either directly or through setPhototask and setAImageFromAblumTask, and every
 * action then dismisses. The lambdas default to no-ops, so an unset one just closes the dialog.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import android.view.WindowManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogAddImageBinding
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class AddImageDialog : BaseBindingDialog<DialogAddImageBinding>() {
    var photoTask: () -> Unit = {}
    var addImageFromAblumTask: () -> Unit = {}
    override fun getLayoutId(): Int = R.layout.dialog_add_image

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
    }

    override fun initView() {
        super.initView()
        mBinding.tvAddImageButton.addClickStretchEffect()
        mBinding.tvImageFromAlbum.addClickStretchEffect()
        mBinding.tvAddImageCancel.addClickStretchEffect()
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        super.initWindow(animation)
        // The width wraps the content, the height fills the window, and the window uses the passed
        // animation.
        dialog!!.window!!.also { window ->
            window.attributes.also { pram ->
                pram.width = WindowManager.LayoutParams.WRAP_CONTENT
                pram.height = WindowManager.LayoutParams.MATCH_PARENT
                pram.windowAnimations = animation
                window.attributes = pram
            }
        }
        // Back presses and outside taps do not close it; only one of the three actions does.
        this.isCancelable = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Each action has two ids, one for the text and one for the view, so a tap on either
            // runs the same branch.
            R.id.tv_add_image_button, R.id.view_add_image_button -> {
                photoTask()
                dismiss()
            }

            R.id.tv_image_from_album, R.id.view_image_from_album -> {
                addImageFromAblumTask()
                dismiss()
            }

            R.id.tv_add_image_cancel, R.id.view_add_image_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Has the same effect as assigning photoTask, and it must happen before the tap to take
     * effect.
     */
    fun setPhototask(task: () -> Unit) {
        photoTask = task
    }

    public fun setAImageFromAblumTask(task: () -> Unit) {
        addImageFromAblumTask = task
    }
}
