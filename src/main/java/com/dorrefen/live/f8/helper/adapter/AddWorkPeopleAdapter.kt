/*
 * Binds JuniorMemberR items to a selectable worker row. It shows the nickname and the teammate
 * text, and marks the select icon from mSelect; taps on that icon are child clicks for the host.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddWorkPeopleBinding
import com.dorrefen.live.f8.helper.model.JuniorMemberR

class AddWorkPeopleAdapter :
    BaseQuickAdapter<JuniorMemberR, BaseDataBindingHolder<AdapterItemAddWorkPeopleBinding>>(R.layout.adapter_item_add_work_people) {

    init {
        // Child click on the icon lets the host toggle selection for this member.
        addChildClickViewIds(R.id.iv_select_work_people)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemAddWorkPeopleBinding>, item: JuniorMemberR) {
        val binding = holder.dataBinding
        if (binding != null) {
            val name = item.mNickName
            binding.tvTeamName.text = name
            val teammate = item.mTeamMate
            binding.tvTeamMate.text = teammate
            val selected = item.mSelect
            // Reapplied on every bind so a recycled row does not keep old state.
            binding.ivSelectWorkPeople.isSelected = selected
        }
    }
}
