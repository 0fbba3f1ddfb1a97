/*
 * Creates the activity's data binding in initView from getLayoutId and leaves mBinding unset when
 * the id is zero or negative; the getter is renamed for the JVM so it does not clash with
 * getMBinding.
 */
package com.dorrefen.live.f8.helper.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @desc: 带Binding的Activity基类
 */
abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {

    @get:JvmName("mBindingOf")
    lateinit var mBinding : T
        protected set

    fun getMBinding(): T = mBinding

    override fun initView() {
        val layoutId = getLayoutId()
        if(layoutId <= 0) return
        mBinding = DataBindingUtil.setContentView(this, layoutId)
    }

}
