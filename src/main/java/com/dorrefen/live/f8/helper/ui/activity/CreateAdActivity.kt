/*
 * Lets the user edit a live room's title, intro, planned start time and cover, then sends the
 * changes through CreateAdViewModel. The launching intent carries an RCreateRoom that is put into
 * the view model's LiveData. An observer copies that room into the form fields and picks the cover
 * mode. Clicks switch between the default and custom cover, open an image picker or a date-time
 * dialog, or validate and submit. A picked image is size-checked, shown, stored as the cover path
 * and uploaded.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityCreateAdBinding
import com.dorrefen.live.f8.helper.model.RCreateRoom
import com.dorrefen.live.f8.helper.ui.dialog.DateTimePickerDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.calendarToTimestamp
import com.dorrefen.live.f8.helper.utils.getFilePathByUri
import com.dorrefen.live.f8.helper.utils.getStringToTime
import com.dorrefen.live.f8.helper.utils.getTimeToString
import com.dorrefen.live.f8.helper.utils.timestampToCalendar
import com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel
import java.io.File
import java.util.Calendar

class CreateAdActivity : BaseBindingActivity<ActivityCreateAdBinding>() {

    /**
     * Created lazily on first access, so it is not touched until initView runs; the layout binds
     * to this same instance.
     */
    private val mViewModel: CreateAdViewModel by lazy { ViewModelProvider(this)[CreateAdViewModel::class.java] }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_ad
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.create_ad)
        val tvConfirm = mBinding.tvConfirm
        tvConfirm.addClickStretchEffect()
        // Relies on start having put an RCreateRoom under the "data" key; the non-null cast needs
        // that extra to be present.
        mViewModel.mLiveRoomInfo.value = intent.getSerializableExtra("data") as RCreateRoom
        // Without a lifecycle owner, the LiveData fields bound in the layout would not push their
        // values into the views.
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mViewModel)
    }

    override fun initListener() {
        mBinding.setListener(this)
        // Runs with the current value once this activity is started, and again on every later
        // change, overwriting whatever the user has typed.
        mViewModel.mLiveRoomInfo.observe(this) { roomInfo ->
            if (roomInfo != null) {
                mViewModel.mLiveTitle.value = roomInfo.mTitle
                mViewModel.mLiveIntro.value = roomInfo.mRemarks
                mViewModel.mLiveTime.value = timestampToCalendar(roomInfo.mExpectStartAt)
                mViewModel.mLiveCoverPath = roomInfo.mCoverImg
                if (!TextUtils.isEmpty(roomInfo.mCoverImg)
                    && !roomInfo.mCoverImg.contains("room_default_cover_img")
                ) {
                    changeCoverCheckStatus(false)
                    val ivCustomLiveCover: ImageView = mBinding.ivCustomLiveCover
                    val url = roomInfo.mCoverImg
                    val loader: ImageLoader = Coil.imageLoader(ivCustomLiveCover.context)
                    val request = ImageRequest.Builder(ivCustomLiveCover.context).data(url).target(ivCustomLiveCover).build()
                    loader.enqueue(request)
                } else {
                    changeCoverCheckStatus(true)
                    val bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_custom_live_cover)
                    setCustomCover(bitmap)
                }
            } else {
                // Without room info, the form falls back to blank text and the current time,
                // formatted by getTimeToString.
                mViewModel.mLiveTitle.value = ""
                mViewModel.mLiveIntro.value = ""
                mViewModel.mLiveTime.value = getTimeToString(Calendar.getInstance().time)
                changeCoverCheckStatus(true)
            }
        }
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_default_live_cover, R.id.tv_default_cover -> {
                changeCoverCheckStatus(true)
                val bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_custom_live_cover)
                setCustomCover(bitmap)
            }
            R.id.iv_custom_live_cover, R.id.tv_custom_cover -> {
                changeCoverCheckStatus(false)
                // Request code 1 is the only code handled in onActivityResult.
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, 1)
            }
            R.id.tv_confirm -> {
                submitRoomInfo()
            }
            R.id.tv_time -> {
                // The dialog's second callback argument is ignored; the date is asserted non-null
                // before it is formatted into mLiveTime.
                DateTimePickerDialog { date, _ ->
                    mViewModel.mLiveTime.value = getTimeToString(date!!)
                }.show(supportFragmentManager, "DateTimePickerDialog")
            }
        }
    }

    /**
     * 修改封面图(true默认 false自定义)
     */
    private fun changeCoverCheckStatus(isDefaultCover: Boolean) {
        // Exactly one of the two cover labels is selected at a time.
        if (isDefaultCover) {
            mBinding.tvDefaultCover.isSelected = true
            mBinding.tvCustomCover.isSelected = false
        } else {
            mBinding.tvDefaultCover.isSelected = false
            mBinding.tvCustomCover.isSelected = true
        }
    }


    /**
     * 设置自定义封面
     */
    private fun setCustomCover(bitmap: Bitmap) {
        // Clearing the path means a submit sends an empty cover unless a path is assigned
        // afterwards, as onActivityResult does.
        mViewModel.mLiveCoverPath = ""
        mBinding.ivCustomLiveCover.setImageBitmap(bitmap)
    }

    /**
     * 更新直播间信息
     */
    private fun submitRoomInfo() {
        if (mViewModel.mLiveRoomInfo.value == null) {
            ToastUtil.show("网络错误")
            return
        }

        // Fields are checked in order: title, then intro, then time. The first empty one shows a
        // toast and stops the submit before any request is made.
        val rCreateRoom = RCreateRoom()
        //房间标题
        if (TextUtils.isEmpty(mViewModel.mLiveTitle.value)) {
            ToastUtil.show("您好 请填写名称")
            return
        } else {
            rCreateRoom.mTitle = mViewModel.mLiveTitle.value!!
        }
        //房间简介
        if (TextUtils.isEmpty(mViewModel.mLiveIntro.value)) {
            ToastUtil.show("您好 请填写简介")
            return
        } else {
            rCreateRoom.mRemarks = mViewModel.mLiveIntro.value!!
        }

        if (TextUtils.isEmpty(mViewModel.mLiveTime.value)) {
            ToastUtil.show("您好 请选择要开播的时间")
            return
        } else {
            // Parses the string that getTimeToString produced back into a time, then converts it
            // to a timestamp.
            rCreateRoom.mExpectStartAt =
                calendarToTimestamp(getStringToTime(mViewModel.mLiveTime.value!!))
        }

        //房间封面
        rCreateRoom.mCoverImg = mViewModel.mLiveCoverPath

        //直播间其他参数固定为 最后一次设置的
        rCreateRoom.mResolution = mViewModel.mLiveRoomInfo.value!!.mResolution
        // These settings are not editable on this screen, so they are carried over unchanged from
        // the received room.
        rCreateRoom.mQuality = mViewModel.mLiveRoomInfo.value!!.mQuality
        rCreateRoom.mProtocol = mViewModel.mLiveRoomInfo.value!!.mProtocol
        rCreateRoom.mDelay = mViewModel.mLiveRoomInfo.value!!.mDelay
        rCreateRoom.mMode = mViewModel.mLiveRoomInfo.value!!.mMode
        rCreateRoom.mModeValue = mViewModel.mLiveRoomInfo.value!!.mModeValue
        rCreateRoom.mIsSave = mViewModel.mLiveRoomInfo.value!!.mIsSave
        rCreateRoom.mNetworkMode = mViewModel.mLiveRoomInfo.value!!.mNetworkMode

        mViewModel.requestSetRoomInfo(rCreateRoom)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1) {
            val dataStream = data?.data
            val filePathByUri = getFilePathByUri(dataStream)
            if(!TextUtils.isEmpty(filePathByUri)) {
                val file = File(filePathByUri!!)
                // The limit is 2 * 1024 * 1024 = 2097152 bytes. A larger file is rejected before
                // it is decoded or uploaded.
                if (file.length() > 2 * 1024 * 1024) {
                    ToastUtil.show("抱歉，上传的图片不能超过2MB")
                    return
                }
                //开始上传
                mViewModel.showLoadingDialog(supportFragmentManager)
                val bitmap = BitmapFactory.decodeFile(filePathByUri)
                setCustomCover(bitmap)
                // Must come after setCustomCover, which blanks mLiveCoverPath; in reverse order,
                // the picked path would be lost.
                mViewModel.mLiveCoverPath = filePathByUri
                // Called only after mLiveCoverPath holds the picked file's path.
                mViewModel.uploadPicture()
            }
        }
    }

    /**
     * 半角转全角
     */
    private fun toSBC(input: String): String {
        // Maps a space (code 32) to code 12288, and codes 33 through 126 up by 65248. For example,
        // 'A' (65) becomes 65313, while other characters are kept as they are.
        val c = input.toCharArray()
        for (i in 0 until c.size) {
            if (c[i].code == 32) {
                c[i] = 12288.toChar()
            } else if (c[i].code < 127 && c[i].code > 32) {
                c[i] = (c[i] + 65248)
            }
        }
        return String(c)
    }

    companion object {
        /**
         * The only place shown that puts the "data" extra that initView casts back to RCreateRoom.
         */
        fun start(context: Context, data: RCreateRoom) {
            val intent = Intent(context, CreateAdActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
