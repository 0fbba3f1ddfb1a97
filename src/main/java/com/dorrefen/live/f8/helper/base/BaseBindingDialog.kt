/*
 * Inflates the dialog's content from getLayoutId through DataBindingUtil in onCreateView and keeps
 * the binding in mBinding for subclasses. It returns the binding's root, not attached to the
 * container, as the view.
 */
package com.dorrefen.live.f8.helper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<T : ViewDataBinding> : BaseDialog() {

    protected lateinit var mBinding : T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)

        return mBinding.root
    }
}
