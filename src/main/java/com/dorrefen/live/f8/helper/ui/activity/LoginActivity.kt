/*
 * Hosts the login screen: it applies the login layout, asks the base class to fit the status bar,
 * and creates its ViewModel before the base view setup runs; initData loads nothing.
 */
package com.dorrefen.live.f8.helper.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityLoginBinding
import com.dorrefen.live.f8.helper.viewmodel.LoginViewModel

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    private lateinit var mViewModel: LoginViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun isFitStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        super.initView()
    }

    override fun initData() {
    }
}
