/*
 * Shows a small frameless dialog for choosing live push settings, one RadioGroup each for
 * resolution, encoding, bitrate level and frame rate. initData reads the PushSettingInfo passed to
 * the constructor to preselect buttons, and onCheckedChanged then changes that same object in
 * place, so whoever holds the reference sees every change. After each change the bitrate is worked
 * out twice: showCalculateBitrate writes a Kbps/Mbps label and calculateBitrate stores an integer
 * in mBitrate. tv_ok runs a callback that takes no arguments and then dismisses, so the chosen
 * values reach the caller only through the shared object.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.content.res.Configuration
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogPushSettingBinding
import com.dorrefen.live.f8.helper.model.Bps
import com.dorrefen.live.f8.helper.model.PushSettingInfo
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.dp2px
import java.math.BigDecimal

/**
 * mPushSettingInfo defaults to a new PushSettingInfo, and then the choices live only inside this
 * dialog. mSelectItemCallBack may be null, in which case tv_ok only dismisses.
 */
class PushSettingDialog(
    private val mPushSettingInfo: PushSettingInfo = PushSettingInfo(),
    private val mSelectItemCallBack: (() -> Unit)? = null
): BaseBindingDialog<DialogPushSettingBinding>(), RadioGroup.OnCheckedChangeListener {
    override fun getLayoutId(): Int {
        return R.layout.dialog_push_setting
    }

    override fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    /**
     * The window is fixed at 300 x 200 dp after dp2px conversion. dimAmount 0 leaves the content
     * behind undarkened, and the window animation always comes from DialogAnimation1.
     */
    override fun initWindow(animation: Int) {
        dialog!!.window!!.apply {
            val wlp = attributes
            wlp.width = dp2px(300f).toInt()
            wlp.height = dp2px(200f).toInt()
            wlp.dimAmount = 0f
            wlp.windowAnimations = R.style.DialogAnimation1
            attributes = wlp
        }
    }

    override fun initView() {
        addClickStretchEffect(mBinding.ivDeleteDefinition)
    }

    /**
     * Checks one button per group from the incoming values. A pixelHeight other than 540, 720 or
     * 1080, an encodingType other than the two codes, or an fps other than 30 or 50 leaves that
     * group with nothing checked. The label is filled once at the end so it shows a value before
     * any change.
     */
    override fun initData() {
        when (mPushSettingInfo.pixelHeight) {
            540 -> mBinding.rb540p.isChecked = true
            720 -> mBinding.rb720p.isChecked = true
            1080 -> mBinding.rb1080p.isChecked = true
            else -> {}
        }
        // 8193 is the rb_264 option, 8194 the rb_265 option
        when (mPushSettingInfo.encodingType) {
            8193 -> mBinding.rb264.isChecked = true
            8194 -> mBinding.rb265.isChecked = true
            else -> {}
        }
        when (mPushSettingInfo.bps) {
            Bps.STANDARD -> mBinding.rbStandard.isChecked = true
            Bps.HIGHER -> mBinding.rbHigher.isChecked = true
            Bps.HIGHEST -> mBinding.rbHighest.isChecked = true
        }
        when (mPushSettingInfo.fps) {
            30 -> mBinding.rb30fbs.isChecked = true
            50 -> mBinding.rb50fbs.isChecked = true
            else -> {}
        }
        showCalculateBitrate()
    }

    /**
     * Each direct child of rootLayout that is a RadioGroup gets this dialog as its checked-change
     * listener. children yields direct children only, so a group nested inside another layout
     * would not be reached.
     */
    override fun initListener() {
        mBinding.listener = this@PushSettingDialog
        mBinding.rootLayout.children.filter { it is RadioGroup }.forEach {
            (it as RadioGroup).setOnCheckedChangeListener(this@PushSettingDialog)
        }
    }

    /**
     * In landscape every click first re-enters full screen through ImmersiveModeUtil.
     * iv_delete_definition closes without calling back, but changes already written into
     * mPushSettingInfo stay there. tv_ok calls back first and then closes.
     */
    override fun onClick(v: View?) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersiveModeUtil.enterFullScreen(requireActivity())
        }
        when(v?.id) {
            R.id.iv_delete_definition -> {
                dismiss()
            }
            R.id.tv_ok -> {
                mSelectItemCallBack?.invoke()
                dismiss()
            }
        }
    }

    /**
     * One handler serves every group, and the checked id alone picks the field to write.
     * Resolution buttons set height and width as a pair, for example rb_720p gives 1280 x 720. An
     * unknown id changes nothing but still refreshes the label and mBitrate.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_1080p -> {
                mPushSettingInfo.pixelHeight = 1080
                mPushSettingInfo.pixelWidth = 1920
            }
            R.id.rb_720p -> {
                mPushSettingInfo.pixelHeight = 720
                mPushSettingInfo.pixelWidth = 1280
            }
            R.id.rb_540p -> {
                mPushSettingInfo.pixelHeight = 540
                mPushSettingInfo.pixelWidth = 960
            }
            R.id.rb_264 -> {
                mPushSettingInfo.encodingType = 8193
            }
            R.id.rb_265 -> {
                mPushSettingInfo.encodingType = 8194
            }
            R.id.rb_standard -> {
                mPushSettingInfo.bps = Bps.STANDARD
            }
            R.id.rb_higher -> {
                mPushSettingInfo.bps = Bps.HIGHER
            }
            R.id.rb_highest -> {
                mPushSettingInfo.bps = Bps.HIGHEST
            }
            R.id.rb_30fbs -> {
                mPushSettingInfo.fps = 30
            }
            R.id.rb_50fbs -> {
                mPushSettingInfo.fps = 50
            }
            else -> {}
        }
        // Both steps run on every change, so the label and the stored mBitrate follow the latest
        // state. toInt truncates, for example 1080p with rb_265 at HIGHER gives 2073600 * 1.2,
        // about 2488320.
        showCalculateBitrate()
        mPushSettingInfo.mBitrate = calculateBitrate().toInt()
    }

    // Unsupported encoding / resolution combinations are shown as a zero bitrate
    private fun showCalculateBitrate() {
        // Picks a factor by encoding code, then by height, then by level, and multiplies it by a
        // hard-coded pixel count for that height. pixelWidth is not read here. Example: rb_264,
        // 720, STANDARD gives 921600 * 1.8, about 1658880.
        val bitrate = when (mPushSettingInfo.encodingType) {
            8193 -> {
                when (mPushSettingInfo.pixelHeight) {
                    720 -> {
                        // This inner when is an expression with no else, so Kotlin requires these
                        // three branches to cover every Bps value.
                        when (mPushSettingInfo.bps) {
                            Bps.STANDARD -> {
                                (720 * 1280 * 1.0f) * 1.8f
                            }
                            Bps.HIGHER -> {
                                (720 * 1280 * 1.0f) * 2.0f
                            }
                            Bps.HIGHEST -> {
                                (720 * 1280 * 1.0f) * 2.2f
                            }
                        }
                    }
                    1080 -> {
                        when (mPushSettingInfo.bps) {
                            Bps.STANDARD -> {
                                (1920 * 1080 * 1.0f) * 1.6f
                            }
                            Bps.HIGHER -> {
                                (1920 * 1080 * 1.0f) * 1.8f
                            }
                            Bps.HIGHEST -> {
                                (1920 * 1080 * 1.0f) * 2.0f
                            }
                        }
                    }
                    else -> {
                        0f
                    }
                }
            }
            8194 -> {
                when (mPushSettingInfo.pixelHeight) {
                    720 -> {
                        when (mPushSettingInfo.bps) {
                            Bps.STANDARD -> {
                                (720 * 1280 * 1.0f) * 1.2f
                            }
                            Bps.HIGHER -> {
                                (720 * 1280 * 1.0f) * 1.3f
                            }
                            Bps.HIGHEST -> {
                                (720 * 1280 * 1.0f) * 1.5f
                            }
                        }
                    }
                    1080 -> {
                        when (mPushSettingInfo.bps) {
                            Bps.STANDARD -> {
                                (1920 * 1080 * 1.0f) * 1.1f
                            }
                            Bps.HIGHER -> {
                                (1920 * 1080 * 1.0f) * 1.2f
                            }
                            Bps.HIGHEST -> {
                                (1920 * 1080 * 1.0f) * 1.3f
                            }
                        }
                    }
                    else -> {
                        0f
                    }
                }
            }
            else -> {
                0f
            }
        }
        // Dividing by 1000 gives Kbps rounded to 0 decimals, and dividing by 1000 again gives Mbps
        // rounded to 1 decimal. For example 1658880 becomes 1658.88, shown as 1659 Kbps, and
        // 1.65888, shown as 1.7 Mbps. A zero bitrate prints 0.0 for both, because roundHalfUp
        // gives zero one decimal.
        mBinding.tvCalculateBps.text = "码率:${roundHalfUp((bitrate.toFloat() / 1000).toString(), 0)}Kbps," +
                " 带宽:${roundHalfUp(((bitrate.toFloat() / 1000) / 1000).toString(), 1)}Mbps"
    }

    /**
     * Uses the same factor table as showCalculateBitrate but multiplies pixelWidth * pixelHeight
     * taken from the settings. A height other than 720 or 1080 gets factor 1.0, so 540p with
     * rb_264 returns 960 * 540 = 518400 while the label shows 0. An encoding other than the two
     * codes returns the raw pixel count.
     */
    private fun calculateBitrate(): Float {
        var pixels = mPushSettingInfo.pixelWidth * mPushSettingInfo.pixelHeight * 1.0f
        when (mPushSettingInfo.encodingType) {
            8193 -> {
                when (mPushSettingInfo.bps) {
                    Bps.STANDARD -> {
                        pixels *= when (mPushSettingInfo.pixelHeight) {
                            720 -> {
                                1.8f
                            }
                            1080 -> {
                                1.6f
                            }
                            else -> {
                                1.0f
                            }
                        }
                    }
                    Bps.HIGHER -> {
                        pixels *= when (mPushSettingInfo.pixelHeight) {
                            720 -> {
                                2.0f
                            }
                            1080 -> {
                                1.8f
                            }
                            else -> {
                                1.0f
                            }
                        }
                    }
                    Bps.HIGHEST -> {
                        pixels *= when (mPushSettingInfo.pixelHeight) {
                            720 -> {
                                2.2f
                            }
                            1080 -> {
                                2.0f
                            }
                            else -> {
                                1.0f
                            }
                        }
                    }
                }
            }
            8194 -> {
                when (mPushSettingInfo.bps) {
                    Bps.STANDARD -> {
                        pixels *= when (mPushSettingInfo.pixelHeight) {
                            720 -> {
                                1.2f
                            }
                            1080 -> {
                                1.1f
                            }
                            else -> {
                                1.0f
                            }
                        }
                    }
                    Bps.HIGHER -> {
                        pixels *= when (mPushSettingInfo.pixelHeight) {
                            720 -> {
                                1.3f
                            }
                            1080 -> {
                                1.2f
                            }
                            else -> {
                                1.0f
                            }
                        }
                    }
                    Bps.HIGHEST -> {
                        pixels *= when (mPushSettingInfo.pixelHeight) {
                            720 -> {
                                1.5f
                            }
                            1080 -> {
                                1.3f
                            }
                            else -> {
                                1.0f
                            }
                        }
                    }
                }
            }
            else -> {}
        }
        return pixels
    }

    /**
     * Rounds the decimal text half-up to the given number of places through BigDecimal. A value
     * equal to zero always gets scale 1, so zero prints as 0.0 whatever decimal asks for.
     */
    private fun roundHalfUp(number: String, decimal: Int): String {
        val result: String
        if (number.toDouble() == 0.0) {
            result = BigDecimal(number).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        } else {
            result = BigDecimal(number).setScale(decimal, BigDecimal.ROUND_HALF_UP).toString()
        }
        return result
    }
}
