/*
 * Extension helpers for views. They cover outline clipping, a press-to-shrink touch effect, focus
 * control, a larger touch area, bitmap release, RecyclerView animation and spacing, a ViewPager2
 * page transform, the TabLayout indicator colour, EditText length limits read and written by
 * reflection, coloured text spans, bottom-navigation long-press handling and a timed click lock.
 * Each helper works on its own receiver and shares no state, and the @JvmName functions give Java
 * callers a plain static form of the matching extension.
 */
package com.dorrefen.live.f8.helper.utils

import android.annotation.SuppressLint
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.BounceInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.dorrefen.live.f8.helper.App
import kotlin.math.abs

/**
 * The outline is rebuilt from the view's current width and height each time it is requested, so
 * the oval follows later size changes; clipToOutline makes drawing obey it.
 */
fun View.clipViewCircle() {
    this.clipToOutline = true
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }
}

/**
 * 裁剪view为圆角
 */
fun View.clipViewRoundRect(radius: Float) {
    this.clipToOutline = true
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}

@JvmName("clipViewRoundRectOf")
fun clipViewRoundRect(view: View, radius: Float) = view.clipViewRoundRect(radius)

/**
 * 监听控件点击，实现按压缩放效果
 * 适用于文本、图像，不适用于容器布局
 */
@SuppressLint("ClickableViewAccessibility")
fun View.addClickStretchEffect() {
    setOnTouchListener { _, event ->
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(30)
                    .setInterpolator(BounceInterpolator())
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancelling first stops a press animation that has not finished, so the 30 ms
                // scale back to 1 starts from the current size.
                animate()
                    .cancel()
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(30)
                    .setInterpolator(BounceInterpolator())
                    .start()
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        false
    }
}

@JvmName("addClickStretchEffectTo")
fun addClickStretchEffect(view: View) = view.addClickStretchEffect()

/**
 * 强制获取焦点
 * 适用于自定义view不响应requestFocus()的情况，
 * 然后执行该方法
 */
fun View.forceRequestFocus() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}

/**
 * 强制清除焦点
 * 不让view获取焦点
 */
fun View.forceLoseFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
    clearFocus()
}

/**
 * 扩大view的点击区
 * @param expandValue 间距大小，单位为像素
 */
fun View.expandClickRegion(expandValue: Int) {
    // The parent must be a View. Posting runs after layout, so getHitRect gives real bounds in the
    // parent's coordinates; for example, a 40x40 rect at (100,100) grown by 20 becomes 80x80 from
    // (80,80). The parent holds only one TouchDelegate, so a later call on another child replaces
    // this one.
    val parent = this.parent as View
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= expandValue
        rect.bottom += expandValue
        rect.left -= expandValue
        rect.right += expandValue
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}


/**
 * 释放bitmap占用的内存
 */
fun ImageView.releaseResource() {
    // Only the bitmap of a BitmapDrawable is recycled, and one that is already recycled is
    // skipped; other drawable types are left alone.
    if (drawable != null && drawable is BitmapDrawable) {
        val currBitmap = (drawable as BitmapDrawable).bitmap
        if (currBitmap != null && !currBitmap.isRecycled) {
            currBitmap.recycle()
        }
    }
}

/**
 * 关闭默认的动画效果
 */
fun RecyclerView.closeDefaultAnimator() {
    // With no item animator nothing changes. Otherwise all four durations drop to zero, and the
    // cast relies on a SimpleItemAnimator, which is what the default animator is.
    itemAnimator?.apply {
        addDuration = 0L
        changeDuration = 0L
        moveDuration = 0L
        removeDuration = 0L
        (this as SimpleItemAnimator).supportsChangeAnimations = false
    }
}

/**
 * 为垂直线性recyclerView设置间隔
 */
fun RecyclerView.setLinearItemDecoration(spacing: Int) {
    val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            // Only the first item gets top spacing and every item gets bottom spacing, so each gap
            // between items equals spacing once.
            if (position == 0) outRect.top = spacing
            outRect.bottom = spacing
        }
    }
    addItemDecoration(decoration)
}

@JvmName("setLinearItemDecorationOf")
fun setLinearItemDecoration(recyclerView: RecyclerView, spacing: Int) = recyclerView.setLinearItemDecoration(spacing)

/**
 * 为网格布局recyclerView设置间隔
 */
fun RecyclerView.setGridItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) {
    val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            if (includeEdge) {
                outRect.apply {
                    // With edges, spanCount 3 and spacing 30 give left/right of 30/10, 20/20 and
                    // 10/30 for the three columns. The outer edges get 30, and each inner gap is
                    // 10 + 20 = 30.
                    left = spacing - column * spacing / spanCount
                    right = (column + 1) * spacing / spanCount
                    //是否顶部第一排
                    if (position < spanCount) {
                        top = spacing
                    }
                    bottom = spacing;
                }
            } else {
                outRect.apply {
                    // Without edges the same numbers give 0/20, 10/10 and 20/0. The outer edges
                    // get nothing, each inner gap still totals 30, and top spacing goes on every
                    // row except the first.
                    left = column * spacing / spanCount
                    right = spacing - (column + 1) * spacing / spanCount
                    if (position >= spanCount) {
                        top = spacing
                    }
                }
            }
        }
    }
    addItemDecoration(decoration)
}

/**
 * 自定义viewPager2切换动画效果(缩放、平移)
 */
