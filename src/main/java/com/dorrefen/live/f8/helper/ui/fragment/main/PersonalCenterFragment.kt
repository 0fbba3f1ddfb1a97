/*
 * Personal center screen that shows the current user's avatar, nickname and membership level from
 * App.localUserInfo and routes taps to other activities. The header is refilled on every onResume,
 * so it follows whatever App.localUserInfo holds when the screen returns to view. The
 * superior-team, own-account, team-account and resource entries open only when mMemberParentUid is
 * 0, and any other value gets a "no permission" toast. The superior-team entry first asks the
 * activity-scoped MainViewModel for team info, then opens either the team details or a join
 * prompt. Switching account goes through a confirm dialog whose right button calls logout.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentPersonalCenterBinding
import com.dorrefen.live.f8.helper.ui.activity.AboutActivity
import com.dorrefen.live.f8.helper.ui.activity.AddSuperiorTeamActivity
import com.dorrefen.live.f8.helper.ui.activity.HistoryLiveActivity
import com.dorrefen.live.f8.helper.ui.activity.MineAccountActivity
import com.dorrefen.live.f8.helper.ui.activity.MineResourceActivity
import com.dorrefen.live.f8.helper.ui.activity.MineSuperiorTeamActivity
import com.dorrefen.live.f8.helper.ui.activity.TeamAccountActivity
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.ui.dialog.JoinSuperiorTeamTipDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.viewmodel.MainViewModel

class PersonalCenterFragment : BaseBindingFragment<FragmentPersonalCenterBinding>(),
    View.OnClickListener {

    /**
     * Shared with the host activity, so this fragment and its siblings use one MainViewModel.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_center
    }

    /**
     * The two blocks get different corner radii, 15 and 20, before the press effects are added.
     */
    override fun initView() {
        // 适配圆角背景
        mBinding.viewBlock1.clipViewRoundRect(15f)
        mBinding.viewBlock2.clipViewRoundRect(20f)

        // 添加点击缩放效果
        mBinding.tvMineAccount.addClickStretchEffect()
        mBinding.tvTeamAccount.addClickStretchEffect()
        mBinding.flMineSuperior.addClickStretchEffect()
        mBinding.flMineResource.addClickStretchEffect()
        mBinding.flHistoryLive.addClickStretchEffect()
        mBinding.flAbout.addClickStretchEffect()
        mBinding.tvSwitchAccount.addClickStretchEffect()
    }

    override fun initListener() {
        mBinding.listener = this
    }

    override fun onResume() {
        // Runs before super.onResume, so the header is up to date each time the screen becomes
        // visible, not only on first creation.
        updateMineInfo()
        super.onResume()
    }

    /**
     * The avatar loads asynchronously with a circle crop, and the memory and network caches are on
     * while the disk cache is off.
     */
    private fun updateMineInfo() {
        val mineUserInfo = App.localUserInfo
        // 加载头像
        val request = ImageRequest.Builder(App.mInstance)
            .data(App.localUserInfo.mHeaderImgUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.DISABLED)    // 禁用磁盘缓存
            .networkCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .transformations(CircleCropTransformation())
            .target(object : Target {
                // Start and error are left empty, so a failed load keeps whatever image the view
                // already had.
                override fun onStart(placeholder: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    mBinding.ivMineHeader.setImageDrawable(result)
                }

                override fun onError(error: Drawable?) {
                }
            })
            .build()
        // enqueue does not block, so the nickname and level below are set before the avatar
        // arrives.
        Coil.imageLoader(request.context).enqueue(request)

        // 昵称
        mBinding.tvMineNickname.text = mineUserInfo.mNickName
        // 级别和图标
        if (mineUserInfo.mLevelName.contains("专业版")) {
            mBinding.ivLevel.setBackgroundResource(R.drawable.ic_professional_version)
        } else if (mineUserInfo.mLevelName.contains("旗舰版")) {
            mBinding.ivLevel.setBackgroundResource(R.drawable.ic_ultimate_version)
        } else {
            // Resource 0 clears an icon left from an earlier resume when the level no longer
            // matches either name.
            mBinding.ivLevel.setBackgroundResource(0)
        }
        mBinding.tvLevel.text = mineUserInfo.mLevelName
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.fl_mine_superior -> {
                // 只有团队管理员才有权限
                if (App.localUserInfo.mMemberParentUid == 0) {
                    mViewModel.getSuperiorTeamInfo({
                        // The callback may get null; only a non-null result with status 1 opens
                        // the team details, and null or any other status leads to the join prompt.
                        if (it != null && it.mStatus == 1) {
                            MineSuperiorTeamActivity.start(requireContext(), it)
                        } else {
                            // 弹窗询问用户是否申请加入团队
                            if (childFragmentManager.findFragmentByTag("JoinSuperiorTeamTipDialog") == null) {
                                // The lambda given to the dialog opens the application screen for
                                // joining a superior team.
                                val confirmDialog = JoinSuperiorTeamTipDialog {
                                    AddSuperiorTeamActivity.start(requireContext())
                                }
                                confirmDialog.show(childFragmentManager, "JoinSuperiorTeamTipDialog")
                            }
                        }
                    })
                } else {
                    ToastUtil.show("无权限")
                }
            }

            R.id.tv_mine_account -> {
                // 只有团队管理员才有权限
                if (App.localUserInfo.mMemberParentUid == 0) {
                    MineAccountActivity.start(requireContext())
                } else {
                    ToastUtil.show("无权限")
                }
            }
            R.id.tv_team_account -> {
                // 只有团队管理员才有权限查看团队下的所有账号信息
                if (App.localUserInfo.mMemberParentUid == 0) {
                    TeamAccountActivity.start(requireContext())
                } else {
                    ToastUtil.show("无权限")
                }
            }

            R.id.fl_mine_resource -> {
                // 只有团队管理员才是有权限
                if (App.localUserInfo.mMemberParentUid == 0) {
                    MineResourceActivity.start(requireContext())
                } else {
                    ToastUtil.show("无权限")
                }
            }

            // History and about have no permission check and open for every user.
            R.id.fl_history_live -> {
                HistoryLiveActivity.start(requireContext())
            }

            R.id.fl_about -> {
                AboutActivity.start(requireContext())
            }

            R.id.tv_switch_account -> {
                val confirmDialog = ConfirmDialog(
                    resources.getString(R.string.are_you_sure_logout),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.confirm)
                ).apply {
                    // Logout is attached only to the right-hand button; the other button gets no
                    // action here.
                    setRightViewListener {
                        mViewModel.logout()
                    }
                }
                confirmDialog.show(childFragmentManager, "ConfirmDialog")
            }
        }
    }

}
