/*
 * Gives activities a shared lifecycle. onCreate registers the activity with ActivityManagerUtil,
 * applies density and an optional immersive status bar, and sets the layout unless a binding
 * subclass does. It then calls initView, initListener and initData in that order. Subclasses opt
 * into EventBus through isNeedEvent and receive BaseMessageEvent on the main thread from onStart
 * until onDestroy. A down press outside the focused view hides the keyboard, and onPause always
 * hides it.
 */
package com.dorrefen.live.f8.helper.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.model.message.BaseMessageEvent
import com.dorrefen.live.f8.helper.utils.ActivityManagerUtil
import com.dorrefen.live.f8.helper.utils.AutoSizeUtil
import com.dorrefen.live.f8.helper.utils.ImmersiveModeUtil
import com.dorrefen.live.f8.helper.utils.KeyBoardUtil
import com.dorrefen.live.f8.helper.utils.isTouchFocusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc: Activity的基类
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Density and status bar setup run before super.onCreate and before any content view is set,
     * so they are in place before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //将当前Activity压入集合中
        ActivityManagerUtil.addActivity(this)
        //重置density
        AutoSizeUtil.setDensity(App.mInstance, this, isPortrait())
        if (isFitStatusBar()) {
            //适配状态栏
            ImmersiveModeUtil.setDefaultImmersiveMode(this, isFontColorDark())
        }
        super.onCreate(savedInstanceState)
        // BaseBindingActivity sets its content through DataBindingUtil in initView, so calling
        // setContentView here as well would inflate the layout twice.
        if (this !is BaseBindingActivity<*>) {
            setContentView(getLayoutId())
        }
        // initView runs first because binding subclasses create mBinding there, before listeners
        // and data are set up.
        initView()
        initListener()
        initData()
    }

    override fun onClick(v: View?) {}

    /**
     * 自动隐藏软键盘：点击空白时能够隐藏软键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isAutoHideKeyBoard()) {
            hideSoftKeyBoard(event)
        }
        return super.dispatchTouchEvent(event)
    }

    private fun hideSoftKeyBoard(ev: MotionEvent) {
        try {
            // Only ACTION_DOWN is checked, so one press hides the keyboard once instead of on
            // every move event.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val currentFocusView = currentFocus
                if (null != currentFocusView && null != currentFocusView.windowToken) {
                    // A tap on the focused view itself, such as the field being typed in, keeps
                    // the keyboard open.
                    if (!ev.isTouchFocusView(currentFocusView)) {
                        KeyBoardUtil.hideInputMethod(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置屏幕切换动画
     */
    protected fun setActivityAnimation() {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    protected abstract fun initView()

    /**
     * I:获取布局
     */
    protected abstract fun getLayoutId(): Int

    protected open fun initListener() {
    }

    protected open fun initData() {
    }

    override fun onPause() {
        KeyBoardUtil.hideInputMethod(this)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a later onStart, after coming back from another screen,
        // from registering again; EventBus throws on a second registration.
        if (isNeedEvent() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Subclasses override this to handle events; it receives them only when isNeedEvent returns
     * true, and EventBus delivers them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleMessage(message: BaseMessageEvent<*>) {

    }

    protected open fun isNeedEvent() = false

    override fun onRestart() {
        super.onRestart()
        // Density is applied again on returning to this activity, using the same orientation flag
        // as in onCreate.
        AutoSizeUtil.setDensity(App.mInstance, this, isPortrait())
    }

    override fun onDestroy() {
        //将当前Activity从集合中移除
        ActivityManagerUtil.removeActivity(this)

        if (isNeedEvent())
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

/////////////////////////////////////////路由及动画包装////////
    /**
     * 带转场动画跳转到新页面，延迟后关闭当前页面
     */
    protected fun finishActivity(intent: Intent, delay: Long = 660) {
        // The new page starts with a scene transition. finishAfterTransition runs only after the
        // delay, 660 ms by default, so this page closes once the transition has had time to run.
        lifecycleScope.launch(Dispatchers.Main) {
            startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this@BaseActivity).toBundle()
            )
            delay(delay)
            finishAfterTransition()
        }
    }

    /**
     * 是否是竖屏模式
     */
    protected open fun isPortrait(): Boolean {
        return true
    }

    /**
     * 是否适配状态栏
     */
    protected open fun isFitStatusBar() = true

    /**
     * 状态栏字体颜色是否为深色
     */
    internal open fun isFontColorDark() = true


    /**
     * 默认在点击空白时隐藏软键盘
     *
     */
    protected open fun isAutoHideKeyBoard(): Boolean {
        return true
    }
}
