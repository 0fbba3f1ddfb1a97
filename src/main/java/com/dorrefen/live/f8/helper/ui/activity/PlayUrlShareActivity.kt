/*
 * Shows three pull-stream addresses (RTMP, FLV and M3U8) fetched through PlayUrlShareViewModel,
 * and copies one of them to the clipboard when its icon is tapped. The labels are filled once, 200
 * ms after setup, and the copy actions read the text straight from them.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.databinding.ActivityPlayUrlShareBinding
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.copyContentToClipboard
import com.dorrefen.live.f8.helper.viewmodel.PlayUrlShareViewModel

/**
 * 播放地址共享页面
 *
 */
class PlayUrlShareActivity : BaseBindingActivity<ActivityPlayUrlShareBinding>() {

	/***********
	 * viewModel
	 ***********/

	private val mViewModel by lazy { ViewModelProvider(this)[PlayUrlShareViewModel::class.java] }


	override fun getLayoutId(): Int = R.layout.activity_play_url_share

	override fun initView() {
		super.initView()
		mBinding.tbvTitle.apply {
			setTvTitleText(R.string.play_url_share)
		}

		mBinding.ivCopyFlvPlayUrl.addClickStretchEffect()
		mBinding.ivCopyRtmpPlayUrl.addClickStretchEffect()
		mBinding.ivCopyM3u8PlayUrl.addClickStretchEffect()

	}

	override fun initListener() {
		mBinding.setListener(this)
	}

	override fun initData() {
		ExecutorUtil.mainThread(200) {
			// Entries are matched by position: index 0 fills RTMP, 1 fills FLV and 2 fills M3U8.
			// Extra entries are ignored, and a shorter list leaves the later labels as the layout
			// set them.
			mViewModel.requestPullStreamUrl { list ->
				list.forEachIndexed { index, s ->
					when(index) {
						0 -> {
							// 这里返回的字符串是用逗号分割的多个链接
							// 取第一条地址即可
							s.split(",").also {
								// For "a,b" the label shows "a"; a string with no comma is shown
								// whole.
								mBinding.tvRtmpPlayUrl.text = it[0]
							}
						}
						1 -> {
							mBinding.tvFlvPlayUrl.text = s
						}
						2 -> {
							mBinding.tvM3u8PlayUrl.text = s
						}
					}
				}
			}
		}
	}

	/**
	 * A tap before the data arrives copies whatever the label holds at that moment.
	 */
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.iv_copy_rtmp_play_url -> {
				copyContentToClipboard(mBinding.tvRtmpPlayUrl.text.toString())
			}
			R.id.iv_copy_flv_play_url -> {
				copyContentToClipboard(mBinding.tvFlvPlayUrl.text.toString())
			}
			R.id.iv_copy_m3u8_play_url -> {
				copyContentToClipboard(mBinding.tvM3u8PlayUrl.text.toString())
			}
		}
	}

	companion object {
		fun start(context: Context) {
			context.startActivity(Intent(context, PlayUrlShareActivity::class.java))
		}
	}
}
