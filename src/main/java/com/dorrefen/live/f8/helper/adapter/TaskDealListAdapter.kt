/*
 * Binds each TaskInfoR in a pageable list of tasks awaiting handling to one
 * adapter_item_task_deal_list row, filling title, creation time, content and handler text.
 * LoadMoreModule lets the screen append pages, and a holder without a binding is left unfilled.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemTaskDealListBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class TaskDealListAdapter : BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemTaskDealListBinding>>(R.layout.adapter_item_task_deal_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AdapterItemTaskDealListBinding>, item: TaskInfoR) {
        holder.dataBinding?.run {
            tvTaskTitle.text = item.mTaskTitle
            tvTaskTime.text = item.mCreatedAt
            tvTaskContent.text = item.mTaskContent
            // The handler line frames the receiver nickname with fixed text meaning "pending
            // processing by".
            tvTaskSubmitName.text = "待" + item.mReceiveNickname + "处理"
        }
    }
}
