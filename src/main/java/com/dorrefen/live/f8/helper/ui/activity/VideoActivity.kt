/*
 * Plays one video, local or remote, with GSYVideoPlayer on the IJK backend, taking its title and
 * path from the extras that startActivity sets. initData checks both extras, then either closes
 * the screen or calls initPlayer, which sets shared player options, configures the view and starts
 * playback. Lifecycle methods pause, resume and, on finish, release the shared player. The back
 * key first leaves landscape fullscreen and only then closes the screen.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityVideoBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class VideoActivity : BaseBindingActivity<ActivityVideoBinding>() {
    private var orientationUtils: OrientationUtils? = null

    override fun getLayoutId(): Int = R.layout.activity_video

    override fun initData() {
        intent.getStringExtra("title").also { title ->
            intent.getStringExtra("path").also { path ->
                if (title == null || path == null) {
                    ToastUtil.show("参数错误!")
                    ExecutorUtil.mainThread(1500) { finish() }
                } else {
                    initPlayer(title, path)
                }
            }
        }
    }

    private fun initPlayer(title: String, path: String) {
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        CacheFactory.getCacheManager().release()
        // These options are set on the shared GSYVideoManager instance before setUp and
        // startPlayLogic. The small analysis duration and probe size keep stream probing short,
        // and HTTP range detection is switched off.
        GSYVideoManager.instance().optionModelList = mutableListOf(
            VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 1),
            VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 128),
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0
            ),
            VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0)
        )
        // Paths beginning with http, which includes https, pass false as setUp's second argument.
        // Anything else, such as a file path, passes true.
        if (path.startsWith("http") || path.startsWith("https")) {
            mBinding.gsyPlayer.setUp(path, false, title)
        } else {
            //本地视频
            mBinding.gsyPlayer.setUp(path, true, title)
        }
        val imageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.ic_about)
        }
        mBinding.gsyPlayer.thumbImageView = imageView
        GSYVideoType.setShowType(1)
        //增加title
        mBinding.gsyPlayer.titleTextView.visibility = View.VISIBLE
        mBinding.gsyPlayer.backButton.visibility = View.VISIBLE
        // Held in a field so that the fullscreen button, onBackPressed and onStop share one
        // instance.
        orientationUtils = OrientationUtils(this, mBinding.gsyPlayer)
        mBinding.gsyPlayer.fullscreenButton.setOnClickListener {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            orientationUtils?.resolveByClick()
        }
        //设置全屏动画
        mBinding.gsyPlayer.setShowFullAnimation(true)
        //是否可以滑动调整
        mBinding.gsyPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        mBinding.gsyPlayer.backButton.setOnClickListener { onBackPressed() }
        mBinding.gsyPlayer.startPlayLogic()
    }

    override fun onResume() {
        mBinding.gsyPlayer.onVideoResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.gsyPlayer.onVideoPause()
        super.onPause()
    }

    override fun onStop() {
        // Only a finishing activity releases the player. A plain stop, such as switching apps,
        // keeps it for onVideoResume in onResume.
        if (isFinishing) {
            GSYVideoManager.releaseAllVideos()
            orientationUtils?.releaseListener()
        }
        super.onStop()
    }

    override fun onBackPressed() {
        // Example: in landscape, pressing back clicks the fullscreen button, which adds the flag
        // and calls resolveByClick. The flag is then cleared and the activity stays open. With any
        // other screenType, back goes on to close the screen.
        if (orientationUtils != null && orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mBinding.gsyPlayer.fullscreenButton.performClick()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            return
        }
        // The player's callbacks are detached before the activity is closed.
        mBinding.gsyPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    companion object {
        fun startActivity(context: Context, title: String, path: String) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtra("title", title)
                putExtra("path", path)
            })
        }
    }
}
