/*
 * Shows two paged task lists on tabs: tasks fetched through the activity-scoped TaskHandViewModel,
 * and the user's own created tasks. initData attaches the adapters and asks for page 1 of each
 * list. Results come back through LiveData that initListener observes, and pull-to-refresh and
 * load-more reuse the same request calls. Each list has its own flag field that the success
 * callbacks set to 1, and the matching observer only applies data while that flag is 1. A tapped
 * item is stored in the shared ViewModel before navigating, so the target screen can read it.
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
import com.dorrefen.live.f8.helper.adapter.HadSubmitAdapter
import com.dorrefen.live.f8.helper.adapter.MyCreateAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentHadSubmitBinding
import com.dorrefen.live.f8.helper.model.RMainTask
import com.dorrefen.live.f8.helper.model.RTaskList
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class HadSubmitFragment : BaseBindingFragment<FragmentHadSubmitBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so the lists and the selected items
     * survive navigation and are shared with the destination fragments.
     */
    val mViewModel by lazy { ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java) }

    /**
     * Set to 1 by a successful task-list request and back to 0 by a failure or once the observer
     * has applied a result.
     */
    private var highTaskFlag = 0

    /**
     * Plays the same role as highTaskFlag, but for the created-task list and its observer.
     */
    private var myCreateFlag = 0

    val mAdapter by lazy { HadSubmitAdapter()}

    val mMineAdapter by lazy { MyCreateAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_had_submit
    }

    override fun initData() {
        super.initData()
        getMBinding().rcWaitPerform.adapter = mAdapter
        getMBinding().rcWaitPerform.layoutManager = LinearLayoutManager(requireContext())
        getMBinding().rcMyCreate.adapter = mMineAdapter
        getMBinding().rcMyCreate.layoutManager = LinearLayoutManager(requireContext())

        // Both initial requests ask for page 1 with a page size of 20; the refresh listeners below
        // send the same arguments.
        val rTaskList = RTaskList("2,4,5,6", 1, 20)
        // The first lambda runs on failure and the second on success, as the toasts in the refresh
        // listener show.
        mViewModel.getTaskList(rTaskList, 2, {
            highTaskFlag = 0
        }, {
            highTaskFlag = 1
        })

        val rMainTask = RMainTask(1, 20, "0,1,2")
        mViewModel.getMainTaskList(rMainTask, {
            myCreateFlag = 0
        }, {
            myCreateFlag = 1
        })
    }

    override fun initListener() {
        super.initListener()
        // Makes this fragment the layout's listener variable.
        getMBinding().listener = this@HadSubmitFragment
        getMBinding().tbvTitle.setTvLeftOnClickListener {
            findNavController().navigate(R.id.action_hadSubmitFragment_to_myTaskFragment)
        }

        // The tapped item is stored before navigating, so the destination can read mSubmitItem
        // from the shared ViewModel.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mSubmitItem = mAdapter.getItem(position)
            // An mIsDistribute of 1 goes to the list screen; any other value goes to the
            // single-task screen.
            if (mViewModel.mSubmitItem.mIsDistribute == 1) {
                findNavController().navigate(R.id.action_hadSubmitFragment_to_taskDealListFragment)
            } else {
                findNavController().navigate(R.id.action_hadSubmitFragment_to_taskDealFragment)
            }
        }

        mMineAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mCreateItem = mMineAdapter.getItem(position)
            findNavController().navigate(R.id.action_hadSubmitFragment_to_myCreateListFragment)
        }

        // A value is applied only while highTaskFlag is 1, and the flag is cleared afterward. Each
        // successful request therefore lets at most one emission through, and values that arrive
        // without a success are ignored.
        mViewModel.mSubmitList.observe(this) {
            if (highTaskFlag == 1) {
                // Page 1 replaces the whole list, while later pages are appended; for those, mList
                // must be non-null or the !! throws.
                if (it.mPage == 1) {
                    mAdapter.setList(it.mList)
                } else {
                    mAdapter.addData(it.mList!!)
                }
                // The empty view is only attached when nothing is left after the update, so
                // appending an empty later page never triggers it.
                if (mAdapter.itemCount == 0) {
                    val view = LayoutInflater.from(requireContext())
                        .inflate(com.classic.common.R.layout.empty_view, getMBinding().rcWaitPerform as ViewGroup, false)
                    view.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无上级任务^_^"
                    mAdapter.setEmptyView(view)
                }
                highTaskFlag = 0
            }
        }

        // Uses the same gate, replace-or-append and empty-view logic as the list above, driven by
        // myCreateFlag.
        mViewModel.mCreateList.observe(this) {
            if (myCreateFlag == 1) {
                if (it.mPage == 1) {
                    mMineAdapter.setList(it.mList)
                } else {
                    mMineAdapter.addData(it.mList!!)
                }
                if (mMineAdapter.itemCount == 0) {
                    val view = LayoutInflater.from(requireContext())
                        .inflate(com.classic.common.R.layout.empty_view, getMBinding().rcMyCreate as ViewGroup, false)
                    view.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无我创建的任务^_^"
                    mMineAdapter.setEmptyView(view)
                }
                myCreateFlag = 0
            }
        }

        // A refresh reloads page 1. Both callbacks stop the spinner and re-enable the layout; only
        // success sets the flag, so only a successful result reaches the observer.
        getMBinding().srlWaitPerformRefresh.setOnRefreshListener {
            val rTaskList = RTaskList("2,4,5,6", 1, 20)
            mViewModel.getTaskList(rTaskList, 2, {
                ToastUtil.show("下拉刷新失败")
                getMBinding().srlWaitPerformRefresh.isRefreshing = false
                getMBinding().srlWaitPerformRefresh.isEnabled = true
                highTaskFlag = 0
            }, {
                ToastUtil.show("下拉刷新成功")
                getMBinding().srlWaitPerformRefresh.isRefreshing = false
                getMBinding().srlWaitPerformRefresh.isEnabled = true
                highTaskFlag = 1
            })
        }

        getMBinding().srlMyCreateRefresh.setOnRefreshListener {
            val rMainTask = RMainTask(1, 20, "0,1,2")
            mViewModel.getMainTaskList(rMainTask, {
                ToastUtil.show("下拉刷新失败")
                getMBinding().srlMyCreateRefresh.isRefreshing = false
                getMBinding().srlMyCreateRefresh.isEnabled = true
                myCreateFlag = 0
            }, {
                ToastUtil.show("下拉刷新成功")
                getMBinding().srlMyCreateRefresh.isRefreshing = false
                getMBinding().srlMyCreateRefresh.isEnabled = true
                myCreateFlag = 1
            })
        }

        // With mPage 3 and mTotalPage 5, this asks for page 4. If the LiveData has no value yet,
        // both sides are null and compare equal, so the branch reports the last page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val value = mViewModel.mSubmitList.value
            if (value?.mPage == value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                // The false argument is passed to loadMoreEnd when the current page already equals
                // the total.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val index = value!!.mPage + 1
                val rTaskList = RTaskList("2,4,5,6", index, 20)
                mViewModel.getTaskList(rTaskList, 2, {
                    ToastUtil.show("加载更多失败")
                    // On failure the module is marked as failed and the flag stays 0, so no
                    // partial data is applied.
                    mAdapter.loadMoreModule.loadMoreFail()
                    highTaskFlag = 0
                }, {
                    ToastUtil.show("加载更多成功")
                    mAdapter.loadMoreModule.loadMoreComplete()
                    highTaskFlag = 1
                })
            }
        }

        // Mirrors the task-list pagination above, but for the created-task list.
        mMineAdapter.loadMoreModule.setOnLoadMoreListener {
            val value = mViewModel.mCreateList.value
            if (value?.mPage == value?.mTotalPage) {
                ToastUtil.show("已经是最后一页了")
                mMineAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                val index = value!!.mPage + 1
                val rMainTask = RMainTask(index, 20, "0,1,2")
                mViewModel.getMainTaskList(rMainTask, {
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
        getMBinding().tbvTitle.setTvTitleText(R.string.had_submit)
        getMBinding().tbvTitle.setTvTitleTextColor(R.color.color_white)
        getMBinding().tbvTitle.setTvLeftBackgroundResource(R.drawable.ic_back_arrow_2)
        getMBinding().tbvTitle.setBackgroundResource(R.drawable.view_layer_bg_4)
        // Starts on the first tab with the same state the tv_superior_task branch of onClick sets.
        // Keep the two in sync.
        getMBinding().viewTabMyCreate.isSelected = true
        getMBinding().tvSuperiorTask.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2244db))
        getMBinding().tvMyCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        getMBinding().srlWaitPerformRefresh.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the hidden list in the layout, so its loaded data and
        // scroll position remain while it is hidden.
        getMBinding().srlMyCreateRefresh.visibility = View.INVISIBLE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The two branches are mirror images: they toggle the tab indicator, swap the highlight
        // color between the labels and show exactly one refresh layout.
        when (v?.id) {
            R.id.tv_superior_task -> {

                getMBinding().viewTabMyCreate.isSelected = true
                getMBinding().tvSuperiorTask.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2244db))
                getMBinding().tvMyCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))

                getMBinding().srlWaitPerformRefresh.visibility = View.VISIBLE
                getMBinding().srlMyCreateRefresh.visibility = View.INVISIBLE
            }
            R.id.tv_my_create -> {

                getMBinding().viewTabMyCreate.isSelected = false
                getMBinding().tvSuperiorTask.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                getMBinding().tvMyCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2244db))

                getMBinding().srlWaitPerformRefresh.visibility = View.INVISIBLE
                getMBinding().srlMyCreateRefresh.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Writes 201 into the shared ViewModel's mMainFlag each time this screen resumes.
        mViewModel.mMainFlag = 201
    }
}
