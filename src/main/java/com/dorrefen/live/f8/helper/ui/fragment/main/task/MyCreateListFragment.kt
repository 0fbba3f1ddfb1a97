/*
 * Shows a paged list of tasks tied to the task currently held in the activity-scoped
 * TaskHandViewModel, with pull-to-refresh, load-more and tap-through to a detail screen. Each
 * request goes through getLowTaskList with a failure callback first and a success callback second,
 * as the refresh toasts show, and its result arrives through the mLowList LiveData. The
 * myCreateFlag field links the two: a success callback sets it to 1, and the observer only applies
 * an emission while it is 1, then resets it to 0.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.MyCreateListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateListBinding
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

/**
 * Data loads from initData, views are set up in initView, and refresh, paging and clicks are wired
 * in initListener.
 */
class MyCreateListFragment : BaseBindingFragment<FragmentMyCreateListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_create_list
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of that activity,
     * including mCreateItem and mTopItem.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }
    val mAdapter: MyCreateListAdapter by lazy { MyCreateListAdapter() }

    /**
     * 1：请求成功，列表待更新 0：不更新列表
     */
    private var myCreateFlag = 0

    override fun initData() {
        super.initData()
        val reviewTask =
            RReviewTask(mStatus = "0,1,2,3", mPage = 1)
        // The list is limited to the task held in mCreateItem, so that item must be set before
        // this screen opens.
        reviewTask.mTaskId = mViewModel.mCreateItem.mId
        // The first load only sets the flag, because the observer fills the adapter once the
        // result arrives.
        mViewModel.getLowTaskList(reviewTask, {
            myCreateFlag = 0
        }, {
            myCreateFlag = 1
        })
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            tbvTitle.apply {
                setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
                setTvTitleTextColor(R.color.color_white)
                setTvTitleText(R.string.my_create_list)
                setBackgroundResource(R.drawable.view_layer_bg_4)
            }
            rcWaitPerform.layoutManager = LinearLayoutManager(requireContext())
            rcWaitPerform.adapter = mAdapter
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            listener = this@MyCreateListFragment
            tbvTitle.setTvLeftOnClickListener {
                findNavController().navigateUp()
            }
        }
        mViewModel.apply {
            //观察我创建更多列表更新
            mLowList.observe(this@MyCreateListFragment) {
                // If an emission arrives before a success callback has set the flag, it is dropped
                // and the list keeps its old rows.
                if (myCreateFlag == 1) {
                    // Page 1 replaces the rows, as on the first load and on refresh, while any
                    // later page is appended to them.
                    if (it.mPage == 1) {
                        mAdapter.setList(it.mList)
                    } else {
                        mAdapter.addData(it.mList!!)
                    }
                    // The empty view is only attached when the list ends up with no rows after an
                    // update.
                    if (mAdapter.itemCount == 0) {
                        val emptyView = LayoutInflater.from(requireContext())
                            .inflate(
                                com.classic.common.R.layout.empty_view,
                                mBinding.rcWaitPerform,
                                false
                            )
                        val emptyTv = emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                        emptyTv.text = "暂无我创建任务^_^"
                        mAdapter.setEmptyView(emptyView)
                    }
                    myCreateFlag = 0
                }
            }
            //点击item项 跳转页面
            mAdapter.setOnItemClickListener { _, _, position ->
                mTopItem = mAdapter.getItem(position)
                // mTopItem is set first so the destination screen can read the tapped item from
                // the shared view model.
                findNavController().navigate(R.id.action_myCreateListFragment_to_myCreateFragment)
            }
            //设置下拉刷新
            mBinding.srlWaitPerformRefresh.setOnRefreshListener {
                val reviewTask = RReviewTask(
                    mStatus = "0,1,2,3", mPage = 1
                )
                reviewTask.mTaskId = mCreateItem.mId
                getLowTaskList(reviewTask, {
                    ToastUtil.show("下拉刷新失败")
                    mBinding.srlWaitPerformRefresh.isRefreshing = false
                    // The refresh flag is cleared on both paths, so the spinner always stops
                    // whether or not the request worked.
                    mBinding.srlWaitPerformRefresh.isEnabled = true
                    myCreateFlag = 0
                }, {
                    ToastUtil.show("下拉刷新成功")
                    mBinding.srlWaitPerformRefresh.isRefreshing = false
                    mBinding.srlWaitPerformRefresh.isEnabled = true
                    myCreateFlag = 1
                })
            }
            //设置加载更多
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                val value = mLowList.value
                // When both pages match, no request is sent and paging ends, e.g. mPage 2 with
                // mTotalPage 2; a null value also takes this branch, since null equals null.
                if (value?.mPage == value?.mTotalPage) {
                    ToastUtil.show("已经是最后一页了")
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Otherwise the next page is requested, e.g. mPage 1 of 3 asks for page 2, and
                    // the observer appends it.
                    val getPage = value?.mPage!! + 1
                    val reviewTask = RReviewTask(
                        mStatus = "0,1,2,3", mPage = getPage
                    )
                    reviewTask.mTaskId = mCreateItem.mId
                    getLowTaskList(reviewTask, {
                        ToastUtil.show("加载更多失败")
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
    }

    override fun onResume() {
        super.onResume()
        // The shared mMainFlag is set again on each resume, so it holds this screen's value
        // whenever it comes back to the foreground.
        mViewModel.mMainFlag = 205
    }
}
