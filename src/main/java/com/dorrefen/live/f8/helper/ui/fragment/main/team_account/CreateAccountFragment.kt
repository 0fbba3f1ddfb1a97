/*
 * Collects a username, password, password confirmation and nickname for a new sub-account, checks
 * them locally, and asks the shared TeamAccountViewModel to create the account. The view model is
 * scoped to the activity, so this page and the member list share one instance, including the
 * adapter that holds the list fragment. After a successful creation the form is cleared and the
 * fragment at position 0 of that adapter is told to reload. Focus and the soft keyboard follow the
 * lifecycle: they are shown on resume and hidden on pause.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.team_account

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentCreateAccountBinding
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.viewmodel.TeamAccountViewModel

/**
 * 创建子账号
 */
class CreateAccountFragment:BaseBindingFragment<FragmentCreateAccountBinding>() {
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance MemberListFragment
     * uses; lazy delays the lookup until first use, when the fragment is attached.
     */
    private val mViewModel:TeamAccountViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TeamAccountViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_account

    override fun initView() {
        // Setting isSelected lets selector drawables on these views show their selected state.
        mBinding.tvCancel.isSelected=true
        mBinding.tvConfirm.isSelected=true
        mBinding.tvCancel.addClickStretchEffect()
        mBinding.tvConfirm.addClickStretchEffect()
    }

    override fun initListener() {
        // The layout binds clicks through this listener variable, which routes them to onClick
        // below.
        mBinding.listener=this
    }

    override fun onResume() {
        mBinding.let {
            // Puts the cursor after any existing text, e.g. "abc" gives selection 3.
            it.etMemberUserName.setSelection(it.etMemberUserName.text.toString().length)
            it.etMemberUserName.forceRequestFocus()
            // 打开键盘
            KeyBoardUtil.showInputMethod(it.etMemberUserName)
        }
        super.onResume()
    }

    override fun onPause() {
        // Focus moves to the root first so the input field no longer holds it while the keyboard
        // is hidden.
        mBinding.rootLayout.forceRequestFocus()
        KeyBoardUtil.hideInputMethod(requireActivity())
        super.onPause()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel // 取消
            ->{
                resetAllInputContent()
            }
            R.id.tv_confirm // 确定
            ->{
                // Creation is only requested when every check passes; checkValid has already shown
                // a toast for the first failed rule.
                if(checkValid()){
                    mViewModel.createChildAccount(
                        mBinding.etMemberUserName.text.toString(),
                        mBinding.etPassword.text.toString(),
                        mBinding.etConfirmPassword.text.toString(),
                        mBinding.etNickname.text.toString()
                    ){
                        // This block shows the success toast, so it is the path taken after the
                        // account is created.
                        ToastUtil.show("创建成功")
                        // 重置所有输入框
                        resetAllInputContent()
                        // 刷新子账号列表
                        val fragment=mViewModel.mTeamAccountAdapter.getFragmentByPosition(0) as MemberListFragment
                        fragment.refresh()
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * 重置所有输入框内容
     */
    private fun resetAllInputContent(){
        mBinding.etMemberUserName.setText("")
        mBinding.etNickname.setText("")
        mBinding.etPassword.setText("")
        mBinding.etConfirmPassword.setText("")
        // Focus returns to the username field so the next account can be typed straight away.
        mBinding.etMemberUserName.forceRequestFocus()
        // 打开键盘
        KeyBoardUtil.showInputMethod(mBinding.etMemberUserName)
    }

    // 创建前输入是否合法校验
    private fun checkValid(): Boolean {
        // Rules are tried in order and only the first failure is reported, e.g. an empty username
        // and an empty password show only the username toast. Passwords are compared exactly, so
        // "abc" and "abc " do not match.
        return when{
            TextUtils.isEmpty(mBinding.etMemberUserName.text.toString()) // 账号为空
            ->{
                ToastUtil.show("队员账号不能为空哦")
                false
            }
            TextUtils.isEmpty(mBinding.etPassword.text.toString()) // 密码为空
            ->{
                ToastUtil.show("密码不能为空哦")
                false
            }
            TextUtils.isEmpty(mBinding.etConfirmPassword.text.toString()) // 确认密码为空
            ->{
                ToastUtil.show("确认密码不能为空哦")
                false
            }
            mBinding.etPassword.text.toString()!=mBinding.etConfirmPassword.text.toString() // 两次输入密码不相同
            ->{
                ToastUtil.show("两次输入密码不一致哦")
                false
            }
            else->{
                true
            }
        }
    }
}
