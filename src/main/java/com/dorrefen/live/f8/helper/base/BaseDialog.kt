/*
 * Base for frameless dialog fragments that fill the screen: subclasses give a layout id and fill
 * the initView, initData and initListener hooks, which run in that order each time the view is
 * created. onStop sets mIsReStart and onViewCreated clears it, so onStart can tell a first show
 * from a return from the background. Helpers launch an activity with a scene transition, then
 * dismiss the dialog or finish the host after a delay.
 */
package com.dorrefen.live.f8.helper.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dorrefen.live.f8.helper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDialog : DialogFragment(), View.OnClickListener {
    protected var mIsReStart = false//判断从后台回来没

    /**
     * 全局样式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStyle()
        // A dialog takes its values and callbacks from the screen that shows it, and a restore
        // brings back neither, so a dialog the system restores closes instead of showing empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // 从后台回来时不再播放弹出动画
        if (mIsReStart)
            initWindow(0)
        else
            initWindow(R.style.DialogAnimation1)
    }

    /**
     * 绑定layout到view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mIsReStart = false
        initView()
        initData()
        initListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Removing this fragment first lets show be called on a dialog already added to the
            // manager; any exception, such as a commit after state was saved, is printed and the
            // dialog stays hidden.
            ft.remove(this)
            ft.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {

    }

    protected open fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme1)
    }

    protected open fun initWindow(animation: Int = R.style.DialogAnimation1) {
        // The dialog and its window exist only from onStart on, which is why onStart calls this;
        // the window is stretched to the full display size in pixels.
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        val dm = requireContext().resources.displayMetrics
        layoutParams.width = dm.widthPixels
        layoutParams.height = dm.heightPixels
        window.attributes.windowAnimations = animation
        // Assigning the attributes back through the setter makes the new size and animation take
        // effect.
        window.attributes = layoutParams
    }


    /**
     * 界面布局
     */
    protected abstract fun getLayoutId(): Int

    open fun initView() {

    }

    open fun initData() {

    }

    open fun initListener() {

    }

    override fun onStop() {
        mIsReStart = true
        super.onStop()
    }


    val isShowing: Boolean get() {
        val dialog: Dialog? = dialog
        return dialog?.isShowing ?: false
    }

    /**
     * The dismiss runs on the main thread in lifecycleScope, so it is dropped if the fragment is
     * destroyed before the delay ends.
     */
    protected fun dismissDialog(intent: Intent, delayTime: Long = 650) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        startActivity(
            intent, options
        )
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayTime)
            dismiss()
        }
    }

    protected fun finishActivity(intent: Intent, delay: Long = 660) {
        lifecycleScope.launch(Dispatchers.Main) {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
            startActivity(
                intent, options
            )
            delay(delay)
            ActivityCompat.finishAfterTransition(requireActivity())
        }
    }
}
