/*
 * Shows a full-screen upload-progress dialog that the user cannot dismiss with back or an outside
 * tap. It has a tip line, a progress line and a status line that also works as a button. Callers
 * set the first texts through the constructor, then update them with setProgress and
 * setSuccessTip. Tapping the status closes the dialog. If the status still reads 取消, the tap first
 * cancels the upload task held by the activity's TaskHandViewModel.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogUploadFileBinding
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class UploadFileDialog(var tipStr:String = "", var statusStr:String = "") : BaseBindingDialog<DialogUploadFileBinding>() {

    /**
     * Resolved from the activity's store, so it is the same TaskHandViewModel instance the
     * activity uses; requireActivity throws if the dialog is detached.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner)[TaskHandViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_upload_file
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2);
    }

    override fun initWindow(type: Int) {
            val window: Window = dialog?.window!!
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.windowAnimations=type
            window.attributes = attributes
            isCancelable = false
    }

    override fun initView() {
        super.initView()
        mBinding.tvTip.text=tipStr
        mBinding.tvStatus.text=statusStr
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tv_status -> {
                // Only this exact label cancels; after setSuccessTip changes the status text, a
                // tap just dismisses.
                if(mBinding.tvStatus.text == "取消"){
                    mViewModel.mUploadTask?.cancel()
                }
                dismiss()
            }
        }


    }

    fun setSuccessTip(tip:String,status:String){
        mBinding.tvTip.text =tip
        mBinding.tvStatus.text =status
    }


    fun setProgress(progress: Float) {
        // The float is printed as is, so 42f shows as 42.0%.
        mBinding.tvProgress.text = "完成了：$progress%"
    }
}
