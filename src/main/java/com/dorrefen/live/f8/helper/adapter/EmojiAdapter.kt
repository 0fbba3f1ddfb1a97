/*
 * Shows emoji pictures as a list of bitmaps, one per cell. createEmojiBitmaps decodes every file
 * in the app's emoji asset folder and pads the result with null entries, which convert binds as
 * blank cells. The caller gives that list to the adapter, and gets null back when the folder
 * cannot be listed.
 */
package com.dorrefen.live.f8.helper.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemEmojiBinding
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect

class EmojiAdapter : BaseQuickAdapter<Bitmap?, BaseDataBindingHolder<AdapterItemEmojiBinding>>(R.layout.adapter_item_emoji) {

    val mEmojiName = arrayListOf("[爱你]",
        "[拜拜]", "[悲伤]", "[鄙视]", "[闭嘴]",
        "[馋嘴]", "[吃惊]", "[打哈气]","[打脸]","[顶]","[doge]",
        "[感冒]", "[鼓掌]", "[哈哈]", "[害羞]", "[汗]",
        "[呵呵]", "[黑线]", "[哼]", "[花心]", "[挤眼]",
        "[可爱]", "[可怜]", "[酷]", "[困]", "[懒得理你]",
        "[泪]", "[喵喵]", "[怒]", "[怒骂]", "[钱]",
        "[亲亲]", "[傻眼]", "[生病]", "[失望]", "[衰]",
        "[睡觉]", "[思考]", "[太开心]", "[偷笑]", "[吐]",
        "[兔子]", "[挖鼻屎]", "[委屈]","[笑cry]","[熊猫]",
        "[嘻嘻]", "[嘘]", "[阴险]", "[疑问]", "[右哼哼]"
        ,"[晕]", "[抓狂]", "[猪头]", "[左哼哼]"
    )

    override fun convert(holder: BaseDataBindingHolder<AdapterItemEmojiBinding>, item: Bitmap?) {
        val binding = holder.dataBinding
        binding?.let {
            binding.ivEmoji.setImageBitmap(item)
            addClickStretchEffect(binding.root)
            binding.executePendingBindings()
        }
    }

    fun createEmojiBitmaps(): List<Bitmap?>? {
        val emojis = App.mInstance.assets.list("emoji") ?: return null
        val bitmaps = ArrayList<Bitmap?>()
        for (fileName in emojis) {
            val open = App.mInstance.assets.open("emoji/$fileName")
            // use closes the asset stream once decoding ends; a file BitmapFactory cannot decode
            // adds null, just like padding does.
            val bitmap = open.use { BitmapFactory.decodeStream(it) }
            bitmaps.add(bitmap)
        }
        val s = emojis.size
        // For 55 files, 55 div 8 is 6, so size is 7 times 8 minus 55, which is 1, and repeat adds
        // 2 nulls, giving 57 entries; 56 files give size 8 and 9 nulls.
        val size = (s.div(8) + 1).times(8) - s
        if (size >= 0) {
            repeat(size + 1) {
                bitmaps.add(null)
            }
        }
        return bitmaps
    }
}
