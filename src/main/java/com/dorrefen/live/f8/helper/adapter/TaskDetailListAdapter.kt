/*
 * Binds each TaskInfoR in a pageable task-detail list to one adapter_item_task_detail_list row,
 * filling title, creation time, content and submitter text. Rows are filled the same way as in the
 * review list, and LoadMoreModule lets the screen append further pages.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemTaskDetailListBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class TaskDetailListAdapter : BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemTaskDetailListBinding>>(R.layout.adapter_item_task_detail_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AdapterItemTaskDetailListBinding>, item: TaskInfoR) {
        holder.dataBinding?.run {
            tvTaskTitle.text = item.mTaskTitle
            tvTaskTime.text = item.mCreatedAt
            tvTaskContent.text = item.mTaskContent
            // Shows the receiver nickname as the submitter, inside fixed text meaning "submitted
            // by".
            tvTaskSubmitName.text = "由" + item.mReceiveNickname + "提交"
        }
    }

}
