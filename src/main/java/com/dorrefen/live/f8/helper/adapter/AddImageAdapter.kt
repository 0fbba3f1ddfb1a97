/*
 * Binds each BaseMedia item to an image grid cell. It loads mUrl as a local file into the cell's
 * image through the global Coil loader and shows mSelect as the selected state of the select icon.
 * Taps on that icon are routed to the host's child-click listener.
 */
package com.dorrefen.live.f8.helper.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddImageBinding
import com.dorrefen.live.f8.helper.model.BaseMedia
import java.io.File

class AddImageAdapter :
    BaseQuickAdapter<BaseMedia, BaseDataBindingHolder<AdapterItemAddImageBinding>>(R.layout.adapter_item_add_image) {

    init {
        // Registers the icon so taps reach the child-click listener instead of the row's item
        // click.
        addChildClickViewIds(R.id.iv_select_icon)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemAddImageBinding>, item: BaseMedia) {
        val binding = holder.dataBinding
        if (binding != null) {
            val imgView = binding.ivAlbumImage
            val mUrl = item.mUrl
            // mUrl is treated as a filesystem path, not a network URL.
            val file = File(mUrl)
            Coil.imageLoader(imgView.context).enqueue(
                ImageRequest.Builder(imgView.context)
                    .data(file)
                    .target(imgView)
                    .build()
            )
            // Set on every bind so a recycled cell never keeps the previous item's selection.
            binding.ivSelectIcon.isSelected = item.mSelect
        }
    }
}
