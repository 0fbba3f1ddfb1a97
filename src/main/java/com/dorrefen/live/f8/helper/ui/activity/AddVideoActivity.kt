/*
 * Shows media items in a four-column grid, lets taps toggle their selection, and hands the chosen
 * item back to the caller through the activity result. The last tapped item is held in baseMedia.
 * The confirm button returns it as RESULT_OK under the "data" key, while the delete icon returns
 * result code 1 with no extra.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.AddVideoAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityAddVideoBinding
import com.dorrefen.live.f8.helper.model.BaseMedia
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil

class AddVideoActivity : BaseBindingActivity<ActivityAddVideoBinding>(), View.OnClickListener {


    val mAdapter by lazy { AddVideoAdapter() }
    /**
     * Starts as an empty BaseMedia, so confirming before any tap returns this default.
     */
    var baseMedia = BaseMedia()
    override fun getLayoutId(): Int {
        return R.layout.activity_add_video
    }

    override fun initData() {
        super.initData()

        mBinding.rvAddVideoList.adapter = mAdapter

        mBinding.rvAddVideoList.layoutManager = GridLayoutManager(this, 4)

    }

    override fun initListener() {
        super.initListener()
        mBinding.setListener(this)

        mAdapter.setOnItemChildClickListener { _, _, position ->

            val item = mAdapter.getItem(position)

            item.mSelect = !item.mSelect

            mAdapter.notifyItemChanged(position)

            // Set on every tap, including one that deselects: tapping item 2 twice leaves it
            // unselected yet still held here, and selecting items 1 then 3 returns only item 3.
            baseMedia = item
        }
    }

    override fun initView() {
        super.initView()


    }

    override fun onResume() {
        super.onResume()
        ExecutorUtil.mainThread(500){

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_video_delete -> {
                // Code 1 equals Activity.RESULT_FIRST_USER, which lets the caller tell deletion
                // apart from RESULT_OK and RESULT_CANCELED.
                setResult(1, Intent())
                finish()
            }
            //确定按钮
            R.id.tv_confirm_button_video -> {

                setResult(RESULT_OK, Intent().putExtra("data", baseMedia))
                finish()
            }
            R.id.tv_preview_button_video -> {
            }
            R.id.iv_preview_video -> {
                ToastUtil.show("预览")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AddVideoActivity::class.java)

            context.startActivity(intent)
        }
    }
}
