/*
 * Shows a confirmation dialog with a tip line and two caller-labelled buttons, sized from the
 * screen and rounded at the corners. Texts come in through the constructor and are applied in
 * initView. The buttons reach onClick, which runs the task set by setLeftViewListener or
 * setRightViewListener and then dismisses. With mIsShowNavigation set, onActivityCreated also
 * keeps calling switchNavigationBar while the dialog shows.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogConfirmBinding
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.getScreenSize
import com.dorrefen.live.f8.helper.utils.switchNavigationBar
import kotlin.math.max
import kotlin.math.min

class ConfirmDialog(
    private val mTip: String = "",
    private val mLeftViewText: String = "",
    private val mRightViewText: String = "",
    private val mIsCancelable: Boolean = true,
    private val mIsShowNavigation: Boolean = false
) : BaseBindingDialog<DialogConfirmBinding>() {

    /**
     * Both tasks default to no-ops, so a button with no listener set just dismisses.
     */
    private var mLeftViewRunTask: () -> Unit = {}
    private var mRightViewRunTask: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_confirm

    override fun initStyle() = setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)

    /**
     * Portrait sizes from the short side and landscape from the long side, so the order in
     * getScreenSize does not matter. Example: 1080x2340 portrait gives 864x486; 2340x1080
     * landscape gives 1053x585.
     */
    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        clipViewRoundRect(window.decorView, dp2px(10f))
        window.attributes = window.attributes.also {
            val screenSize = getScreenSize()
            if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                val shortSide =
                    min(screenSize[0], screenSize[1]).toFloat()
                it.width = (shortSide * 0.8f).toInt()
                it.height = (shortSide * 0.45f).toInt()
            } else {
                val longSide =
                    max(screenSize[0], screenSize[1]).toFloat()
                it.width = (longSide * 0.45f).toInt()
                it.height = (longSide * 0.25f).toInt()
            }
            it.windowAnimations = animation
        }
        // With mIsCancelable false, back presses and outside taps do not dismiss, leaving the
        // buttons as the way out.
        isCancelable = mIsCancelable
    }

    override fun initView() {
        mBinding.tvTip.text = mTip
        mBinding.tvLeftViewText.text = mLeftViewText
        mBinding.tvRightViewText.text = mRightViewText
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is made non-focusable before switchNavigationBar, and the listener calls it
        // again with false whenever the system UI reports SYSTEM_UI_FLAG_VISIBLE, meaning no flags
        // are set.
        if (mIsShowNavigation && showsDialog) {
            dialog!!.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            dialog!!.window!!.decorView.setOnSystemUiVisibilityChangeListener {
                if (it == View.SYSTEM_UI_FLAG_VISIBLE) {
                    switchNavigationBar(dialog!!.window!!, false)
                }
            }
            switchNavigationBar(dialog!!.window!!, false)
            // Clear FLAG_NOT_FOCUSABLE again once the decor view has been laid out
            dialog!!.window!!.decorView.post {
                dialog!!.window!!.setFlags(
                    0,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_left_view_text -> {
                mLeftViewRunTask()
                dismiss()
            }
            R.id.tv_right_view_text -> {
                mRightViewRunTask()
                dismiss()
            }
        }
    }

    /**
     * These setters write into mBinding directly, so they need the views bound; before that, pass
     * the text through the constructor for initView to apply.
     */
    fun setTip(text: String) {
        mBinding.tvTip.text = text
    }

    fun setLeftViewText(text: String) {
        mBinding.tvLeftViewText.text = text
    }

    fun setRightViewText(text: String) {
        mBinding.tvRightViewText.text = text
    }

    override fun initData() {
    }

    fun setLeftViewListener(task: () -> Unit) {
        mLeftViewRunTask = task
    }

    fun setRightViewListener(task: () -> Unit) {
        mRightViewRunTask = task
    }
}
