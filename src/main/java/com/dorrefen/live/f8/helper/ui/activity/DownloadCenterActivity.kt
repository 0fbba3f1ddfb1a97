/*
 * Shows a download page for two apps and lets the user switch between them with two icon and label
 * pairs, where each switch retitles the page and asks DownloadCenterViewModel for a QR code using
 * a different code string. The view model's mShareQrCode LiveData feeds the QR image, and the
 * share and save actions both read its current value, so they act on whichever code arrived last.
 * initData selects the helper app first, so a QR request is made as soon as the page opens.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.WxUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.savePictureToGallery
import com.dorrefen.live.f8.helper.viewmodel.DownloadCenterViewModel
import androidx.lifecycle.ViewModelProvider

class DownloadCenterActivity : BaseBindingActivity<com.dorrefen.live.f8.helper.databinding.ActivityDownloadCenterBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DownloadCenterActivity::class.java))
        }
    }

    /**
     * Created lazily, so ViewModelProvider is only used once the activity exists and is first
     * asked for the view model.
     */
    private val mViewModel: DownloadCenterViewModel by lazy {
        ViewModelProvider(this).get(DownloadCenterViewModel::class.java)
    }

    override fun getLayoutId(): Int = com.dorrefen.live.f8.helper.R.layout.activity_download_center

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.run {
            setBackgroundResource(R.color.color_white)
            setTvTitleText(R.string.download_center)
        }
        mBinding.ivHelperDownload.addClickStretchEffect()
        mBinding.tvHelperDownload.addClickStretchEffect()
        mBinding.ivUserDownload.addClickStretchEffect()
        mBinding.tvUserDownload.addClickStretchEffect()
        mBinding.llShareToWx.addClickStretchEffect()
        mBinding.llSaveQrCode.addClickStretchEffect()
    }

    override fun initListener() {
        mBinding.listener = this
        // Null values are ignored, so the previous QR image stays on screen until a new bitmap
        // arrives.
        mViewModel.mShareQrCode.observe(this) {
            if (it != null) {
                mBinding.ivQrCode.setImageBitmap(it)
            }
        }
    }

    override fun initData() {
        switchDownload(true)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_helper_download, R.id.tv_helper_download -> {
                switchDownload(true)
            }
            R.id.iv_user_download, R.id.tv_user_download -> {
                switchDownload(false)
            }
            R.id.ll_share_to_wx -> {
                // Passes whatever bitmap is held at the moment, which may still be null before the
                // first response.
                WxUtil.sharePicture(mViewModel.mShareQrCode.value)
            }
            R.id.ll_save_qr_code -> {
                // Returns without saving or showing the toast while no QR code has been loaded.
                val bitmap = mViewModel.mShareQrCode.value ?: return
                // Saved as JPEG at quality 80.
                bitmap.savePictureToGallery(Bitmap.CompressFormat.JPEG, 80, false)
                ToastUtil.show("已保存二维码到本地")
            }
        }
    }

    /**
     * Both branches fill the app name into the shared download_tip format string; for example,
     * switchDownload(false) sets that tip for the second app and requests the QR code with code
     * "1003".
     */
    private fun switchDownload(isDownloadHelper: Boolean) {
        val downType = resources.getString(R.string.download_tip)
        if (isDownloadHelper) {
            mBinding.tvTitle.text = "飞观助手"
            mBinding.tvDownloadTip.text = String.format(downType, "飞观助手")
            mViewModel.requestShareQrCode("1002")
        } else {
            mBinding.tvTitle.text = "飞观看看"
            mBinding.tvDownloadTip.text = String.format(downType, "飞观看看")
            mViewModel.requestShareQrCode("1003")
        }
    }
}
