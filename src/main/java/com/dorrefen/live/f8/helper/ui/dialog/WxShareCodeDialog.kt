/*
 * Shows a full-screen dialog with a code image that can be shared to two WeChat targets or saved
 * to the gallery. The share link, title and remarks come from the constructor and go unchanged to
 * WxUtil.shareVideo. The bitmap arrives later through setCodeImage, which both stores it for
 * saving and shows it in the image view. Each share button and the delete button close the dialog.
 * Saving keeps it open and only shows a toast.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.graphics.Bitmap
import android.view.View
import android.view.Window
import android.view.WindowManager
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogWxShareCodeBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.WxUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.savePictureToGallery

class WxShareCodeDialog(private val mUrl:String = "",private val mTitle:String = "",private val mRemarks:String = "") : BaseBindingDialog<DialogWxShareCodeBinding>() {

    /**
     * Set only by setCodeImage; it stays uninitialized if no image was supplied, which the save
     * branch checks for.
     */
    lateinit var mBitmap: Bitmap

    override fun getLayoutId(): Int {
        return R.layout.dialog_wx_share_code
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }
    override fun initWindow(type: Int) {
        // The double-bang throws a NullPointerException if the dialog or its window does not exist
        // yet.
        val window: Window = dialog?.window!!
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.windowAnimations = type
        window.attributes = attributes
    }

    override fun initView() {
        mBinding.ivWxGroup.addClickStretchEffect()
        mBinding.ivWxMoments.addClickStretchEffect()
        mBinding.tvSaveCode.addClickStretchEffect()
        mBinding.ivWxShareCodeDelete.addClickStretchEffect()
    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.listener = this
    }

    fun setCodeImage(bitmap: Bitmap){
        mBitmap = bitmap
        mBinding.ivWxScanCode.load(bitmap)
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.iv_wx_share_code_delete ->{
                dismiss()
            }
            R.id.iv_wx_group ->{
                // The group button passes true and the moments button passes false; that flag is
                // the only difference between the two calls.
                WxUtil.shareVideo(mUrl,mTitle,mRemarks,true)
                dismiss()
            }
            R.id.iv_wx_moments ->{
                WxUtil.shareVideo(mUrl,mTitle,mRemarks,false)
                dismiss()
            }
            R.id.tv_save_code ->{
                // Without this check, reading an unset lateinit property would throw
                // UninitializedPropertyAccessException.
                if (::mBitmap.isInitialized) {
                    // Saved as JPEG at quality 80 of 100.
                    mBitmap.savePictureToGallery(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        isSaveToSimple = false
                    )
                    ToastUtil.show("已保存二维码到本地")
                }else{
                    ToastUtil.show("没有可保存的二维码")
                }

            }
        }
    }

}
