/*
 * A chat input bar that can expand into an emoji grid or a "more" grid sized to the last known
 * soft-keyboard height. It resizes itself by editing its own height constraint inside its parent
 * ConstraintLayout. A KeyBoardUtil listener reports keyboard show and hide events, and an input
 * filter tracks how many characters remain and enables or disables the send button. mInteractType
 * links them: when the keyboard hides in EMOJI or MORE mode, the panel stays open at the keyboard
 * height with that grid showing. In TEXT mode the panel collapses to the input row, and hiding it
 * always resets the mode to TEXT.
 */
package com.dorrefen.live.f8.helper.ui.view

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.EmojiAdapter
import com.dorrefen.live.f8.helper.adapter.MoreAdapter
import com.dorrefen.live.f8.helper.databinding.ViewChatPanelBinding
import com.dorrefen.live.f8.helper.model.InteractType
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.MMKVUtil
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.addClickStretchEffect
import com.dorrefen.live.f8.helper.utils.clipViewRoundRect
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.forceLoseFocus
import com.dorrefen.live.f8.helper.utils.forceRequestFocus
import com.dorrefen.live.f8.helper.utils.getMaxCharLength

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 聊天面板
 *
 */
class ChatPanelView : LinearLayout, View.OnClickListener {

    /**
     * init must run before initListener, because initListener reads the lateinit mBinding that
     * init assigns; property initializers such as the adapters have already run by this point.
     */
    constructor(context: Context) : super(context) {
        init()
        initListener()
    }

    /**
     * Same order as the one-argument constructor, so the layout inflation path behaves the same as
     * creating the view in code.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
        initListener()
    }

    /**
     * 按下自动弹起键盘交互类型
     */
    private var mInteractType = InteractType.TEXT

    /**
     * 约束布局
     */
    private val mTempConstraintSet = ConstraintSet()

    /**
     * Assigned only in init; any access before that throws, which is why mKeyBoardUtil is created
     * lazily.
     */
    private lateinit var mBinding: ViewChatPanelBinding

    /**
     * 表情数据适配器
     */
    private val mEmojiAdapter = EmojiAdapter()

    /**
     * A single slot for the keyboard listener; it receives the visibility and the current
     * mKeyboardHeight after each keyboard event is handled.
     */
    private var mKeyBoardCallBack: ((isShowing: Boolean, keyboardHeight: Int) -> Unit)? = null

    /**
     * 面板状态回调
     */
    private var mPanelStatusCallBack: ((hasFocus: Boolean) -> Unit)? = null

    /**
     * 发送文本消息回调
     */
    private var mTextSendCallBack: ((text: String) -> Unit)? = null

    /**
     * 键盘高度
     */
    private var mKeyboardHeight = 0

    /**
     * Lazy so the utility is built on first use, after init has inflated mBinding.
     */
    private val mKeyBoardUtil: KeyBoardUtil by lazy { KeyBoardUtil(mBinding.root) }

    /**
     * When true, switchPanelUI uses ADJUST_RESIZE even in portrait, the same as in landscape.
     */
    var mIsForcePortrait = false

    /**
     * Height of the input row in pixels. It stays 0 until the post in init runs after layout, and
     * every panel height is this value plus the keyboard height.
     */
    private var mLLInputHeight = 0

    /**
     * 是否在弹键盘
     */
    var mIsKeyboardShowing = false
        /**
         * Written only by the keyboard listener, so callers can read it but not fake it.
         */
        private set

    /**
     * 记录最大字数
     */
    private var mMaxCharLength = 0
    /**
     * Characters still allowed. The send button is enabled whenever this differs from
     * mMaxCharLength, meaning the field is not empty.
     */
    private var mRemainCharNum = 0

    /**
     * More数据适配器
     */
    private val mMoreAdapter = MoreAdapter()

