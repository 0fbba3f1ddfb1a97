/*
 * Lists downloaded videos with a cover grabbed from a video frame, a title and, in multi-choice
 * mode, a check box. Selection is stored on each DownloadedVideo's mIsChecked. The bulk and single
 * toggles change it and then notify with a "CheckBox" payload, so only the payload overload of
 * convert runs and covers are not reloaded. setIsMultiChoicesMode does not notify, so the caller
 * must refresh rows after switching modes.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import coil.ImageLoader
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.load
import coil.request.videoFrameMillis
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemVideoDownloadedBinding
import com.dorrefen.live.f8.helper.model.DownloadedVideo

class VideoDownloadedAdapter :
    BaseQuickAdapter<DownloadedVideo, BaseDataBindingHolder<AdapterItemVideoDownloadedBinding>>(R.layout.adapter_item_video_downloaded) {

    private var mIsMultiChoicesMode = false
    private lateinit var imageLoader: ImageLoader

    init {
        // Registers the box for child-click callbacks so the screen's listener can toggle that
        // row.
        addChildClickViewIds(R.id.view_check_box)
        // 图像加载器
        imageLoader = ImageLoader.Builder(App.mInstance).componentRegistry {
            // The video frame fetchers let Coil decode a still image from a file path or a content
            // uri.
            add(VideoFrameFileFetcher(App.mInstance))
            add(VideoFrameUriFetcher(App.mInstance))
        }.build()
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemVideoDownloadedBinding>,
        item: DownloadedVideo
    ) {
        holder.dataBinding?.run {
            // 视频封面
            ivCoverPic.load(item.mPath, imageLoader) {
                // Uses the frame at 1000 ms, one second into the video, as the cover.
                videoFrameMillis(1000)
            }
            // 视频标题
            tvTitle.text = item.mTitle
            // 勾选
            if (mIsMultiChoicesMode) {
                // This check-box logic is repeated in the payload overload below; both copies must
                // stay in step.
                viewCheckBox.visibility = View.VISIBLE
                if (item.mIsChecked) {
                    viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                } else {
                    viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                }
            } else {
                viewCheckBox.visibility = View.GONE
            }

            executePendingBindings()
        }
    }

    /**
     * Called instead of the full convert when payloads are present. Only the "CheckBox" payload is
     * handled, so any other payload leaves the row unchanged.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemVideoDownloadedBinding>,
        item: DownloadedVideo,
        payloads: List<Any>
    ) {
        payloads.forEach {
            // Matching uses the payload's string form, so the notify calls must send exactly
            // "CheckBox".
            if (it.toString() == "CheckBox") {
                holder.dataBinding?.run {
                    if (mIsMultiChoicesMode) {
                        viewCheckBox.visibility = View.VISIBLE
                        if (item.mIsChecked) {
                            viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                        } else {
                            viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                        }
                    } else {
                        viewCheckBox.visibility = View.GONE
                    }
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Public, but it does not notify; the row only shows the new state after a later refresh.
     */
    fun markChoiceItem(item: DownloadedVideo) {
        item.mIsChecked = true
    }

    private fun unMarkChoiceItem(item: DownloadedVideo) {
        item.mIsChecked = false
    }

    fun removeAllChoiceItem() {
        data.forEach {
            unMarkChoiceItem(it)
        }
        // Notifies every row with the payload, so only check boxes redraw and covers stay loaded.
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    fun addAllItemChoice() {
        data.forEach {
            markChoiceItem(it)
        }
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    fun reverseItemChoice(item: DownloadedVideo) {
        item.mIsChecked = !item.mIsChecked
        // Redraws every row even though only one item changed state.
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    fun reverseAllItemChoice() {
        data.forEach {
            // The state is already inverted here; the branch below writes that same value again,
            // so true becomes false and unMark keeps it false.
            it.mIsChecked = !it.mIsChecked
            if (it.mIsChecked) {
                markChoiceItem(it)
            } else {
                unMarkChoiceItem(it)
            }
        }
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    fun isMultiChoicesMode(): Boolean {
        return mIsMultiChoicesMode
    }

    /**
     * Only stores the flag; rows keep their old check-box visibility until the adapter is
     * notified.
     */
    fun setIsMultiChoicesMode(isMultiChoiceMode: Boolean) {
        mIsMultiChoicesMode = isMultiChoiceMode
    }

}
