/*
 * Shows history live content as tabbed pages, with a ViewPager2 backed by
 * HistoryLiveViewPagerAdapter and linked to a TabLayout through TabLayoutMediator. The adapter is
 * kept on HistoryLiveViewModel, and the mediator reads tab titles from it there. Each tab inflates
 * a custom layout with a title and an indicator view. updateTabUI styles a tab as selected or not,
 * first when the tab is created, where only position 0 is marked selected, and then on every
 * selection, when all tabs are restyled.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.HistoryLiveViewPagerAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityHistoryLiveBinding
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.pagerChangeAnimator
import com.dorrefen.live.f8.helper.viewmodel.HistoryLiveViewModel

class HistoryLiveActivity : BaseBindingActivity<ActivityHistoryLiveBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HistoryLiveActivity::class.java))
        }
    }

    /**
     * Assigned at the top of initView, before the adapter setup and tab mediator that read it.
     */
    private lateinit var mViewModel: HistoryLiveViewModel

    override fun getLayoutId(): Int = R.layout.activity_history_live

    override fun initView() {
        super.initView()
        mViewModel = ViewModelProvider(this)[HistoryLiveViewModel::class.java]
        mBinding.tbvTitle.run {
            setTvTitleText(R.string.history_video)
            setBackgroundResource(0)
        }
        // Keeps up to 50 pages on each side of the current page alive instead of recreating them
        // while swiping.
        val initPageSize = 50
        mBinding.viewPager.offscreenPageLimit = initPageSize
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, and the cast
        // reaches it to turn off overscroll glow and item prefetching.
        val recyclerView = mBinding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = ViewPager2.OVER_SCROLL_NEVER
        recyclerView.layoutManager!!.isItemPrefetchEnabled = false

        // The adapter must be stored and set before the mediator attaches, because the tab lambda
        // reads its titles.
        mViewModel.mHistoryLiveViewPagerAdapter = HistoryLiveViewPagerAdapter(this)
        mBinding.viewPager.adapter = mViewModel.mHistoryLiveViewPagerAdapter
        mBinding.viewPager.pagerChangeAnimator()

        // attach() runs this lambda once per adapter position and inflates a fresh custom view for
        // each tab.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.customView = LayoutInflater.from(this).inflate(
                R.layout.tab_layout_1,
                mBinding.tabLayout,
                false
            )
            val title: TextView = tab.customView!!.findViewById(R.id.tv_title)
            title.text = mViewModel.mHistoryLiveViewPagerAdapter.getTabTitle(position)

            val viewIndicator: View = tab.customView!!.findViewById(R.id.view_indicator)
            // Rounds the indicator's corners with a 2dp radius converted to pixels.
            viewIndicator.clipViewRoundRect(2f.dp2px())
            // Only the first tab starts highlighted, which matches setCurrentItem(0) below.
            updateTabUI(title, viewIndicator, position == 0)
        }.attach()

        mBinding.viewPager.setCurrentItem(0)
    }

    override fun initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Restyles every tab rather than only the old and new ones; an index for which
                // getTabAt returns null is skipped by the continue.
                for (i in 0..mBinding.tabLayout.tabCount) {
                    val newTab = mBinding.tabLayout.getTabAt(i) ?: continue
                    val tvTitle: TextView = newTab.customView!!.findViewById(R.id.tv_title)
                    val viewIndicator: View = newTab.customView!!.findViewById(R.id.view_indicator)
                    updateTabUI(tvTitle, viewIndicator, tab == newTab)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Selected tabs get the red title colour and a visible indicator; others get grey text and an
     * INVISIBLE indicator, so the tab keeps its layout height.
     */
    private fun updateTabUI(tvTitle: TextView, viewIndicator: View, isSelected: Boolean) {
        if (isSelected) {
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_e73421))
            viewIndicator.visibility = View.VISIBLE
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_7f7f7f))
            viewIndicator.visibility = View.INVISIBLE
        }
    }
}
