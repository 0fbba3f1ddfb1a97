/*
 * Acts as the hub of the task screens: it shows the pending execution count and opens the
 * wait-perform, submitted, completed and create-task screens. It also installs the back handler
 * that the task flow depends on. The shared TaskHandViewModel carries mMainFlag, which screens set
 * in onResume and which the back callback checks to choose a navigation action. Creating a task is
 * gated through a posted mAccountType value, which an observer turns into navigation.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyTaskBinding
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyTaskFragment : BaseBindingFragment<FragmentMyTaskBinding>() {
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_task

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mViewModel.mTaskExecutionCount.observe(this) {
            // A count of 0 hides the badge instead of showing "0".
            if (it != 0) {
                mBinding.tvMyTaskNum.visibility = View.VISIBLE
                mBinding.tvMyTaskNum.text = it.toString()
            } else {
                mBinding.tvMyTaskNum.visibility = View.GONE
            }
        }
        mViewModel.mAccountType.observe(this) {
            // Any non-zero account type navigates to task creation; onClick posts 3 to trigger
            // this.
            if (it != 0) {
                findNavController().navigate(R.id.action_myTaskFragment_to_createTaskFragment)
            }
        }
        // Registered without a lifecycle owner, so the callback stays enabled and handles back for
        // every screen in this activity, choosing by mMainFlag. A flag of 1 finishes the activity,
        // and each listed code jumps through a fixed action. Any other code, such as 109 from
        // MyReviewFragment, navigates up.
        requireActivity().onBackPressedDispatcher.addCallback {
            when (mViewModel.mMainFlag) {
                1 -> {
                    requireActivity().finish()
                }

                101 -> {
                    findNavController().navigate(R.id.action_waitPerformFragment_to_myTaskFragment)
                }

                104 -> {
                    findNavController().navigate(R.id.action_reviewListFragment_to_waitPerformFragment)
                }

                103 -> {
                    findNavController().navigate(R.id.action_taskSubmitFragment_to_waitPerformFragment)
                }

                108 -> {
                    findNavController().navigate(R.id.action_myCreateWaitListFragment_to_waitPerformFragment)
                }

                201 -> {
                    findNavController().navigate(R.id.action_hadSubmitFragment_to_myTaskFragment)
                }

                else -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        //标题
        mBinding.tbvTitle.setTvTitleText(R.string.my_task)
        mBinding.tbvTitle.setBackgroundResource(R.drawable.view_layer_bg_1)
        mBinding.viewWaitPerformLayout.addClickStretchEffect()
        mBinding.viewHadSubmitLayout.addClickStretchEffect()
        mBinding.viewHadCompleteLayout.addClickStretchEffect()
        mBinding.viewCreateTaskLayout.addClickStretchEffect()
    }

    override fun onResume() {
        super.onResume()
        // The badge count is refreshed each time the screen returns, and flag 1 makes back close
        // the activity.
        mViewModel.getExecutionCount()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mViewModel.mMainFlag=1
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.view_wait_perform_layout -> {
                findNavController().navigate(R.id.action_myTaskFragment_to_waitPerformFragment)
            }

            R.id.view_had_submit_layout -> {
                findNavController().navigate(R.id.action_myTaskFragment_to_hadSubmitFragment)
            }

            R.id.view_had_complete_layout -> {
                findNavController().navigate(R.id.action_myTaskFragment_to_hadCompleteFragment)
            }

            R.id.view_create_task_layout -> {
                // Only accounts whose mMemberParentUid is 0 may create tasks; the posted value
                // reaches the observer above, which performs the navigation.
                if (App.localUserInfo.mMemberParentUid == 0) {
                    mViewModel.mAccountType.postValue(3)
                } else {
                    ToastUtil.show("无权限")
                }
            }

            else -> {
            }
        }
    }
}
