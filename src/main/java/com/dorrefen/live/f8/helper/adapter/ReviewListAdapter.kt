/*
 * Binds each TaskInfoR in a pageable review list to one adapter_item_review_list row, filling its
 * title, creation time, content and submitter text views. LoadMoreModule lets the hosting screen
 * append further pages, and a holder without a data binding is left unfilled.
 */
package com.dorrefen.live.f8.helper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemReviewListBinding
import com.dorrefen.live.f8.helper.model.TaskInfoR

class ReviewListAdapter : BaseQuickAdapter<TaskInfoR, BaseDataBindingHolder<AdapterItemReviewListBinding>>(R.layout.adapter_item_review_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AdapterItemReviewListBinding>, item: TaskInfoR) {
        holder.dataBinding?.run {
            tvTaskTitle.text = item.mTaskTitle
            tvTaskTime.text = item.mCreatedAt
            tvTaskContent.text = item.mTaskContent
            // The submitter line uses the receiver nickname, framed by fixed text meaning
            // "submitted by".
            tvTaskSubmitName.text = "由" + item.mReceiveNickname + "提交"
        }
    }

}
