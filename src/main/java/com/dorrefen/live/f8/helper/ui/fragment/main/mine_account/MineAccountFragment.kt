/*
 * Shows the signed-in user's account page. Name, level and avatar are filled once in initData from
 * App.getLocalUserInfo(), while nickname and phone are read again 200 ms after every onResume, so
 * values changed on the nickname or phone screens appear when the user comes back. Tapping the
 * avatar opens an image picker. The picked image becomes the source of a square crop into
 * temp_header.jpg in cacheDirectory, and the crop result goes to MineAccountViewModel for upload.
 * The URL that comes back is loaded into the header. The view model is scoped to the activity, so
 * the other account fragments share this same instance.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.mine_account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMineAccountBinding
import com.dorrefen.live.f8.helper.model.LocalUserInfo
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.UCrop
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.cacheDirectory
import com.dorrefen.live.f8.helper.utils.getFilePathByUri
import com.dorrefen.live.f8.helper.utils.isValidPhoneNumber
import com.dorrefen.live.f8.helper.viewmodel.MineAccountViewModel
import java.io.File

class MineAccountFragment : BaseBindingFragment<FragmentMineAccountBinding>() {

    /**
     * Scoped to the activity rather than the fragment, so the nickname and phone fragments share
     * this instance and its state.
     */
    private val mViewModel: MineAccountViewModel by lazy {
        ViewModelProvider(requireActivity())[MineAccountViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_mine_account

    override fun initListener() {
        // The layout's click bindings go through this listener, and onClick below dispatches on
        // the view id.
        mBinding.listener = this
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.run {
            setBackgroundColor(Color.TRANSPARENT)
            setTvTitleText(R.string.mine_account)
        }
        mBinding.ivHeaderEdit.addClickStretchEffect()
        mBinding.tvHeaderEdit.addClickStretchEffect()
        mBinding.flNickname.addClickStretchEffect()
    }

    override fun initData() {
        val lui = App.getLocalUserInfo()
        mBinding.tvUserName.text = lui.mUserName
        mBinding.tvLevel.text = lui.mLevelName
        updateHeader(lui.mHeaderImgUrl)
    }

    override fun onResume() {
        // Runs on every resume, not only the first, so returning from the nickname screen shows
        // the value it saved into the local user info.
        ExecutorUtil.mainThread(200) {
            val lui = App.getLocalUserInfo()
            updateNickName(lui)
            updatePhoneNumber(lui)
        }
        super.onResume()
    }

    private fun updateNickName(lui: LocalUserInfo) {
        mBinding.tvNickname.text = lui.mNickName
    }

    private fun updatePhoneNumber(lui: LocalUserInfo) {
        mBinding.tvPhoneNumber.text = lui.mMobile
        // The arrow and click effect are only added when the mobile passes isValidPhoneNumber.
        // With an empty or invalid number, the row keeps its layout defaults.
        if (lui.mMobile.isValidPhoneNumber()){
            mBinding.ivPhoneNumberNext.visibility = View.VISIBLE
            mBinding.flPhoneNumber.addClickStretchEffect()
        }
    }

    private fun updateHeader(url: String?) {
        // A null or empty URL returns early, leaving whatever drawable ivHeader already shows.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // The avatar is cached in memory but not on disk, and is cropped to a circle. It is only
        // set in onSuccess, so a failed load keeps the previous image.
        val request = ImageRequest.Builder(App.mInstance)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .transformations(CircleCropTransformation())
            .target(
                onSuccess = {
                    mBinding.ivHeader.setImageDrawable(it)
                }
            ).build()

        // enqueue is asynchronous, so the drawable is set later, when the load finishes.
        request.context.imageLoader.enqueue(request)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_nickname -> {
                findNavController().navigate(R.id.action_mineAccountFragment_to_modifyNickNameFragment)
            }
            R.id.iv_header_edit, R.id.tv_header_edit -> {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                // The pick result comes back in onActivityResult under REQUEST_CHOOSE_PICTURE.
                startActivityForResult(intent, REQUEST_CHOOSE_PICTURE)
            }
            R.id.fl_phone_number -> {
                findNavController().navigate(R.id.action_mineAccountFragment_to_unBindPhoneFragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CHOOSE_PICTURE -> {
                // resultCode is not checked for the pick. A cancelled pick carries no data and
                // returns here.
                val uriObj = data?.data ?: return
                val filePath = getFilePathByUri(uriObj)
                // The content URI is resolved to a file path and turned back into a file URI to
                // serve as the crop source.
                val sourceUri = File(filePath).toUri()
                // The destination has a fixed name, so each crop overwrites the previous one.
                val destinationUri = File(cacheDirectory, "temp_header.jpg").toUri()
                UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(100, 100)
                    .start(requireContext(), this)
            }
            // crop request
            69 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        mViewModel.showLoadingDialog(childFragmentManager)
                        // If the extra is missing, resultUri and file are both null, and that null
                        // file is what goes to uploadPicture.
                        val resultUri: Uri? = data?.getParcelableExtra("com.yalantis.ucrop.OutputUri")
                        val file = resultUri?.toFile()
                        // The callback's value is treated as the new avatar URL and passed to
                        // updateHeader.
                        mViewModel.uploadPicture(file) {
                            updateHeader(it)
                        }
                    }
                    // crop error
                    96 -> {
                        ToastUtil.show("图片裁剪失败~")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Must stay different from the crop request code matched in onActivityResult, or the two
         * results would be confused.
         */
        private const val REQUEST_CHOOSE_PICTURE = 10000
    }
}
