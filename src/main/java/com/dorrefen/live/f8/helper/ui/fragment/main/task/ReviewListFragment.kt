/*
 * Shows a paged list of review tasks for the task stored in the shared TaskHandViewModel. Every
 * load calls getLowTaskList with two callbacks: the first sets dataFlag to 0 and the second sets
 * it to 1. The mLowList observer applies a result to the adapter only while dataFlag is 1. Page 1
 * is loaded in initData and again on pull-to-refresh, and load-more asks for the next page.
 * Tapping a row stores it as mReviewItem and opens the review screen, and onResume may then drop
 * that row.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.ReviewListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentReviewListBinding
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class ReviewListFragment : BaseBindingFragment<FragmentReviewListBinding>() {

    /**
     * Scoped to the activity, so mTaskItem and mReviewItem are shared with the other fragments
     * navigated to from here.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }
    /**
     * Gate read by the mLowList observer: 1 lets the latest list through, while 0 makes the
     * observer ignore it.
     */
    private var dataFlag = 0
    private var EmptyDataFlag = 0

    val mAdapter: ReviewListAdapter by lazy { ReviewListAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_review_list
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first. If the last opened item now has status 0, 1,
        // 3 or 4, it is removed from the list. Any other status, such as the 2 used in list
        // queries, keeps it.
        when (mViewModel.mReviewItem.mStatus) {
            0, 1, 3, 4 -> {
                mAdapter.remove(mViewModel.mReviewItem)
                // After removing the last row, the empty placeholder is installed here, because
                // the observer is not triggered by this removal.
                if (mAdapter.itemCount == 0) {
                    val root = LayoutInflater.from(requireContext())
                        .inflate(com.classic.common.R.layout.empty_view, mBinding.rcWaitPerform, false)
                    root.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text =
                        "暂无待审查任务^_^"
                    mAdapter.setEmptyView(root)
                }
            }
        }
        mViewModel.mMainFlag = 104
    }

    override fun initData() {
        super.initData()
        // First load always asks for page 1 of the current task with status "2".
        val task = RReviewTask(mStatus = "2", mPage = 1)
        task.mTaskId = mViewModel.mTaskItem.mTaskId
        mViewModel.getLowTaskList(task,
            {
                dataFlag = 0
            }, {
                dataFlag = 1
            })
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
        mBinding.tbvTitle.setTvTitleTextColor(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.review_list)
        mBinding.tbvTitle.setBackgroundResource(R.drawable.view_layer_bg_4)
        mBinding.rcWaitPerform.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcWaitPerform.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigate(R.id.action_reviewListFragment_to_waitPerformFragment)
        }
        mViewModel.mLowList.observe(this) {
            if (dataFlag == 1) {
                // Page 1 replaces the list, as after a refresh, while later pages are appended.
                if (it.mPage == 1) {
                    mAdapter.setList(it.mList)
                } else {
                    mAdapter.addData(it.mList!!)
                }
                // Runs after both replacing and appending, so an empty first page shows the
                // placeholder.
                if (mAdapter.itemCount == 0) {
                    val root = LayoutInflater.from(requireContext())
                        .inflate(com.classic.common.R.layout.empty_view, mBinding.rcWaitPerform, false)
                    root.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text =
                        "暂无待审查任务^_^"
                    mAdapter.setEmptyView(root)
                }
            }
        }
        // The tapped row is saved before navigating so the review screen and the later onResume
        // can read it.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mReviewItem = mAdapter.getItem(position)
            findNavController().navigate(R.id.action_reviewListFragment_to_reviewTaskFragment)
        }
        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val task = RReviewTask(mStatus = "2", mPage = 1)
            task.mTaskId = mViewModel.mTaskItem.mTaskId
            mViewModel.getLowTaskList(task,
                {
                    ToastUtil.show("下拉刷新失败")
                    // Both callbacks stop the spinner and re-enable the refresh layout, so another
                    // pull is possible either way.
                    mBinding.srlWaitPerformRefresh.isRefreshing = false
                    mBinding.srlWaitPerformRefresh.isEnabled = true
                    dataFlag = 0
                }, {
                    ToastUtil.show("下拉刷新成功")
                    mBinding.srlWaitPerformRefresh.isRefreshing = false
                    mBinding.srlWaitPerformRefresh.isEnabled = true
                    dataFlag = 1
                })
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val value = mViewModel.mLowList.value
            // On page 3 of 3 this ends load-more. If no list has loaded yet, both sides are null
            // and compare equal, so it also ends without a request.
            if (value?.mPage == value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                // On page 2 of 5 this requests page 3, keeping the same status and task id.
                val task = RReviewTask(mStatus = "2", mPage = value!!.mPage + 1)
                task.mTaskId = mViewModel.mTaskItem.mTaskId
                mViewModel.getLowTaskList(task,
                    {
                        ToastUtil.show("加载更多失败")
                        // Marks the load-more as failed so the adapter's load-more module can try
                        // again, while dataFlag 0 keeps the observer from applying this result.
                        mAdapter.loadMoreModule.loadMoreFail()
                        dataFlag = 0
                    }, {
                        ToastUtil.show("加载更多成功")
                        mAdapter.loadMoreModule.loadMoreComplete()
                        dataFlag = 1
                    })
            }
        }
    }
}
