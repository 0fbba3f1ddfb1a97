/*
 * Shows a rounded confirmation dialog with a user's name and circular avatar taken from
 * mQueryUserR. initData fills the views. onClick dismisses the dialog on cancel, and on confirm it
 * hands the dialog itself to mConfirmCallBack, leaving dismissal to the caller.
 */
package com.dorrefen.live.f8.helper.ui.dialog

import android.view.View
import coil.load
import coil.request.CachePolicy
import coil.transform.CircleCropTransformation
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingDialog
import com.dorrefen.live.f8.helper.databinding.DialogJoinSuperiorTeamBinding
import com.dorrefen.live.f8.helper.model.QueryUserR
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.getScreenSize

class JoinSuperiorTeamDialog(private val mQueryUserR: QueryUserR = QueryUserR(), private val mConfirmCallBack: (JoinSuperiorTeamDialog) -> Unit = {}) : BaseBindingDialog<DialogJoinSuperiorTeamBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_join_superior_team
    }

    override fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun initWindow(animation: Int) {
        dialog!!.window!!.apply {
            clipViewRoundRect(this.decorView,10f.dp2px())
            // 设置布局参数
            val screenSize = getScreenSize()
            attributes = attributes.apply {
                // both sides are derived from the screen width
                width = (screenSize[0] * 0.8f).toInt()
                // With screenSize[0] = 1080 the window is 864 wide and 648 high, so its shape
                // stays 4:3 whatever the screen height.
                height = (screenSize[0]  * 0.6f).toInt()
                windowAnimations = animation
            }
        }
    }

    override fun initView() {
    }

    override fun initData() {
        mBinding.tvUserName.text = mQueryUserR.mUserName
        // The avatar is cached in memory but not on disk, then circle-cropped and faded in.
        mBinding.ivHeader.load(mQueryUserR.mHeadImgUrl){
            crossfade(true)
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.DISABLED)
            networkCachePolicy(CachePolicy.ENABLED)
            transformations(CircleCropTransformation())
        }

    }

    override fun initListener() {
        mBinding.listener = this
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.tv_confirm->{
               // The dialog stays open here; the callback receives this instance so it can dismiss
               // when ready.
               mConfirmCallBack.invoke(this)
            }
        }
    }
}
