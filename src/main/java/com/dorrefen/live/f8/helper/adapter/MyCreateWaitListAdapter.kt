/*
 * Binds task rows with the title, creation time and content taken from mTaskTitle and
 * mTaskContent, and a submitted-by line built from the receiver's nickname.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateWaitListBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class MyCreateWaitListAdapter :
    BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemMyCreateWaitListBinding>>(R.layout.adapter_item_my_create_wait_list),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemMyCreateWaitListBinding>,
        item: TaskInfoR
    ) {
        holder.dataBinding?.let {
            it.tvTaskTitle.text = item.mTaskTitle
            it.tvTaskTime.text = item.mCreatedAt
            it.tvTaskContent.text = item.mTaskContent
            // Uses the same submitter text as MyCompleteListAdapter; a null nickname prints as
            // "null" through the string template.
            it.tvTaskSubmitName.text = "由${item.mReceiveNickname}提交"
        }
    }
}
