/*
 * Binds JuniorMemberR items to a selectable person row. It shows the nickname and the teammate
 * text, and marks the select icon from mSelect; the host handles taps on that icon as child
 * clicks.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddTaskPersonBinding
import com.dorrefen.live.f8.helper.model.JuniorMemberR

class AddTaskPersonAdapter :
    BaseQuickAdapter<JuniorMemberR, BaseDataBindingHolder<AdapterItemAddTaskPersonBinding>>(R.layout.adapter_item_add_task_person) {

    init {
        // Taps on the select icon go to the child-click listener, which can toggle mSelect and
        // refresh the row.
        addChildClickViewIds(R.id.iv_select_work_people)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemAddTaskPersonBinding>, item: JuniorMemberR) {
        val binding = holder.dataBinding
        if (binding != null) {
            val name = item.mNickName
            binding.tvTeamName.text = name
            val teammate = item.mTeamMate
            binding.tvTeamMate.text = teammate
            val selected = item.mSelect
            // Reapplied on every bind because rows are recycled.
            binding.ivSelectWorkPeople.isSelected = selected
        }
    }
}
