/*
 * Shows a storage-only detail screen with a list from the ViewModel's mStorageDetailAdapter. It
 * reads the same activity-scoped MineResourceViewModel and mOssFlowUsageR as the resource bag
 * screen. initView styles the progress view and attaches the adapter, and initListener observes
 * the data. initData triggers the same delayed getOssFlowUsage call, and the observer feeds only
 * the storage fields (mUsedOss, mTotalOss) into updateFlowData.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_resource

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentStorageBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.byteToString
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.remainFlowOrOss
import com.dorrefen.live.f8.helper.utils.saveNumberTwoDecimalPlaces
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.utils.setPartPositionTextColor
import com.dorrefen.live.f8.helper.viewmodel.MineResourceViewModel

/**存储详情*/
class StorageFragment : BaseBindingFragment<FragmentStorageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_storage
    }

    /**
     * This is the activity-scoped instance, so usage data already loaded there is shared with the
     * sibling resource screen.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineResourceViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.apply {
            tvTitleText = R.string.storage_title
            // navigateUp returns to the previous destination in the navigation graph instead of
            // finishing the activity.
            tvLeftOnClickListener = {
                findNavController().navigateUp()
            }
        }
        //存储
        mBinding.cpvStorageUseDesc.apply {
            this.mBorderColor = ContextCompat.getColor(requireContext(), R.color.color_bddeea)
            this.mBorderWidth = dp2px(1.5f)
            this.mSecondProgressColor = ContextCompat.getColor(requireContext(), R.color.color_098abc)
            this.mProgressWidth = dp2px(15.0f)
        }
        //存储详情列表
        mBinding.rvStorage.apply {
            this.itemAnimator = null
            this.layoutManager = LinearLayoutManager(requireContext())
            // The rows come from the ViewModel's storage detail adapter; this fragment never fills
            // it itself.
            this.adapter = mViewModel.mStorageDetailAdapter
            setLinearItemDecoration(this, dp2px(10.0f).toInt())
        }
    }

    /**
     * The fetch runs on the main thread after 250 ms, and the view is updated only when
     * mOssFlowUsageR emits.
     */
    override fun initData() {
        //获取 流量和储存的值
        ExecutorUtil.mainThread(250L) {
            mViewModel.getOssFlowUsage()
        }
    }

    //更新存储的值
    private fun updateFlowData(usedFlow: Double, totalFlow: Double) {
        //存储
        mBinding.tvTotalStorage.setPartPositionTextColor("总存储: ".plus(byteToString(totalFlow.toString())), Color.BLACK, startIndex = 0, endIndex = 4)
        // The black spans cover the labels: 0..4 for "总存储:" above and 0..5 for "已用存储:" here.
        mBinding.tvUsedStorage.setPartPositionTextColor("已用存储: ".plus(byteToString(usedFlow.toString())), Color.BLACK, startIndex = 0, endIndex = 5)
        // The usage percentage below is used/total×100; for example, 1.0 used of 4.0 gives 25.0
        // before formatting and the appended "%".
        val remainOss = remainFlowOrOss(usedFlow.toString(), totalFlow.toString())
        mBinding.tvRemainStorage.setPartPositionTextColor("剩余存储: ".plus(remainOss), Color.BLACK, 0, endIndex = 5)
        //使用比例
        mBinding.tvUsedStoragePercent.text =
            saveNumberTwoDecimalPlaces((usedFlow / totalFlow * 100).toFloat().toString()).plus("%")
        //存储
        mBinding.cpvStorageUseDesc.setProgressAndMax(usedFlow, totalFlow)
    }


    override fun initListener() {
        // Despite the parameter names of updateFlowData, it receives the storage fields, so all
        // views here show storage values.
        mViewModel.mOssFlowUsageR.observe(this) { updateFlowData(it.mUsedOss, it.mTotalOss) }
    }

}
