/*
 * Binds created tasks that are waiting on someone, filling the title, time and content from mTitle
 * and mContent. An icon is picked for status 0 or 4. When the pending list is non-empty, the first
 * pending person is named with the "由…提交" wording; otherwise the pending views are made invisible
 * but keep their space.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateWaitBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class MyCreateWaitAdapter :
    BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemMyCreateWaitBinding>>(R.layout.adapter_item_my_create_wait),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemMyCreateWaitBinding>,
        item: TaskInfoR
    ) {
        holder.dataBinding?.let {
            it.tvTaskTitle.text = item.mTitle
            it.tvTaskTime.text = item.mCreatedAt
            it.tvTaskContent.text = item.mContent
            //未读
            if (item.mStatus == 0) {
                it.ivHadSubmitImage.setImageResource(R.drawable.ic_task_unread)
            }
            //待完成
            if (item.mStatus == 4) {
                it.ivHadSubmitImage.setImageResource(R.drawable.ic_task_to_complete)
            }
            it.ivHadSubmitImage.visibility = View.GONE
            if (item.mPending.isNullOrEmpty()) {
                it.ivStayDeal.visibility = View.INVISIBLE
                it.tvStayDeal.visibility = View.INVISIBLE
            } else {
                it.ivStayDeal.visibility = View.VISIBLE
                it.tvStayDeal.visibility = View.VISIBLE
                // Only element 0 of the pending list is named. The template uses the submitted-by
                // wording, not the "待…处理" wording used by MyCreateAdapter for the same field.
                item.mPending!![0].let { pendingPerson ->
                    it.tvStayDeal.text = "由${pendingPerson.mNickName}提交"
                }
            }
        }
    }
}
