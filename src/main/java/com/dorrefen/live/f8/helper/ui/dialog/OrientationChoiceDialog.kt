/*
 * Asks the user to choose landscape or portrait in a fixed 195 by 150 dp dialog. The caller
 * registers callbacks through the two setters before any click. onClick closes the dialog first,
 * then after 100 ms on the main thread runs the cancel task or the choice task. The choice task
 * gets true for portrait and false for landscape.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogOrientationChoiceBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px

class OrientationChoiceDialog : BaseBindingDialog<DialogOrientationChoiceBinding>() {
    /**
     * Both tasks default to no-ops, so clicks before a setter call close the dialog and do nothing
     * else.
     */
    private var choiceRunTask: (Boolean) -> Unit = {}
    private var cancelRunTask: () -> Unit = {}


    override fun getLayoutId() = R.layout.dialog_orientation_choice

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }


    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        val attributes = window.attributes
        // The dp sizes are converted to pixels and truncated; at density 2.0, 195 dp becomes 390
        // px.
        attributes.width = dp2px(195f).toInt()
        attributes.height = dp2px(150f).toInt()
        window.attributes = attributes
    }


    override fun initView() {
        mBinding.viewBottomLayout.clipViewRoundRect(dp2px(10f))
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun onClick(v: View?) {
        dismiss()
        // The delay lets the dismiss start before the caller's task runs.
        ExecutorUtil.mainThread(100L) {
            when (v?.id) {
                R.id.iv_close -> {
                    cancelRunTask.invoke()
                }
                R.id.tv_landscape_tip -> {
                    choiceRunTask.invoke(false)
                }
                R.id.tv_portrait_tip -> {
                    choiceRunTask.invoke(true)
                }
            }
        }
    }

    /**
     * Calling this with no argument resets cancellation to a no-op.
     */
    fun setCanCelListener(task:()->Unit = {}){
        cancelRunTask = task
    }
    fun setChoiceListener(task:(Boolean)->Unit){
        choiceRunTask = task
    }

}
