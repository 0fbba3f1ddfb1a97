/*
 * Opens the resource screen with the activity_mine_resource layout and creates its
 * MineResourceViewModel, and start launches it from a Context.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityMineResourceBinding
import com.dorrefen.live.f8.helper.viewmodel.MineResourceViewModel

class MineResourceActivity: BaseBindingActivity<ActivityMineResourceBinding>() {
    private lateinit var mViewModel: MineResourceViewModel

    companion object {
        fun start(context: Context) {
            val i = Intent(context, MineResourceActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_resource
    }

    override fun initView() {
        // Assigned before super.initView(), so the ViewModel is ready for anything the base setup
        // runs, unlike MainActivity, which calls super first.
        mViewModel = ViewModelProvider(this).get(MineResourceViewModel::class.java)
        super.initView()
    }
}
