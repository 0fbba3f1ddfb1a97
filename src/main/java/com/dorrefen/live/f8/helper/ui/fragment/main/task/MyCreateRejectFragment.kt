/*
 * Lets the user reject the task held in the shared view model's mTopItem by entering a reason. The
 * screen shows the item's title and content, names its submitter in the toolbar, and sends the
 * rejection through postExamineTask. While that call runs, the button stays disabled; a failure
 * re-enables it, and a success updates the item's status locally and moves to the waiting list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateRejectBinding
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyCreateRejectFragment : BaseBindingFragment<FragmentMyCreateRejectBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_create_reject
    }

    /**
     * Shared with the list screens through the activity, which is how mTopItem gets here.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            listener = this@MyCreateRejectFragment
            tbvTitle.setTvLeftOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            tbvTitle.apply {
                setTvTitleText(R.string.reject_text)
                // mTopItem must be set before this view is built, since the toolbar and text
                // fields read it directly.
                setTvRightText("由" + mViewModel.mTopItem.mReceiveNickname + "提交")
                setTvRightTextColor((R.color.color_e73421))
            }
            tvTaskTitle.text = mViewModel.mTopItem.mTaskTitle
            tvTaskDesc.text = mViewModel.mTopItem.mTaskContent
            tvSubmitButton.addClickStretchEffect()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mMainFlag = 111
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.tv_submit_button) {
            // A blank reason stops the submit here, before the button is disabled or a request is
            // built.
            if (TextUtils.isEmpty(mBinding.etRejectText.text)) {
                ToastUtil.show("您还未输入驳回的原因")
                return
            }
            // Disabling the button blocks repeat taps from sending the rejection twice while the
            // request is pending.
            mBinding.tvSubmitButton.isEnabled = false
            ///任务驳回 rejectMsg 驳回原因
            val reviewTask = RExamineTask()
            reviewTask.mStatus = 2
            reviewTask.mId = mViewModel.mTopItem.mId
            reviewTask.mRejectMsg = mBinding.etRejectText.text.toString()
            mViewModel.postExamineTask(reviewTask, {
                // Only the failure path re-enables the button; on success the screen navigates
                // away instead.
                mBinding.tvSubmitButton.isEnabled = true
            }, {
                ToastUtil.show("驳回任务成功")
                //同步更新当前任务状态
                mViewModel.mTopItem.mStatus = 3
                findNavController().navigate(
                    R.id.action_myCreateRejectFragment_to_myCreateWaitListFragment
                )
            })
        }
    }
}
