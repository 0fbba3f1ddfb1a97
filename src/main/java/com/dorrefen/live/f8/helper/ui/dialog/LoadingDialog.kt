/*
 * Shows a wrapping, frameless spinner dialog with the window animation supplied by the base class.
 * When the view is built, the spinner is resized for the current orientation through a
 * ConstraintSet and started. It is stopped in onDestroy, so the animation runs only while the
 * dialog exists.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.res.Configuration
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogLoadingBinding
import com.dorrefen.live.f8.helper.utils.dp2px

class LoadingDialog() : BaseBindingDialog<DialogLoadingBinding>(){

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.windowAnimations = animation
        window.attributes = attributes
    }

    override fun getLayoutId() = R.layout.dialog_loading

    override fun initData() {
    }

    override fun initView() {
        // The set is cloned from the live layout first so that applyTo changes only the spinner
        // size and keeps every other constraint.
        val constrainSet = ConstraintSet()
        constrainSet.clone(mBinding.rootLayout)
        // Portrait gives a 30 dp square spinner; landscape or an undefined orientation gives 50
        // dp. The size is read once per view creation.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            constrainSet.constrainWidth(R.id.aiv_loading, dp2px(30f).toInt())
            constrainSet.constrainHeight(R.id.aiv_loading, dp2px(30f).toInt())
        }else{
            constrainSet.constrainWidth(R.id.aiv_loading, dp2px(50f).toInt())
            constrainSet.constrainHeight(R.id.aiv_loading, dp2px(50f).toInt())
        }
        // The new constraints take effect only here; without this call the clone is discarded.
        constrainSet.applyTo(mBinding.rootLayout)
        mBinding.aivLoading.start()
    }

    override fun onDestroy() {
        // The spinner is stopped before the base teardown, while the binding can still be reached.
        mBinding.aivLoading.stop()
        super.onDestroy()
    }
}
