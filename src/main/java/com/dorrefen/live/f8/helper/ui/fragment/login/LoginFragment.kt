/*
 * Runs a login screen with two tabs, account-and-password and phone-and-check-code, whose
 * selection is held in an activity-scoped LoginViewModel. Clicks go through onClick, which checks
 * the fields with checkValid or checkPhone before asking the view model to send a code or log in.
 * Successful logins end in turnToMain, which opens MainActivity and finishes the host activity.
 * Observers registered in initListener redraw the tabs, the check-code countdown and the WeChat
 * login result, while a WX_LOGIN_SUCCESS event passes the authorization string to the view model.
 */
package com.dorrefen.live.f8.helper.ui.fragment.login

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.annotation.MessageEventType
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentLoginBinding
import com.dorrefen.live.f8.helper.model.LoginType
import com.dorrefen.live.f8.helper.model.message.BaseMessageEvent
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.dorrefen.live.f8.helper.ui.dialog.OtherLoginDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.MMKVUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.WxUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.utils.isValidPhoneNumber
import com.dorrefen.live.f8.helper.viewmodel.LoginViewModel
import java.util.regex.Pattern

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>(), View.OnClickListener {

    /**
     * Obtained from the activity's provider, so the tab choice, countdown and WeChat response are
     * shared with every fragment of that activity that asks for LoginViewModel, and they outlive
     * navigation to the register or forgot-password screens.
     */
    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }
    /**
     * Lazy, so it is first built in initListener after the binding exists; onDestroy uses the same
     * instance to remove the listener.
     */
    private val mKeyBoardUtil by lazy { KeyBoardUtil(mBinding.root) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView() {
        mBinding.rootLayout.forceRequestFocus()
        mBinding.tvRegisterAtOnce.addClickStretchEffect()
        mBinding.tvForgetPassword.addClickStretchEffect()
        // Delayed 50 ms on the main thread, so the scroll reset runs after this setup pass rather
        // than during it.
        ExecutorUtil.mainThread(50L) {
            //重置下ScrollView 滑动到最顶部
            mBinding.svLayout.scrollTo(0, 0)
        }
    }

    override fun initListener() {
        mBinding.listener = this
        mViewModel.mTabSelect.observe(this, Observer {
            updateTabLayout()
        })
        mViewModel.mCountDownTime.observe(this, Observer {
            // A value of -1 means no countdown is running, so the button is clickable again and
            // shows its default label; any other value, such as 42, disables it and shows "42" as
            // its text.
            if (mViewModel.mCountDownTime.value!! == -1) {
                mBinding.tvCheckCode.isClickable = true
                mBinding.tvCheckCode.text = resources.getText(R.string.get_check_code)
            } else {
                mBinding.tvCheckCode.isClickable = false
                mBinding.tvCheckCode.text = mViewModel.mCountDownTime.value.toString()
            }
        })
        // A null response is skipped, which also covers the null written back below after a token
        // is stored; an empty token opens OtherLoginDialog instead of logging in.
        mViewModel.mWeChatLoginR.observe(this, Observer { response ->
            if (response == null) return@Observer

            if (TextUtils.isEmpty(response.mToken)) {
                val dialog = OtherLoginDialog()
                dialog.show(requireActivity().supportFragmentManager, "OtherLoginDialog")
            } else {
                //登录成功
                App.localUserInfo.updateToken(response.mToken)
                // Cleared before fetching user info because LiveData replays its last value to new
                // observers, so a recreated observer would otherwise handle the same token again.
                mViewModel.mWeChatLoginR.value = null
                mViewModel.requestUserInfo({
                    turnToMain()
                }, {
                    ToastUtil.show("登录失败")
                })
            }
        })
        // Height is saved only when the keyboard opens while one of the two number fields has
        // focus; openings over the password or check-code field are not recorded.
        mKeyBoardUtil.addKeyBoardListener { visible: Boolean, keyboardHeight: Int, _: Boolean ->
            if (visible && (mBinding.etAccountNumber.isFocused || mBinding.etPhoneNumber.isFocused)) {
                MMKVUtil.encode("keyboard_height", keyboardHeight)
            }
        }
    }

    override fun initData() {
        val userInfo = App.localUserInfo
        // Prefills the account field with the stored mobile and puts the cursor at its end; an
        // empty stored mobile leaves the field as it is.
        if (!TextUtils.isEmpty(userInfo.mMobile)) {
            mBinding.etAccountNumber.setText(userInfo.mMobile)
            mBinding.etAccountNumber.setSelection(userInfo.mMobile.length)
        }
    }

    //修改状态栏颜色
    override fun onResume() {
        ImmersiveModeUtil.setStatusBarTransparent(requireActivity())
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_left_indicator, R.id.tab_left, R.id.tv_account_login_title -> {
                // The guard avoids setting the same tab again, because each set fires
                // updateTabLayout, which clears all four input fields.
                if (mViewModel.mTabSelect.value!! != LoginType.PHONE_PASSWORD) {
                    mViewModel.mTabSelect.value = LoginType.PHONE_PASSWORD
                }
            }
            R.id.view_right_indicator, R.id.tab_right, R.id.tv_phone_login_title -> {
                if (mViewModel.mTabSelect.value!! != LoginType.PHONE_CHECKCODE) {
                    mViewModel.mTabSelect.value = LoginType.PHONE_CHECKCODE
                }
            }
            R.id.tv_check_code -> {
                //发起验证码获取 先要进行手机号验证
                if (checkPhone()) {
                    mViewModel.requestCheckCode(mBinding.etPhoneNumber.text.toString())
                }
            }
            R.id.iv_button_bg_1 -> {
                //登录动作
                if (!checkValid()) return
                // The loading dialog goes into the child fragment manager before the request; both
                // tab branches pass turnToMain as the success callback.
                mViewModel.showLoadingDialog(childFragmentManager)
                when (mViewModel.mTabSelect.value) {
                    LoginType.PHONE_PASSWORD -> {
                        mViewModel.requestLoginMyPlatform(mBinding.etAccountNumber.text.toString(), mBinding.etAccountPassword.text.toString()) { turnToMain() }
                    }
                    LoginType.PHONE_CHECKCODE -> {
                        mViewModel.requestLoginMyPlatform(mBinding.etPhoneNumber.text.toString(), mBinding.etCheckCode.text.toString()) { turnToMain() }
                    }
                    else -> return
                }
            }
            R.id.tv_register_at_once -> {
                //注册
                mViewModel.cancelCheckCode()
                findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
            }
            R.id.tv_forget_password -> {
                //忘记密码
                mViewModel.cancelCheckCode()
                findNavController().navigate(R.id.action_loginFragment_to_forgetPwdFragment)
            }
            R.id.iv_wx_login -> {
                WxUtil.requestLoginAuthorize()
            }
        }
    }

    /**
     * 登录成功跳转主界面
     */
    private fun turnToMain() {
        ToastUtil.show("登录成功")
        MainActivity.start(requireContext())
        // Finishing the host activity after starting MainActivity takes the login screen off the
        // back stack.
        activity?.finish()
    }

    /**
     * 刷新Tab界面
     */
    private fun updateTabLayout() {
        // Every switch hides the keyboard, resets the check-code button and empties all fields
        // before showing one tab's views, so typed input never carries over between tabs.
        KeyBoardUtil.hideInputMethod(requireActivity())
        mBinding.tvCheckCode.text = resources.getText(R.string.get_check_code)
        mBinding.tvCheckCode.isClickable = true
        mBinding.etAccountNumber.setText("")
        mBinding.etAccountPassword.setText("")
        mBinding.etPhoneNumber.setText("")
        mBinding.etCheckCode.setText("")
        if (mViewModel.mTabSelect.value!! == LoginType.PHONE_PASSWORD) {
            mBinding.viewLeftIndicator.visibility = View.VISIBLE
            mBinding.etAccountNumber.visibility = View.VISIBLE
            mBinding.etAccountPassword.visibility = View.VISIBLE

            mBinding.viewRightIndicator.visibility = View.GONE
            mBinding.etPhoneNumber.visibility = View.GONE
            mBinding.etCheckCode.visibility = View.GONE
            mBinding.tvCheckCode.visibility = View.GONE
            mBinding.ivTextInputBg3.visibility = View.GONE

            // The password tab refills the account field with the stored mobile even when it is
            // empty, in which case the cursor goes to position 0.
            mViewModel.cancelCheckCode()
            val userInfo = App.localUserInfo
            mBinding.etAccountNumber.setText(userInfo.mMobile)
            mBinding.etAccountNumber.setSelection(userInfo.mMobile.length)
        } else {
            mBinding.viewRightIndicator.visibility = View.VISIBLE
            mBinding.etPhoneNumber.visibility = View.VISIBLE
            mBinding.etCheckCode.visibility = View.VISIBLE
            mBinding.tvCheckCode.visibility = View.VISIBLE
            mBinding.ivTextInputBg3.visibility = View.VISIBLE

            mBinding.viewLeftIndicator.visibility = View.GONE
            mBinding.etAccountNumber.visibility = View.GONE
            mBinding.etAccountPassword.visibility = View.GONE

            val userInfo = App.localUserInfo
            // The phone tab refills only when the stored mobile passes isValidPhoneNumber, so an
            // account name stored there is not copied into the phone field.
            if (isValidPhoneNumber(userInfo.mMobile)) {
                mBinding.etPhoneNumber.setText(userInfo.mMobile)
                mBinding.etPhoneNumber.setSelection(userInfo.mMobile.length)
            }
        }

    }

    private fun checkPhone(): Boolean {
        if (TextUtils.isEmpty(mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号不能为空哦")
            return false
        }
        // Matches the whole string: exactly 11 digits, a leading 1 and a second digit from 3 to 9.
        // "13912345678" passes, while "12912345678" and "1391234567" fail.
        if (!Pattern.matches("^(1[3-9]\\d{9}$)", mBinding.etPhoneNumber.text)) {
            ToastUtil.show("亲 手机号格式不正确哦")
            return false
        }
        return true
    }

    private fun checkValid(): Boolean {
        // The password tab needs both fields non-empty, and any other tab value takes the phone
        // path, which reuses checkPhone and then requires a check code. The first failing check
        // shows its toast and stops.
        if (mViewModel.mTabSelect.value == LoginType.PHONE_PASSWORD) {
            if (TextUtils.isEmpty(mBinding.etAccountNumber.text)) {
                ToastUtil.show("亲 账号不能为空哦")
                return false
            }
            if (TextUtils.isEmpty(mBinding.etAccountPassword.text)) {
                ToastUtil.show("亲 密码不能为空哦")
                return false
            }
        } else {
            if (!checkPhone()) return false
            if (TextUtils.isEmpty(mBinding.etCheckCode.text)) {
                ToastUtil.show("亲 验证码不能为空哦")
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        // Removes the keyboard listener added in initListener before the base teardown runs.
        mKeyBoardUtil.removeKeyBoardListener()
        super.onDestroy()
    }

    override fun isNeedEvent(): Boolean {
        return true
    }

    override fun handleMessage(message: BaseMessageEvent<*>) {
        // The WeChat login message carries the authorization result; data that is not a String is ignored.
        if (message.mType == MessageEventType.WX_LOGIN_SUCCESS) {
            //微信登录
            (message.mData as? String)?.let {
                // Follows the same order as the button login: the loading dialog is shown first,
                // then the request is made with the authorization string.
                mViewModel.showLoadingDialog(childFragmentManager)
                mViewModel.requestLoginByWechat(it)
            }
        }
    }
}
