/*
 * Shows two paged task lists on one screen, superior tasks and tasks the user created, switched by
 * two tabs that change which swipe-refresh container is visible. Both lists load through the
 * activity-scoped TaskHandViewModel. Each request takes failure and success callbacks that set
 * highTaskFlag or myCreateFlag. The LiveData observers apply a delivered page only while that flag
 * is 1, then reset it. Page 1 replaces an adapter's contents and later pages append. Taps store
 * the chosen item in the shared ViewModel before navigating, and onResume reads that item back to
 * drop it from the list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.MyCreateWaitAdapter
import com.dorrefen.live.f8.helper.adapter.WaitPerformAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentWaitPerformBinding
import com.dorrefen.live.f8.helper.model.RMainTask
import com.dorrefen.live.f8.helper.model.RTaskList
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class WaitPerformFragment : BaseBindingFragment<FragmentWaitPerformBinding>() {
    /**
     * 待执行任务列表
     */
    val mAdapter by lazy { WaitPerformAdapter() }
    val mMineAdapter by lazy { MyCreateWaitAdapter() }
    /**
     * Scoped to the activity, so any fragment that asks the same activity for TaskHandViewModel
     * shares mTaskItem, mCreateItem and both lists with this one.
     */
    val mViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskHandViewModel::class.java]
    }

    /**
     * Gate for the mTaskList observer: it becomes 1 only in a getTaskList success callback and
     * returns to 0 on failure or once the page has been applied.
     */
    private var highTaskFlag = 0

    // 我的创建
    private var myCreateFlag = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_wait_perform
    }

    override fun initData() {
        // Only the superior-task refresher gets this spinner colour here.
        mBinding.srlWaitPerformRefresh.setColorSchemeColors(Color.rgb(47, 223, 189))
        super.initData()
        // Both initial loads ask for page 1 with 20 items, the same arguments the pull-to-refresh
        // handlers send, so the observers replace the lists rather than append.
        val reqSuperiorTaskList = RTaskList("0,1,3", 1, 20)
        // The first lambda is the failure path and the trailing one the success path, as in the
        // refresh handler below; only success lets the observer apply the page.
        mViewModel.getTaskList(reqSuperiorTaskList, 1, { highTaskFlag = 0 }) { highTaskFlag = 1 }
        val month = RMainTask(1, 20, "2")
        mViewModel.getMainTaskList(month, { myCreateFlag = 0 }, { myCreateFlag = 1 })
    }

    override fun onResume() {
        super.onResume()
        when (mViewModel.mTaskItem.mStatus) {
            // When the item last stored by a child click has status 2 or 5, it is removed from the
            // pending list; any other status leaves the list unchanged.
            2, 5 -> mAdapter.remove(mViewModel.mTaskItem)
            else -> {
            }
        }
        // Written on every resume, so the shared ViewModel holds 101 whenever this screen has just
        // come to the front.
        mViewModel.mMainFlag = 101
    }

    override fun initListener() {
        super.initListener()
        // Hands this fragment to the binding as its listener, which is how the tab taps handled in
        // onClick can reach it.
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            // 我的任务
            findNavController().navigate(R.id.action_waitPerformFragment_to_myTaskFragment)
        }
        /* 父项点击事件 */
        this.mAdapter.setOnItemClickListener { _, _, mPosition ->
            val superructInfoR = mAdapter.getItem(mPosition)
            // Flips the item's mVisibility and rebinds just this position, so only that row
            // redraws.
            superructInfoR.mVisibility = !superructInfoR.mVisibility
            mAdapter.notifyItemChanged(mPosition)
        }
        mMineAdapter.setOnItemClickListener { _, _, mPosition ->
            mViewModel.mCreateItem = mMineAdapter.getItem(mPosition)
            // The tapped item is already stored in mCreateItem when navigation starts, so the
            // shared ViewModel holds it for the next screen.
            findNavController().navigate(R.id.action_waitPerformFragment_to_myCreateWaitListFragment)
        }
        /* 子项点击事件 */
        mAdapter.setOnItemChildClickListener { _, mView, position ->
            mViewModel.mTaskItem = mAdapter.getItem(position)
            // mTaskItem is stored before the branch, so even a tap that only shows a toast changes
            // the item that onResume checks.
            when (mView.id) {
                // 查看任务书
                R.id.view_task_book_layout -> {
                    findNavController().navigate(R.id.action_waitPerformFragment_to_taskBookFragment)
                }
                // 提交任务
                R.id.view_task_submit_layout -> {
                    // Status 0 blocks submitting with a not-yet-accepted toast. Otherwise only
                    // items with mIsDistribute 0 open the submit screen, and the rest get a
                    // no-report-needed toast.
                    if (mViewModel.mTaskItem.mStatus == 0) {
                        ToastUtil.show("您还未接受任务书")
                    } else {
                        if (mViewModel.mTaskItem.mIsDistribute == 0) {
                            findNavController().navigate(R.id.action_waitPerformFragment_to_taskSubmitFragment)
                        } else {
                            ToastUtil.show("您无需上报任务")
                        }
                    }
                }
                // 审查任务
                R.id.view_review_task_layout -> {
                    // Review is the mirror case: statuses 0 and 3 are refused, and only items with
                    // mIsDistribute 1 open the review list.
                    if (mViewModel.mTaskItem.mStatus == 0 || mViewModel.mTaskItem.mStatus == 3) {
                        ToastUtil.show("任务还传达出去")
                    } else {
                        if (mViewModel.mTaskItem.mIsDistribute == 1) {
                            findNavController().navigate(R.id.action_waitPerformFragment_to_reviewListFragment)
                        } else {
                            ToastUtil.show("您无需审查任务")
                        }
                    }
                }
            }
        }
        mViewModel.mTaskList.observe(this) {
            // Values delivered while the flag is 0, after a failed request or after a page was
            // already applied, are ignored.
            if (highTaskFlag == 1) {
                // Page 1 replaces the whole list, as on first load or refresh; a later page is
                // appended, for example page 2 adds its items after the first 20.
                if (it!!.mPage == 1)
                    mAdapter.setList(it.mList)
                else
                    mAdapter.addData(it.mList!!)
                // The empty view is attached only when the result leaves the adapter with no
                // items.
                if (mAdapter.itemCount == 0) {
                    val view = LayoutInflater.from(requireContext()).inflate(
                        com.classic.common.R.layout.empty_view,
                        mBinding.rcWaitPerform,
                        false
                    )
                    val emptyViewTv = view.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                    emptyViewTv.text = "暂无待执行任务^_^"
                    mAdapter.setEmptyView(view)
                }
                // Reset so the same value is not applied again until another success callback sets
                // the flag to 1.
                highTaskFlag = 0
            }
        }
        mViewModel.mCreateList.observe(this) {
            // Same gating and page handling as the superior list, driven by myCreateFlag and the
            // getMainTaskList callbacks.
            if (myCreateFlag == 1) {
                if (it!!.mPage == 1)
                    mMineAdapter.setList(it.mList)
                else
                    mMineAdapter.addData(it.mList!!)
                if (mMineAdapter.itemCount == 0) {
                    val view = LayoutInflater.from(requireContext()).inflate(
                        com.classic.common.R.layout.empty_view,
                        mBinding.rcMyCreate,
                        false
                    )
                    val emptyViewTv = view.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                    emptyViewTv.text = "暂无我创建的任务^_^"
                    mMineAdapter.setEmptyView(view)
                }
                myCreateFlag = 0
            }
        }
        // 上级任务下拉刷新
        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val superiorTaskList = RTaskList("0,1,3", 1, 20)
            // Both outcomes stop the spinner and re-enable the refresher; only success sets
            // highTaskFlag, so the observer replaces the list with page 1.
            mViewModel.getTaskList(superiorTaskList, 1, {
                ToastUtil.show("下拉刷新失败")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                highTaskFlag = 0
            }) {
                ToastUtil.show("下拉刷新成功")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                highTaskFlag = 1
            }
        }
        // 我的创建下拉刷新
        mBinding.srlMyCreateRefresh.setOnRefreshListener {
            val month = RMainTask(1, 20, "2")
            // Mirrors the superior refresh, with myCreateFlag gating the my-created observer.
            mViewModel.getMainTaskList(month, {
                ToastUtil.show("下拉刷新失败")
                mBinding.srlMyCreateRefresh.isRefreshing = false
                mBinding.srlMyCreateRefresh.isEnabled = true
                myCreateFlag = 0
            }, {
                ToastUtil.show("下拉刷新成功")
                mBinding.srlMyCreateRefresh.isRefreshing = false
                mBinding.srlMyCreateRefresh.isEnabled = true
                myCreateFlag = 1
            })
        }
        // 上级任务加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val mLastRequest = mViewModel.mTaskList.value
            // Compares the last delivered page with mTotalPage. If no value has arrived yet, both
            // sides are null and equal, so loading also ends. Example: on page 2 of 3 it requests
            // page 3; on page 3 of 3 it stops here.
            if (mLastRequest?.mPage == mLastRequest?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val superructInfoRequest = RTaskList(
                    "0,1,3", mLastRequest!!.mPage + 1,
                    20
                )
                // Failure marks the load-more footer as failed without touching the list; success
                // completes it and lets the observer append the new page.
                mViewModel.getTaskList(superructInfoRequest, 1, {
                    ToastUtil.show("加载更多失败")
                    mAdapter.loadMoreModule.loadMoreFail()
                    highTaskFlag = 0
                }) {
                    ToastUtil.show("加载更多成功")
                    mAdapter.loadMoreModule.loadMoreComplete()
                    highTaskFlag = 1
                }
            }
        }
        // 我的创建加载更多
        mMineAdapter.loadMoreModule.setOnLoadMoreListener {
            val mLastRequest = mViewModel.mCreateList.value
            // Same last-page check as the superior list, including the case where both sides are
            // null.
            if (mLastRequest?.mPage == mLastRequest?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mMineAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val month = RMainTask(
                    mLastRequest!!.mPage + 1,
                    20, "2"
                )
                mViewModel.getMainTaskList(month, {
                    ToastUtil.show("加载更多失败")
                    mMineAdapter.loadMoreModule.loadMoreFail()
                    myCreateFlag = 0
                }, {
                    ToastUtil.show("加载更多成功")
                    mMineAdapter.loadMoreModule.loadMoreComplete()
                    myCreateFlag = 1
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
        mBinding.tbvTitle.setTvTitleTextColor(R.color.color_white)
        mBinding.tbvTitle.setTvTitleText(R.string.wait_perform_title)
        mBinding.tbvTitle.setBackgroundResource(R.drawable.view_layer_bg_4)
        mBinding.rcWaitPerform.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcWaitPerform.adapter = mAdapter
        mBinding.rcMyCreate.adapter = mMineAdapter
        mBinding.rcMyCreate.layoutManager = LinearLayoutManager(requireContext())
        // A selected viewTabMyCreate goes with the superior-task tab being active, matching the
        // tv_superior_task branch in onClick.
        mBinding.viewTabMyCreate.isSelected = true
        mBinding.tvSuperiorTask.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_2244db
            )
        )
        mBinding.tvMyCreate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white
            )
        )
        // INVISIBLE rather than GONE keeps the hidden list's layout space.
        mBinding.srlWaitPerformRefresh.visibility = View.VISIBLE
        mBinding.srlMyCreateRefresh.visibility = View.INVISIBLE
    }

    /**
     * Each tab branch repeats initView's styling for its own tab: highlight colour on the chosen
     * label, white on the other, and only the chosen list visible.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_superior_task -> {
                mBinding.viewTabMyCreate.isSelected = true
                mBinding.tvSuperiorTask.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_2244db
                    )
                )
                mBinding.tvMyCreate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_white
                    )
                )
                mBinding.srlWaitPerformRefresh.visibility = View.VISIBLE
                mBinding.srlMyCreateRefresh.visibility = View.INVISIBLE
            }
            R.id.tv_my_create -> {
                mBinding.viewTabMyCreate.isSelected = false
                mBinding.tvSuperiorTask.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_white
                    )
                )
                mBinding.tvMyCreate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_2244db
                    )
                )
                mBinding.srlWaitPerformRefresh.visibility = View.INVISIBLE
                mBinding.srlMyCreateRefresh.visibility = View.VISIBLE
            }
        }
    }
}
