package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemHadCompleteBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

/**
 * Completed-task list; LoadMoreModule lets the adapter load further pages.
 */
class HadCompleteAdapter : BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemHadCompleteBinding>>(R.layout.adapter_item_had_complete) ,
    LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemHadCompleteBinding>,
        item: TaskInfoR
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvTaskTitle.text = item.mTaskTitle
            dataBinding.tvTaskTime.text = item.mCreatedAt
            dataBinding.tvTaskContent.text = item.mContent
            // Only an mIsFinish of exactly 1 switches the icon to ic_task_to_abend; any other row
            // gets the layout's icon back, as a recycled row may hold the other one.
            if (item.mIsFinish == 1) {
               dataBinding.ivHadSubmitImage.setImageResource(R.drawable.ic_task_to_abend)
            } else {
               dataBinding.ivHadSubmitImage.setImageResource(R.drawable.ic_task_to_complete)
            }
        }
    }
}
