/*
 * Tracks live activities in a list of weak references so the app can finish all of them, or fall
 * back to a single login screen. Activities enter through addActivity and leave through
 * removeActivity. finishAllActivity and turnToLoginActivity both finish the activities they drop
 * from the list. Every method locks the same object monitor, so these list changes never
 * interleave.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Activity
import android.content.Intent
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.ui.activity.LoginActivity
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

/***
 * 目标描述：activity管理器
 */
object ActivityManagerUtil {
    // activity队列
    private val mActivityList by lazy { ArrayList<WeakReference<Activity>>() }

    /**
     * 添加activity至队列
     *
     */
    @Synchronized
    fun addActivity(activity: Activity)
    {
        mActivityList.add(WeakReference(activity))
    }

    /**
     * 删除自定义队列中的activity
     *
     */
    @Synchronized
    fun removeActivity(activity: Activity?) {
        // Removes only the entries that refer to this instance. A null argument removes
        // only entries whose referent has already been collected.
        mActivityList.removeAll {
            it.get() === activity
        }
    }

    /**
     * 删除所有Activity
     *
     */
    @Synchronized
    fun finishAllActivity(isExit: Boolean = false) {
        // 遍历副本，removeActivity会修改原列表
        mActivityList.toList().forEach {
            // The object monitor is reentrant, so this nested synchronized call runs inside the
            // lock already held rather than blocking.
            removeActivity(it.get())
            it.get()?.finish()
        }
        if (isExit) {
            // The exit is handed to ExecutorUtil.mainThread with 1000 as its first argument, after
            // every finish call above has been issued.
            ExecutorUtil.mainThread(1000) {
                exitProcess(0)
            }
        }
    }

    /**
     * 跳转至最顶层前LoginActivity
     */
    @Synchronized
    fun turnToLoginActivity() {
        // 列表为空直接返回
        if (mActivityList.isEmpty()) {
            return
        }
        // 查找LoginActivity在list中具体位置
        val findLogin = mActivityList.firstOrNull {
            // Compares exact classes rather than using an instance check, so a subclass of
            // LoginActivity does not count. When a match is found, no new login screen is started.
            it.get()?.javaClass == LoginActivity::class.java
        }
        // 跳转登录页
        if (findLogin == null) {
            val intent = Intent(App.mInstance, LoginActivity::class.java)
                .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            App.mInstance.startActivity(intent)
        }
        // 校验列表并清除
        val iterator = mActivityList.listIterator()
        while (iterator.hasNext()) {
            val nextObj = iterator.next()
            // Every entry that is not a LoginActivity is finished and dropped. This includes
            // entries whose activity was already collected, because their class reads as null. An
            // existing LoginActivity stays in the list.
            if (nextObj.get()?.javaClass != LoginActivity::class.java) {
                nextObj.get()?.finish()
                iterator.remove()
            }
        }
    }
}
