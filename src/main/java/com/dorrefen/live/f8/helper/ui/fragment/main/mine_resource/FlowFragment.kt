/*
 * Shows how much storage flow has been used. Once the view is set up, it asks the activity-scoped
 * MineResourceViewModel for usage after a short delay. Each value posted to mOssFlowUsageR then
 * flows into updateFlowData, which writes the total, used and remaining text, the percentage and
 * the circular progress. The list shows rows from the view model's own mFlowDetailAdapter.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_resource

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentFlowBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.byteToString
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.remainFlowOrOss
import com.dorrefen.live.f8.helper.utils.saveNumberTwoDecimalPlaces
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.utils.setPartPositionTextColor
import com.dorrefen.live.f8.helper.viewmodel.MineResourceViewModel

class FlowFragment : BaseBindingFragment<FragmentFlowBinding>() {

    private val mViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this)[MineResourceViewModel::class.java]
        }
    }

    override fun getLayoutId() = R.layout.fragment_flow

    override fun initView() {
        super.initView()

        mBinding.tbvTitle.run {
            setTvTitleText(R.string.flow_title)
            setTvLeftOnClickListener { findNavController().navigateUp() }
        }

        mBinding.cpvFlowUseDesc.run {
            mBorderColor = ContextCompat.getColor(requireContext(), R.color.color_bddeea)
            mBorderWidth = dp2px(1.5F)
            mSecondProgressColor = ContextCompat.getColor(requireContext(), R.color.color_098abc)
            mProgressWidth = dp2px(15F)
        }

        mBinding.rvFlow.run {
            // Removing the item animator makes list updates redraw rows in place without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mViewModel.mFlowDetailAdapter
            setLinearItemDecoration(dp2px(10F).toInt())
        }
    }

    override fun initData() {
        // The usage request is scheduled through ExecutorUtil with a 250 ms delay argument instead
        // of being made at once.
        ExecutorUtil.mainThread(250L) {
            mViewModel.getOssFlowUsage()
        }
    }

    private fun updateFlowData(used: Double, total: Double) {
        // Only the label prefix is recoloured: "总流量:" is four characters, so indices 0 to 4 cover
        // it and the size after it keeps its own colour; the two lines below use 5 because their
        // labels have one more character.
        mBinding.tvTotalFlow.setPartPositionTextColor(
            "总流量: ${byteToString(total.toString())}",
            Color.BLACK,
            startIndex = 0,
            endIndex = 4
        )

        mBinding.tvUsedFlow.setPartPositionTextColor(
            "已用流量: ${byteToString(used.toString())}",
            Color.BLACK,
            startIndex = 0,
            endIndex = 5
        )

        // Remaining flow is worked out by remainFlowOrOss from the used and total values passed as
        // strings.
        val remainFlow_MB = remainFlowOrOss(used.toString(), total.toString())
        mBinding.tvRemainFlow.setPartPositionTextColor(
            "剩余流量: $remainFlow_MB",
            Color.BLACK,
            startIndex = 0,
            endIndex = 5
        )

        // The percentage is used over total times 100, for example 25 used of 200 gives 12.5
        // before being trimmed to two decimals with a "%" appended.
        mBinding.tvUsedFlowPercent.text = "${saveNumberTwoDecimalPlaces((used / total * 100).toFloat().toString())}%"
        mBinding.cpvFlowUseDesc.setProgressAndMax(used, total)
    }

    override fun initListener() {
        // Observed with the fragment as owner, so updates stop once the fragment is destroyed.
        mViewModel.mOssFlowUsageR.observe(this) { updateFlowData(it.mUsedFlow, it.mTotalFlow) }
    }
}
