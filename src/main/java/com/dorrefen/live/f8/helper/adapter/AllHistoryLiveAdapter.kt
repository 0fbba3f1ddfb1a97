/*
 * Shows past live sessions as a paged list with an optional multi-select mode. The full convert
 * loads the cover, title and creation time. The payload convert redraws only the checkbox when it
 * receives the "CheckBox" payload, so the cover is not reloaded. Selection lives in each item's
 * mIsChecked. The bulk selection methods change it and refresh every row with that payload. The
 * host reads the result as a list or as a comma-joined string of ids. Changing the mode alone
 * redraws nothing; the caller must notify.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemHistoryLiveBinding
import com.dorrefen.live.f8.helper.model.HistoryVideoR
import com.dorrefen.live.f8.helper.utils.DATE_FORMAT_PATTERN_4
import com.dorrefen.live.f8.helper.utils.getTimeToString
import java.util.Calendar

class AllHistoryLiveAdapter :
    BaseQuickAdapter<HistoryVideoR, BaseDataBindingHolder<AdapterItemHistoryLiveBinding>>(R.layout.adapter_item_history_live),
    LoadMoreModule {
    /**
     * Decides whether rows show checkboxes; items keep mIsChecked whether or not the mode is on.
     */
    private var mIsMultiChoicesMode = false

    init {
        // Checkbox and share taps reach the child-click listener rather than the row click.
        addChildClickViewIds(R.id.view_check_box, R.id.ll_share)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemHistoryLiveBinding>, item: HistoryVideoR) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.ivCoverPic.let {
                val cover = item.mCoverImg
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(cover)
                        .crossfade(true)
                        .target(it)
                        .build()
                )
            }
            // Outside multi-select mode the checkbox is hidden, but mIsChecked is left as it is.
            if (mIsMultiChoicesMode) {
                binding.viewCheckBox.visibility = View.VISIBLE
                if (item.mIsChecked) {
                    binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                } else {
                    binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                }
            } else {
                binding.viewCheckBox.visibility = View.GONE
            }
            binding.tvTitle.text = item.mTitle
            val calendar = Calendar.getInstance()
            // mCreatedAt is in seconds, so 1700000000 becomes 1700000000000 ms; converting to Long
            // first keeps the product from overflowing Int.
            calendar.timeInMillis = item.mCreatedAt.toLong() * 1000
            binding.tvTime.text = calendar.time.getTimeToString(DATE_FORMAT_PATTERN_4)
            // Applies binding changes now so the row's size is right before layout.
            binding.executePendingBindings()
        }
    }

    /**
     * Handles partial refreshes; any payload other than "CheckBox" changes nothing in the row.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterItemHistoryLiveBinding>, item: HistoryVideoR, payloads: List<Any> ) {
        payloads.forEach {
            if (it.toString()=="CheckBox"){
                val binding = holder.dataBinding
                if (binding != null) {
                    if (mIsMultiChoicesMode) {
                        binding.viewCheckBox.visibility = View.VISIBLE
                        if (item.mIsChecked) {
                            binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                        } else {
                            binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                        }
                    } else {
                        binding.viewCheckBox.visibility = View.GONE
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Counts the checked items across all loaded data, not only the visible rows.
     */
    fun checkedItem(): Int {
        return data.count {
            it.mIsChecked
        }
    }

    /**
     * Only sets the flag; the caller must notify the adapter to redraw.
     */
    fun markChoiceItem(item: HistoryVideoR) {
        item.mIsChecked = true
    }

    private fun unMarkChoiceItem(item: HistoryVideoR) {
        item.mIsChecked = false
    }

    /**
     * Clears every item, then refreshes all rows through the checkbox-only payload path.
     */
    fun removeAllChoiceItem() {
        data.forEach {
            unMarkChoiceItem(it)
        }
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    /**
     * Checks every loaded item and redraws only the checkboxes.
     */
    fun addAllItemChoice() {
        data.forEach {
            markChoiceItem(it)
        }
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    /**
     * Flips one item but refreshes the whole range, so the item's position is not needed.
     */
    fun reverseItemChoice(item: HistoryVideoR) {
        item.mIsChecked = !item.mIsChecked
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    /**
     * Each item is flipped once; the mark or unmark call then writes the same value again, so the
     * net effect is a single inversion.
     */
    fun reverseAllItemChoice() {
        data.forEach {
            it.mIsChecked = !it.mIsChecked
            if (it.mIsChecked) {
                markChoiceItem(it)
            } else {
                unMarkChoiceItem(it)
            }
        }
        notifyItemRangeChanged(0, itemCount, "CheckBox")
    }

    /**
     * Returns the checked items in adapter order.
     */
    fun getChoiceList(): List<HistoryVideoR> {
        return data.filter {
            it.mIsChecked
        }
    }

    /**
     * Joins checked ids with commas; ids 3 and 7 give "3,7", and no checked items give an empty
     * string.
     */
    fun getChoiceListToString(): String {
        val stringBuffer = StringBuffer()
        data.forEach {
            if (it.mIsChecked) {
                stringBuffer.append(it.mHistoryId)
                stringBuffer.append(",")
            }
        }
        if (stringBuffer.isNotEmpty()) {
            // Drops the trailing comma left by the last appended id.
            stringBuffer.delete(stringBuffer.length - 1, stringBuffer.length)
        }
        return stringBuffer.toString()
    }

    /**
     * Gives the adapter its paging footer, which drives load-more requests.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    fun isMultiChoicesMode(): Boolean {
        return mIsMultiChoicesMode
    }

    /**
     * Only stores the flag; the caller must then notify the adapter, for example with the
     * "CheckBox" payload, to show or hide the boxes.
     */
    fun setIsMultiChoicesMode(isMultiChoiceMode: Boolean) {
        mIsMultiChoicesMode = isMultiChoiceMode
    }
}
