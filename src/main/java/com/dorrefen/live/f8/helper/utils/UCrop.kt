/*
 * Builds the Intent for the app's CropActivity step by step and starts it for a result under
 * REQUEST_CROP. of() puts the source and destination Uris into one template Intent as extras. The
 * with* methods add more extras to that same template and return the builder for chaining. start()
 * copies the template, aims the copy at CropActivity and launches it from an activity or a
 * fragment. Set everything before calling start, because each launch copies the template as it
 * stands at that moment.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dorrefen.live.f8.helper.ui.activity.CropActivity

/**
 * 图片裁剪：UCrop.of(源图, 输出).withAspectRatio(..).withMaxResultSize(..).start(..) 打开 CropActivity。
 * 结果以 REQUEST_CROP 返回：RESULT_OK 时 EXTRA_OUTPUT_URI 带输出 Uri，裁剪失败时为 RESULT_ERROR。
 */
class UCrop private constructor(source: Uri, destination: Uri) {

    private val mCropIntent = Intent()
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)

    /**
     * 裁剪框宽高比，例如 1:1
     */
    fun withAspectRatio(x: Float, y: Float): UCrop {
        mCropIntent.putExtra(EXTRA_ASPECT_RATIO_X, x)
        mCropIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y)
        return this
    }

    /**
     * 结果图片的最大宽高（像素），大于它时按比例缩小
     */
    fun withMaxResultSize(width: Int, height: Int): UCrop {
        mCropIntent.putExtra(EXTRA_MAX_SIZE_X, width)
        mCropIntent.putExtra(EXTRA_MAX_SIZE_Y, height)
        return this
    }

    fun start(activity: Activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP)
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    fun start(context: Context, fragment: Fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP)
    }

    /**
     * The copy is what gets launched, so later with* calls on this builder do not change an Intent
     * that was already started.
     */
    private fun getIntent(context: Context): Intent = Intent(mCropIntent).setClass(context, CropActivity::class.java)

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"

        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)
    }
}
