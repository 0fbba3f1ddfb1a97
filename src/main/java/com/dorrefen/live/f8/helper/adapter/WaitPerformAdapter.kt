/*
 * Binds each TaskInfoR in a paged list to the adapter_item_task data-binding layout and passes
 * taps on three action areas to the host as child clicks. The init block registers those view ids.
 * convert fills the title, time and content text, adds the stretch effect to the same three areas,
 * and sets the function row and reject icon from the item's fields.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemTaskBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class WaitPerformAdapter: BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemTaskBinding>>(
    R.layout.adapter_item_task
), LoadMoreModule {

    init {
        // Each registered id goes to the host's item child click listener, which tells the three
        // areas apart by view id.
        addChildClickViewIds(R.id.view_task_book_layout)
        //提交任务的item
        addChildClickViewIds(R.id.view_task_submit_layout)
        //审核视图
        addChildClickViewIds(R.id.view_review_task_layout)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemTaskBinding>, item: TaskInfoR) {
        with(holder.dataBinding) {
            // dataBinding is nullable, so the whole block is skipped when the holder has no
            // binding.
            this?.apply {
                //任务标题
                tvTaskTitle.text = item.mTaskTitle
                //任务时间
                tvTaskTime.text = item.mCreatedAt
                //任务内容
                tvTaskContent.text = item.mTaskContent
                viewTaskBookLayout.addClickStretchEffect()
                viewTaskSubmitLayout.addClickStretchEffect()
                viewReviewTaskLayout.addClickStretchEffect()
                //可见性处理
                if (item.mVisibility) {
                    // Both branches set visibility because holders are recycled; a row reused
                    // after a status-3 item would otherwise still show the reject icon.
                    viewTaskFuntionLayout.visibility = View.VISIBLE
                } else {
                    viewTaskFuntionLayout.visibility = View.GONE
                }
                //被拒标记图标
                if (item.mStatus == 3) {
                    //已驳回
                    ivRejectTask.visibility = View.VISIBLE
                } else {
                    ivRejectTask.visibility = View.GONE
                }
            }
        }
    }
}
