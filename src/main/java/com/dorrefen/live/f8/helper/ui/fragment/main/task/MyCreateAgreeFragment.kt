/*
 * Shows the task held in the activity-scoped TaskHandViewModel's mTopItem and lets the user
 * approve it. initView fills the title bar and text fields from mTopItem. Tapping the submit
 * button posts an RExamineTask built from mStatus 1 and the item's id. On failure the button is
 * re-enabled; on success a toast is shown, mTopItem.mStatus is set to 4 and the fragment navigates
 * to the wait-list screen.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateAgreeBinding
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyCreateAgreeFragment : BaseBindingFragment<FragmentMyCreateAgreeBinding>() {

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity
     * shares this instance and its mTopItem; first access needs the fragment attached, as
     * requireActivity throws otherwise.
     */
    val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_my_create_agree

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this;
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.agree_text)
        mBinding.tvSubmitButton.addClickStretchEffect()
        mBinding.tbvTitle.setTvRightText("由${mViewModel.mTopItem.mReceiveNickname}提交")
        mBinding.tbvTitle.setTvRightTextColor(R.color.color_e73421)
        mBinding.tvTaskTitle.text = mViewModel.mTopItem.mTaskTitle
        mBinding.tvTaskDesc.text = mViewModel.mTopItem.mTaskContent
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.tv_submit_button) {
            // Disabled before the request so a second tap cannot post a duplicate approval; only
            // the failure callback turns it back on, since success leaves the screen.
            mBinding.tvSubmitButton.isEnabled = false
            // The success callback writes mStatus 4 into the shared mTopItem, so other screens
            // reading that item see the change without refetching.
            mViewModel.postExamineTask(RExamineTask().also {
                it.mStatus = 1
                it.mId = mViewModel.mTopItem.mId
            }, failure = {
                mBinding.tvSubmitButton.isEnabled = true
            }, success = {
                ToastUtil.show("同意任务成功")
                mViewModel.mTopItem.mStatus = 4
                findNavController().navigate(R.id.action_myCreateAgreeFragment_to_myCreateWaitListFragment)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, overwriting the shared mMainFlag with 110.
        mViewModel.mMainFlag = 110
    }
}
