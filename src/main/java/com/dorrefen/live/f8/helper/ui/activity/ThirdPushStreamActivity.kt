/*
 * Edits a list of third-party RTMP push URLs and an on/off status, both held by
 * ThirdPushStreamViewModel. initData asks the view model for the current data. Two LiveData
 * observers then redraw the status checkbox and submit colour, and fill the address list or show
 * an empty notice. Tapping the checkbox or submit joins the rows into one comma-separated string
 * and hands it, with a status, back to the view model.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.ThirdAddressAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityThirdPushStreamBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.viewmodel.ThirdPushStreamViewModel

class ThirdPushStreamActivity : BaseBindingActivity<ActivityThirdPushStreamBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this)[ThirdPushStreamViewModel::class.java]
    }

    private val mThirdAddressAdapter by lazy {
        ThirdAddressAdapter(mViewModel)
    }

    override fun getLayoutId(): Int = R.layout.activity_third_push_stream

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.rtmp_push_stream_url_setting)
        mBinding.tvSubmit.clipViewRoundRect(dp2px(3f))
        mBinding.tvSubmit.addClickStretchEffect()

        mBinding.rvAddress.itemAnimator = null
        mBinding.rvAddress.layoutManager = LinearLayoutManager(this)
        mBinding.rvAddress.adapter = mThirdAddressAdapter
    }

    override fun initListener() {
        mBinding.listener = this
        mViewModel.mStatus.observe(this) {
            // Status 1 shows the checked box and the blue submit background; null or any other
            // value shows the unchecked look. The adapter, which holds the view model, then
            // rebinds all rows.
            if (it != null && it == 1) {
                mBinding.ivUsingStatus.setBackgroundResource(R.drawable.ic_check_box_checked_2)
                mBinding.tvSubmit.setBackgroundResource(R.color.color_59a8f8)
            } else {
                mBinding.ivUsingStatus.setBackgroundResource(R.drawable.ic_check_box_unchecked_2)
                mBinding.tvSubmit.setBackgroundResource(R.color.color_838383)
            }
            mThirdAddressAdapter.notifyDataSetChanged()
        }
        mViewModel.mNetStreamData.observe(this) {
            // Null data means the address setting is not offered, so a centred notice replaces the
            // list and the submit and status controls are not made visible.
            if (it == null) {
                val emptyView = LayoutInflater.from(this).inflate(com.classic.common.R.layout.empty_view, mBinding.rvAddress, false)
                emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).also { tv ->
                    tv.text = "当前套餐不支持推流地址设置，如需要请升级套餐。"
                    tv.gravity = Gravity.CENTER
                    tv.setPadding(dp2px(10f).toInt(), 0, dp2px(10f).toInt(), 0)
                }
                mThirdAddressAdapter.setEmptyView(emptyView)
            } else {
                mThirdAddressAdapter.setList(it)
                mBinding.tvSubmit.visibility = View.VISIBLE
                mBinding.tvStopUsing.visibility = View.VISIBLE
                mBinding.tvStartUsing.visibility = View.VISIBLE
                mBinding.ivUsingStatus.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Loads URLs and status through ExecutorUtil.mainThread; results arrive only through the
        // observers in initListener.
        ExecutorUtil.mainThread(200) {
            mViewModel.requestPushNetStreamOutUrl()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_using_status -> {
                // The checkbox submits the opposite of the current status: 1 becomes 0, and null
                // or anything else becomes 1.
                submitContent(if (mViewModel.mStatus.value != null && mViewModel.mStatus.value == 1) {
                    0
                } else {
                    1
                })
            }

            R.id.tv_submit -> {
                // Submit resends the current status unchanged; a null status throws here.
                submitContent(mViewModel.mStatus.value!!)
            }
        }
    }

    private fun submitContent(status: Int) {
        val builder = StringBuilder()
        for (data in mThirdAddressAdapter.data) {
            builder.append("${data.get()},")
        }
        // Drops the trailing comma, so rows "a" and "b" give "a,b". With no rows the builder is
        // empty and lastIndex is -1, so deleteCharAt throws.
        builder.deleteCharAt(builder.lastIndex)
        mViewModel.setPushNetStreamOutUrl(builder.toString(), status)
        // Moving focus to the root layout and hiding the keyboard takes focus off any address
        // field that is being edited.
        mBinding.rootLayout.forceRequestFocus()
        KeyBoardUtil.hideInputMethod(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ThirdPushStreamActivity::class.java))
        }
    }
}
