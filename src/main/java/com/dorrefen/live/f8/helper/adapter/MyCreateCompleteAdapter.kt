/*
 * Binds rows of created tasks that are complete, setting the title, time and content, an icon for
 * status 3, and a pending label that names the first pending person. A null or empty pending list
 * hides the label but keeps its space.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateCompleteBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class MyCreateCompleteAdapter :
    BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemMyCreateCompleteBinding>>(R.layout.adapter_item_my_create_complete),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<AdapterItemMyCreateCompleteBinding>, item: TaskInfoR) {
        holder.dataBinding?.let {
            it.tvTaskTitle.text = item.mTitle
            it.tvTaskTime.text = item.mCreatedAt
            it.tvTaskContent.text = item.mContent
            // Only status 3 sets an icon; for any other status this method leaves the image view
            // as it was.
            if (item.mStatus == 3) {
                it.ivHadSubmitImage.setImageResource(R.drawable.ic_task_to_complete)
            }
            if (item.mPending.isNullOrEmpty()) {
                it.ivStayDeal.visibility = View.INVISIBLE
                it.tvStayDeal.visibility = View.INVISIBLE
            } else {
                it.ivStayDeal.visibility = View.VISIBLE
                it.tvStayDeal.visibility = View.VISIBLE
                // When several people are pending, only the first one is named in the "待…处理" text.
                item.mPending!![0].let { pendingPerson ->
                    it.tvStayDeal.text = "待${pendingPerson.mNickName}处理"
                }
            }
        }
    }
}
