/*
 * Binds created-task rows showing the title, creation time and content from mTaskTitle and
 * mTaskContent, plus a label naming the receiver who is to handle the task.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateListBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class MyCreateListAdapter :
    BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemMyCreateListBinding>>(R.layout.adapter_item_my_create_list),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemMyCreateListBinding>,
        item: TaskInfoR
    ) {
        holder.dataBinding?.let {
            it.tvTaskTitle.text = item.mTaskTitle
            it.tvTaskTime.text = item.mCreatedAt
            it.tvTaskContent.text = item.mTaskContent
            // Uses the receiver's nickname directly instead of a pending list, so exactly one name
            // is shown; a null nickname would print as "null".
            it.tvTaskSubmitName.text = "待${item.mReceiveNickname}处理"
        }
    }
}
