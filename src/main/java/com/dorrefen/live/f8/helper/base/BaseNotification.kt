/*
 * Base for app notifications: a subclass names the channel and notification id, configures the
 * builder, and may pass a layout id that becomes the custom content view. sendNotification
 * registers the channel on Android 8.0 and later, builds the notification, keeps it and posts it;
 * updateUI re-posts under the same id, so sendNotification must run first. All instances share one
 * NotificationManager.
 */
package com.dorrefen.live.f8.helper.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.utils.NotificationUtils

abstract class BaseNotification(customLayoutId: Int = 0) {
    private var mCustomView: RemoteViews? = null
    protected var mBuilder: NotificationCompat.Builder? = null
    var mNotification: Notification? = null

    init {
        // 0 means no custom layout, and the builder keeps the standard system content.
        if (customLayoutId != 0) {
            mCustomView = RemoteViews(App.mInstance.packageName, customLayoutId)
        }
    }


    private fun getInitChannel(): NotificationChannel {
        return NotificationChannel(
            getChannelId(),
            getChannelName(), getImportance()
        )
    }

    /**
     * 配置
     */
    private fun getInitNotification(): NotificationCompat.Builder {
        return NotificationCompat.Builder(App.mInstance)
            .setChannelId(getChannelId())
            .apply {
                mCustomView?.let {
                    setContent(it)
                }
            }
    }

    fun sendNotification() {
        // 兼容 8.0 通知渠道，需要用到 NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道实例
            val notificationChannel = getInitChannel()
            //添加渠道
            createNotificationChannel(notificationChannel)
            // The subclass hook runs before registration because a channel's settings are largely
            // fixed once it exists.
            mNotifyManager.createNotificationChannel(notificationChannel)
        }
        mBuilder = getInitNotification()
        createNotification(mBuilder!!)
        // Kept so updateUI can post it again without rebuilding.
        mNotification = mBuilder!!.build()
        mNotifyManager.notify(getNotificationId(), mNotification)
    }

    /**
     * 每种情况需要自定义的配置
     */
    abstract fun createNotification(builder: NotificationCompat.Builder)
    private fun setDefault() {
        mCustomView?.let {
            NotificationUtils().getTitleColor().let { color ->
                it.setTextColor(R.id.tv_title, color)
                it.setTextColor(R.id.tv_progress, color)
                it.setTextColor(R.id.tv_speed, color)
            }
        }
    }

    /**
     * 创建通道
     */
    abstract fun createNotificationChannel(channel: NotificationChannel)

    fun updateUI() {
        if (mCustomView == null) {
            // Without a custom view the builder is rebuilt, so subclass changes to mBuilder show
            // up; mBuilder is null until sendNotification runs.
            mNotifyManager.notify(getNotificationId(), mBuilder!!.build())
        } else {
            // With a custom view the stored Notification is posted as built; nothing is posted
            // before sendNotification.
            if (mNotification != null) {
                mNotifyManager.notify(getNotificationId(), mNotification)
            }
        }
    }

    abstract fun getChannelId(): String
    abstract fun getChannelName(): String?
    abstract fun getNotificationId(): Int

    open fun getImportance(): Int {
        return NotificationManager.IMPORTANCE_DEFAULT
    }

    companion object {
        /**
         * Fetched from the application context on first use and shared by every instance.
         */
        private val mNotifyManager: NotificationManager by lazy {
            App.mInstance
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }
}
