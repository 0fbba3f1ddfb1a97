/*
 * Shows one picture or video for preview. start packs a path and a numeric type into the Intent,
 * and initData reads them back and passes the path to the preview view. The lifecycle callbacks
 * pause, resume and finally release the shared video player.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityPreviewMediaBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PreviewMediaActivity : BaseBindingActivity<ActivityPreviewMediaBinding>() {

    companion object {
        /**
         * type 1 shows fileStr as a picture and 2 as a video; any other value leaves the preview
         * view without content.
         */
        fun start(context: Context, fileStr: String, type: Int) {
            Intent(context, PreviewMediaActivity::class.java).run {
                putExtra("fileStr", fileStr)
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_preview_media

    override fun initData() {
        super.initData()
        // Both extras must be present, because a missing one makes the non-null cast throw before
        // anything is shown.
        val fileStr = intent.extras?.get("fileStr") as String
        val type = intent.extras?.get("type") as Int
        when (type) {
            1 -> {
                mBinding.pmvImageVideo.setPicPath(path = fileStr)
            }
            2 -> {
                mBinding.pmvImageVideo.setVideoPath(path = fileStr)
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText("预览")
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onStop() {
        // Releasing only when finishing keeps the player alive while another screen covers this
        // one, so onResume can continue it.
        if (isFinishing) {
            GSYVideoManager.releaseAllVideos()
        }
        super.onStop()
    }

}
