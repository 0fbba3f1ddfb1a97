/*
 * Binds child-account rows with a round avatar, nickname, edit and delete icons, and a check box
 * that is shown only in multi-choice mode. A full bind loads the avatar with a fresh URL each
 * time. A partial bind, picked by the CHECK_BOX or UPDATE_PART_INFO payload, redraws only the
 * check box, or only the avatar and nickname. Selection lives in each ChildAccount's mIsChecked
 * flag, and both bind paths read the mode flag. After changing either, the caller must notify the
 * adapter before any row changes.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemMemberListBinding
import com.dorrefen.live.f8.helper.model.ChildAccount
import com.dorrefen.live.f8.helper.model.PageInfo
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class MemberListAdapter :
    BaseQuickAdapter<ChildAccount, BaseDataBindingHolder<AdapterItemMemberListBinding>>(
        R.layout.adapter_item_member_list
    ),
    LoadMoreModule {

    /**
     * Created on first access and kept for as long as the adapter lives.
     */
    val mPageInfo by lazy {
        PageInfo()
    }

    //是否是多选模式
    private var mIsMultiChoicesMode = false

    //是否是全选
    var mIsAllSelect =  true

    init {
        // Registers these view ids so that the library's child-click listener fires for the check
        // box, edit and delete views of each row.
        addChildClickViewIds(R.id.view_check_box, R.id.iv_edit, R.id.iv_delete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemMemberListBinding>,
        item: ChildAccount
    ) {
        holder.dataBinding?.let {
            //图片
            val imageLoader = coil.Coil.imageLoader(it.ivHeader.context)
            val request = coil.request.ImageRequest.Builder(it.ivHeader.context)
                .data("${item.mHeadImgUrl}?${System.currentTimeMillis()}")
                .target(it.ivHeader).apply {
                    crossfade(true)
                    transformations(coil.transform.CircleCropTransformation())
                }
                .build()
            imageLoader.enqueue(request)
            //多选模式下显示勾选框及选中状态，否则隐藏勾选框
            if (mIsMultiChoicesMode) {
                it.viewCheckBox.visibility = View.VISIBLE
                if (item.mIsChecked) {
                    it.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                } else {
                    it.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                }
            } else {
                it.viewCheckBox.visibility = View.GONE
            }
            it.tvNickname.text = item.mNickName
            it.ivEdit.addClickStretchEffect()
            it.ivDelete.addClickStretchEffect()
            it.executePendingBindings()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemMemberListBinding>,
        item: ChildAccount,
        payloads: List<Any>
    ) {
        holder.dataBinding?.let {
            // Only the first payload is examined, and it is compared by equality with the Int
            // constants. A payload of 0 redraws the check box, 1 redraws the avatar and nickname,
            // and any other value changes nothing.
            when (payloads[0]) {
                CHECK_BOX -> {
                    if (mIsMultiChoicesMode) {
                        it.viewCheckBox.visibility = View.VISIBLE
                        if (item.mIsChecked) {
                            it.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                        } else {
                            it.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                        }
                    } else {
                        it.viewCheckBox.visibility = View.GONE
                    }
                }
                UPDATE_PART_INFO -> {
                    val imageLoader = coil.Coil.imageLoader(it.ivHeader.context)
                    val request = coil.request.ImageRequest.Builder(it.ivHeader.context)
                        .data(item.mHeadImgUrl)
                        .target(it.ivHeader).apply {
                            crossfade(true)
                            transformations(coil.transform.CircleCropTransformation())
                        }
                        .build()
                    imageLoader.enqueue(request)
                    it.tvNickname.text = item.mNickName
                }
            }
            it.executePendingBindings()
        }
    }

    /**
     * 标记选中项
     */
    fun markChoiceItem(item: ChildAccount) {
        // Sets the flag only; the row shows the new state once it is rebound, for example through
        // notifyItemChanged with the CHECK_BOX payload.
        item.mIsChecked = true
    }

    /**
     * 标记未选中项
     */
    private fun unMarkChoiceItem(item: ChildAccount) {
        item.mIsChecked = false
    }

    fun isMultiChoicesMode(): Boolean {
        return mIsMultiChoicesMode
    }

    fun setIsMultiChoicesMode(isMultiChoiceMode: Boolean) {
        // Changing the mode does not redraw anything; visible rows keep their old check-box
        // visibility until they are rebound.
        mIsMultiChoicesMode = isMultiChoiceMode
    }

    companion object {
        /**
         * Payload values passed to notifyItemChanged to choose a branch of the partial convert.
         */
        val CHECK_BOX = 0
        val UPDATE_PART_INFO = 1
    }
}
