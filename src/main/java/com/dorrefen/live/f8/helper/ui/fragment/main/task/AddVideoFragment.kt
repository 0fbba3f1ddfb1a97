/*
 * Lets the user pick at most one video from the device album in a four-column grid and pass it to
 * the activity-scoped TaskHandViewModel. Videos come from ScanAlbumsUtil into AddVideoAdapter.
 * Taps toggle the pending choice in mSelectVideo, and its observer enables or greys out the
 * preview and confirm buttons. Confirm posts the choice into mVideo and navigates back, while the
 * close icon navigates back without touching mVideo.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.AddVideoAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentAddVideoBinding
import com.dorrefen.live.f8.helper.model.BaseMedia
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ScanAlbumsUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class AddVideoFragment : BaseBindingFragment<FragmentAddVideoBinding>() {
    /**
     * Because this is activity-scoped, mSelectVideo and mVideo survive this fragment being popped
     * and are visible to other fragments of the same activity.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }
    val mAdapter: AddVideoAdapter by lazy { AddVideoAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_video
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.rvAddVideoList.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rvAddVideoList.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        mAdapter.addData(ScanAlbumsUtil().loadVideoListfromAblum())
        // Resets the pending choice synchronously, so the click handler's first read of
        // mSelectVideo.value already finds no choice from an earlier visit.
        mViewModel.mSelectVideo.value = BaseMedia()
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val baseMedia = mAdapter.getItem(position)
            val value = mViewModel.mSelectVideo.value
            // The checks run in order. An empty or null mUrl selects the tapped item. A tap on the
            // chosen item clears it. Any other item is refused with a toast. Example: with video 2
            // chosen, tapping video 7 toasts, and tapping video 2 clears it.
            if (TextUtils.isEmpty(value?.mUrl)) {
                baseMedia.mSelect = true
                // postValue delivers on a later main-thread pass, so the observer and this
                // handler's next read of value see the new choice only after that dispatch.
                mViewModel.mSelectVideo.postValue(baseMedia)
            } else if (baseMedia == mViewModel.mSelectVideo.value){
                baseMedia.mSelect = false
                mViewModel.mSelectVideo.postValue(BaseMedia())
            } else {
                ToastUtil.show("只能选择一个视频")
            }
            // mSelect was changed on the item itself, so the row is rebound to redraw it.
            mAdapter.notifyItemChanged(position)
        }
        // This observer alone decides whether the buttons are clickable and how they are coloured,
        // and a null or empty mUrl is treated as no choice.
        mViewModel.mSelectVideo.observe(this) {
            if (TextUtils.isEmpty(it.mUrl)) {
                mBinding.tvPreviewButtonVideo.isClickable = false
                mBinding.tvPreviewButtonVideo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_6f6f6f
                    )
                )
                mBinding.tvConfirmButtonVideo.isClickable = false
                mBinding.tvConfirmButtonVideo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_6f6f6f
                    )
                )
                mBinding.tvConfirmButtonVideo.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_confirm_unselect_button
                )
            } else {
                mBinding.tvPreviewButtonVideo.isClickable = true
                mBinding.tvPreviewButtonVideo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_white
                    )
                )
                mBinding.tvConfirmButtonVideo.isClickable = true
                mBinding.tvConfirmButtonVideo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_white
                    )
                )
                mBinding.tvConfirmButtonVideo.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_confirm_button
                )
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.tv_preview_button_video -> {
                // The mUrl!! depends on the observer having left this button unclickable whenever
                // mUrl is null or empty.
                PreviewMediaActivity.start(
                    requireContext(),
                    mViewModel.mSelectVideo.value?.mUrl!!,
                    2
                )
            }
            R.id.tv_confirm_button_video -> {
                // postValue hands the choice to mVideo on a later main-thread pass, not before
                // navigateUp returns.
                mViewModel.mVideo.postValue(mViewModel.mSelectVideo.value)
                findNavController().navigateUp()
            }
            R.id.iv_video_delete -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mMainFlag = 113
    }
}
