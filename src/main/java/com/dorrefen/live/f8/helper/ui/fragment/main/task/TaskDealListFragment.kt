/*
 * Lists lower-level task entries for the selected item's task id, with pull-to-refresh and paged
 * load-more through the shared TaskHandViewModel. Each request builds an RReviewTask with the same
 * status string and a page number, then calls getLowTaskList. The second callback sets
 * highTaskFlag to 1, which gates the mLowList observer. Tapping a row stores it as mTopItem and
 * opens the low-task screen.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.TaskDealListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDealListBinding
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskDealListFragment : BaseBindingFragment<FragmentTaskDealListBinding>() {
    /**
     * Unlike the detail screen's flag, the observer never clears this one. It stays 1 until a
     * first callback sets it back to 0.
     */
    private var highTaskFlag: Int = 0
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }
    val mAdapter: TaskDealListAdapter by lazy {
        TaskDealListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_deal_list
    }

    override fun initData() {
        super.initData()
        // Every request sends the same status string, and this one starts from page 1.
        val task = RReviewTask(mStatus = "0,1,2,3,4", mPage = 1)
        task.mTaskId = mViewModel.mSubmitItem.mTaskId
        mViewModel.getLowTaskList(
            task,
            {
                highTaskFlag = 0
            },
            {
                highTaskFlag = 1
            }
        )
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
        mBinding.tbvTitle.setTvTitleTextColor(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.deal_list)
        mBinding.tbvTitle.setBackgroundResource(R.drawable.view_layer_bg_4)
        mBinding.rcWaitPerform.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcWaitPerform.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
        mViewModel.mLowList.observe(this) {
            if(highTaskFlag == 1){
                // Page 1 replaces the adapter contents, while later pages are appended. For
                // example, a refresh returns page 1 and setList drops the old rows, and load-more
                // of page 2 adds rows after them.
                if (it.mPage == 1) {
                    mAdapter.setList(it.mList)
                } else {
                    // Assumes mList is non-null for every page after the first.
                    mAdapter.addData(it.mList!!)
                }
                // Checked after the update, so the empty view is installed only when the merged
                // list has no rows.
                if (mAdapter.itemCount == 0) {
                    val view =
                        LayoutInflater.from(requireContext())
                            .inflate(
                                com.classic.common.R.layout.empty_view,
                                mBinding.rcWaitPerform,
                                false
                            )
                    view.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无上级任务^_^"
                    mAdapter.setEmptyView(view)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mTopItem = mAdapter.getItem(position)
            findNavController().navigate(R.id.action_taskDealListFragment_to_taskDealLowFragment)
        }
        // A refresh restarts at page 1, and both callbacks stop the spinner and re-enable the
        // layout.
        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val task = RReviewTask(mStatus = "0,1,2,3,4", mPage = 1)
            task.mTaskId = mViewModel.mSubmitItem.mTaskId
            mViewModel.getLowTaskList(
                task,
                {
                    ToastUtil.show("下拉刷新失败")
                    mBinding.srlWaitPerformRefresh.isRefreshing = false
                    mBinding.srlWaitPerformRefresh.isEnabled = true
                    highTaskFlag = 0
                },
                {
                    ToastUtil.show("下拉刷新成功")
                    mBinding.srlWaitPerformRefresh.isRefreshing = false
                    mBinding.srlWaitPerformRefresh.isEnabled = true
                    highTaskFlag = 1
                }
            )
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops when the current page equals the total. With page 3 of 3 loading ends, and
            // with page 2 of 3 page 3 is requested. If no value has arrived yet, both sides are
            // null and compare equal, so loading also ends.
            if (mViewModel.mLowList.value?.mPage == mViewModel.mLowList.value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                //禁用上拉刷新
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val task = RReviewTask(
                    mStatus = "0,1,2,3,4",
                    mPage = mViewModel.mLowList.value?.mPage!! + 1
                )
                task.mTaskId = mViewModel.mSubmitItem.mTaskId
                mViewModel.getLowTaskList(
                    task,
                    {
                        ToastUtil.show("加载更多失败")
                        // loadMoreFail and loadMoreComplete tell the load-more module whether this
                        // page failed or finished, so it can show the matching state.
                        mAdapter.loadMoreModule.loadMoreFail()
                        highTaskFlag = 0
                    },
                    {
                        ToastUtil.show("加载更多成功")
                        mAdapter.loadMoreModule.loadMoreComplete()
                        highTaskFlag = 1
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this screen in the shared mMainFlag with 202 each time it resumes.
        mViewModel.mMainFlag = 202
    }
}
