/*
 * Binds submitted tasks into rows of a list that supports load-more paging, showing title,
 * creation time, content, a read or unread icon and who must handle the task next.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemHadSubmitBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class HadSubmitAdapter : BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemHadSubmitBinding>>(R.layout.adapter_item_had_submit) ,
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemHadSubmitBinding>,
        item: TaskInfoR
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvTaskTitle.text = item.mTaskTitle
            dataBinding.tvTaskTime.text = item.mCreatedAt
            dataBinding.tvTaskContent.text = item.mTaskContent
            // Only mStatus 0 counts as unread; any other value shows the read icon. Setting an
            // image in each branch keeps a recycled row from showing the previous task's icon.
            if (item.mStatus == 0) {
                dataBinding.ivHadSubmitImage.setImageResource(R.drawable.ic_task_unread)
            } else {
                dataBinding.ivHadSubmitImage.setImageResource(R.drawable.ic_task_read)
            }
            // The !! below runs only when mPending is neither null nor empty.
            if (!item.mPending.isNullOrEmpty()) {
                val pendingPerson = item.mPending!![0]
                val stayDealString = "待" + pendingPerson.mNickName + "处理"
                dataBinding.tvStayDeal.text = stayDealString
            } else {
                // Cleared so a recycled row drops the previous task's handler text.
                dataBinding.tvStayDeal.text = ""
            }
        }
    }
}
