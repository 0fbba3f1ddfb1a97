/*
 * Shows live-room comments as rows with a round avatar, a nickname and the comment text. In that
 * text, bracketed tokens found in mResolveEmojis are drawn as small images from the emoji assets.
 * convert loads the avatar through Coil and runs the text through checkContentEmoji on every bind.
 * scrollRvDataToTopOrBottom checks after a short delay whether every row fits on screen, then
 * either lays rows from the top or stacks them from the bottom using the two private scroll
 * helpers.
 */
package com.dorrefen.live.f8.helper.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemInteractBinding
import com.dorrefen.live.f8.helper.model.RoomCommentR
import com.dorrefen.live.f8.helper.utils.ExecutorUtil
import com.dorrefen.live.f8.helper.utils.dp2px

class InteractAdapter : BaseQuickAdapter<RoomCommentR, BaseDataBindingHolder<AdapterItemInteractBinding>>(R.layout.adapter_item_interact) ,
    UpFetchModule {

    /**
     * Keys keep their brackets, so a lookup needs the whole substring from [ to ]. Values are file
     * names under assets/emoji, and the map is built on first access.
     */
    private val mResolveEmojis by lazy {
        mapOf(
            "[呵呵]" to "d_hehe.png",
            "[嘻嘻]" to "d_xixi.png",
            "[哈哈]" to "d_haha.png",
            "[爱你]" to "d_aini.png",
            "[挖鼻屎]" to "d_wabishi.png",
            "[吃惊]" to "d_chijing.png",
            "[晕]" to "d_yun.png",
            "[泪]" to "d_lei.png",
            "[馋嘴]" to "d_chanzui.png",
            "[抓狂]" to "d_zhuakuang.png",
            "[哼]" to "d_heng.png",
            "[可爱]" to "d_keai.png",
            "[怒]" to "d_nu.png",
            "[汗]" to "d_han.png",
            "[害羞]" to "d_haixiu.png",
            "[睡觉]" to "d_shuijiao.png",
            "[钱]" to "d_qian.png",
            "[偷笑]" to "d_touxiao.png",
            "[笑cry]" to "d_xiaoku.png",
            "[doge]" to "d_doge.png",
            "[喵喵]" to "d_miao.png",
            "[酷]" to "d_ku.png",
            "[衰]" to "d_shuai.png",
            "[闭嘴]" to "d_bizui.png",
            "[鄙视]" to "d_bishi.png",
            "[花心]" to "d_huaxin.png",
            "[鼓掌]" to "d_guzhang.png",
            "[悲伤]" to "d_beishang.png",
            "[思考]" to "d_sikao.png",
            "[生病]" to "d_shengbing.png",
            "[亲亲]" to "d_qinqin.png",
            "[怒骂]" to "d_numa.png",
            "[太开心]" to "d_taikaixin.png",
            "[懒得理你]" to "d_landelini.png",
            "[右哼哼]" to "d_youhengheng.png",
            "[左哼哼]" to "d_zuohengheng.png",
            "[嘘]" to "d_xu.png",
            "[委屈]" to "d_weiqu.png",
            "[吐]" to "d_tu.png",
            "[可怜]" to "d_kelian.png",
            "[打哈气]" to "d_dahaqi.png",
            "[挤眼]" to "d_jiyan.png",
            "[失望]" to "d_shiwang.png",
            "[顶]" to "d_ding.png",
            "[疑问]" to "d_yiwen.png",
            "[困]" to "d_kun.png",
            "[感冒]" to "d_ganmao.png",
            "[拜拜]" to "d_baibai.png",
            "[黑线]" to "d_heixian.png",
            "[阴险]" to "d_yinxian.png",
            "[打脸]" to "d_dalian.png",
            "[傻眼]" to "d_shayan.png",
            "[猪头]" to "d_zhutou.png",
            "[熊猫]" to "d_xiongmao.png",
            "[兔子]" to "d_tuzi.png",
        )
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterItemInteractBinding>, item: RoomCommentR) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            val ivHeader = dataBinding.ivHeader
            val imageLoader = Coil.imageLoader(ivHeader.context)
            val request = ImageRequest.Builder(ivHeader.context)
                .data(item.mHeaderImagUrl)
                .target(ivHeader)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .build()
            // The load runs asynchronously and sets ivHeader when it finishes, so convert returns
            // before the avatar appears.
            imageLoader.enqueue(request)
            dataBinding.tvNickname.text = item.mNickName
            // The text is parsed again on every bind, so each emoji asset is decoded and scaled
            // again whenever a row is shown.
            dataBinding.tvComment.text = checkContentEmoji(item.mContent.toString())
            dataBinding.executePendingBindings()
        }
    }

    /**
     * targetFrom is where the next [ search starts and end is where the next ] search starts,
     * while start drives the loop. Each found pair moves both searches past the ]; when either
     * bracket is missing, they creep forward one index per pass until start passes the text's end.
     * For a[哈哈]b, [ is at 1 and ] at 4, so the substring from 1 to 5 is [哈哈], which maps to
     * d_haha.png. The next pass finds no [ from 4, and the loop ends.
     */
    private fun checkContentEmoji(content: String): SpannableString {
        val spannedContent = SpannableString(content)
        var targetFrom = 0
        var start = 0
        var end = 0
        while (content.length > start) {
            if (content.indexOf("[", targetFrom) == -1 || content.indexOf("]", end) == -1) {
                targetFrom++
                start = end + 1
                end = start
                continue
            }
            val emojiStart = content.indexOf("[", targetFrom)
            val emojiEnd = content.indexOf("]", end)
            start = emojiEnd
            end = emojiEnd + 1
            // A ] that comes before the next [ is skipped: end has already moved past it, while
            // targetFrom stays put.
            if (emojiEnd < emojiStart) continue
            // Everything from the first [ to the next ] is the token, so in [a[哈哈] the token is
            // the whole text, which matches no key and gets no image.
            val emoji = content.substring(emojiStart, emojiEnd + 1)
            val emojiName = mResolveEmojis[emoji]
            if (emojiName != null) {
                val open = App.mInstance.assets.open("emoji/$emojiName")
                val originBitmap = open.use { BitmapFactory.decodeStream(it) }
                val scaledBitmap = Bitmap.createScaledBitmap(
                    originBitmap,
                    dp2px(12f).toInt(),
                    dp2px(12f).toInt(),
                    true
                )
                // The span covers the whole token, brackets included; unknown tokens stay as plain
                // text.
                spannedContent.setSpan(ImageSpan(App.mInstance, scaledBitmap), emojiStart, emojiEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            targetFrom = emojiEnd
        }
        return spannedContent
    }


    /**
     * 所有条目都完整可见时滚动到顶部,
     * 否则从底部开始排列并滚动到底部
     */
    fun scrollRvDataToTopOrBottom() {
        // Needs the adapter attached to a RecyclerView with a LinearLayoutManager, since
        // recyclerView and the cast are read here, before the delay.
        if (data.isEmpty()) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        ExecutorUtil.mainThread(50L) {
            // Visibility is read inside the block, after the 50 ms delay, not when the method is
            // called.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                layoutManager.findLastCompletelyVisibleItemPosition() == data.lastIndex) {
                layoutManager.stackFromEnd = false
                scrollToTop(false)
            } else {
                layoutManager.stackFromEnd = true
                scrollToBottom(false)
            }
        }
    }

    private fun scrollToTop(isAnimation: Boolean = true) {
        if (isAnimation) {
            // headerLayoutCount is the adapter position of the first data row, past any header.
            recyclerView.smoothScrollToPosition(headerLayoutCount)
        } else {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(headerLayoutCount, 0)
        }
    }

    private fun scrollToBottom(isAnimation: Boolean = true) {
        // With one header and 10 items, toIndex is 1 + 10 - 1 = 10, the last data row; offset 0
        // asks for that row's top to sit at the list's top edge.
        val toIndex = headerLayoutCount + data.size - 1
        if (isAnimation) {
            recyclerView.smoothScrollToPosition(toIndex)
        } else {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(toIndex, 0)
        }
    }

    /**
     * Returns the up-fetch helper that the library uses for this adapter, bound to this same
     * adapter.
     */
    override fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }


}
