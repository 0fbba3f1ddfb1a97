/*
 * Lets a user edit the child account passed in through the Intent. It shows the user name,
 * prefills the nickname, checks that the two password fields match and hands the edit to
 * TeamAccountViewModel. An avatar change runs as a chain: the gallery pick returns under request
 * 10000 and goes to a square crop. The crop result returns under 69 and is uploaded, and
 * mMineHeaderPath then drives the redraw.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.base.BaseFragment
import com.dorrefen.live.f8.helper.databinding.ActivityModifyMemberInfoBinding
import com.dorrefen.live.f8.helper.model.ChildAccount
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.UCrop
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.utils.getCacheDirectory
import com.dorrefen.live.f8.helper.utils.getFilePathByUri
import com.dorrefen.live.f8.helper.viewmodel.TeamAccountViewModel

import java.io.File

class ModifyMemberInfoActivity : BaseBindingActivity<ActivityModifyMemberInfoBinding>() {

	/***********
	 * viewModel
	 ***********/

	private val mViewModel by lazy { ViewModelProvider(this)[TeamAccountViewModel::class.java] }

	override fun getLayoutId(): Int = R.layout.activity_modify_member_info

	override fun initView() {
		super.initView()
		// A missing or wrong-typed extra ends the screen, so none of the view setup below runs.
		mViewModel.mChildAccount = intent.getSerializableExtra("childAccount") as? ChildAccount
		if (mViewModel.mChildAccount == null) {
			ToastUtil.show("抱歉 参数错误~")
			finish()
			return
		}
		mBinding.tbvTitle.apply {
			setBackgroundResource(R.color.color_white)
			setTvTitleText(R.string.modify_member_account_info)
		}
		mBinding.ivHeaderEdit.addClickStretchEffect()
		mBinding.tvHeaderEdit.addClickStretchEffect()
		mBinding.tvCancel.addClickStretchEffect()
		mBinding.tvConfirm.addClickStretchEffect()
		mBinding.tvCancel.isSelected = true
		mBinding.tvConfirm.isSelected = true

		mBinding.tvUserName.text = mViewModel.mChildAccount!!.mUserName
		mBinding.etNickName.setText(mViewModel.mChildAccount!!.mNickName)
		mBinding.etNickName.setSelection(mBinding.etNickName.text.toString().length)

		// Focus and the keyboard come 150 ms after setup, ahead of the avatar load that initData
		// schedules at 250 ms.
		ExecutorUtil.mainThread(150) {
			mBinding.etNickName.forceRequestFocus()
			KeyBoardUtil.showInputMethod(mBinding.etNickName)
		}
	}

	override fun initListener() {
		mBinding.setListener(this)
		mViewModel.mMineHeaderPath.observe(this) {
			updateHeader(it)
		}
	}

	override fun initData() {
		ExecutorUtil.mainThread(250) {
			updateHeader(mViewModel.mChildAccount?.mHeadImgUrl)
		}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.tv_cancel -> {
				finish()
			}

			R.id.iv_header_edit, R.id.tv_header_edit -> {
				//打开系统相册
				startActivityForResult(Intent(Intent.ACTION_PICK, null).also {
					it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
				}, 10000)
			}

			R.id.tv_confirm -> {
				if (checkInput()) {
					// The user name comes from the passed account, not from the screen; blank
					// password fields are sent as empty strings, since checkInput lets two blank
					// fields through.
					mViewModel.updateChildAccount(
						mViewModel.mChildAccount?.mUserName ?: "",
						mBinding.etNickName.text.toString(),
						mBinding.etNewPassword.text.toString(),
						mBinding.etConfirmPassword.text.toString(),
						""
					) {
						mBinding.rootLayout.forceRequestFocus()
						KeyBoardUtil.hideInputMethod(this)
					}
				}
			}
		}
	}

	private fun updateHeader(url: String?) {
		// A null or empty URL leaves the current avatar in place.
		if (TextUtils.isEmpty(url)) {
			return
		}
		val ivHeader = mBinding.ivHeader
		val imageLoader: ImageLoader = Coil.imageLoader(ivHeader.context)
		// The millisecond timestamp added as a query makes each call's URL unique, e.g. a.jpg
		// becomes a.jpg?<millis>, so Coil fetches the image again rather than reusing a cached
		// copy of the old avatar.
		val request = ImageRequest.Builder(ivHeader.context)
			.data("$url?${System.currentTimeMillis()}")
			.target(ivHeader)
			.apply {
				crossfade(true)
				transformations(CircleCropTransformation())
			}
			.build()
		imageLoader.enqueue(request)
	}

	/**
	 * 输入检查
	 * @return Boolean
	 */
	private fun checkInput(): Boolean {
		// Only equality is checked: "abc" against "abd" shows the toast and stops the save.
		if (mBinding.etNewPassword.text.toString() != mBinding.etConfirmPassword.text.toString()) {
			ToastUtil.show("两次输入密码不一致哦")
			return false
		}
		return true
	}

	override fun finish() {
		// Runs on every exit, cancel included, so the caller always gets RESULT_OK; on the
		// missing-extra path the attached account is null.
		setResult(RESULT_OK, Intent().apply {
			putExtra("childAccount", mViewModel.mChildAccount)
		})
		super.finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when(requestCode) {
			10000 -> {
				data?.data?.let {
					// The picked content URI is resolved to a file path and wrapped as a file URI
					// for the crop source; a cancelled pick carries no data, so nothing happens.
					val sourceUri = Uri.fromFile(File(it.getFilePathByUri()))
					val destUri = Uri.fromFile(File(getCacheDirectory(), "temp_header.jpg"))
					UCrop.of(sourceUri, destUri)
						.withAspectRatio(1f, 1f)
						.withMaxResultSize(100, 100)
						.start(this)
				}
			}
			// The cropped file is read from the output-URI extra, and with no data uploadHeadImage
			// receives null; any result code other than RESULT_OK or 96, such as a cancel, is
			// ignored.
			69 -> {
				when(resultCode) {
					RESULT_OK -> {
						mViewModel.showLoadingDialog(supportFragmentManager)
						mViewModel.uploadHeadImage(
							mViewModel.mChildAccount?.mUserName ?: "",
							data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")?.toFile()
						)
					}
					96 -> {
						ToastUtil.show("图片裁剪失败~")
					}
				}
			}
		}
	}

	companion object {
		/**
		 * 启动用户信息修改页面
		 * @param context Context
		 * @param fragment BaseFragment
		 * @param childAccount ChildAccount
		 * @param resultCode Int
		 */
		fun startForResult(
			context: Context,
			fragment: BaseFragment,
			childAccount: ChildAccount,
			resultCode: Int,
		) {
			// The value passed as resultCode is used as the request code, so the fragment gets it
			// back as requestCode when this screen finishes.
			fragment.startActivityForResult(
				Intent(
					context,
					ModifyMemberInfoActivity::class.java
				).also {
					it.putExtra("childAccount", childAccount)
				},
				resultCode
			)
		}
	}
}