    /**
     * The binding is inflated without attaching and then added by hand, so the binding's root
     * layout becomes this LinearLayout's only child.
     */
    private fun init() {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_chat_panel, this, false)
        mBinding.etContent.clipViewRoundRect(5F.dp2px())
        mBinding.tvSend.clipViewRoundRect(2F.dp2px())
        mBinding.ivEmoji.addClickStretchEffect()
        mBinding.ivMore.addClickStretchEffect()
        mBinding.tvSend.addClickStretchEffect()
        mBinding.ivEmojiDelete.addClickStretchEffect()
        mBinding.listener = this@ChatPanelView
        addView(mBinding.rootLayout)
        mMaxCharLength = mBinding.etContent.getMaxCharLength()
        mRemainCharNum = mMaxCharLength
        // The height is read after the first layout pass, because before that it would be 0.
        post {
            mLLInputHeight = mBinding.llInput.height
        }
        // The send button starts disabled because the field starts empty.
        switchSendOrMoreUI(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 添加键盘监听
        addKeyBoardListener()
    }

    fun addKeyBoardListener() {
        // isNeedSave selects persistence. A new height is stored under "keyboard_height"; an
        // unchanged height reloads the stored value. Otherwise the reported height is used but not
        // stored.
        mKeyBoardUtil.addKeyBoardListener { isShowing, keyboardHeight, isNeedSave ->
            mIsKeyboardShowing = isShowing
            if (isShowing) {
                // 判断是否需要保存键盘高度
                if (isNeedSave) {
                    // 判断历史高度和最新高度是否相等
                    if (mKeyboardHeight != keyboardHeight) {
                        MMKVUtil.encode("keyboard_height", keyboardHeight)
                        mKeyboardHeight = keyboardHeight
                    } else {
                        // 获取本地键盘高度缓存
                        mKeyboardHeight = MMKVUtil.decodeInt("keyboard_height")
                    }
                } else {
                    mKeyboardHeight = keyboardHeight
                }
            } else {    // 键盘收起，切面板状态收起
                // When the keyboard goes away because the user switched to emoji or more, the
                // panel keeps the keyboard's height so the grid takes its place without a jump. In
                // TEXT mode it collapses to the input row.
                when (mInteractType) {
                    InteractType.EMOJI -> {
                        switchEmojiListVisibility(true)
                        switchMoreListVisibility(false)
                        switchPanelUI(true, mKeyboardHeight)
                    }
                    InteractType.MORE -> {
                        switchEmojiListVisibility(false)
                        switchMoreListVisibility(true)
                        switchPanelUI(true, mKeyboardHeight)
                    }
                    else -> {
                        switchPanelUI(false, 0)
                    }
                }
            }

            // Fires after every keyboard event, on both show and hide, after mKeyboardHeight has
            // been updated.
            mKeyBoardCallBack?.invoke(mIsKeyboardShowing, mKeyboardHeight)
        }
    }

    override fun onDetachedFromWindow() {
        removeKeyBoardListener()
        super.onDetachedFromWindow()
    }

    /**
     * Public so a host can detach the listener early; onDetachedFromWindow also calls it.
     */
    fun removeKeyBoardListener() {
        // 移除键盘监听
        mKeyBoardUtil.removeKeyBoardListener()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // Hiding the window closes the panel and keyboard. Showing it reloads the stored height so
        // the next expansion uses the persisted value.
        if (visibility == INVISIBLE || visibility == GONE) {
            dismissChatPanel()
        } else {
            // 获取本地键盘高度缓存
            mKeyboardHeight = MMKVUtil.decodeInt("keyboard_height")
        }
        super.onWindowVisibilityChanged(visibility)
    }

