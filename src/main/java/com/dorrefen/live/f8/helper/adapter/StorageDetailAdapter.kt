/*
 * Maps each OssFlowUsageInfo to an adapter_storage_detail_item row. convert reads no fields of the
 * item itself and only flushes pending data-binding work for the row.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterStorageDetailItemBinding
import com.dorrefen.live.f8.helper.model.OssFlowUsageInfo

class StorageDetailAdapter : BaseQuickAdapter<OssFlowUsageInfo, BaseDataBindingHolder<AdapterStorageDetailItemBinding>>(R.layout.adapter_storage_detail_item){

    override fun convert(holder: BaseDataBindingHolder<AdapterStorageDetailItemBinding>, item: OssFlowUsageInfo) {
        holder.dataBinding?.run {
            // Runs pending binding expressions now instead of on the next frame, so a reused row
            // shows its bound values at once.
            executePendingBindings()
        }
    }

}
