/*
 * Edits the user's nickname in a field pre-filled from App.getLocalUserInfo() and capped at 11
 * characters by an input filter. Save requires a non-empty name and skips a name equal to the
 * current one. Otherwise it calls modifyUserInfo on the activity-shared MineAccountViewModel and
 * navigates back from the callback. MineAccountFragment then re-reads the nickname on resume.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_account

import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentModifyNicknameBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.viewmodel.MineAccountViewModel

class ModifyNickNameFragment : BaseBindingFragment<FragmentModifyNicknameBinding>() {

    private val mViewModel: MineAccountViewModel by lazy {
        ViewModelProvider(requireActivity())[MineAccountViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_modify_nickname

    override fun initView() {
        mBinding.tbvTitle.run {
            setTvLeftText(R.string.cancel)
            setTvLeftBackgroundResource(0)
            setTvLeftOnClickListener {
                findNavController().navigateUp()
            }
            setTvRightTextColor(R.color.color_00adff)
            setTvRightText(R.string.save)
            setTvRightOnClickListener {
                save()
            }
        }
    }

    override fun initListener() {
        mBinding.etNickname.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                var length = end - start
                if (dest != null) {
                    length += dest.length - (dend - dstart)
                }
                if (length > 11) {
                    ToastUtil.show("输入字符数已达到上限")
                    ""
                } else {
                    source
                }
            }
        )
    }

    override fun initData() {
        val lui = App.getLocalUserInfo()
        mBinding.etNickname.setText(lui.mNickName)
        // Places the caret after the pre-filled name.
        mBinding.etNickname.setSelection(lui.mNickName.length)
        // Focus and the soft keyboard are requested 250 ms later on the main thread instead of
        // immediately.
        ExecutorUtil.mainThread(250) {
            mBinding.etNickname.forceRequestFocus()
            KeyBoardUtil.showInputMethod(mBinding.etNickname)
        }
    }

    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(mBinding.etNickname.text.toString())) {
            ToastUtil.show("昵称不能为空")
            return false
        }
        return true
    }

    private fun save() {
        if (!checkInput()) {
            return
        }
        val nickName = mBinding.etNickname.text.toString()
        val lui = App.getLocalUserInfo()
        // An unchanged name returns silently, with no dialog, toast or navigation, so the screen
        // stays open.
        if (nickName == lui.mNickName) {
            return
        }
        mViewModel.showLoadingDialog(childFragmentManager)
        // The callback shows the success toast and pops this screen.
        mViewModel.modifyUserInfo(nickName) {
            ToastUtil.show("修改昵称成功")
            findNavController().navigateUp()
        }
    }
}
