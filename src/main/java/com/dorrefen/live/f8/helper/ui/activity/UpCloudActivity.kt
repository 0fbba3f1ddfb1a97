/*
 * Shows a fixed link text taken from string resources and copies it to the clipboard when the copy
 * icon is tapped; clicks reach onClick through the listener set on the binding.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityUpCloudBinding
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.copyContentToClipboard

class UpCloudActivity : BaseBindingActivity<ActivityUpCloudBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_up_cloud

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.up_cloud_link)
        mBinding.ivCopyUpCloudLink.addClickStretchEffect()
        mBinding.tvLinkProduce.text = resources.getString(R.string.up_cloud_link_url)
    }

    override fun initListener() {
        super.initListener()
        // The layout's click bindings call back into this activity's onClick.
        mBinding.listener = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Copies the text shown in tvLinkProduce, which initView filled from the
            // up_cloud_link_url resource.
            R.id.iv_copy_up_cloud_link -> copyContentToClipboard(mBinding.tvLinkProduce.text.toString())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpCloudActivity::class.java))
        }
    }
}
