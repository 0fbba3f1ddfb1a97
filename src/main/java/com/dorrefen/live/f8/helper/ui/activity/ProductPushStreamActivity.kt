/*
 * Lets the user request a push stream URL with its QR code, then copy the URL or save the code to
 * the gallery. Taps reach onClick, which asks the view model for data. The view model's two
 * LiveData values feed the text and image views through observers registered in initListener. The
 * save action reads the same QR LiveData value, so it does nothing until a code has arrived.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityProductPushStreamBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.copyContentToClipboard
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.savePictureToGallery
import com.dorrefen.live.f8.helper.viewmodel.ProductPushStreamViewModel

class ProductPushStreamActivity : BaseBindingActivity<ActivityProductPushStreamBinding>() {

    companion object {
        fun start(context: Context) {
            Intent(context, ProductPushStreamActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Built lazily on first access, after which the same instance is returned.
     */
    private val mViewModel: ProductPushStreamViewModel by lazy {
        ViewModelProvider(this).get(ProductPushStreamViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_product_push_stream

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.product_push_stream_url)

        mBinding.tvProductPushStreamUrl.clipViewRoundRect(dp2px(5f))
        mBinding.tvProductPushStreamUrl.addClickStretchEffect()
        mBinding.ivDownload.addClickStretchEffect()
        mBinding.tvCopyUrl.addClickStretchEffect()
    }

    override fun initListener() {
        // Hands this activity to the layout's data binding as its click listener, which is how
        // taps reach onClick.
        mBinding.listener = this

        mViewModel.mPushStreamUrl.observe(this) {
            // Empty URLs are skipped, so the previously shown text stays in place.
            if (!TextUtils.isEmpty(it)) {
                mBinding.tvCopyPushStreamUrl.text = it
            }
        }

        mViewModel.mPushNetStreamUrlQrcode.observe(this) {
            // A null code is ignored, keeping the last image on screen.
            if (it != null) {
                mBinding.ivQrCode.setImageBitmap(it)
            }
        }

    }

    override fun onClick(v: View?) {
        if (v == null) return

        when (v.id) {
            R.id.tv_product_push_stream_url -> {
                // The view's tag holds the time of the last request, allowing one every two seconds
                val tag = v.tag as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                // With a stored tag of 10000, a tap at 11500 is refused (1500 ms apart) and one at
                // 12001 passes. The very first tap always passes because a missing tag counts as
                // 0.
                if ((currentTimeMillis - tag) > 2000) {
                    mViewModel.requestPushStreamUrlAndQrcode(mBinding.etSourceAdditionalInfo.text.toString())
                    // The result group is revealed on the first accepted request and stays visible
                    // afterwards.
                    if (mBinding.group1.visibility == View.GONE) {
                        mBinding.group1.visibility = View.VISIBLE
                    }
                    // Only accepted taps store a timestamp, so refused taps do not push the
                    // two-second window further out.
                    v.tag = currentTimeMillis
                } else {
                    ToastUtil.show("操作过于频繁，请您稍后再试~")
                }
            }
            R.id.iv_download -> {
                val bitmap = mViewModel.mPushNetStreamUrlQrcode.value ?: return
                // Saved as JPEG at quality 80, and the confirmation toast appears as soon as this
                // call returns.
                bitmap.savePictureToGallery(Bitmap.CompressFormat.JPEG, 80, false)
                ToastUtil.show("已保存二维码到本地")
            }
            R.id.tv_copy_url -> {
                // Copies whatever the URL text view currently shows, that is, the last non-empty
                // URL received.
                copyContentToClipboard(mBinding.tvCopyPushStreamUrl.text.toString())
            }
        }

    }

}
