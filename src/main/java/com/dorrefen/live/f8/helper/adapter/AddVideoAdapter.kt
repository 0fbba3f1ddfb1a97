/*
 * Binds BaseMedia items to a video grid cell. It loads a thumbnail from the local file at mUrl
 * with a crossfade and marks the select icon from mSelect; taps on that icon are child clicks for
 * the host.
 */
package com.dorrefen.live.f8.helper.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddVideoBinding
import com.dorrefen.live.f8.helper.model.BaseMedia
import java.io.File

class AddVideoAdapter :
    BaseQuickAdapter<BaseMedia, BaseDataBindingHolder<AdapterItemAddVideoBinding>>(R.layout.adapter_item_add_video) {

    init {
        addChildClickViewIds(R.id.iv_select_icon_video)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemAddVideoBinding>, item: BaseMedia) {
        val binding = holder.dataBinding
        if (binding != null) {
            val imgView = binding.ivAlbumVideo
            val mUrl = item.mUrl
            // A File goes to the VideoFrameFileFetcher that App registers, so the cell shows a
            // frame from the video rather than trying to decode the file as an image.
            val file = File(mUrl)
            Coil.imageLoader(imgView.context).enqueue(
                ImageRequest.Builder(imgView.context)
                    .data(file)
                    .crossfade(true)
                    .target(imgView)
                    .build()
            )
            // Set on every bind so recycled cells do not show stale selection.
            binding.ivSelectIconVideo.isSelected = item.mSelect
        }
    }
}
