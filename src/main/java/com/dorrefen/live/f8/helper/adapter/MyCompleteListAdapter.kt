/*
 * Binds completed-task rows, filling title, creation time and content from TaskInfoR's mTaskTitle
 * and mTaskContent fields, plus a line naming who submitted the task.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCompleteListBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class MyCompleteListAdapter :
    BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemMyCompleteListBinding>>(R.layout.adapter_item_my_complete_list),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemMyCompleteListBinding>,
        item: TaskInfoR
    ) {
        holder.dataBinding?.let {
            it.tvTaskTitle.text = item.mTaskTitle
            it.tvTaskTime.text = item.mCreatedAt
            it.tvTaskContent.text = item.mTaskContent
            // The receiver's nickname is inserted into the "由…提交" template; string templating
            // renders a null nickname as the text "null".
            it.tvTaskSubmitName.text = "由${item.mReceiveNickname}提交"
        }
    }
}
