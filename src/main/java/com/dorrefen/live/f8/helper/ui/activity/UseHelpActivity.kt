/*
 * Shows a help page in a WebView under a titled bar, with a loading dialog covering the load.
 * initData shows the dialog, enables JavaScript, installs a client that closes the dialog when the
 * page finishes and keeps in-page links from navigating, then starts the load; onDestroy tears the
 * WebView down.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityUseHelpBinding
import com.dorrefen.live.f8.helper.ui.dialog.LoadingDialog

class UseHelpActivity : BaseBindingActivity<ActivityUseHelpBinding>() {
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun getLayoutId(): Int = R.layout.activity_use_help

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.use_help)
    }

    override fun initData() {
        // Shown before loadUrl, so it is already up when onPageFinished dismisses it.
        mLoadingDialog.show(supportFragmentManager, "LoadingDialog")
        val webView: WebView = mBinding.wvHelp
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mLoadingDialog.dismiss()
            }

            // Links inside the help page are not followed
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return true
            }
        }
        webView.loadUrl("http://wap.vendor.example/index/instructions/ins_type/feiguanzhushou")
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        mBinding.wvHelp.apply {
            // The page is blanked and the history cleared before the view is detached and
            // destroyed, so it is released holding no loaded content.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (mBinding.root as ConstraintLayout).removeView(this)
            destroy()
        }
        // Covers leaving before onPageFinished ran, when the dialog is still up.
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UseHelpActivity::class.java))
        }
    }
}
