/*
 * Feeds a ViewPager2 three history pages (all, downloading and downloaded), with tab titles read
 * from string resources when the adapter is built. The pager calls createFragment to build each
 * page, which is also stored in mFragmentMap so the host can reach it later through
 * getFragmentByPosition. The page count follows mTabTitles.
 */
package com.dorrefen.live.f8.helper.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.history_live.AllHistoryLiveFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.history_live.VideoDownloadedFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.history_live.VideoDownloadingFragment

class HistoryLiveViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val mTabTitles = arrayListOf(
        App.mInstance.resources.getString(R.string.all),
        App.mInstance.resources.getString(R.string.downloading),
        App.mInstance.resources.getString(R.string.downloaded)
    )

    /**
     * Keyed by page position; a later createFragment for the same position replaces the stored
     * page.
     */
    private val mFragmentMap = HashMap<Int, BaseFragment>(mTabTitles.size)

    private val mFragmentManager = activity.supportFragmentManager

    override fun getItemCount(): Int {
        return mTabTitles.size
    }

    fun getTabTitle(position: Int): String {
        // Throws IndexOutOfBoundsException for a position outside 0 to 2.
        return mTabTitles[position]
    }

    override fun createFragment(position: Int): BaseFragment {
        val fragment = _getFragmentByPosition(position)
        mFragmentMap[position] = fragment
        return fragment
    }

    private fun _getFragmentByPosition(position: Int): BaseFragment {
        return when(position) {
            0 -> {
                AllHistoryLiveFragment()
            }
            1 -> {
                VideoDownloadingFragment()
            }
            2 -> {
                VideoDownloadedFragment()
            }else -> {
                AllHistoryLiveFragment()
            }
        }
    }

    /**
     * Returns null until createFragment has run for that position. Pages restored from saved state
     * (after the activity is recreated) skip createFragment; they are found by the pager's tag.
     */
    fun getFragmentByPosition(position: Int) : BaseFragment? {
        return mFragmentMap[position] ?: mFragmentManager.findFragmentByTag("f$position") as BaseFragment?
    }
}
