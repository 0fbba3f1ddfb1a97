/*
 * Base fragment that inflates its layout once and keeps it in mCreateView, so a recreated fragment
 * view is the same view and the init hooks are not rerun. When isNeedEvent returns true, the
 * fragment is registered with the default EventBus on start and unregistered on destroy, and gets
 * events through handleMessage on the main thread.
 */
package com.dorrefen.live.f8.helper.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.model.message.BaseMessageEvent
import com.dorrefen.live.f8.helper.utils.AutoSizeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * fragment基类
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {
    protected var mCreateView: View? = null
    protected var mIsNeedLoad = true//判断此fragment是否初次加载 和fragment复用有关
    //界面布局

    protected abstract fun getLayoutId(): Int

    protected open fun initView() {
    }


    protected open fun initData() {
    }

    protected open fun initListener() {
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later onCreateView hands back the cached view together with its listeners.
        if (mCreateView == null) {
            mCreateView = inflater.inflate(getLayoutId(), container, false)
        }
        return mCreateView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared after the first run, so the three init hooks run once per fragment instance even
        // though onViewCreated is called each time the cached view is attached again.
        if (mIsNeedLoad) {
            initView()
            initData()
            initListener()
            mIsNeedLoad = false
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * 注册EventBus
     */
    override fun onStart() {
        super.onStart()
        if (isNeedEvent()) {
            // onStart runs each time the fragment is started, and EventBus rejects a second
            // register of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

    }

    override fun onResume() {
        AutoSizeUtil.setDensity(App.mInstance, requireActivity())
        super.onResume()
    }

    protected open fun isNeedEvent(): Boolean {
        return false
    }

    /**
     *  eventbus监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleMessage(message: BaseMessageEvent<*>) {
    }

    override fun onDestroy() {
        if (isNeedEvent()) {
            // Registration lasts from the first start until destroy, not only while the fragment
            // is started.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    protected fun finishActivity(intent: Intent, delay: Long = 650) {
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        startActivity(
            intent, options
        )
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delay)
            activity?.finishAfterTransition()
        }
    }
}
