/*
 * Lets the user look up an account by name and ask to join it as a superior team. The input gets
 * focus after a short delay. A tap on the query button sends the name to the view model, whose
 * callback either reports no match, rejects accounts whose type is not 3, or opens a confirmation
 * dialog. Confirming there sends the join request through the same view model, and the activity
 * finishes whether that request succeeds or fails.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityAddSuperiorTeamBinding
import com.dorrefen.live.f8.helper.model.QueryUserR
import com.dorrefen.live.f8.helper.ui.dialog.JoinSuperiorTeamDialog
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.viewmodel.SuperiorTeamViewModel

/**
 * 加入上级团队       AddSuperiorTeamActivity
 */
class AddSuperiorTeamActivity : BaseBindingActivity<ActivityAddSuperiorTeamBinding>() {

    /**
     * Created on first use and scoped to this activity, so one view model instance serves both the
     * lookup and the join request.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(SuperiorTeamViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_add_superior_team

    override fun initView() {
        super.initView()

        mBinding.tbvTitle.apply {
            setBackgroundColor(Color.WHITE)

            setTvTitleText(R.string.add_superior_team)
        }

        mBinding.tvQuery.clipViewRoundRect(dp2px(5f))
        mBinding.tvQuery.addClickStretchEffect()
    }

    override fun initData() {
        // 延时250毫秒获取焦点
        ExecutorUtil.mainThread(250) {
            mBinding.etAccount.forceRequestFocus()

            KeyBoardUtil.showInputMethod(mBinding.etAccount)
        }
    }

    override fun initListener() {
        mBinding.tvQuery.setOnClickListener { v ->
            val name = mBinding.etAccount.text.toString()

            // Only a zero-length entry is rejected here; a name made of spaces still goes to the
            // lookup.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("请输入您要查询的账号")

                return@setOnClickListener
            }

            mViewModel.queryUserInfoByUname(name) { userInfo: QueryUserR? ->
                when {
                    userInfo == null -> {
                        ToastUtil.show("抱歉 未查询到该账号哦")
                    }
                    userInfo.mType == 3 -> {
                        // The tag check stops repeated taps, made while a dialog is still open,
                        // from stacking a second copy; the same tag is used when the dialog is
                        // shown below.
                        if (supportFragmentManager.findFragmentByTag("JoinSuperiorTeamDialog") == null) {
                            val dialog = JoinSuperiorTeamDialog(userInfo) { dialog ->
                                mViewModel.joinSuperiorTeam(name, {
                                    ToastUtil.show("已向该团队发送加入申请")
                                    dialog.dismiss()

                                    this@AddSuperiorTeamActivity.finish()
                                }, {
                                    dialog.dismiss()

                                    this@AddSuperiorTeamActivity.finish()
                                })
                            }

                            dialog.show(supportFragmentManager, "JoinSuperiorTeamDialog")
                        }

                    }
                    else -> {
                        ToastUtil.show("抱歉，您查询的账号不是支队账号")
                    }
                }
            }
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AddSuperiorTeamActivity::class.java)

            context.startActivity(intent)
        }
    }
}
