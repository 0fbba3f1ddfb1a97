/*
 * Binds OssFlowUsageInfo rows into adapter_flow_detail_item views; convert never passes the item
 * to the binding and only flushes pending bindings, so each row shows just what the layout itself
 * supplies.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterFlowDetailItemBinding
import com.dorrefen.live.f8.helper.model.OssFlowUsageInfo

class FlowDetailAdapter : BaseQuickAdapter<OssFlowUsageInfo, BaseDataBindingHolder<AdapterFlowDetailItemBinding>>(R.layout.adapter_flow_detail_item) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterFlowDetailItemBinding>,
        item: OssFlowUsageInfo
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.executePendingBindings()
        }
    }
}
