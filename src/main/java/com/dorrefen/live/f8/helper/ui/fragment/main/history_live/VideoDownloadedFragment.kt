/*
 * Shows the downloaded videos held by a shared view model, opens one on tap, and offers a
 * multi-select mode for bulk deletion. initListener copies the view model's list into the adapter.
 * A long press enters multi-select mode and shows the bottom menu, where the complete, select and
 * delete buttons change the adapter's choice state. The view model's mIsAllSelect flag decides
 * whether the select button selects all items or inverts the selection. addDownloadCompleteItem
 * puts a newly finished file at the top of both the view model list and the adapter.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.history_live

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.VideoDownloadedAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentDownloadedBinding
import com.dorrefen.live.f8.helper.model.DownloadedVideo
import com.dorrefen.live.f8.helper.ui.activity.VideoActivity
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.viewmodel.HistoryLiveViewModel
import java.io.File

class VideoDownloadedFragment : BaseBindingFragment<FragmentDownloadedBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so the list and mIsAllSelect are shared with anything else that asks
     * that activity for the same view model.
     */
    private val mViewModel: HistoryLiveViewModel by lazy { ViewModelProvider(requireActivity())[HistoryLiveViewModel::class.java] }
    private val mAdapter: VideoDownloadedAdapter by lazy { VideoDownloadedAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_downloaded

    override fun initView() {

        mBinding.rvDownloaded.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            setLinearItemDecoration(dp2px(5f).toInt())
            adapter = mAdapter
        }

        // Inflated against the RecyclerView without attaching it, so its layout params fit the
        // list; the adapter shows it while the data is empty.
        val emptyView = LayoutInflater.from(requireContext()).inflate(com.classic.common.R.layout.empty_view, mBinding.rvDownloaded, false)
        emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text = "暂无下载记录^_^"
        mAdapter.setEmptyView(emptyView)

    }


    override fun initListener() {

        mBinding.listener = this

        //监听下载列表
        mViewModel.mDownloadedVideoList.observe(this) {
            // Replaces the adapter's whole data set each time the view model publishes a list.
            mAdapter.setList(it)
        }

        // In multi-select mode a tap only toggles the row's check; otherwise it opens the video by
        // its title and path.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.isMultiChoicesMode()) {
                mAdapter.reverseItemChoice(mAdapter.getItem(position))
            } else {
                val video = mAdapter.getItem(position)
                VideoActivity.startActivity(requireContext(), video.mTitle, video.mPath)
            }

        }

        // Setting the flag to true and the label to select_all makes the next tap on the select
        // button check every item. Returning true consumes the press.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mViewModel.mIsAllSelect = true
            mBinding.tvSelect.setText(R.string.select_all)
            mAdapter.markChoiceItem(mAdapter.getItem(position))
            showLongClickUI()
            true
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.view_check_box) {
                mAdapter.reverseItemChoice(mAdapter.getItem(position))
            }
        }

    }

    override fun initData() {
        mViewModel.scanDownloadedVideo()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_complete -> {//完成
                dismissLongClickUI()
            }
            R.id.tv_select -> {//多选
                // Toggle trace: with the flag true, a tap checks all items, shows invert and sets
                // the flag false; the next tap inverts every check, shows select_all and sets it
                // back to true.
                if (mViewModel.mIsAllSelect) {//全选
                    mBinding.tvSelect.setText(R.string.select_invert)
                    mAdapter.addAllItemChoice()
                } else {//取消全选，变成反选
                    mBinding.tvSelect.setText(R.string.select_all)
                    mAdapter.reverseAllItemChoice()
                }
                mViewModel.mIsAllSelect = !mViewModel.mIsAllSelect
            }
            R.id.tv_delete -> {//删除
                //检查是否选中的item
                val hasChecked = mAdapter.data.any { it.mIsChecked }
                if (hasChecked) {
                    //弹框询问是否删除
                    val content: String = resources.getString(R.string.are_you_sure_delete)
                    val left: String = resources.getString(R.string.cancel)
                    val right: String = resources.getString(R.string.confirm)
                    val dialog = ConfirmDialog(content, left, right).apply {
                        setRightViewListener {
                            //TODO 判断当前删除的是否正在下载的视频
                            //TODO 删除正在下载的视频， 关闭异步通道
                            mAdapter.data.filter { it.mIsChecked }.forEach {
                                File(it.mPath).delete()
                                mViewModel.mDownloadedVideoList.value?.remove(it)
                                mAdapter.remove(it)
                            }
                            dismissLongClickUI()
                        }
                    }
                    dialog.show(childFragmentManager, "ConfirmDialog")

                } else {
                    ToastUtil.show("请选择您要删除的视频")
                }
            }
        }
    }


    private fun showLongClickUI() {
        // The guard means a second long press only marks the item and does not redo the mode
        // switch.
        if (!mAdapter.isMultiChoicesMode()) {
            mAdapter.setIsMultiChoicesMode(true)
            // The "CheckBox" payload lets the adapter rebind only the checkbox part of every row.
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, "CheckBox")
            // Clones the root's current constraints, changes only the menu group's visibility, and
            // applies them back.
            ConstraintSet().apply {
                clone(mBinding.rootLayout)
                setVisibility(R.id.view_bottom_menu_group, View.VISIBLE)
                applyTo(mBinding.rootLayout)
            }
        }
    }

    private fun dismissLongClickUI() {
        // Cleared on exit; the long-press handler sets it to true again when the mode is entered
        // next.
        mViewModel.mIsAllSelect = false
        if (mAdapter.isMultiChoicesMode()) {//隐藏管理item选择框
            mAdapter.setIsMultiChoicesMode(false)
            mAdapter.removeAllChoiceItem()
            ConstraintSet().apply {
                clone(mBinding.rootLayout)
                setVisibility(R.id.view_bottom_menu_group, View.GONE)
                applyTo(mBinding.rootLayout)
            }
        }
    }

    @Synchronized
    internal fun addDownloadCompleteItem(file: File) {
        //判断是否已经存在该film
        if (mAdapter.data.any { film -> film.mPath == file.absolutePath }) {
            return
        }
        val item = DownloadedVideo().apply {
            // For example, "/sdcard/Movies/clip.mp4" gives "clip"; a name not ending in ".mp4" is
            // kept whole.
            mTitle = file.absolutePath.split("/").last().removeSuffix(".mp4")
            mPath = file.absolutePath
        }
        // Both lists get the item at index 0 so their order matches; if the LiveData holds null,
        // only the adapter gets it.
        mViewModel.mDownloadedVideoList.value?.add(0, item)
        ExecutorUtil.mainThread {
            mAdapter.addData(0, item)
        }
    }
}
