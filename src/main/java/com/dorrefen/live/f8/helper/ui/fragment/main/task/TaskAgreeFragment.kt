/*
 * Confirms approval of the task under review and shows the title and description of the shared
 * review item. On submit it posts an examine request with status 1 and that item's id through
 * TaskHandViewModel. The first callback re-enables the button. The second shows a success toast,
 * sets the shared item's status to 4 and navigates to the review list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskAgreeBinding
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskAgreeFragment : BaseBindingFragment<FragmentTaskAgreeBinding>() {

    /**
     * This is the same activity-scoped instance that ReviewTaskFragment uses, so mReviewItem is
     * the item that screen was showing.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_agree

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.agree_text)

        mBinding.tvSubmitButton.addClickStretchEffect()

        mBinding.tbvTitle.setTvRightText("由" + mViewModel.mReviewItem.mReceiveNickname.toString() + "提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)

        mBinding.tvTaskTitle.text = mViewModel.mReviewItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mReviewItem.mTaskContent
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_submit_button -> {
                // Disabled before the request so that repeated taps cannot post duplicate
                // approvals; only the first callback turns it back on.
                mBinding.tvSubmitButton.isEnabled = false
                val examineTask = RExamineTask()
                examineTask.mStatus = 1
                examineTask.mId = mViewModel.mReviewItem.mId
                mViewModel.postExamineTask(examineTask, {
                    mBinding.tvSubmitButton.isEnabled = true
                }, {
                    ToastUtil.show("同意任务成功")
                    // Changes the shared item in place, so later readers of mReviewItem see status
                    // 4 without fetching it again.
                    mViewModel.mReviewItem.mStatus = 4
                    findNavController().navigate(R.id.action_taskAgreeFragment_to_reviewListFragment)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records 106 as the current screen marker in the shared view model whenever this fragment
        // resumes.
        mViewModel.mMainFlag = 106
    }
}
