/*
 * Shows one task from the activity-scoped TaskHandViewModel and lets the user either accept it or
 * pass it on to chosen staff. On start it asks the view model for the staff one level below the
 * task, and when mpersonList emits it fills the adapter, gated by dataFlag. Button visibility
 * follows mTaskItem.mStatus and the transmit toggle. Accept and convey both go through a
 * ConfirmDialog, then a view model request, and then update the shared mTaskItem and the buttons.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.AddTaskPersonAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskBookBinding
import com.dorrefen.live.f8.helper.model.RConveyTask
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskBookFragment : BaseBindingFragment<FragmentTaskBookBinding>() {

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity;
     * mTaskItem comes from there, and the status changes made here are still there after
     * navigateUp.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    /**
     * Set to 1 only by the trailing callback of the staff request and back to 0 once a list is
     * applied. The observer ignores any mpersonList value that arrives while it is 0.
     */
    private var dataFlag = 0

    override fun getLayoutId(): Int =  R.layout.fragment_task_book

    val mAdapter: AddTaskPersonAdapter by lazy {
        AddTaskPersonAdapter()
    }

    override fun initData() {
        super.initData()
        mBinding.tvAccptButton.addClickStretchEffect()
        mBinding.tvConveyButton.addClickStretchEffect()

        // The requested level is one below the task's own: a task with mLevel 2 asks for level-3
        // staff.
        mViewModel.getTaskPersonFromServer(mViewModel.mTaskItem.mLevel + 1,{ dataFlag = 0 }){ dataFlag = 1 } // 获取工作人员列表
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.task_book_title)

        mBinding.tvTaskTitleDetail.text = mViewModel.mTaskItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mTaskItem.mTaskContent
        // Statuses 0 and 3 show accept; 3 always shows the reject reason, while 1 shows it only
        // when mRejectMsg is non-empty and hides both buttons. Other statuses keep the layout's
        // defaults. The convey button appears only through the transmit toggle in onClick.
        when (mViewModel.mTaskItem.mStatus) {
            0 -> {
                mBinding.tvAccptButton.visibility = View.VISIBLE
                mBinding.tvConveyButton.visibility = View.GONE
                mBinding.viewRejectReasonLayout.visibility = View.GONE
            }
            1 -> {
                mBinding.tvAccptButton.visibility = View.GONE
                mBinding.tvConveyButton.visibility = View.GONE
                if (TextUtils.isEmpty(mViewModel.mTaskItem.mRejectMsg)) {
                    mBinding.viewRejectReasonLayout.visibility = View.GONE
                } else {
                    mBinding.viewRejectReasonLayout.visibility = View.VISIBLE
                    mBinding.tvRejectTaskDesc.text = mViewModel.mTaskItem.mRejectMsg
                }
            }
            3 -> {
                mBinding.tvAccptButton.visibility = View.VISIBLE
                mBinding.tvConveyButton.visibility = View.GONE
                mBinding.viewRejectReasonLayout.visibility = View.VISIBLE
                mBinding.tvRejectTaskDesc.text = mViewModel.mTaskItem.mRejectMsg
            }
            else -> {}
        }
        mBinding.rcWorkPeople.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcWorkPeople.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        // Hands this fragment to the binding so the layout can send its clicks to onClick below.
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }

        mViewModel.mpersonList.observe(this) {
            // Applies the list once, then resets the flag, so later emissions are skipped until
            // the next fetch's trailing callback sets it again.
            if (dataFlag == 1) {
                mAdapter.setList(it)
                dataFlag = 0
            }
        }

        // Rows can be picked only while the transmit toggle is on; otherwise a toast says the
        // convey switch is not on yet.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mBinding.ivTransmitSelectPeople.isSelected) {
                val item = mAdapter.getItem(position)
                item.mSelect = !item.mSelect
                mAdapter.notifyItemChanged(position)
            } else {
                ToastUtil.show("您还未打开传达按钮")
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_accpt_button -> {
                val confirm = ConfirmDialog(
                    resources.getString(R.string.are_you_sure_accept),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.confirm)
                )
                confirm.setLeftViewListener {}
                confirm.setRightViewListener {
                    // Disabled before the request so repeated taps cannot send it twice; the first
                    // callback re-enables it. The trailing callback writes status 1 and
                    // mIsDistribute 0 into the shared item and hides the button.
                    mBinding.tvAccptButton.isEnabled = false
                    mViewModel.receiveTask(mViewModel.mTaskItem.mId, {
                        mBinding.tvAccptButton.isEnabled = true
                    }) {
                        ToastUtil.show("接取任务成功")
                        mViewModel.mTaskItem.mStatus = 1
                        mViewModel.mTaskItem.mIsDistribute = 0
                        mBinding.tvAccptButton.visibility = View.GONE
                    }
                }
                confirm.show(childFragmentManager,confirm.javaClass.simpleName)
            }
            R.id.tv_convey_button -> {
                // Gathers mUid of every selected row; with none selected, a toast is shown and no
                // dialog opens.
                val listIds = ArrayList<Int>()
                for (index in 0 until mAdapter.itemCount) {
                    val item = mAdapter.getItem(index)
                    if (item.mSelect) {
                        listIds.add(item.mUid)
                    }
                }
                if (listIds.size == 0) {
                    ToastUtil.show("您还未选择实施工作人员")
                    return
                }
                val confirm = ConfirmDialog(
                    resources.getString(R.string.are_you_sure_convey),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.confirm)
                )
                confirm.setLeftViewListener {}
                confirm.setRightViewListener {
                    // Same guard as accept: disabled until the first callback runs.
                    mBinding.tvConveyButton.isEnabled = false
                    // The request carries the selected uids plus the task's id and content.
                    val model = RConveyTask()
                    model.mReceiveUids = listIds
                    model.mId = mViewModel.mTaskItem.mId
                    model.mContent = mViewModel.mTaskItem.mContent
                    mViewModel.conveyTask(model,{
                        mBinding.tvConveyButton.isEnabled = true
                    }){
                        // Status 5 marks the task as conveyed. INVISIBLE hides the button but
                        // keeps its space in the layout.
                        mViewModel.mTaskItem.mStatus = 5
                        mBinding.tvConveyButton.visibility = View.INVISIBLE
                        ToastUtil.show("传达成功")
                    }
                }
                confirm.show(childFragmentManager,confirm.javaClass.simpleName)
            }

            R.id.iv_open_select_people, R.id.tv_open_select_people -> {
                // Each tap flips the panel between 250dp with the large background and 40dp with
                // the small one.
                mBinding.ivOpenSelectPeople.isSelected = !mBinding.ivOpenSelectPeople.isSelected
                if (mBinding.ivOpenSelectPeople.isSelected) {
                    val param = mBinding.viewSelectWorkPeopleName.layoutParams
                    param.height = 250f.dp2px().toInt()
                    mBinding.viewSelectWorkPeopleName.layoutParams = param
                    mBinding.viewSelectWorkPeopleName.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_task_title_big)
                } else {
                    val param = mBinding.viewSelectWorkPeopleName.layoutParams
                    param.height = 40f.dp2px().toInt()
                    mBinding.viewSelectWorkPeopleName.layoutParams = param
                    mBinding.viewSelectWorkPeopleName.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_task_title)
                }
            }
            R.id.iv_transmit_select_people -> {
                mBinding.ivTransmitSelectPeople.isSelected = !mBinding.ivTransmitSelectPeople.isSelected
                // The toggle always flips, but the buttons swap only for status 0 or 3, so a task
                // that is already accepted or conveyed never shows them again.
                if (mViewModel.mTaskItem.mStatus == 0 || mViewModel.mTaskItem.mStatus == 3) {
                    if (mBinding.ivTransmitSelectPeople.isSelected) {
                        mBinding.tvAccptButton.visibility = View.GONE
                        mBinding.tvConveyButton.visibility = View.VISIBLE
                    } else {
                        mBinding.tvAccptButton.visibility = View.VISIBLE
                        mBinding.tvConveyButton.visibility = View.GONE
                        // Turning transmit off clears every row's selection, so earlier picks are
                        // not sent by a later convey.
                        for (index in 0 until  mAdapter.itemCount) {
                            val item = mAdapter.getItem(index)
                            item.mSelect = false
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, replacing whatever value another screen left in the shared view
        // model.
        mViewModel.mMainFlag = 102
    }
}
