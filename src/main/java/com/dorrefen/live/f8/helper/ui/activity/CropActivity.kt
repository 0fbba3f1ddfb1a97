/*
 * When the view is set up, the picture named by UCrop.EXTRA_INPUT_URI is decoded into mBitmap and
 * shown in the crop view. Confirming runs crop on that bitmap and writes it to EXTRA_OUTPUT_URI.
 * Success returns RESULT_OK with the output uri, any exception returns UCrop.RESULT_ERROR, and
 * cancel returns RESULT_CANCELED. Both buttons finish the activity.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityCropBinding
import com.dorrefen.live.f8.helper.utils.UCrop
import kotlin.math.max
import kotlin.math.min

/**
 * UCrop 的裁剪页面：显示原图，确定后从图片中间裁出给定宽高比的最大区域，缩小到不超过最大尺寸，
 * 以 JPEG 写入输出 Uri。
 */
class CropActivity : BaseBindingActivity<ActivityCropBinding>() {

    /**
     * Null only when decoding failed, and in that case initView has already finished the activity.
     */
    private var mBitmap: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.activity_crop

    override fun initView() {
        super.initView()
        mBitmap = try {
            // A missing input uri throws at !! and is caught like any other decode failure.
            readBitmap(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // An unreadable picture ends the screen with the error result.
        if (mBitmap == null) {
            setResult(UCrop.RESULT_ERROR)
            finish()
            return
        }
        mBinding.ucvCrop.setImageBitmap(mBitmap)
    }

    override fun initListener() {
        super.initListener()
        // The activity itself is the click listener; onClick dispatches on the view id.
        mBinding.listener = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_cancel -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            R.id.tv_confirm -> {
                val outputUri: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
                try {
                    // A null output uri, or a provider that returns no stream, throws at !! and
                    // lands in the catch, giving RESULT_ERROR. use closes the stream even when
                    // compress throws.
                    contentResolver.openOutputStream(outputUri!!)!!.use {
                        crop(mBitmap!!).compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                    setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri))
                } catch (e: Exception) {
                    e.printStackTrace()
                    setResult(UCrop.RESULT_ERROR)
                }
                finish()
            }
        }
    }

    /**
     * The centre of the picture at the aspect ratio, scaled down to the max size.
     */
    private fun crop(bitmap: Bitmap): Bitmap {
        val aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        var width = bitmap.width
        var height = bitmap.height
        if (aspectX > 0 && aspectY > 0) {
            // Compares the ratios without dividing. For example, 4000x3000 at 1:1 gives 4000 >
            // 3000, so width becomes 3000 and the crop is 3000x3000 starting at x = 500.
            if (width * aspectY > height * aspectX) {
                width = max(1, (height * aspectX / aspectY).toInt())
            } else {
                height = max(1, (width * aspectY / aspectX).toInt())
            }
        }
        // The offsets centre the crop. If either aspect extra is missing or not positive, width
        // and height are unchanged and the whole bitmap is used.
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        // Scaling applies only when both limits are positive and at least one side exceeds its
        // limit.
        if (maxWidth <= 0 || maxHeight <= 0 || (width <= maxWidth && height <= maxHeight)) return cropped
        // The smaller ratio keeps the aspect ratio. For example, 3000x3000 with limits 1080x1920
        // gives min(0.36, 0.64) = 0.36 and a 1080x1080 result.
        val scale = min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return Bitmap.createScaledBitmap(cropped, max(1, (width * scale).toInt()), max(1, (height * scale).toInt()), true)
    }

    /**
     * Decoded at a power-of-two sample size that keeps the longer side within MAX_DECODE_SIZE, so a
     * camera photo fits in memory.
     */
    private fun readBitmap(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds, only the size is read into outWidth and outHeight. If the
        // stream is null or unreadable the sizes are not positive, the loop does not run, and the
        // second decode decides the result.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Example: a 4032x3024 photo has 4032 / 1 above 2048 but 4032 / 2 = 2016 within it, so
        // sampleSize ends at 2.
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // The first stream was consumed by the bounds pass, so the uri is opened again. The result
        // is null if it cannot be opened or decoded.
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    companion object {
        private const val MAX_DECODE_SIZE = 2048
    }
}
