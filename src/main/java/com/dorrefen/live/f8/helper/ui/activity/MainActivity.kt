/*
 * Hosts the app's four main screens in one container, switched from a bottom navigation bar, and
 * reacts to version-check results from MainViewModel. The ViewModel holds the current fragment and
 * its tag, the selected menu item, the update-prompt flag and the last back-press time, so this
 * state outlives activity recreation. A navigation selection resets the old item's icon, sets the
 * new one, adjusts the toolbar and calls switchFragment, which hides the previous fragment and
 * shows or adds the next in one transaction. mViewModel is assigned in initView, and initListener
 * and onResume read it, so initView has to run before them.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityMainBinding
import com.dorrefen.live.f8.helper.ui.dialog.AppUpdateDialog
import com.dorrefen.live.f8.helper.ui.fragment.main.PersonalCenterFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.PushStreamFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.UserServiceFragment
import com.dorrefen.live.f8.helper.ui.fragment.main.VideoControlFragment
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.isNeedUpdate
import com.dorrefen.live.f8.helper.utils.removeDefaultLongClickListener
import com.dorrefen.live.f8.helper.viewmodel.MainViewModel
import kotlin.system.exitProcess

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {
    private lateinit var mViewModel: MainViewModel

    companion object {
        fun start(context: Context) {
            val i = Intent(context, MainActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        super.initView()
        // The provider returns the same MainViewModel across configuration changes, which is why
        // the fragment bookkeeping lives there rather than in activity fields.
        mViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        mBinding.bottomNavigation.setItemIconSizeRes(R.dimen.bottom_navigation_icon_size)
        mBinding.bottomNavigation.removeDefaultLongClickListener()

        // Shows the push-stream screen at start, but mMenuItem stays null here, so the first
        // navigation selection resets no icon.
        switchFragment(PushStreamFragment::class.java.name)
    }

    override fun initListener() {
        mViewModel.mAppInfo.observe(this) {
            // The version comparison decides between prompting for an update and, for manual
            // checks only, showing a toast.
            val isNeedUpdate = isNeedUpdate(it.mVersion)
            val okayTag = "AppUpdateDialog"
            if (isNeedUpdate) {
                // The tag lookup stops a second dialog when one is already showing.
                if (mViewModel.mIsTipUpdate && supportFragmentManager.findFragmentByTag(okayTag) == null) {
                    val dialog = AppUpdateDialog(it.mVersion, it.mPath, it.mRemarks)
                    dialog.show(supportFragmentManager, okayTag)
                }
                // Cleared even when the dialog was not shown, so the prompt appears at most once
                // per ViewModel and onResume stops re-checking.
                mViewModel.mIsTipUpdate = false
            } else {
                // Only a result with mIsAutoCheck false reports that nothing newer exists.
                if (!it.mIsAutoCheck) {
                    ToastUtil.show("当前已是最新版本")
                }
            }
        }

        mBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            // Re-selecting the current item changes nothing but still returns true, so it stays
            // selected.
            if (it.isChecked) return@setOnNavigationItemSelectedListener true
            // The previously selected item, if there is one, gets its unchecked icon back before
            // the new item is highlighted.
            val curItemId = mViewModel.mMenuItem?.itemId
            when (curItemId) {
                R.id.pushStreamFragment ->
                    mBinding.bottomNavigation.menu.findItem(R.id.pushStreamFragment)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_push_stream_way_unchecked))

                R.id.videoControlFragment ->
                    mBinding.bottomNavigation.menu.findItem(R.id.videoControlFragment)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_video_control_unchecked))

                R.id.userServiceFragment ->
                    mBinding.bottomNavigation.menu.findItem(R.id.userServiceFragment)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_user_service_unchecked))

                R.id.personalCenterFragment ->
                    mBinding.bottomNavigation.menu.findItem(R.id.personalCenterFragment)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_personal_center_unchecked))
            }
            // Push stream, video control and user service show the logo in the toolbar, while
            // personal center shows the title text instead.
            when (it.itemId) {
                R.id.pushStreamFragment -> {
                    it.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_push_stream_way_checked))
                    mBinding.toolBar.findViewById<ImageView>(R.id.iv_title_logo).visibility = View.VISIBLE
                    mBinding.toolBar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    switchFragment(PushStreamFragment::class.java.name)
                }

                R.id.videoControlFragment -> {
                    it.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_live_checked))
                    mBinding.toolBar.findViewById<ImageView>(R.id.iv_title_logo).visibility = View.VISIBLE
                    mBinding.toolBar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    switchFragment(VideoControlFragment::class.java.name)
                }

                R.id.userServiceFragment -> {
                    it.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_user_service_checked))
                    mBinding.toolBar.findViewById<ImageView>(R.id.iv_title_logo).visibility = View.VISIBLE
                    mBinding.toolBar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    switchFragment(UserServiceFragment::class.java.name)
                }
                R.id.personalCenterFragment -> {
                    it.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_personal_center_checked))
                    mBinding.toolBar.findViewById<ImageView>(R.id.iv_title_logo).visibility = View.GONE
                    mBinding.toolBar.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    switchFragment(PersonalCenterFragment::class.java.name)
                }
            }
            // Stored so the next selection knows which icon to reset, and returning true lets the
            // bar mark the item as selected.
            mViewModel.mMenuItem = it
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun onResume() {
        super.onResume()
        // Until an update prompt has been handled, every resume starts a fresh version check,
        // passing true.
        if (mViewModel.mIsTipUpdate) {
            mViewModel.checkLatestVersionApp(true)
        }
    }

    private fun switchFragment(newFragmentTag: String) {
        // Prevents a transaction that would hide and then re-show the same fragment.
        if (newFragmentTag == mViewModel.mCurFragmentTag) {
            return
        }
        // After recreation the stored instance belongs to the old manager, so look it up by tag.
        val from = mViewModel.mCurFragment?.takeIf { it.fragmentManager === supportFragmentManager }
            ?: supportFragmentManager.findFragmentByTag(mViewModel.mCurFragmentTag)
        mViewModel.mCurFragmentTag = newFragmentTag


        // Tags are class names, so a visited screen is found again by its tag: going from push
        // stream to video control creates VideoControlFragment the first time, and going back
        // finds the existing PushStreamFragment.
        val to = getFragmentByTag(mViewModel.mCurFragmentTag)
        _switchFragment(from, to, mViewModel.mCurFragmentTag)
    }

    private fun getFragmentByTag(fragmentClassName: String): Fragment {
        val f = supportFragmentManager.findFragmentByTag(fragmentClassName)
        if (f != null) {
            return f
        }

        var fragment: Fragment
        try {
            // Reflection needs a public no-argument constructor, and an unknown name or a failed
            // construction falls to the catch.
            fragment = Class.forName(fragmentClassName).newInstance() as Fragment
        } catch (e: Exception) {
            // This fallback is then added under the requested tag, not under PushStreamFragment's
            // own class name.
            fragment = PushStreamFragment()
        }
        return fragment
    }

    /**
     * Fragments are hidden rather than removed, so each one keeps its views and state while
     * another is shown.
     */
    private fun _switchFragment(from: Fragment?, to: Fragment, tag: String) {
        val transaction = this.supportFragmentManager.beginTransaction()
        // from is null on the first switch, when nothing is in the container yet.
        if (from == null) {
            if (to.isAdded) {
                transaction.show(to)
            } else {
                transaction.add(R.id.fragment_container, to, tag)
            }
        } else {
            if (to.isAdded) {
                transaction.hide(from).show(to)
            } else {
                transaction.hide(from).add(R.id.fragment_container, to, tag)
            }
        }
        // commit() runs the transaction later on the main thread, while mCurFragment below is
        // updated at once.
        transaction.commit()
        mViewModel.mCurFragment = to
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val currentTime = System.currentTimeMillis()
                // 两次间隔大于2000毫秒不予响应
                if (currentTime - mViewModel.mBackOldTime <= 2000) {
                    // Moves the task to the background, then ends the process outright instead of
                    // finishing the activity.
                    moveTaskToBack(false)
                    exitProcess(0)

                } else {
                    mViewModel.mBackOldTime = currentTime
                    ToastUtil.show("再按一次退出")
                }
                // Returning true consumes the back key, so the default back handling never runs.
                true
            }

            else -> {
                // Other keys keep their default handling.
                super.onKeyUp(keyCode, event)
            }

        }
    }
}
