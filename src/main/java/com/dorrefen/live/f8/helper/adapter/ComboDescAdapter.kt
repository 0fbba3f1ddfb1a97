/*
 * Binds each OssFlowUsageInfo plan to a row showing its name, its traffic and storage sizes
 * formatted by byteToString, and its expiry formatted with DATE_FORMAT_PATTERN_6.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterComboDescItemBinding
import com.dorrefen.live.f8.helper.model.OssFlowUsageInfo
import com.dorrefen.live.f8.helper.utils.DATE_FORMAT_PATTERN_6
import com.dorrefen.live.f8.helper.utils.byteToString
import com.dorrefen.live.f8.helper.utils.getTimeToString
import java.util.Date

class ComboDescAdapter :
    BaseQuickAdapter<OssFlowUsageInfo, BaseDataBindingHolder<AdapterComboDescItemBinding>>(R.layout.adapter_combo_desc_item) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterComboDescItemBinding>,
        item: OssFlowUsageInfo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.tvCombo.text = item.mName
            // The byte count is passed as a decimal string, which is the input byteToString
            // expects.
            binding.tvFlow.text = byteToString(item.mFlow.toString(), false)
            binding.tvStorage.text = byteToString(item.mOss.toString(), false)
            // mExpiredAt is in seconds; multiplying by 1000L gives milliseconds as a Long, so 1000
            // becomes 1000000 ms without Int overflow.
            binding.tvValidTime.text = Date(item.mExpiredAt * 1000L).getTimeToString(DATE_FORMAT_PATTERN_6)
            // Flushes the bindings so the row is measured with its final text.
            binding.executePendingBindings()
        }
    }
}
