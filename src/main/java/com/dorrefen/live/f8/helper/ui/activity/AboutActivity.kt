/*
 * Shows the about screen: the base binding activity inflates the layout named here, initView sets
 * the toolbar title and initData fills the version label, while other screens open it through
 * start.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityAboutBinding

/**
 * 关于              AboutActivity
 */
class AboutActivity : BaseBindingActivity<ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        super.initView()

        mBinding.tbvTitle.setTvTitleText(R.string.about)
    }

    override fun initData() {
        // The version text is a literal string, so it is not read from the installed package's
        // info.
        mBinding.tvVersion.text = "版本 V 3.0.6"
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)

            context.startActivity(intent)
        }
    }
}
