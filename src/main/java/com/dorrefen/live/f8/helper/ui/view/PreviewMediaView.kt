/*
 * Inflates a layout that holds an image view and a video player and shows one at a time.
 * setPicPath hides the player and loads the picture; setVideoPath hides the picture and starts
 * playback.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import coil.load
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.ViewPreviewMediaBinding
import java.io.File

/**
 * 图片/视频预览: shows a picture, or plays a video, from a local path or a URL.
 */
class PreviewMediaView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private lateinit var mBinding: ViewPreviewMediaBinding

    private fun init() {
        // Attached at once, so the binding exists before any setter; each constructor calls this.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_preview_media, this, true)
    }

    fun setPicPath(path: String) {
        mBinding.gsyPlayer.visibility = View.GONE
        mBinding.ivPic.visibility = View.VISIBLE
        // Coil loads a local path only as a File.
        if (path.startsWith("/")) mBinding.ivPic.load(File(path)) else mBinding.ivPic.load(path)
    }

    fun setVideoPath(path: String) {
        mBinding.ivPic.visibility = View.GONE
        mBinding.gsyPlayer.visibility = View.VISIBLE
        // Each call sets up the given path and starts playing it right away.
        mBinding.gsyPlayer.setUp(path, false, "")
        mBinding.gsyPlayer.startPlayLogic()
    }
}
