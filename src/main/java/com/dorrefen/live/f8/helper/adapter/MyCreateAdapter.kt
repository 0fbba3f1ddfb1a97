/*
 * Binds rows of tasks the user created, choosing a status icon from mStatus and showing the first
 * pending person's nickname when anyone is pending. Rows read mTitle and mContent, not the
 * mTaskTitle and mTaskContent fields used by the list-style adapters.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class MyCreateAdapter :
    BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemMyCreateBinding>>(R.layout.adapter_item_my_create),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<AdapterItemMyCreateBinding>, item: TaskInfoR) {
        holder.dataBinding?.let {
            it.tvTaskTitle.text = item.mTitle
            it.tvTaskTime.text = item.mCreatedAt
            it.tvTaskContent.text = item.mContent
            //未读
            if (item.mStatus == 0) {
                it.ivHadSubmitImage.setImageResource(R.drawable.ic_task_unread)
            } else if (item.mStatus == 4) { //待完成
                it.ivHadSubmitImage.setImageResource(R.drawable.ic_task_to_complete)
            } else {
                it.ivHadSubmitImage.setImageResource(R.drawable.ic_task_read)
            }
            if (item.mPending.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the space of the pending views, so the row
                // height does not change.
                it.ivStayDeal.visibility = View.INVISIBLE
                it.tvStayDeal.visibility = View.INVISIBLE
            } else {
                it.ivStayDeal.visibility = View.VISIBLE
                it.tvStayDeal.visibility = View.VISIBLE
                // The list is known to be non-empty here. The !! is needed because a property read
                // cannot be smart-cast, and only element 0 is shown even when several people are
                // pending.
                item.mPending!![0].let { pendingPerson ->
                    it.tvStayDeal.text = "待${pendingPerson.mNickName}处理"
                }
            }
        }
    }
}
