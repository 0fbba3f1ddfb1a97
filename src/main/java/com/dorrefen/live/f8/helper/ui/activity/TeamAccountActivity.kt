/*
 * Hosts a ViewPager2 of team account pages with a TabLayout whose tabs use a custom title view.
 * initView builds the pager and stores its adapter on the view model, and the tab mediator reads
 * each title from that adapter. initListener then keeps the selected flag of the title views in
 * step with the chosen tab, so the custom views from initView must exist before any selection
 * event.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.TeamAccountViewPagerAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityTeamAccountBinding
import com.dorrefen.live.f8.helper.utils.pagerChangeAnimator
import com.dorrefen.live.f8.helper.viewmodel.TeamAccountViewModel

class TeamAccountActivity : BaseBindingActivity<ActivityTeamAccountBinding>() {

    private lateinit var mViewModel: TeamAccountViewModel

    override fun getLayoutId(): Int = R.layout.activity_team_account

    override fun initView() {
        mViewModel = ViewModelProvider(this)[TeamAccountViewModel::class.java]
        super.initView()
        val tbvTitle = mBinding.tbvTitle
        tbvTitle.setBackgroundResource(R.color.color_white)
        tbvTitle.setTvTitleText(R.string.team_account)

        // Keeps up to 50 pages on each side of the current one alive instead of recreating them
        // while swiping.
        mBinding.viewPager.offscreenPageLimit = 50
        (mBinding.viewPager.getChildAt(0) as RecyclerView).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager!!.isItemPrefetchEnabled = false
        }
        mViewModel.mTeamAccountAdapter = TeamAccountViewPagerAdapter(this).also {
            mBinding.viewPager.adapter = it
        }
        mBinding.viewPager.pagerChangeAnimator()

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.customView = LayoutInflater.from(this).inflate(R.layout.tab_layout_3, mBinding.tabLayout, false).apply {
                findViewById<TextView>(R.id.tv_title).also {
                    it.text = mViewModel.mTeamAccountAdapter.getTabTitle(position)
                    it.isSelected = position == 0
                }
            }
        }.attach()
        mBinding.viewPager.currentItem = 0
    }

    override fun initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The range runs to tabCount inclusive, and getTabAt returns null for that last
                // index, so the null check skips it. Each other tab's title is selected only when
                // it is the chosen tab.
                for (j in 0..mBinding.tabLayout.tabCount) {
                    val tempTab = mBinding.tabLayout.getTabAt(j)
                    if (tempTab != null) {
                        tempTab.customView!!.findViewById<TextView>(R.id.tv_title).also {
                            it.isSelected = tab == tempTab
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeamAccountActivity::class.java))
        }
    }
}
