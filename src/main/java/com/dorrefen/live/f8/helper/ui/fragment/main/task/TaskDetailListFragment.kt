/*
 * Shows a paged list of lower-level tasks for the task held in the activity-scoped
 * TaskHandViewModel's mCompleteItem, requesting items with status "4,7" one page at a time.
 * initData loads page 1, pull-to-refresh reloads page 1, and load-more asks for the next page;
 * each request delivers its result through the shared mLowList LiveData. highTaskFlag gates the
 * mLowList observer so that a list is applied only after one of these requests succeeds. Tapping a
 * row stores that item in mTopItem and opens TaskDetailLowFragment, which reads it.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.TaskDetailListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDetailListBinding
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class TaskDetailListFragment : BaseBindingFragment<FragmentTaskDetailListBinding>() {

    /**
     * Scoped to the activity, so this view model instance, including mCompleteItem and mTopItem,
     * is shared with the other fragments of that activity.
     */
    val mViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    val mAdapter by lazy {
        TaskDetailListAdapter()
    }

    /**
     * Becomes 1 when a request succeeds, meaning a response is waiting for the mLowList observer;
     * it is 0 otherwise.
     */
    private var highTaskFlag = 0

    override fun getLayoutId() = R.layout.fragment_task_detail_list

    override fun initData() {
        super.initData()
        val bean = RReviewTask(
            mStatus = "4,7",
            mPage = 1
        )
        bean.mTaskId = mViewModel.mCompleteItem.mTaskId
        // The first callback runs on failure and the second on success, as the toasts in the
        // refresh listener show.
        mViewModel.getLowTaskList(bean, {
            highTaskFlag = 0
        }, {
            highTaskFlag = 1
        })
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.apply {
            setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
            setTvTitleTextColor(R.color.color_white)
            setTvTitleText(R.string.deal_list)
            setBackgroundResource(R.drawable.view_layer_bg_4)
        }
        mBinding.rcWaitPerform.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }
        mViewModel.mLowList.observe(this) {
            // Ignores values of the shared mLowList unless a request from this fragment has just
            // succeeded.
            if (highTaskFlag == 1) {
                // Page 1 replaces the rows, as after the first load or a refresh; later pages are
                // appended, so page 3 adds its items after those of pages 1 and 2.
                if (it.mPage == 1) {
                    mAdapter.setList(it.mList)
                } else {
                    mAdapter.addData(it.mList!!)
                }
                // Checked after the rows are applied, so the no-upper-task empty view appears only
                // when no loaded page holds any items.
                if (mAdapter.itemCount == 0) {
                    val emptyView =
                        LayoutInflater.from(requireContext())
                            .inflate(com.classic.common.R.layout.empty_view, mBinding.rcWaitPerform, false)
                    val tv = emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                    tv.text = "暂无上级任务^_^"
                    mAdapter.setEmptyView(emptyView)
                }
                // Closes the gate again so that later values are skipped until the next successful
                // request.
                highTaskFlag = 0
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mTopItem = mAdapter.getItem(position)
            findNavController().navigate(R.id.action_taskDetailListFragment_to_taskDetailLowFragment)
        }
        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val bean = RReviewTask(
                mStatus = "4,7",
                mPage = 1
            )
            bean.mTaskId = mViewModel.mCompleteItem.mTaskId
            mViewModel.getLowTaskList(bean, {
                ToastUtil.show("下拉刷新失败")
                mBinding.srlWaitPerformRefresh.apply {
                    isRefreshing = false
                    isEnabled = true
                }
                highTaskFlag = 0
            }, {
                ToastUtil.show("下拉刷新成功")
                mBinding.srlWaitPerformRefresh.apply {
                    isRefreshing = false
                    isEnabled = true
                }
                highTaskFlag = 1
            })
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // When the current page equals the total page count, no request is sent and load-more
            // is ended; for example, page 5 of 5 stops here, while page 2 of 5 requests page 3.
            if (mViewModel.mLowList.value?.mPage == mViewModel.mLowList.value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val bean = RReviewTask(
                    mStatus = "4,7",
                    mPage = mViewModel.mLowList.value?.mPage!! + 1
                )
                bean.mTaskId = mViewModel.mCompleteItem.mTaskId
                mViewModel.getLowTaskList(bean, {
                    ToastUtil.show("加载更多失败")
                    mAdapter.loadMoreModule.loadMoreFail()
                    highTaskFlag = 0
                }, {
                    ToastUtil.show("加载更多成功")
                    mAdapter.loadMoreModule.loadMoreComplete()
                    highTaskFlag = 1
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Writes 302 to the shared mMainFlag on every resume of this screen.
        mViewModel.mMainFlag = 302
    }

}