fun ViewPager2.pagerChangeAnimator() {
    setPageTransformer { page, position ->
        val absPosition = abs(position)
        // Position is the page's offset from the centre; 0.5 gives translationX 125 and scale 0.5,
        // and a page more than one away gets scale 0. The absolute value shifts pages on both
        // sides to the right.
        page.translationX = 250f * absPosition
        val scale = if (absPosition > 1F) 0F else 1 - absPosition
        page.scaleX = scale
        page.scaleY = scale
    }
}

/**
 * 修改tabLayout滚码下的颜色，tag tablayout滚码下方的直线
 *
 * @param resourceId 修改的颜色id
 */
fun TabLayout.setIndicatorColor(resourceId: Int) {
    // resourceId is a colour resource. An id that cannot be resolved throws, and the exception is
    // only printed, leaving the indicator colour unchanged.
    try {
        // Material's TabLayout sets the indicator colour itself; it has no mTabStrip to reach into.
        setSelectedTabIndicatorColor(ContextCompat.getColor(App.mInstance, resourceId))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 获取 EditText 的文本长度限制数目
 * 先判断一下是否为 Editext ，如果是，如果已经设置了长度限制，  则返回限制数目
 */
fun EditText.getMaxCharLength(): Int {
    try {
        for (inputFilter in filters) {
            val inputFilterClass: Class<out InputFilter> = inputFilter.javaClass
            // Only the exact LengthFilter class matches, by name, and its private mMax field gives
            // the limit. The first match wins, and no match or any reflection failure returns 0.
            if (inputFilterClass.name == "android.text.InputFilter\$LengthFilter") {
                for (field in inputFilterClass.declaredFields) {
                    if (field.name == "mMax") {
                        field.isAccessible = true
                        val maxValue: Any = field.get(inputFilter)
                        return maxValue as Int
                    }
                }
            }
        }
    } catch (e: Exception) {

    }
    return 0
}

/**
 * 通过反射设置Edit 输入文本的长度
 */
fun EditText.setMaxCharLength(length: Int) {
    try {
        for (inputFilter in this.filters) {
            //拿到 inputFilter类对象
            val inputFilterClass: Class<out InputFilter> = inputFilter.javaClass
            // Every exact LengthFilter in filters gets the new mMax. If there is none, no limit is
            // added, and failures are swallowed.
            if (inputFilterClass.name == "android.text.InputFilter\$LengthFilter") {
                //拿到对象的成员
                for (field in inputFilterClass.declaredFields) {
                    //判断是否是 mMax 成员对象
                    if (field.name == "mMax") {
                        //设置访问权限
                        field.isAccessible = true

                        // 反射设置 mMax 的值
                        field.set(inputFilter, length)

                    }
                }
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * 在Textview中，一段文字设置不同颜色
 */
/**
 * 需要设置不同颜色的内容开始和结束位置，最后一个参数为颜色，多个整型（或0单个），则将文本设置多段颜色
 */
fun TextView.setDifferentTextColor(content: String, starts: IntArray, ends: IntArray, colors: IntArray) {
    // Spans are set by index over starts, so ends and colors need at least as many entries. An end
    // of 0 or less means the end of the text, and any other end is inclusive: start 2 with end 4
    // colours indexes 2 to 4. If a span fails, the loop stops, but the spans set before it are
    // kept and the text is still assigned.
    val spannableString = SpannableString(content)
    try {
        for (index in starts.indices) {
            spannableString.setSpan(
                ForegroundColorSpan(colors[index]),
                starts[index],
                if (ends[index] <= 0) spannableString.length else ends[index] + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    } catch (e: Exception) {
    }
    this.text = spannableString
}

/**
 * 设置部分文字变色
 *
 * @param text 整个文字内容
 * @param color 需要改变的颜色
 * @param startIndex 需要改变颜色的文字下标开始位置包含当前字符
 * @param endIndex 需要改变颜色的文字下标结束位置不包含当前字符
 */
fun TextView.setPartPositionTextColor(text: String, @ColorInt color: Int, startIndex: Int, endIndex: Int) {
    // Empty text leaves the TextView unchanged.
    if (!TextUtils.isEmpty(text)) {
        try {
            val spanText = SpannableStringBuilder(text)
            val colorSpan = ForegroundColorSpan(color)
            // The end is exclusive, so start 2 with end 5 colours indexes 2 to 4. A range
            // outside the text is printed and the old text is kept.
            spanText.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            this.text = spanText
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 禁止底部导航标签item的默认长按事件,长按后弹出toast框
 * 不然会弹出标签名称的toast
 */
fun BottomNavigationView.removeDefaultLongClickListener() {
    // Child 0 is cast to the menu view, and each of its children to an item view. Returning true
    // marks the long press as handled, so the item's default long-press response does not run.
    val menuView: BottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
    //获取bottomNavigationView底部item数量
    val count: Int = menuView.childCount
    for (i in 0 until count) {
        val itemView: BottomNavigationItemView = menuView.getChildAt(i) as BottomNavigationItemView
        itemView.setOnLongClickListener { true }
    }
}

/**
 * 对viewClick扩展，设置时间间隔防抖动
 * @param duration 间隔时长，默认1000
 */
fun View.setOnIntervalClick(view: View, duration: Long = 1000) {
    // The view passed in, not the receiver, is disabled. It stays disabled until the block given
    // to ExecutorUtil.mainThread with the duration runs and re-enables it, so with the default of
    // 1000 its taps are ignored until then.
    view.isEnabled = false
    ExecutorUtil.mainThread(duration) {
        view.isEnabled = true
    }
}