    /**
     * 添加监听器
     */
    private fun initListener() {
        // This filter is the only place where typed or inserted text is counted against
        // mMaxCharLength. It also drives the send button on every change.
        mBinding.etContent.filters = arrayOf(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                // 计算输入后的长度，source为空时按删除处理
                val newLength = dest.length - (dend - dstart) + (end - start)
                // An insert that would pass the limit is rejected whole, not cut short. With a
                // maximum of 100, 99 characters present and a 5-character paste, newLength is 103,
                // nothing is inserted, and one character remains.
                if (newLength > mMaxCharLength) {
                    // 记录剩余可输入的字符个数
                    mRemainCharNum = mMaxCharLength - dest.length
                    if (mRemainCharNum > 0) {
                        switchSendOrMoreUI(dest.length > 0)
                    }
                    // 提醒外部字符输入达到上限
                    ToastUtil.show("字符输入已达到上限")
                    return ""
                } else {
                    // 当达到最大值时，提示
                    if (newLength == mMaxCharLength) {
                        mRemainCharNum = newLength
                        ToastUtil.show("字符输入已达到上限")
                        switchSendOrMoreUI(true)
                    } else {    // 记录剩余可输入的字符个数
                        mRemainCharNum = mMaxCharLength - newLength
                        switchSendOrMoreUI(newLength > 0)
                    }
                }
                return source
            }
        })
        // Deletions can leave the filter's count out of step with the field, so the key-up of
        // delete recounts from the real text. Returning false lets the delete proceed normally.
        mBinding.etContent.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                // Recounts from the actual text after the delete key is released, so the count
                // matches the field. With a maximum of
                // 100 and 40 characters left in the field, 60 remain and sending is enabled.
                mRemainCharNum = mMaxCharLength - (v as EditText).text.length
                if (mRemainCharNum <= 0) {
                    ToastUtil.show("字符输入已达到上限")
                }
                // 修改发送按钮状态
                switchSendOrMoreUI(mRemainCharNum != mMaxCharLength)
            }
            false
        }

        // 点击弹键盘事件
        mBinding.etContent.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // This runs only when a grid is showing, before the tap brings the keyboard up.
                // The window is switched to ADJUST_RESIZE, then 30 ms later the mode is set to
                // SOFT_INPUT_MASK_ADJUST.
                if (mInteractType != InteractType.TEXT) {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    // 恢复键盘弹出状态
                    postDelayed({ setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) }, 30)
                }
            }
            false
        }

        // Tapping the field always returns to TEXT mode and reopens the keyboard panel.
        mBinding.etContent.setOnClickListener {
            showChatPanel()
        }

        // 设置edittext获取焦点时回调
        mBinding.etContent.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                // Only gaining focus is reported here; losing focus reaches the callback through
                // switchPanelUI.
                mPanelStatusCallBack?.invoke(isFocus)
            }
        }
    }

    override fun onClick(v: View?) {
        // Tapping the emoji or more button for the mode that is already active does nothing.
        when (v?.id) {
            R.id.iv_emoji -> {
                // 表情
                if (mInteractType == InteractType.EMOJI) {
                    return
                }
                mInteractType = InteractType.EMOJI
                // 展示键盘或表情UI
                showKeyBoardOrEmojiUI()
            }
            R.id.iv_more -> {
                // more
                if (mInteractType == InteractType.MORE) {
                    return
                }
                mInteractType = InteractType.MORE
                // 展示键盘或表情UI
                showKeyBoardOrEmojiUI()
            }
            R.id.tv_send -> {
                // 点击发送
                if (TextUtils.isEmpty(mBinding.etContent.text.toString())) {
                    return
                }
                // The callback receives the text before the field is cleared, then the send button
                // is disabled because the field is now empty.
                mTextSendCallBack?.invoke(mBinding.etContent.text.toString())
                mBinding.etContent.setText("")
                switchSendOrMoreUI(false)
            }
            R.id.iv_emoji_delete -> {   // 进行删除操作(子线程中执行删除操作)
                if (!TextUtils.isEmpty(mBinding.etContent.text)) {
                    // Sends a real delete key event so deletion follows the normal cursor and span
                    // rules. It runs on an IO dispatcher because Instrumentation's synchronous key
                    // injection refuses to run on the main thread, and any failure is ignored.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DEL)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }

    /**
     * 发送按钮状态切换
     */
    private fun switchSendOrMoreUI(isEnable: Boolean) {
        // 发送按钮交互
        if (isEnable) {
            mBinding.tvSend.alpha = 1F
        } else {
            mBinding.tvSend.alpha = 0.5F
        }
        // The alpha change only dims the button; isEnabled is what actually blocks clicks.
        mBinding.tvSend.isEnabled = isEnable
    }

    /**
     * 主动点击编辑框或系统软键盘事件
     */
    fun showChatPanel() {
        // TEXT mode is set first, so a later keyboard-hide event collapses the panel instead of
        // keeping a grid open.
        mInteractType = InteractType.TEXT
        mBinding.etContent.forceRequestFocus()
        // 关闭表情和更多视图显示
        switchEmojiListVisibility(false)
        switchMoreListVisibility(false)
        // 显示软键盘
        KeyBoardUtil.showInputMethod(mBinding.etContent)
        // The panel grows 200 ms after the keyboard is requested, using whatever mKeyboardHeight
        // is known at that point.
        postDelayed({
            // 面板UI位置展示
            switchPanelUI(true, mKeyboardHeight)
        }, 200)

    }

    /**
     * 关闭聊天面板
     */
    fun dismissChatPanel() {
        // Both grids are hidden and the panel collapses, which also resets the mode to TEXT. Then
        // the keyboard is hidden and the field loses focus.
        switchEmojiListVisibility(false)
        switchMoreListVisibility(false)
        // 面板UI位置展示
        switchPanelUI(false, 0)
        // 隐藏软键盘
        KeyBoardUtil.hideInputMethod(context as? Activity)
        mBinding.etContent.forceLoseFocus()
    }

    /**
     * 面板UI位置展示
     */
    fun switchPanelUI(isShow: Boolean, keyBoardHeight: Int) {
        // This requires the view to be a direct child of a ConstraintLayout and to have an id;
        // otherwise the cast or the constraint lookup fails.
        val rootLayout = parent as ConstraintLayout
        mTempConstraintSet.clone(rootLayout)
        if (isShow) {
            // 约束布局的高度变化
            mTempConstraintSet.constrainHeight(this.id, mLLInputHeight + keyBoardHeight)
            // In portrait the panel itself grows to cover the keyboard, so the window is told not
            // to resize. In landscape or forced portrait the window resizes instead.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !mIsForcePortrait) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            } else {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        } else {
            // 关闭键盘重置
            mInteractType = InteractType.TEXT
            mTempConstraintSet.constrainHeight(this.id, mLLInputHeight)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        mTempConstraintSet.applyTo(rootLayout)
        // When the panel opens this always reports true. When it collapses it reports whether the
        // field still has focus.
        mPanelStatusCallBack?.invoke(if (!isShow) mBinding.etContent.isFocused else true)
    }

    /**
     * 显示或隐藏表情列表
     */
    fun switchEmojiListVisibility(isVisibility: Boolean) {
        // INVISIBLE rather than GONE, so the lists keep their layout space while hidden.
        if (isVisibility) {
            mBinding.rvEmoji.visibility = VISIBLE
            mBinding.ivEmojiDelete.visibility = VISIBLE
        } else {
            mBinding.rvEmoji.visibility = INVISIBLE
            mBinding.ivEmojiDelete.visibility = INVISIBLE
        }
    }

    /**
     * 显示或隐藏更多列表
     */
    fun switchMoreListVisibility(isVisibility: Boolean) {
        if (isVisibility) {
            mBinding.rvMore.visibility = VISIBLE
        } else {
            mBinding.rvMore.visibility = INVISIBLE
        }
    }

    /**
     * 修改当前页面输入框展示布局模式
     */
    private fun setSoftInputMode(mode: Int) {
        (context as? Activity)?.window?.setSoftInputMode(mode)
    }

    /**
     * 展示键盘或表情UI
     */
    private fun showKeyBoardOrEmojiUI() {
        // The keyboard is hidden only after the panel is expanded to the keyboard height, so the
        // grid fills the space the keyboard leaves.
        when (mInteractType) {
            InteractType.EMOJI -> {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // 添加表情面板显示
                switchEmojiListVisibility(true)
                switchMoreListVisibility(false)
                // 获取editText焦点
                mBinding.etContent.forceRequestFocus()
                // The adapter, layout manager and click handling are set up once, the first time
                // the emoji grid opens while its data is empty.
                if (mEmojiAdapter.data.isEmpty()) {
                    // 初始化表情面板
                    mBinding.rvEmoji.layoutManager = GridLayoutManager(App.mInstance, 8)
                    mBinding.rvEmoji.adapter = mEmojiAdapter
                    // 点击表情显示
                    mEmojiAdapter.setOnItemClickListener { _, _, position ->
                        mEmojiAdapter.getItem(position)?.let {
                            // The emoji's name is inserted as text with an ImageSpan over it. The
                            // field stores the name while showing a 12 dp bitmap, and the insert
                            // passes through the same length filter.
                            val emojiStr = mEmojiAdapter.mEmojiName[position]
                            // 表情比率缩放
                            val emojiBitmap = Bitmap.createScaledBitmap(it, 12F.dp2px().toInt(), 12F.dp2px().toInt(), true)
                            // 使用ImageSpan包装表情图像
                            val imageSpan = ImageSpan(App.mInstance, emojiBitmap)
                            val spannableString = SpannableString(emojiStr)
                            spannableString.setSpan(imageSpan, 0, emojiStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // 获取当前光标的位置
                            val start = mBinding.etContent.selectionStart.coerceAtLeast(0)
                            // selectionStart is -1 when there is no selection, so it is raised to
                            // 0. A cursor at the end of the text falls to append.
                            if (start >= 0 && start < mBinding.etContent.length()) {
                                // 在光标位置插入表情标识
                                mBinding.etContent.editableText.insert(start, spannableString)
                            } else {
                                // 在文本末尾追加表情
                                mBinding.etContent.editableText.append(spannableString)
                            }
                        }
                    }
                    // 设置表情列表数据
                    mEmojiAdapter.setList(mEmojiAdapter.createEmojiBitmaps())
                }
                // 面板UI位置展示
                switchPanelUI(true, mKeyboardHeight)
                KeyBoardUtil.hideInputMethod(context as? Activity)
            }
            InteractType.MORE -> {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                switchEmojiListVisibility(false)
                switchMoreListVisibility(true)
                mBinding.etContent.forceLoseFocus()
                // Set up only once, when the more list has no data yet. The field gives up focus
                // so no caret shows behind the grid.
                if (mMoreAdapter.data.isEmpty()) {
                    // 初始化更多面板
                    mBinding.rvMore.layoutManager = GridLayoutManager(App.mInstance, 4)
                    mBinding.rvMore.adapter = mMoreAdapter
                    // 设置更多列表数据
                    mMoreAdapter.setList(mMoreAdapter.createMore())
                }
                // 面板UI位置展示
                switchPanelUI(true, mKeyboardHeight)
                KeyBoardUtil.hideInputMethod(context as? Activity)
            }
            // Places focus back on the field and shows the keyboard, with both grids hidden.
            InteractType.TEXT -> {
                switchEmojiListVisibility(false)
                switchMoreListVisibility(false)
                mBinding.etContent.forceRequestFocus()
                KeyBoardUtil.showInputMethod(mBinding.etContent)
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    fun addKeyBoardCallBack(callBack: ((isShowing: Boolean, keyboardHeight: Int) -> Unit)?) {
        mKeyBoardCallBack = callBack
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun addPanelStatusCallBack(callBack: (hasFocus: Boolean) -> Unit) {
        mPanelStatusCallBack = callBack
    }

    /**
     * Replaces any earlier callback; when it is null, sending just clears the field.
     */
    fun addTextSendCallBack(callBack: ((text: String) -> Unit)?) {
        mTextSendCallBack = callBack
    }
}
