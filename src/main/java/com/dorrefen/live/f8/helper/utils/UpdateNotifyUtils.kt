/*
 * Supplies a download-progress notification for a new app version on top of BaseNotification. The
 * overrides give a fixed id, a channel id and name, a silent channel hidden on the lock screen,
 * and the builder's icon, title, auto-cancel and priority. updateUI shows a progress bar and text
 * while it gets a null file, and turns the notification into a tap-to-install entry once it gets a
 * file. Every change goes through mBuilder.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.liulishuo.okdownload.core.Util
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.base.BaseNotification
import java.io.File

class UpdateNotifyUtils : BaseNotification() {
    private val UPDATE_App_NOTIFICATION_ID = 2000

    override fun getChannelId(): String {
        // With the id field this yields the channel id "AppUpdate:2000".
        return "AppUpdate:$UPDATE_App_NOTIFICATION_ID"
    }

    override fun getChannelName(): String {
        return "新版APP更新通知"
    }

    override fun getNotificationId(): Int {
        return UPDATE_App_NOTIFICATION_ID
    }

    override fun createNotificationChannel(channel: NotificationChannel) {
        channel.enableLights(false)
        channel.lightColor = Color.RED
        channel.enableVibration(false)
        channel.setShowBadge(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        // Passing a null sound turns the channel's sound off, and the channel's own audio
        // attributes are handed back unchanged.
        channel.setSound(null, channel.audioAttributes)
    }

    override fun createNotification(builder: NotificationCompat.Builder) {
        builder.setSmallIcon(R.mipmap.ic_launcher_logo)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(App.mInstance.resources, R.mipmap.ic_launcher_logo)
        )
        builder.setContentTitle("新版App下载中")
        builder.setContentText("")
        builder.setAutoCancel(true)
        builder.priority = NotificationCompat.PRIORITY_HIGH
    }

    fun updateUI(
        currentOffset: Long,
        readableTotalLength: String,
        totalLength: Long,
        speed: String,
        filePath: File?
    ) {
        // If mBuilder is still null, neither the text nor the call to super.updateUI runs.
        mBuilder?.apply {
            if (filePath == null) {
                setProgress(totalLength.toInt(), currentOffset.toInt(), false)
                // The text reads downloaded/total(speed). The downloaded part comes from
                // okdownload's Util.humanReadableBytes with SI units, while the total and speed
                // arrive already formatted.
                setContentText("${Util.humanReadableBytes(currentOffset, true)}/${readableTotalLength}($speed)")
            } else {
                setContentTitle("新版App下载完成!")
                setContentText("请点击进行安装")
                val installIntent = installApk(filePath, false)
                val activityPendingIntent =
                    PendingIntent.getActivity(App.mInstance, 0, installIntent, PendingIntent.FLAG_IMMUTABLE)
                setContentIntent(activityPendingIntent)
            }

            super.updateUI()
        }
    }

}
