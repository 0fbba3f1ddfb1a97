/*
 * Lets the user pick at most one image from the device album in a four-column grid and hand it to
 * a view model shared across the activity. Images come from ScanAlbumsUtil into AddImageAdapter.
 * Item taps toggle the single pending choice held in mSelectImage, and an observer on that
 * LiveData enables or greys out the preview and confirm buttons. Confirm copies the pending choice
 * into mImage and navigates back. The close icon navigates back without copying, so mImage keeps
 * its earlier value.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.AddImageAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentAddImageBinding
import com.dorrefen.live.f8.helper.model.BaseMedia
import com.dorrefen.live.f8.helper.ui.activity.PreviewMediaActivity
import com.dorrefen.live.f8.helper.utils.ScanAlbumsUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

class AddImageFragment : BaseBindingFragment<FragmentAddImageBinding>() {
    /**
     * The view model is scoped to the activity, not the fragment, so the pending choice and mImage
     * outlive this fragment's navigateUp and are shared with other fragments of that activity.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }
    val mAdapter: AddImageAdapter by lazy { AddImageAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_image
    }

    override fun initView() {
        super.initView()
        requireActivity().window.setBackgroundDrawableResource(R.color.color_white)
        mBinding.rvAddImageList.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rvAddImageList.adapter = mAdapter
        // Clears any pending choice left from an earlier visit, because the view model outlives
        // the fragment. postValue applies it on a later main-thread pass, and the observer then
        // greys out both buttons.
        mViewModel.mSelectImage.postValue(BaseMedia())
    }

    override fun initData() {
        super.initData()
        mAdapter.addData(ScanAlbumsUtil().loadImageList())
    }

    override fun initListener() {
        super.initListener()
        mBinding.listener = this
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val baseMedia = mAdapter.getItem(position)
            // Tapping the chosen item deselects it. Tapping another item selects it only if the
            // pending choice's mUrl is null or empty; otherwise a toast refuses the tap. Example:
            // with nothing chosen, tapping item 3 selects it; tapping item 5 then shows the toast
            // and changes nothing; tapping item 3 again clears the choice.
            if (baseMedia == mViewModel.mSelectImage.value) {
                baseMedia.mSelect = false
                mViewModel.mSelectImage.postValue(BaseMedia())
            } else {
                val value = mViewModel.mSelectImage.value
                if (TextUtils.isEmpty(value?.mUrl)) {
                    baseMedia.mSelect = true
                    mViewModel.mSelectImage.postValue(baseMedia)
                } else {
                    ToastUtil.show("你已经选择了一张")
                }
            }
            // The tapped item's mSelect flag is changed on the object itself, so only that row is
            // rebound to show it.
            mAdapter.notifyItemChanged(position)
        }
        // This observer is the only place the buttons' clickability and colours are set, and a
        // null or empty mUrl counts as no choice.
        mViewModel.mSelectImage.observe(this) {
            if (TextUtils.isEmpty(it.mUrl)) {
                mBinding.tvPreviewButtonImage.isClickable = false
                mBinding.tvPreviewButtonImage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_6f6f6f
                    )
                )
                mBinding.tvConfirmButtonImage.isClickable = false
                mBinding.tvConfirmButtonImage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_6f6f6f
                    )
                )
                mBinding.tvConfirmButtonImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_confirm_unselect_button
                )
            } else {
                mBinding.tvPreviewButtonImage.isClickable = true
                mBinding.tvPreviewButtonImage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_white
                    )
                )
                mBinding.tvConfirmButtonImage.isClickable = true
                mBinding.tvConfirmButtonImage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_white
                    )
                )
                mBinding.tvConfirmButtonImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_confirm_button
                )
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_preview_button_image -> {
                // The mUrl!! depends on the observer having made this button unclickable while
                // mUrl is null or empty.
                PreviewMediaActivity.start(
                    requireContext(),
                    mViewModel.mSelectImage.value?.mUrl!!,
                    1
                )
            }
            R.id.iv_image_delete -> {
                findNavController().navigateUp()
            }
            R.id.tv_confirm_button_image -> {
                // Assigning value is synchronous, so mImage already holds the choice before
                // navigateUp runs.
                mViewModel.mImage.value = mViewModel.mSelectImage.value
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mMainFlag = 112
    }
}
