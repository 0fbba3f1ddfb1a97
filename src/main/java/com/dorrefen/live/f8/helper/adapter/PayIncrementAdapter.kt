/*
 * Shows purchasable increment options as titled rows and highlights one chosen row with a
 * background chosen by the BuyType given at construction. The chosen index starts at 0, so the
 * first row stays highlighted until setChoiceItem moves it. getChoiceItem returns the option at
 * that index.
 */
package com.dorrefen.live.f8.helper.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemPayIncrementBinding
import com.dorrefen.live.f8.helper.model.BuyType
import com.dorrefen.live.f8.helper.model.IncrementInfo

class PayIncrementAdapter(private val buyType: BuyType) :
    BaseQuickAdapter<IncrementInfo, BaseDataBindingHolder<AdapterItemPayIncrementBinding>>(R.layout.adapter_item_pay_increment) {

    private var mChoiceItem = 0

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemPayIncrementBinding>,
        item: IncrementInfo
    ) {
        holder.dataBinding?.let {
            it.tvTitle.text = item.mTitle
            //判断是否选中
            if (mChoiceItem == getItemPosition(item)) {
                when (buyType) {
                    BuyType.FLOW -> it.tvTitle.setBackgroundResource(R.drawable.ic_pay_adapter_item_flow_choice)
                    BuyType.STORAGE -> it.tvTitle.setBackgroundResource(R.drawable.ic_pay_adapter_item_obs_choice)
                    BuyType.COMBO -> it.tvTitle.setBackgroundResource(R.drawable.ic_pay_adapter_item_combo_choice)
                }
            } else {
                // Resource 0 clears the background; this is needed because a recycled row may
                // still carry a highlight from earlier.
                it.tvTitle.setBackgroundResource(0)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChoiceItem(position: Int) {
        if (mChoiceItem != position) {
            mChoiceItem = position
            // A full refresh rebinds every row, clearing the old highlight and drawing the new
            // one; passing the current index does nothing.
            notifyDataSetChanged()
        }
    }

    fun getChoiceItem(): IncrementInfo {
        // Requires a non-empty list; getItem throws when the index is past the end, for example
        // index 0 on an empty list.
        return getItem(mChoiceItem)
    }
}
