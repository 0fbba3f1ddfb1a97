/*
 * Lets a reviewer reject a task. The item under review is read from a TaskHandViewModel scoped to
 * the activity, so an earlier screen must set mReviewItem before navigating here. initView shows
 * that item's title, content and submitter name. On submit, a non-empty reason is required, and an
 * RExamineTask is posted through the view model before the app moves to the review list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskRejectBinding
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

/**
 * 任务驳回页面
 */
class TaskRejectFragment : BaseBindingFragment<FragmentTaskRejectBinding>() {

    /**
     * Activity scope shares this instance with other fragments of the same activity, which is how
     * mReviewItem reaches this screen.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_reject

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        // Setting the fragment as the binding's listener routes layout clicks to onClick.
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.reject_text)
        mBinding.tbvTitle.setTvRightText("由" + mViewModel.mReviewItem.mReceiveNickname + "提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskTitle.text = mViewModel.mReviewItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mReviewItem.mTaskContent
        mBinding.tvSubmitButton.addClickStretchEffect()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_submit_button -> {
                // A blank reason stops here with a toast, before anything is sent.
                if (TextUtils.isEmpty(mBinding.etRejectText.text)) {
                    ToastUtil.show("您还未输入驳回的原因")
                    return
                }
                // The button stays disabled while the request runs, which blocks repeat
                // submissions.
                mBinding.tvSubmitButton.isEnabled = false
                val mRExamineTask = RExamineTask()
                mRExamineTask.mStatus = 2
                mRExamineTask.mId = mViewModel.mReviewItem.mId
                mRExamineTask.mRejectMsg = mBinding.etRejectText.text.toString()
                mRExamineTask.mRejectMsg = mBinding.etRejectText.text.toString()
                // The first callback only re-enables the button. The second shows a toast, sets
                // the shared item's status to 3 and navigates.
                mViewModel.postExamineTask(mRExamineTask, {
                    mBinding.tvSubmitButton.isEnabled = true
                }, {
                    ToastUtil.show("驳回任务成功")
                    mViewModel.mReviewItem.mStatus = 3
                    findNavController().navigate(R.id.action_taskRejectFragment_to_reviewListFragment)
                })
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the shared view model holds 107 while this screen is showing.
        mViewModel.mMainFlag = 107
    }
}
