/*
 * Shows the user's traffic and storage quotas as labelled totals, used and remaining amounts, a
 * usage percentage and a circular progress view each, with a list of plan descriptions below. The
 * ViewModel is taken from the host activity, so its adapter and its mOssFlowUsageR data are shared
 * with other fragments of that activity. initView sets up the views and attaches the ViewModel's
 * adapter, and initListener observes mOssFlowUsageR. initData then requests usage data 250 ms
 * later, and each result flows through the observer into updateFlowData, updateStorageData and the
 * adapter's list.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_resource

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMyResourceBagBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.byteToString
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.remainFlowOrOss
import com.dorrefen.live.f8.helper.utils.saveNumberTwoDecimalPlaces
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.utils.setPartPositionTextColor
import com.dorrefen.live.f8.helper.utils.sp2px
import com.dorrefen.live.f8.helper.viewmodel.MineResourceViewModel

/**资源背包*/
class MyResourceBagFragment : BaseBindingFragment<FragmentMyResourceBagBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_resource_bag
    }

    /**
     * The provider is scoped to requireActivity(), so every fragment of the same activity gets
     * this same instance; lazy defers that lookup until the fragment is attached.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineResourceViewModel::class.java)
    }

    override fun initView() {
        mBinding.tbvTitle.apply {
            tvTitleText = R.string.my_resource_bag
            // The back button finishes the whole host activity rather than popping a navigation
            // step.
            tvLeftOnClickListener = {
                activity?.finish()
            }
        }
        //流量
        mBinding.cpvFlowUseDesc.apply {
            // The flow and storage progress views get identical styling; a change to one block
            // should be mirrored in the other.
            this.mBorderColor = ContextCompat.getColor(requireContext(), R.color.color_bddeea)
            this.mBorderWidth = dp2px(1.5f)
            this.mSecondProgressColor = ContextCompat.getColor(requireContext(), R.color.color_098abc)
            this.mProgressWidth = dp2px(15.0f)
        }
        //存储
        mBinding.cpvStorageUseDesc.apply {
            this.mBorderColor = ContextCompat.getColor(requireContext(), R.color.color_bddeea)
            this.mBorderWidth = dp2px(1.5f)
            this.mSecondProgressColor = ContextCompat.getColor(requireContext(), R.color.color_098abc)
            this.mProgressWidth = dp2px(15.0f)
        }
        //套餐描述列表
        mBinding.rvData.apply {
            // With no item animator, replacing the list through setList redraws the rows without
            // change animations.
            this.itemAnimator = null
            this.layoutManager = LinearLayoutManager(requireContext())
            // The adapter belongs to the ViewModel rather than the fragment, so its rows are kept
            // for as long as the activity-scoped ViewModel exists.
            this.adapter = mViewModel.mComboDescAdapter
            setLinearItemDecoration(this, dp2px(5.0f).toInt())
        }
        mViewModel.mComboDescAdapter.apply {
            this.animationEnable = false
            // The empty view is inflated against rvData without attaching it (false), and the
            // adapter then manages it; its text size is converted from sp to pixels and applied as
            // a raw pixel value.
            this.setEmptyView(LayoutInflater.from(requireContext()).inflate(
                com.classic.common.R.layout.empty_view, mBinding.rvData, false
            ).apply {
                findViewById<TextView>(com.classic.common.R.id.empty_view_tv).apply {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(12.0f))
                    text = "暂无记录^_^"
                }

            })
            //头部
            setHeaderView(
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.adapter_combo_desc_header, mBinding.rvData, false
                ))
        }
    }

    /**
     * Each emission refreshes both quota blocks and replaces the whole plan list with
     * it.mComboList.
     */
    override fun initListener() {
        //用户剩余流量 储存资源
        mViewModel.mOssFlowUsageR.observe(this) {
            //更新流量的值
            updateFlowData(it.mUsedFlow, it.mTotalFlow)
            //更新储存的值
            updateStorageData(it.mUsedOss, it.mTotalOss)
            //套餐描述 (对套餐)
            mViewModel.mComboDescAdapter.setList(it.mComboList)
        }
    }

    /**
     * The request is posted to the main thread with a 250 ms delay; its result is not returned
     * here but arrives through the mOssFlowUsageR observer.
     */
    override fun initData() {
        //获取 流量和储存的值
        ExecutorUtil.mainThread(250L) { mViewModel.getOssFlowUsage() }
    }


    //更新流量的值
    private fun updateFlowData(usedFlow: Double, totalFlow: Double) {
        // The black span covers the label before the value: 0..4 matches the four characters of
        // "总流量:", and 0..5 matches the five of "已用流量:".
        mBinding.tvTotalFlow.setPartPositionTextColor("总流量: ".plus(byteToString(totalFlow.toString())), Color.BLACK, startIndex = 0, endIndex = 4)
        mBinding.tvUsedFlow.setPartPositionTextColor("已用流量: ".plus(byteToString(usedFlow.toString())), Color.BLACK, startIndex = 0, endIndex = 5)
        // The remaining amount is derived by remainFlowOrOss from the string forms of both
        // doubles, and its result is appended as returned.
        val remainFlow = remainFlowOrOss(usedFlow.toString(), totalFlow.toString())
        mBinding.tvRemainFlow.setPartPositionTextColor("剩余流量: ".plus(remainFlow), Color.BLACK, 0, endIndex = 5)
        //使用比例
        val usedFlowPercent = if (totalFlow <= 0.0) {
            0.0f
        } else {
            (usedFlow / totalFlow * 100).toFloat()
        }
        mBinding.tvUsedFlowPercent.text = saveNumberTwoDecimalPlaces(usedFlowPercent.toString()).plus("%")
        //流量
        mBinding.cpvFlowUseDesc.setProgressAndMax(usedFlow, totalFlow)
    }

    //更新储存的值
    private fun updateStorageData(usedOss: Double, totalOss: Double) {
        // The label spans mirror the flow block: 0..4 for "总存储:" and 0..5 for "已用存储:".
        mBinding.tvTotalStorage.setPartPositionTextColor("总存储: ".plus(byteToString(totalOss.toString())), Color.BLACK, startIndex = 0, endIndex = 4)
        mBinding.tvUsedStorage.setPartPositionTextColor("已用存储: ".plus(byteToString(usedOss.toString())), Color.BLACK, startIndex = 0, endIndex = 5)
        val remainOss = remainFlowOrOss(usedOss.toString(), totalOss.toString())
        mBinding.tvRemainStorage.setPartPositionTextColor("剩余存储: ".plus(remainOss), Color.BLACK, 0, endIndex = 5)
        //使用比例
        val usedOssPercent = if (totalOss <= 0.0) {
            0.0f
        } else {
            (usedOss / totalOss * 100).toFloat()
        }
        mBinding.tvUsedStoragePercent.text = saveNumberTwoDecimalPlaces(usedOssPercent.toString()).plus("%")
        //存储
        mBinding.cpvStorageUseDesc.setProgressAndMax(usedOss, totalOss)
    }
}
