/*
 * Shows a full-screen picker for the streaming line code, with a standard mode that the listener
 * maps to "1" and a custom mode whose area buttons map to "2" through "5". The constructor's code
 * picks the opening mode and area in initView. The two group listeners keep mSteaming in step with
 * what is checked, while mOldSteaming remembers the last custom area. onClick hands mSteaming to
 * streamTask on confirm, and both confirm and close then dismiss and run dataInitTask, so callers
 * set both callbacks before showing the dialog.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import android.view.WindowManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogCloudServiceBinding
import com.dorrefen.live.f8.helper.ui.view.MutilRadioGroup
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class CloudServiceDialog constructor(val streaming:String = ""): BaseBindingDialog<DialogCloudServiceBinding>() {
    /**
     * Called only on confirm, with the chosen code; the empty default makes an unset callback a
     * no-op.
     */
    var streamTask: (String)->Unit = {}
    /**
     * Runs after every dismissal through close or confirm; on confirm it runs after streamTask.
     */
    var dataInitTask: ()->Unit = {}
    /**
     * The code sent on confirm; it keeps the opening value, including "0", until a group listener
     * overwrites it.
     */
    var mSteaming = streaming
    /**
     * This is the last custom area code, restored when the user switches back to custom mode. It
     * starts at the opening code when that is a custom area, else "2", and changes only when an
     * area is picked in rgAreaChoice.
     */
    var mOldSteaming = if (streaming in listOf("2", "3", "4", "5")) streaming else "2"

    override fun getLayoutId() = R.layout.dialog_cloud_service

    override fun initStyle() = setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)

    /**
     * Stretches the window to MATCH_PARENT both ways so the dialog covers the screen, using the
     * caller's animation.
     */
    override fun initWindow(animation: Int) {
        val window = dialog!!.window!!
        window.attributes = window.attributes.also {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            it.windowAnimations = animation//切换时的动画
        }
    }

    override fun initView() {
        mBinding.tvCloudConfirmButton.addClickStretchEffect()
        mBinding.ivCloudClose.addClickStretchEffect()

        mBinding.rgAreaChoice.setCheckWithoutNotif(R.id.rb_china_east)

        // streaming must be a decimal integer string, since toInt throws otherwise; 0 and 1 open
        // standard mode, 2 to 5 open custom mode on that code's area, and any other number leaves
        // mode and area as set above.
        when (streaming.toInt()) {
            0, 1->{
                mBinding.rgNetworkModeChoice.check(R.id.rb_standard_mode)
                mBinding.ivAreaChoiceBg.visibility= View.INVISIBLE
                mBinding.rgAreaChoice.visibility= View.INVISIBLE
                mBinding.ivAreaChoiceBgStandard.visibility=View.VISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.VISIBLE
            }
            2->{
                mBinding.rgNetworkModeChoice.check(R.id.rb_custom_mode)
                mBinding.ivAreaChoiceBg.visibility= View.VISIBLE
                mBinding.rgAreaChoice.visibility= View.VISIBLE
                mBinding.rgAreaChoice.setCheckWithoutNotif(R.id.rb_china_east)
                mBinding.ivAreaChoiceBgStandard.visibility=View.INVISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.INVISIBLE
            }
            3->{
                mBinding.rgNetworkModeChoice.check(R.id.rb_custom_mode)
                mBinding.ivAreaChoiceBg.visibility= View.VISIBLE
                mBinding.rgAreaChoice.visibility= View.VISIBLE
                mBinding.rgAreaChoice.setCheckWithoutNotif(R.id.rb_china_south)
                mBinding.ivAreaChoiceBgStandard.visibility=View.INVISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.INVISIBLE
            }
            4->{
                mBinding.rgNetworkModeChoice.check(R.id.rb_custom_mode)
                mBinding.ivAreaChoiceBg.visibility= View.VISIBLE
                mBinding.rgAreaChoice.visibility= View.VISIBLE
                mBinding.rgAreaChoice.setCheckWithoutNotif(R.id.rb_china_west)
                mBinding.ivAreaChoiceBgStandard.visibility=View.INVISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.INVISIBLE
            }
            5->{
                mBinding.rgNetworkModeChoice.check(R.id.rb_custom_mode)
                mBinding.ivAreaChoiceBg.visibility= View.VISIBLE
                mBinding.rgAreaChoice.visibility= View.VISIBLE
                mBinding.rgAreaChoice.setCheckWithoutNotif(R.id.rb_china_north)
                mBinding.ivAreaChoiceBgStandard.visibility=View.INVISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.INVISIBLE
            }
        }

        // With these disabled, rb_china_east is the one area button this code leaves enabled, so a
        // tap can only move the custom selection to code "2"; the other custom areas come only
        // from the opening code.
        mBinding.rbChinaCenter.isEnabled=false
        mBinding.rbChinaNorth.isEnabled=false
        mBinding.rbChinaSouth.isEnabled=false
        mBinding.rbChinaWest.isEnabled=false
        mBinding.rbChinaCenterStandard.isEnabled=false
        mBinding.rbChinaSouthStandard.isEnabled=false
        mBinding.rbChinaEastStandard.isEnabled=false
        mBinding.rbChinaNorthStandard.isEnabled=false
        mBinding.rbChinaWestStandand.isEnabled=false
        mBinding.rgAreaChoiceStandard.setCheckWithoutNotif(R.id.rb_china_east_standard)

    }

    override fun initListener() {
        mBinding.listener = this
        val dialog = this
        // Switching modes rewrites mSteaming: standard gives "1", custom restores mOldSteaming.
        // For example, open with "4", pick standard (mSteaming becomes "1"), then custom again,
        // and mSteaming is "4" once more.
        mBinding.rgNetworkModeChoice.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.rb_standard_mode){
                LogUtil.i("http","标准模式")
                dialog.mSteaming = "1"
                mBinding.ivAreaChoiceBg.visibility= View.INVISIBLE
                mBinding.rgAreaChoice.visibility= View.INVISIBLE
                mBinding.ivAreaChoiceBgStandard.visibility=View.VISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.VISIBLE

            }else if(checkedId == R.id.rb_custom_mode){
                LogUtil.i("http","超低延时")
                mBinding.ivAreaChoiceBg.visibility= View.VISIBLE
                mBinding.rgAreaChoice.visibility= View.VISIBLE
                dialog.mSteaming = dialog.mOldSteaming
                mBinding.ivAreaChoiceBgStandard.visibility=View.INVISIBLE
                mBinding.rgAreaChoiceStandard.visibility=View.INVISIBLE
            }

        }

        // Each area pick sets mSteaming and mOldSteaming together, so a later trip through
        // standard mode comes back to it; China center only logs and changes no code.
        mBinding.rgAreaChoice.setOnCheckedChangeListener(object : MutilRadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: MutilRadioGroup, checkedId: Int) {
                if(checkedId == R.id.rb_china_east){
                    LogUtil.i("http","华东")
                    mSteaming = "2"
                    mOldSteaming = "2"
                }else if(checkedId == R.id.rb_china_south){
                    LogUtil.i("http","华南")
                    mSteaming = "3"
                    mOldSteaming = "3"
                }else if(checkedId == R.id.rb_china_west){
                    LogUtil.i("http","华西")
                    mSteaming = "4"
                    mOldSteaming = "4"
                }else if(checkedId == R.id.rb_china_north){
                    LogUtil.i("http","华北")
                    mSteaming = "5"
                    mOldSteaming = "5"
                }else if(checkedId == R.id.rb_china_center){
                    LogUtil.i("http","华中")
                }
            }

        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Close skips streamTask, so the selection is dropped, but dataInitTask still runs.
            R.id.iv_cloud_close->{
                dismiss()
                dataInitTask()
            }
            R.id.tv_cloud_confirm_button->{
                // The code passed is whatever the listeners last set, or the opening value if
                // nothing changed.
                streamTask(mSteaming)
                dismiss()
                dataInitTask()
            }
        }
    }

    override fun initData() {

    }

    fun setInitTask(task: ()->Unit) {
        dataInitTask = task
    }
    fun setStreamTaskInfo(task: (String)->Unit) {
        streamTask = task
    }

}
