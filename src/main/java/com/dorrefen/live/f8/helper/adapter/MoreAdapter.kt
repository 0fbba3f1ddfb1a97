/*
 * Binds a list of text labels to rows of an icon and text, taking each row's icon from a fixed
 * array at the label's position in the list.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMoreBinding
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class MoreAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<AdapterItemMoreBinding>>(R.layout.adapter_item_more) {

    private val mIconArrays = intArrayOf(R.drawable.ic_interact_more_red_packet)

    override fun convert(holder: BaseDataBindingHolder<AdapterItemMoreBinding>, item: String) {
        holder.dataBinding?.let {
            // The icon is picked by list index, so the list must never hold more labels than
            // mIconArrays has entries; at present there is one of each.
            it.ivItem.setImageResource(mIconArrays[getItemPosition(item)])
            it.tvItem.text = item
            it.root.addClickStretchEffect()
            it.executePendingBindings()
        }
    }

    /**
     * Builds the single-label list that lines up with the single icon entry.
     */
    fun createMore(): List<String> {
        val list = arrayListOf<String>()
        list.add("红包")
        return list
    }
}
