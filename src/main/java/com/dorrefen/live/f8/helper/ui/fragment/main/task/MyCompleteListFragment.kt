/*
 * Lists the tasks with status "4,7" under the item stored in mCreateItem, with pull-to-refresh and
 * paging. Every request goes through getLowTaskList, and its success callback raises myCreateFlag.
 * The mLowList observer then either replaces the list (page 1) or appends a page, and lowers the
 * flag again. Tapping a row stores it as mTopItem in the activity-scoped view model and navigates
 * to the detail screen, which reads it from there.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.MyCompleteListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCompleteListBinding
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyCompleteListFragment : BaseBindingFragment<FragmentMyCompleteListBinding>() {

    /**
     * Activity-scoped, so mCreateItem and mTopItem are shared with the neighbouring task screens.
     */
    val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    val mAdapter by lazy { MyCompleteListAdapter() }

    /**
     * Keeps the observer from drawing a stale mLowList value that is delivered on observe before
     * this screen's own request has succeeded.
     */
    private var myCreateFlag: Int = 0 //1：请求成功，待刷新列表

    override fun getLayoutId() = R.layout.fragment_my_complete_list

    override fun initData() {
        super.initData()
        // The initial load always starts at page 1, which makes the observer replace the list
        // rather than append to it.
        val task = RReviewTask(mStatus = "4,7", mPage = 1)
        task.mTaskId = mViewModel.mCreateItem.mId
        mViewModel.getLowTaskList(task, {
            myCreateFlag = 0
        }, {
            myCreateFlag = 1
        })
    }

    override fun initView() {
        super.initView()

        mBinding.tbvTitle.setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
        mBinding.tbvTitle.setTvTitleTextColor(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.my_create_list)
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
            if (myCreateFlag == 1) {
                // Page 1 replaces the list, both on the initial load and on refresh; any later
                // page is appended, so page 3 goes after pages 1 and 2.
                if (it.mPage == 1) {
                    mAdapter.setList(it.mList)
                } else {
                    mAdapter.addData(it.mList!!)
                }
                // The empty view is set only when the list ends up with no rows, and the adapter
                // shows it in their place.
                if (mAdapter.itemCount == 0) {
                    mAdapter.setEmptyView(
                        LayoutInflater.from(requireContext()).inflate(
                            com.classic.common.R.layout.empty_view, mBinding.rcWaitPerform, false
                        ).apply {
                            findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无我创建任务^_^"
                        }
                    )
                }
                myCreateFlag = 0
            }
        }

        // mTopItem is set before navigating because the detail screen reads it in initView and
        // initData.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mTopItem = mAdapter.getItem(position)
            findNavController().navigate(
                R.id.action_myCompleteListFragment_to_myCompleteFragment
            )
        }

        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val task = RReviewTask(mStatus = "4,7", mPage = 1)
            task.mTaskId = mViewModel.mCreateItem.mId
            // Both outcomes stop the refresh spinner and re-enable the gesture; only success lets
            // the observer redraw.
            mViewModel.getLowTaskList(task, {
                ToastUtil.show("下拉刷新失败")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                myCreateFlag = 0
            }, {
                ToastUtil.show("下拉刷新成功")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                myCreateFlag = 1
            })
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val pageTag = mViewModel.mLowList.value
            // Compares the last loaded page with the total. At page 3 of 3 loading ends, and at
            // page 2 of 3 page 3 is requested. With no value yet, both sides are null and
            // therefore equal, so loading also ends.
            if (pageTag?.mPage == pageTag?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                // The next page keeps the same status filter and task id as the first request.
                val task = RReviewTask(mStatus = "4,7", mPage = pageTag!!.mPage + 1)
                task.mTaskId = mViewModel.mCreateItem.mId
                mViewModel.getLowTaskList(task, {
                    ToastUtil.show("加载更多失败")
                    // On failure the load-more footer is marked as failed, and the flag stays down
                    // so nothing is appended.
                    mAdapter.loadMoreModule.loadMoreFail()
                    myCreateFlag = 0
                }, {
                    ToastUtil.show("加载更多成功")
                    mAdapter.loadMoreModule.loadMoreComplete()
                    myCreateFlag = 1
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Writes this screen's code into the shared view model on every resume.
        mViewModel.mMainFlag = 305
    }
}
