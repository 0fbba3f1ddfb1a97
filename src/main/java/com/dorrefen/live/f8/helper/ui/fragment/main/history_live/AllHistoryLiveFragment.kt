/*
 * Shows the user's past live videos as a paged list with pull-to-refresh and load-more, and a
 * multi-choice mode for deleting, downloading or sharing them. Each refresh or load-more goes
 * through request(), which reads and updates the page info held by the shared view model. A long
 * press enters multi-choice mode and shows the bottom menu, whose clicks arrive in onClick.
 * Downloads are saved to the Room table and also handed to the downloading fragment at pager
 * position 1. dismissLongClickUI() is the single exit from multi-choice mode and also runs in
 * onStop.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.history_live

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.AllHistoryLiveAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentAllHistoryLiveBinding
import com.dorrefen.live.f8.helper.room.database.AppStoreDataBase
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord
import com.dorrefen.live.f8.helper.ui.activity.VideoActivity
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.ui.dialog.WxShareDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.viewmodel.HistoryLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllHistoryLiveFragment : BaseBindingFragment<FragmentAllHistoryLiveBinding>() {

    /**
     * Scoped to the activity, so the page info, the select-all flag and the pager adapter are
     * shared with the other fragments of the same activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryLiveViewModel::class.java)
    }

    private val mAdapter by lazy {
        AllHistoryLiveAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_all_history_live

    override fun initView() {
        mBinding.srlRefresh.setColorSchemeColors(Color.rgb(47, 223, 189))

        mBinding.rvData.also { mRecycleView ->
            mRecycleView.itemAnimator = null
            mRecycleView.layoutManager = LinearLayoutManager(mRecycleView.context)
            // A 5 dp gap between rows, converted to pixels and truncated to an Int.
            mRecycleView.setLinearItemDecoration(5f.dp2px().toInt())
            mRecycleView.adapter = mAdapter
        }

        mAdapter.animationEnable = false
        val emptyView = LayoutInflater.from(requireContext()).inflate(
            com.classic.common.R.layout.empty_view,
            mBinding.rvData, false
        )
        // Shown by the adapter whenever its list is empty, for example after a refresh that
        // returns nothing.
        emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无视频记录^_^"
        mAdapter.setEmptyView(emptyView)
    }

    override fun initData() {
        refresh()
    }

    override fun initListener() {
        // The layout's click bindings for tv_select, tv_delete, tv_download and tv_complete all
        // arrive in onClick below.
        mBinding.listener = this

        mBinding.srlRefresh.setOnRefreshListener {
            refresh()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        // In multi-choice mode a tap only toggles that row's choice. Otherwise it opens the player
        // with the row's title and video URL.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.isMultiChoicesMode()) {
                mAdapter.reverseItemChoice(mAdapter.getItem(position))
            } else {
                val mData = mAdapter.getItem(position)
                VideoActivity.startActivity(
                    requireContext(),
                    mData.mTitle,
                    mData.mVideoUrl
                )
            }
        }

        // Multi-choice mode is entered only when mMemberParentUid is 0. mIsAllSelect is set to
        // true so the first tap on tv_select selects every row, and the pressed row is marked as
        // the first choice. The denied branch returns false, so the long press is reported as not
        // handled.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (App.localUserInfo.mMemberParentUid == 0) {
                mViewModel.mIsAllSelect = true
                mBinding.tvSelect.setText(R.string.select_all)
                mAdapter.markChoiceItem(mAdapter.getItem(position))
                showLongClickUI()
            } else {
                ToastUtil.show("无权限")
                return@setOnItemLongClickListener false
            }
            true
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.view_check_box -> {
                    mAdapter.reverseItemChoice(mAdapter.getItem(position))
                }
                R.id.ll_share -> {
                    // The share link is built from the row's mHistoryId, and the row's title and
                    // remarks go with it.
                    val mData = mAdapter.getItem(position)
                    WxShareDialog(
                        "http://share.example/room/liveRoom?history_id=${mData.mHistoryId}",
                        mData.mTitle,
                        mData.mRemarks
                    ).show(requireActivity().supportFragmentManager, "WxShareDialog")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select -> {
                // mIsAllSelect records which action the next tap performs, and the label shows
                // that action. After a long press the flag is true: the first tap chooses every
                // row and switches the label to invert, the second tap inverts the choices and
                // switches it back.
                if (mViewModel.mIsAllSelect) {
                    mBinding.tvSelect.setText(R.string.select_invert)
                    mAdapter.addAllItemChoice()
                } else {
                    mAdapter.reverseAllItemChoice()
                    mBinding.tvSelect.setText(R.string.select_all)
                }
                mViewModel.mIsAllSelect = !mViewModel.mIsAllSelect
            }

            R.id.tv_delete -> {
                // Three cases: 0 chosen shows a toast, 1 to 10 opens the confirm dialog, and more
                // than 10 (for example 11) is refused with a toast.
                val checkedCount = mAdapter.checkedItem()
                if (checkedCount <= 0) {
                    ToastUtil.show("请选择您要删除的视频")
                } else if (checkedCount <= 10) {
                    val dialog = ConfirmDialog(
                        "您确定要删除当前选中的${checkedCount}条记录吗?",
                        resources.getString(R.string.cancel),
                        resources.getString(R.string.confirm)
                    )
                    dialog.setRightViewListener {
                        mViewModel.showLoadingDialog(childFragmentManager)
                        // The chosen keys are captured when the user confirms. On success the
                        // chosen rows are removed locally, and refresh() then reloads from the
                        // first page. The loading dialog is dismissed inside this success
                        // callback.
                        val entryKeys = mAdapter.getChoiceListToString()
                        mViewModel.deleteLiveHistory(entryKeys) {
                            mAdapter.getChoiceList().forEach {
                                mAdapter.remove(it)
                            }
                            ToastUtil.show(App.mInstance.getString(R.string.operation_succeed))
                            mViewModel.dismissLoadingDialog()
                            refresh()
                        }
                    }
                    dialog.show(childFragmentManager, "ConfirmDialog")
                } else if (checkedCount > 10) {
                    ToastUtil.show("抱歉 删除视频条数不能超过10哦")
                }
            }

            R.id.tv_download -> {
                // The checked rows are collected on the main thread before the work moves to the
                // IO dispatcher.
                val mCheckedList = mAdapter.data.filter { it.mIsChecked }
                if (mCheckedList.isNotEmpty()) {
                    mViewModel.showLoadingDialog(childFragmentManager)
                    lifecycleScope.launch(Dispatchers.IO) {
                        val mLocalUserInfo = App.localUserInfo
                        mCheckedList.forEach {
                            if (it.mIsChecked) {
                                // The cast requires the pager to hold a VideoDownloadingFragment
                                // at position 1; any other fragment there throws
                                // ClassCastException.
                                val videoDownloadingFragment =
                                    (mViewModel.mHistoryLiveViewPagerAdapter
                                        .getFragmentByPosition(1)) as VideoDownloadingFragment

                                // The queue is read again for every row. Each record is added on
                                // the main thread before the next row is checked, so a row whose
                                // mHistoryId is already queued is skipped.
                                val mCurrentDownloadList = videoDownloadingFragment.getNowDownloadList()
                                // Skip videos that are already in the download queue
                                if (mCurrentDownloadList.isNullOrEmpty() || mCurrentDownloadList.any { downloadRecord ->
                                        downloadRecord.mHistoryId == it.mHistoryId
                                    }.not()) {
                                    val mDownloadRecord = DownloadRecord(
                                        mLocalUserInfo.mUId,
                                        mLocalUserInfo.mMobile,
                                        it.mHistoryId, it.mVideoUrl, it.mTitle
                                    ).also { record -> record.mCreateTime = it.mCreatedAt * 1000L }

                                    // The row is written to the database first and only then shown
                                    // in the downloading list.
                                    AppStoreDataBase.mAppStoreDB.downloadRecordDao()
                                        .insertDownloadRecord(mDownloadRecord)

                                    withContext(Dispatchers.Main) {
                                        videoDownloadingFragment.addDownloadRecord(mDownloadRecord)
                                    }
                                }
                            }
                        }
                        // This runs after every checked row has been processed: it closes the
                        // loading dialog and leaves multi-choice mode on the main thread.
                        withContext(Dispatchers.Main) {
                            mViewModel.dismissLoadingDialog()
                            dismissLongClickUI()
                        }
                        ToastUtil.show("已添加至下载队列")
                    }
                } else {
                    ToastUtil.show("请选择您要下载的视频")
                }
            }

            R.id.tv_complete -> {
                dismissLongClickUI()
            }
        }
    }

    /**
     * Load-more stays disabled until the first-page response arrives, so a load-more request
     * cannot start while page one is being fetched.
     */
    private fun refresh() {
        mBinding.srlRefresh.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.mPageInfo.reset()
        request()
    }

    private fun loadMore() {
        // The page number is advanced before the request. The failure branch of request() steps it
        // back again.
        mViewModel.mPageInfo.nextPage()
        request()
    }

    private fun request() {
        // The first page replaces the list and later pages are appended. A short page ends paging:
        // with a page size of 10, a response of 7 items calls loadMoreEnd and 10 items calls
        // loadMoreComplete.
        mViewModel.requestLiveHistoryList({
            mBinding.srlRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (mViewModel.mPageInfo.isFirstPage()) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            if (it.size < mViewModel.mPageInfo.mPageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }) {
            mBinding.srlRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Load-more is re-enabled before being marked failed, so the footer can offer a retry
            // of the same page.
            mViewModel.mPageInfo.previousPage()
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun showLongClickUI() {
        // The guard means repeated long presses only mark rows and do not rebuild the UI. The
        // "CheckBox" payload asks each bound row for a partial rebind, and the ConstraintSet makes
        // the bottom menu group visible.
        if (mAdapter.isMultiChoicesMode().not()) {
            mAdapter.setIsMultiChoicesMode(true)
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, "CheckBox")
            ConstraintSet().apply {
                clone(mBinding.rootLayout)
                setVisibility(R.id.view_bottom_menu_group, View.VISIBLE)
                applyTo(mBinding.rootLayout)
            }
        }
    }

    /**
     * The method is public and is called after downloads finish and from onStop. The flag is
     * always reset, but the choices are cleared and the menu is hidden only when multi-choice mode
     * is active.
     */
    fun dismissLongClickUI() {
        mViewModel.mIsAllSelect = false
        if (mAdapter.isMultiChoicesMode()) {
            mAdapter.setIsMultiChoicesMode(false)
            mAdapter.removeAllChoiceItem()
            ConstraintSet().apply {
                clone(mBinding.rootLayout)
                setVisibility(R.id.view_bottom_menu_group, View.GONE)
                applyTo(mBinding.rootLayout)
            }
        }
    }

    override fun onStop() {
        // Leaving multi-choice mode here means the fragment returns from the background in normal
        // list mode, with no stale choices.
        dismissLongClickUI()
        super.onStop()
    }
}
