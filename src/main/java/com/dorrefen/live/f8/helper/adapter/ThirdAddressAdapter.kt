/*
 * Shows each third-party push address as an ObservableField<String> bound to the row's address
 * variable, under a numbered title. The row's icon and text colours follow viewModel.mStatus.
 * Because convert reads that status only when binding, a status change restyles rows only after
 * the adapter is notified.
 */
package com.dorrefen.live.f8.helper.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemThirdAddressBinding
import com.dorrefen.live.f8.helper.viewmodel.ThirdPushStreamViewModel

class ThirdAddressAdapter(private val viewModel: ThirdPushStreamViewModel) : BaseQuickAdapter<ObservableField<String>, BaseDataBindingHolder<AdapterItemThirdAddressBinding>>(R.layout.adapter_item_third_address) {
    override fun convert(holder: BaseDataBindingHolder<AdapterItemThirdAddressBinding>, item: ObservableField<String>) {
        holder.dataBinding?.run {
            address = item
            // Numbering starts at 1: getItemPosition looks the item up in data, so index 0 shows
            // 地址1, and an item not found gives -1 and 地址0.
            tvAddressTitle.text = "地址${getItemPosition(item) + 1}"

            // Only status 1 picks the open icon and colours; null or any other value takes the
            // grey branch.
            if (viewModel.mStatus.value == 1) {
                ivAddress.setBackgroundResource(R.drawable.ic_third_address_open)
                tvAddressTitle.setTextColor(ContextCompat.getColor(context, R.color.color_59a8f8))
                etAddress.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            } else {
                ivAddress.setBackgroundResource(R.drawable.ic_third_address_close)
                tvAddressTitle.setTextColor(ContextCompat.getColor(context, R.color.color_838383))
                etAddress.setTextColor(ContextCompat.getColor(context, R.color.color_838383))
            }
        }
    }


}
