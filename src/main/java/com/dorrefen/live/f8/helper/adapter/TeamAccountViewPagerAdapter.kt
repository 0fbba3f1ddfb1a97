/*
 * Supplies a ViewPager2 with two pages, a member list and a create-account form, whose tab titles
 * come from string resources read through App.mInstance. ViewPager2 calls createFragment, which
 * builds a new fragment for the position and records it in mFragmentMap. The hosting screen can
 * then reach that live page through getFragmentByPosition, which returns null until the page has
 * been created.
 */
package com.dorrefen.live.f8.helper.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.team_account.CreateAccountFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.team_account.MemberListFragment
import java.util.HashMap

class TeamAccountViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val mTabTitles = arrayListOf(
        App.mInstance.resources.getString(R.string.member_list),
        App.mInstance.resources.getString(R.string.create_account)
    )

    private val mFragmentMap = HashMap<Int, BaseFragment>(mTabTitles.size)
    override fun getItemCount(): Int = mTabTitles.size

    fun getTabTitle(position: Int): String {
        return mTabTitles[position]
    }

    override fun createFragment(position: Int): BaseFragment {
        val createFragment = _getFragmentByPosition(position)
        // A later call for the same position overwrites the entry, so the map always holds the
        // most recently created fragment.
        mFragmentMap[position] = createFragment
        return createFragment
    }

    private fun _getFragmentByPosition(position: Int): BaseFragment {
        return when (position) {
            0 -> MemberListFragment()
            1 -> CreateAccountFragment()
            else -> {
                MemberListFragment()
            }
        }
    }

    fun getFragmentByPosition(position: Int): BaseFragment? {
        return mFragmentMap[position]
    }
}
