/*
 * Inflates the fragment's data binding once and returns its root from onCreateView.
 */
package com.dorrefen.live.f8.helper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @desc: 带DataBinding的Fragment基类
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * The getter is renamed for the JVM so it does not clash with the explicit getMBinding below.
     */
    @get:JvmName("mBindingOf")
    protected lateinit var mBinding : T

    protected fun getMBinding(): T = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is created again, the existing binding and its view tree are reused
        // instead of inflating a new one.
        if(!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        }
        return mBinding.root
    }
}
