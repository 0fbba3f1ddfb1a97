/*
 * Shows a paged list of status "2" tasks tied to the shared view model's mCreateItem, fetched
 * through getLowTaskList and shown by MyCreateWaitListAdapter. The view model is scoped to the
 * activity, so mCreateItem, mTopItem and mLowList are shared with the screens this one navigates
 * to. Each request passes two callbacks, and the second one sets myCreateFlag to 1. The mLowList
 * observer applies a page only while that flag is 1, then clears it. Tapping a row stores it in
 * mTopItem before navigating, and onResume later reads that item to drop its row from the list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.MyCreateWaitListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateWaitListBinding
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class MyCreateWaitListFragment : BaseBindingFragment<FragmentMyCreateWaitListBinding>() {
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(this.requireActivity())[TaskHandViewModel::class.java]
    }
    val mAdapter:MyCreateWaitListAdapter by lazy {
        MyCreateWaitListAdapter()
    }
    /**
     * Links requests to the mLowList observer: 1 lets the next emission update the adapter, and 0
     * makes the observer ignore it.
     */
    private var myCreateFlag:Int = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_create_wait_list
    }

    override fun onResume() {
        super.onResume()
        // Items in these statuses leave this list after being opened
        when(mViewModel.mTopItem.mStatus){
            0,
            1,
            3,
            4-> {
                mAdapter.remove(mViewModel.mTopItem)
                // Once the last row has been removed, an empty view with its own message takes the
                // list's place.
                if(mAdapter.itemCount == 0){
                    val emptyView = LayoutInflater.from(requireContext()).inflate(
                        com.classic.common.R.layout.empty_view,
                        mBinding.rcWaitPerform, false
                    )
                    emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无待审查任务^_^"
                    mAdapter.setEmptyView(emptyView)
                }
            }
        }
        mViewModel.mMainFlag = 108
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

    override fun initData() {
        super.initData()
        // The first load always asks for page 1, and only its second callback sets the flag the
        // observer waits for.
        val task = RReviewTask(mStatus = "2", mPage = 1)
        task.mTaskId = mViewModel.mCreateItem.mId
        mViewModel.getLowTaskList(task, {
            myCreateFlag = 0
        },{
            myCreateFlag = 1
        })
    }


    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mBinding.tbvTitle.setTvLeftOnClickListener {
            findNavController().navigate(R.id.action_myCreateWaitListFragment_to_waitPerformFragment)
        }
        // The fragment is the lifecycle owner. A page numbered 1 replaces the whole list, and any
        // later page is appended, so mList must be non-null for those pages.
        mViewModel.mLowList.observe(this){
            if(myCreateFlag == 1) {
                if (it.mPage == 1)
                    mAdapter.setList(it.mList)
                else
                    mAdapter.addData(it.mList!!)
                // The empty view is set only when the list still has no rows after the merge.
                if (mAdapter.itemCount == 0) {
                    val emptyView = LayoutInflater.from(requireContext()).inflate(
                        com.classic.common.R.layout.empty_view,
                        mBinding.rcWaitPerform, false
                    )
                    emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text =
                        "暂无我创建任务^_^"
                    mAdapter.setEmptyView(emptyView)
                }
                // Clearing the flag makes the observer skip emissions that no request from this
                // fragment has set it for.
                myCreateFlag = 0
            }
        }

        // mTopItem must be set before navigating, because onResume reads it from the shared view
        // model when the user returns.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.mTopItem = mAdapter.getItem(position)
            findNavController().navigate(R.id.action_myCreateWaitListFragment_to_myReviewFragment)
        }

        // Pull-to-refresh reloads page 1. Both callbacks stop the spinner and re-enable the
        // layout, and only the second sets the flag, so the observer replaces the list.
        mBinding.srlWaitPerformRefresh.setOnRefreshListener {
            val task = RReviewTask(mStatus = "2", mPage = 1)
            task.mTaskId = mViewModel.mCreateItem.mId
            mViewModel.getLowTaskList(task, {
                ToastUtil.show("下拉刷新失败")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                myCreateFlag = 0
            }){
                ToastUtil.show("下拉刷新成功")
                mBinding.srlWaitPerformRefresh.isRefreshing = false
                mBinding.srlWaitPerformRefresh.isEnabled = true
                myCreateFlag = 1
            }
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val value = mViewModel.mLowList.value
            // If mLowList has no value, both sides are null and compare equal, so this case counts
            // as the last page. Otherwise page 2 of 3, for example, requests page 3, and the
            // observer appends it because its page is not 1.
            if(value?.mPage == value?.mTotalPage){
                ToastUtil.show("已经是最后一页了")
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
            else{
                // The requested page number is always one past the last page stored in mLowList.
                val task = RReviewTask(mStatus = "2", mPage = value?.mPage!! + 1)
                task.mTaskId = mViewModel.mCreateItem.mId
                mViewModel.getLowTaskList(
                    task,
                    {
                        ToastUtil.show("加载更多失败")
                        mAdapter.loadMoreModule.loadMoreFail()
                        myCreateFlag = 0
                    },
                    {
                        ToastUtil.show("加载更多成功")
                        mAdapter.loadMoreModule.loadMoreComplete()
                        myCreateFlag = 1
                    }
                )
            }
        }
    }
}
