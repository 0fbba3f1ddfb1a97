/*
 * Lists the current user's unfinished download records and lets the user pause or resume them, or
 * pick several and delete them. initData fills the adapter from the Room DAO on the IO dispatcher,
 * and other code can add rows with addDownloadRecord or read them with getNowDownloadList. A long
 * press enters multi-choice mode and shows the bottom menu. dismissLongClickUI leaves that mode,
 * and onStop calls it too. The select button's state lives in mIsAllSelect on the activity-scoped
 * view model.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.history_live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.liulishuo.okdownload.OkDownload
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.VideoDownloadingAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentDownloadingBinding
import com.dorrefen.live.f8.helper.room.database.AppStoreDataBase
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.deleteFile
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.utils.videoDirectory
import com.dorrefen.live.f8.helper.viewmodel.HistoryLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDownloadingFragment : BaseBindingFragment<FragmentDownloadingBinding>(){

    /**
     * Scoped to the activity, so the pager adapter and the mIsAllSelect flag are shared with other
     * fragments of the same activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity())[HistoryLiveViewModel::class.java]
    }

    /**
     * The adapter callback passes a record to the pager fragment at position 2, but only if that
     * fragment is a VideoDownloadedFragment. Otherwise nothing happens.
     */
    private val mAdapter by lazy {
        VideoDownloadingAdapter {
            (mViewModel.mHistoryLiveViewPagerAdapter.getFragmentByPosition(2) as? VideoDownloadedFragment)
                ?.addDownloadCompleteItem(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_downloading


    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding.rvDownloading.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            setLinearItemDecoration(dp2px(5f).toInt())
            adapter = mAdapter
        }
        // The empty view is inflated against the list without being attached, and the adapter
        // shows it when the list has no rows.
        val emptyView = LayoutInflater.from(requireContext()).inflate(com.classic.common.R.layout.empty_view, mBinding.rvDownloading, false)
        emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无下载任务^_^"
        mAdapter.setEmptyView(emptyView)
    }

    override fun initListener() {
        mBinding.setListener(this)
        // A tap toggles an item's choice only in multi-choice mode. Outside that mode it does
        // nothing here.
        mAdapter.setOnItemClickListener { _, _, position->
            if (mAdapter.isMultiChoicesMode()) {
                mAdapter.reverseItemChoice(mAdapter.getItem(position))
            }
        }
        // Setting the flag to true with the "select all" label makes the next tv_select tap select
        // everything. Returning true consumes the press, so no click follows it.
        mAdapter.setOnItemLongClickListener  { _, _, position->
            mViewModel.mIsAllSelect = true
            mBinding.tvSelect.setText(R.string.select_all)
            mAdapter.markChoiceItem(mAdapter.getItem(position))
            showLongClickUI()
            return@setOnItemLongClickListener true
        }
        mAdapter.setOnItemChildClickListener  { adapter, view, position->
            when(view.id) {
                R.id.view_check_box-> {
                    mAdapter.reverseItemChoice(mAdapter.getItem(position))
                }
                // Toggles the record's download status, then redraws just that row.
                R.id.cb_switch-> {
                    val downloadRecord = adapter.getItem(position) as? DownloadRecord
                    downloadRecord?.apply {
                        switchDownloadStatus()
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }


    override fun initData() {
        // The query runs on IO. The result goes to the adapter on Main because the adapter updates
        // views.
        lifecycleScope.launch (Dispatchers.IO){
            val dataList = AppStoreDataBase.mAppStoreDB.downloadRecordDao().queryDownloadRecordListByMobile(App.localUserInfo.mMobile)
            withContext(Dispatchers.Main) {
                mAdapter.setList(dataList)
            }
        }
    }

    /**
     * Locks on the fragment instance, so adding a row and reading the list are serialized with
     * each other.
     */
    @Synchronized
    internal fun addDownloadRecord (downloadRecord: DownloadRecord) {
        mAdapter.addData(downloadRecord)
    }

    @Synchronized
    internal fun getNowDownloadList(): MutableList<DownloadRecord> {
        return mAdapter.data
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select -> {
                // With the flag true, every item is chosen and the label becomes "invert". With it
                // false, every choice is reversed. The flag then flips. Example: after a long
                // press, the first tap selects all and sets the flag to false; the second tap
                // inverts, leaving nothing chosen.
                if (mViewModel.mIsAllSelect) {
                    mBinding.tvSelect.setText(R.string.select_invert)
                    mAdapter.addAllItemChoice()
                } else {
                    mBinding.tvSelect.setText(R.string.select_all)
                    mAdapter.reverseAllItemChoice()
                }
                mViewModel.mIsAllSelect =!mViewModel.mIsAllSelect
            }
            R.id.tv_delete -> {
                val dataList = mAdapter.data
                // Stops with a toast when no item is checked, so the confirm dialog only opens
                // when there is something to delete.
                if (dataList.isEmpty() || dataList.filter { it.mIsChecked }.size <= 0) {
                    ToastUtil.show("请选择您要删除的视频")
                    return
                }
                val tips = resources.getString(R.string.are_you_sure_delete)
                val leftTxt = resources.getString(R.string.cancel)
                val rightText = resources.getString(R.string.confirm)
                val dialog = ConfirmDialog(tips, leftTxt, rightText)
                dialog.setRightViewListener {
                    // The loading dialog goes up once the delete is confirmed. It is dismissed only
                    // after the delete loop finishes.
                    mViewModel.showLoadingDialog(childFragmentManager)
                    // For each chosen record, the steps run in order: cancel its task, remove its
                    // breakpoint entry by task id, delete the database row keyed by mHistoryUrl,
                    // delete the video file, then remove the row on Main. The file name is the
                    // last path segment of the URL: "a/b/clip.mp4" gives "clip.mp4".
                    lifecycleScope.launch(Dispatchers.IO) {
                        mAdapter.getChoiceList().forEach {
                            it.mDownloadTask?.apply {
                                cancel()
                                // The one-second wait always falls between the cancel and the
                                // breakpoint removal for that task.
                                delay(1_000)
                                OkDownload.with().breakpointStore().remove(id)
                            }
                            AppStoreDataBase.mAppStoreDB.downloadRecordDao().deleteDownloadRecord(it.mHistoryUrl)
                            val fileName = it.mHistoryUrl.split("/").last()
                            deleteFile(videoDirectory, fileName)
                            withContext(Dispatchers.Main) {
                                mAdapter.remove(it)
                            }
                        }
                        // Runs after every chosen record is handled, which closes the loading
                        // dialog and leaves multi-choice mode.
                        withContext(Dispatchers.Main) {
                            mViewModel.dismissLoadingDialog()
                            dismissLongClickUI()
                        }
                    }
                }
                dialog.show(childFragmentManager, "ConfirmDialog")
            }
            R.id.tv_complete -> {
                dismissLongClickUI()
            }
        }
    }

    override fun onStop() {
        // Leaving the screen drops multi-choice mode and clears all choices before the fragment
        // stops.
        dismissLongClickUI()
        super.onStop()
    }

    private fun showLongClickUI() {
        // Returns early if already in multi-choice mode, so repeated long presses neither rebind
        // rows nor re-apply the constraints.
        if (mAdapter.isMultiChoicesMode()) {
            return
        }
        mAdapter.setIsMultiChoicesMode(true)
        // The "CheckBox" payload lets the adapter do a partial rebind of every row to show the
        // boxes.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, "CheckBox")
        ConstraintSet().apply {
            clone(mBinding.rootLayout)
            setVisibility(R.id.view_bottom_menu_group, View.VISIBLE)
            applyTo(mBinding.rootLayout)
        }
    }

    fun dismissLongClickUI() {
        // The flag is reset even when not in multi-choice mode. The choices and the menu are only
        // cleared when that mode is on.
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

    override fun onDestroy() {
        // Cancels every task in the OkDownload dispatcher, not only the ones listed here.
        OkDownload.with().downloadDispatcher().cancelAll()
        super.onDestroy()
    }
}
