/*
 * Shows two paged lists of completed tasks under two tabs, fed by the activity-scoped
 * TaskHandViewModel. initData requests page 1 of each list. The ViewModel publishes results
 * through mCompleteList and mCreateList. The observers set up in initListener apply a result only
 * while the matching flag is 1, and only the success callbacks (the ones showing the success
 * toast) set it. Pull-to-refresh and load-more send the same request shapes with a different page
 * number. Item taps store the chosen item on the ViewModel before navigating, and onResume uses
 * mRemoveTaskFlag to drop that item after returning.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.HadCompleteAdapter
import com.dorrefen.live.f8.helper.adapter.MyCreateCompleteAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentHadCompleteBinding
import com.dorrefen.live.f8.helper.model.RMainTask
import com.dorrefen.live.f8.helper.model.RTaskList
import com.dorrefen.live.f8.helper.model.TaskInfoR
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

/**
 * Description:已完成查看页面
 */
class HadCompleteFragment : BaseBindingFragment<FragmentHadCompleteBinding>() {
    /**
     * Because it is scoped to the activity, the screens reached from here share this instance and
     * can read the mCompleteItem or mCreateItem stored before navigation.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    /**
     * Backs rcWaitPerform, the list shown under the tv_superior_task tab.
     */
    val mAdapter: HadCompleteAdapter by lazy { HadCompleteAdapter() }
    /**
     * Backs rcMyCreate, the list shown under the tv_my_create tab.
     */
    val mMineAdapter: MyCreateCompleteAdapter by lazy { MyCreateCompleteAdapter() }
    /**
     * The mCompleteList observer applies data only while this is 1. A successful getTaskList sets
     * it, and the observer clears it after use, so an emission without a preceding success is
     * ignored.
     */
    private var highTaskFlag: Int = 0
    /**
     * Same gate as highTaskFlag, for mCreateList and mMineAdapter.
     */
    private var myCreateFlag: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_had_complete
    }

    override fun initData() {
        super.initData()
        mBinding.rcWaitPerform.adapter = mAdapter
        mBinding.rcWaitPerform.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcMyCreate.adapter = mMineAdapter
        mBinding.rcMyCreate.layoutManager = LinearLayoutManager(requireContext())

        // Page 1 with 20 rows per page. Refresh and load-more reuse the same "7" and 3 arguments
        // and change only the page.
        val taskList = RTaskList("7", 1, 20)
        mViewModel.getTaskList(taskList, 3, {
            highTaskFlag = 0
        }, {
            highTaskFlag = 1
        })

        val request = RMainTask(1, 20, "3")
        mViewModel.getMainTaskList(request, {
            myCreateFlag = 0
        }, {
            myCreateFlag = 1
        })

    }

    /**
     * When mRemoveTaskFlag is 1, the item last tapped is removed from the list. The flag and
     * mCompleteItem are then reset so the removal happens only once.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.mRemoveTaskFlag == 1) {
            mAdapter.remove(mViewModel.mCompleteItem)
            mViewModel.mRemoveTaskFlag = 0
            mViewModel.mCompleteItem = TaskInfoR()

            // The observer runs only on new data, so if this removal empties the list, the empty
            // view has to be attached here.
            if (mAdapter.itemCount == 0) {
                val emptyView = LayoutInflater.from(requireContext())
                    .inflate(com.classic.common.R.layout.empty_view, mBinding.rcWaitPerform as ViewGroup, false)
                val emptyText =
                    emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                emptyText.text = "暂无审核通过任务^_^"
                mAdapter.setEmptyView(emptyView)
            }
        }
        // Set on every resume, whether or not an item was removed.
        mViewModel.mMainFlag = 301
    }

    /**
     * Opens on the tv_superior_task tab, in the same state that tab's branch in onClick sets.
     */
    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.had_complete)
        mBinding.tbvTitle.setTvTitleTextColor(R.color.color_white)
        mBinding.tbvTitle.setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
        mBinding.tbvTitle.setBackgroundResource(R.drawable.view_layer_bg_4)

        mBinding.viewTabMyCreate.isSelected = true
        mBinding.tvSuperiorTask.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2244db))
        mBinding.tvMyCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        mBinding.srlWaitPerformRefresh.visibility = View.VISIBLE
        mBinding.srlMyCreateRefresh.visibility = View.INVISIBLE
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigateUp()
        }

        // The item is stored before navigating so the destination and the later onResume removal
        // act on the same object. An mIsDistribute of 1 opens the detail-list screen, and any
        // other value opens the single detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mCompleteItem = mAdapter.getItem(position)
            if (mViewModel.mCompleteItem.mIsDistribute == 1) {
                findNavController().navigate(R.id.action_hadCompleteFragment_to_taskDetailListFragment)
            } else {
                findNavController().navigate(R.id.action_hadCompleteFragment_to_taskDetailFragment)
            }
        }

        // Every my-create item opens the same screen, which reads mCreateItem from the shared
        // ViewModel.
        mMineAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mCreateItem = mMineAdapter.getItem(position)
            findNavController().navigate(R.id.action_hadCompleteFragment_to_myCompleteListFragment)
        }

        // Page 1 replaces the rows, as on first load or refresh. Any later page is appended, so it
        // must carry a non-null mList because of the !!.
        mViewModel.mCompleteList.observe(this) {
            if (highTaskFlag == 1) {
                if (it.mPage == 1) {
                    mAdapter.setList(it.mList)
                } else {
                    mAdapter.addData(it.mList!!)
                }
                if (mAdapter.itemCount == 0) {
                    val emptyView = LayoutInflater.from(requireContext())
                        .inflate(com.classic.common.R.layout.empty_view, mBinding.rcWaitPerform as ViewGroup, false)
                    val emptyText =
                        emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                    emptyText.text = "暂无审核通过任务^_^"
                    mAdapter.setEmptyView(emptyView)
                }
                // Clearing the flag makes the next emission wait for another successful request.
                highTaskFlag = 0
            }
        }

        // Same replace-or-append logic and empty view as above, for the my-create list.
        mViewModel.mCreateList.observe(this) {
            if (myCreateFlag == 1) {
                if (it.mPage == 1) {
                    mMineAdapter.setList(it.mList)
                } else {
                    mMineAdapter.addData(it.mList!!)
                }
                if (mMineAdapter.itemCount == 0) {
                    val emptyView = LayoutInflater.from(requireContext())
                        .inflate(com.classic.common.R.layout.empty_view, mBinding.rcMyCreate as ViewGroup, false)
                    val emptyText =
                        emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv)
                    emptyText.text = "暂无我创建的任务^_^"
                    mMineAdapter.setEmptyView(emptyView)
                }
                myCreateFlag = 0
            }
        }

        //设置刷新事件监听
        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val taskList = RTaskList("7", 1, 20)
            // Both callbacks stop the spinner and re-enable the refresh layout. Only the success
            // callback sets the flag, so a failed refresh leaves the current rows in place.
            mViewModel.getTaskList(taskList, 3, {
                ToastUtil.show("下拉刷新失败")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                highTaskFlag = 0
            }, {
                ToastUtil.show("下拉刷新成功")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                highTaskFlag = 1
            })
        }

        mBinding.srlMyCreateRefresh.setOnRefreshListener {
            val taskList = RMainTask(1, 20, "3")
            // Same refresh handling as the superior-task list, gating mCreateList through
            // myCreateFlag.
            mViewModel.getMainTaskList(taskList, {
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

        // The last page is detected by comparing mPage with mTotalPage. For example, page 2 of 2
        // ends loading, and page 1 of 3 requests page 2. If no value has arrived yet, both sides
        // are null and equal, so the end branch is taken.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (mViewModel.mCompleteList.value?.mPage == mViewModel.mCompleteList.value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                // Reaching this branch means the value is non-null, since a null value would have
                // matched above.
                val taskList = RTaskList("7", mViewModel.mCompleteList.value?.mPage!! + 1, 20)
                mViewModel.getTaskList(taskList, 3, {
                    ToastUtil.show("加载更多失败")
                    // loadMoreFail lets the user retry the same page. loadMoreComplete in the
                    // success path allows further loads.
                    mAdapter.loadMoreModule.loadMoreFail()
                    highTaskFlag = 0
                }, {
                    ToastUtil.show("加载更多成功")
                    mAdapter.loadMoreModule.loadMoreComplete()
                    highTaskFlag = 1
                })
            }
        }

        // Same last-page check and page arithmetic as above, for mCreateList.
        mMineAdapter.loadMoreModule.setOnLoadMoreListener {
            if (mViewModel.mCreateList.value?.mPage == mViewModel.mCreateList.value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mMineAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val request = RMainTask(
                    mViewModel.mCreateList.value?.mPage!! + 1, 20, "3"
                )
                mViewModel.getMainTaskList(request, {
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

    /**
     * Switching tabs only swaps which refresh container is visible, so neither list is refetched.
     * INVISIBLE keeps the hidden list's rows and layout space.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_superior_task -> {
                mBinding.viewTabMyCreate.isSelected = true
                mBinding.tvSuperiorTask.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2244db))
                mBinding.tvMyCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                mBinding.srlWaitPerformRefresh.visibility = View.VISIBLE
                mBinding.srlMyCreateRefresh.visibility = View.INVISIBLE
            }
            R.id.tv_my_create -> {
                mBinding.viewTabMyCreate.isSelected = false
                mBinding.tvSuperiorTask.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                mBinding.tvMyCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2244db))
                mBinding.srlWaitPerformRefresh.visibility = View.INVISIBLE
                mBinding.srlMyCreateRefresh.visibility = View.VISIBLE
            }
        }
    }

}
