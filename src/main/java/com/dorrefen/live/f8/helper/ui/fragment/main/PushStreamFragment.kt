/*
 * Shows the streaming entry screen as four tappable cards, each of which opens a different
 * streaming activity. initView gives every card a press-stretch effect, and initListener hands
 * this fragment to the layout binding. Taps then arrive in onClick, which picks the activity to
 * open by the tapped view's id. The third-platform card is the only gated entry.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main

import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentPushStreamBinding
import com.dorrefen.live.f8.helper.ui.activity.ProductPushStreamActivity
import com.dorrefen.live.f8.helper.ui.activity.PushFlowActivity
import com.dorrefen.live.f8.helper.ui.activity.ScreenLiveActivity
import com.dorrefen.live.f8.helper.ui.activity.ThirdPushStreamActivity
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.viewmodel.MainViewModel
import android.view.View

/**
 * Desc:推流界面
 */
class PushStreamFragment : BaseBindingFragment<FragmentPushStreamBinding>(), View.OnClickListener {

    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel instance with
     * anything else that asks the same activity for it.
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * 设置布局视图
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_push_stream
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        mBinding.viewPushStreamLayout.addClickStretchEffect()
        mBinding.viewScreenPushLayout.addClickStretchEffect()
        mBinding.viewThirdPlatformLayout.addClickStretchEffect()
        mBinding.viewProductPushStreamLayout.addClickStretchEffect()
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        // Setting the binding's listener variable is how the layout's click bindings reach
        // onClick, so the cards respond only after this runs.
        mBinding.listener = this
    }

    /**
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     * A null view, or an id not matched below, falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_push_stream_layout -> {
                PushFlowActivity.start(requireContext())
            }

            R.id.view_screen_push_layout -> {
                ScreenLiveActivity.start(requireContext())
            }

            R.id.view_third_platform_layout -> {
                // Only a parent uid of exactly 0 opens the third-platform screen. For example, 0
                // opens it, while 5 or -1 shows the "无权限" toast instead.
                if (App.getLocalUserInfo().mMemberParentUid != 0) {
                    ToastUtil.show("无权限")
                } else {
                    ThirdPushStreamActivity.start(requireContext())
                }
            }

            R.id.view_product_push_stream_layout -> {
                ProductPushStreamActivity.start(requireContext())
            }
        }
    }
}
