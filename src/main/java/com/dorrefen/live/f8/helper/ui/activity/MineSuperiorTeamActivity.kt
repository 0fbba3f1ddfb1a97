/*
 * Shows the superior team the user belongs to and lets the user leave it. Callers launch it
 * through start, which puts a SuperiorTeamInfo into the intent under the key "SuperiorTeamInfo".
 * initView closes the screen when that extra is missing. initData copies the extra into
 * SuperiorTeamViewModel and fills the avatar, account and nickname views. The view model's copy is
 * the shared state: both the display and the leave button read it, so nothing is shown and the
 * button does nothing while it is null.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityMineSuperiorTeamBinding
import com.dorrefen.live.f8.helper.model.SuperiorTeamInfo
import com.dorrefen.live.f8.helper.ui.dialog.LeaveSuperiorTeamTipDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.viewmodel.SuperiorTeamViewModel

class MineSuperiorTeamActivity : BaseBindingActivity<ActivityMineSuperiorTeamBinding>() {

    companion object {

        /**
         * The key here must match the one checked in initView and read with getSerializableExtra
         * in initData, or the screen closes with an error toast.
         */
        fun start(context: Context, superiorTeamInfo: SuperiorTeamInfo) {
            val intent = Intent(context, MineSuperiorTeamActivity::class.java)
            intent.putExtra("SuperiorTeamInfo", superiorTeamInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily from this activity's ViewModelProvider, so every access after the first
     * returns the same instance that holds the team info.
     */
    private val mViewModel: SuperiorTeamViewModel by lazy {
        ViewModelProvider(this).get(SuperiorTeamViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_mine_superior_team
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.apply {
            setBackgroundColor(Color.WHITE)
            setTvTitleText(R.string.mine_superior)
        }
        mBinding.tvLeaveTeam.apply {
            clipViewRoundRect(dp2px(5f))
            addClickStretchEffect()
        }

        // finish only schedules the close and does not return from this method, so any later code
        // still runs; with no extra, the safe cast in initData yields null and no views are
        // filled.
        if (!intent.hasExtra("SuperiorTeamInfo")) {
            ToastUtil.show("参数错误")
            finish()
        }

    }

    override fun initData() {

        //维护数据
        mViewModel.mSuperiorTeamInfo = intent.getSerializableExtra("SuperiorTeamInfo") as? SuperiorTeamInfo
        // Everything in this block needs the extra to be present and of type SuperiorTeamInfo;
        // otherwise the views keep their layout defaults.
        mViewModel.mSuperiorTeamInfo?.let {
            // 圆形头像，不使用磁盘缓存
            val imageLoader = Coil.imageLoader(mBinding.ivHeader.context)
            val request = ImageRequest.Builder(mBinding.ivHeader.context)
                .data(it.mHeadImgUrl)
                .target(mBinding.ivHeader)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .transformations(CircleCropTransformation())
                .build()
            // enqueue loads the image asynchronously and draws it into ivHeader when done, so the
            // text fields below are set without waiting for it.
            imageLoader.enqueue(request)
            mBinding.tvAccount.text = StringBuilder().append("账号: ").append(it.mUserName)
            mBinding.tvNickname.text = StringBuilder().append("昵称: ").append(it.mNickName)
        }

    }

    override fun initListener() {
        mBinding.tvLeaveTeam
            .setOnClickListener {
                mViewModel.mSuperiorTeamInfo?.let {

                    // The tag lookup stops a second dialog from opening when the button is tapped
                    // again while one is still showing.
                    if (supportFragmentManager.findFragmentByTag("LeaveSuperiorTeamTipDialog") == null) {

                        // The block given to the dialog is its confirm action: it asks the view
                        // model to leave the team, and the completion block calls dismiss on its
                        // it, shows a success toast and finishes the activity.
                        val leaveSuperiorTeamTipDialog = LeaveSuperiorTeamTipDialog {

                            // The team id is sent as its toString form.
                            mViewModel.leaveSuperiorTeam(mViewModel.mSuperiorTeamInfo!!.mTeamId.toString()) {
                                it.dismiss()
                                ToastUtil.show("成功退出该团队")
                                finish()
                            }

                        }

                        leaveSuperiorTeamTipDialog.show(
                            supportFragmentManager,
                            "LeaveSuperiorTeamTipDialog"
                        )
                    }
                }
            }
    }


}
