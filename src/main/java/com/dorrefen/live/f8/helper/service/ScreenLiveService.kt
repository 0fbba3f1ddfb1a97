/*
 * Runs screen capture for live streaming as a foreground service that keeps running apart from the
 * screen that asked for it. A caller first obtains screen-capture permission, then calls start
 * with the granted result code and intent; onStartCommand goes foreground, turns that grant into a
 * MediaProjection and hands it to a new ScreenLive. Bound clients reach the ScreenLive through
 * MessageBinder. While running, the service listens for configuration changes and checks every
 * second whether the app is still alive; onDestroy undoes the check, the receiver and the
 * notification.
 */
package com.dorrefen.live.f8.helper.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.receiver.ScreenOrientationReceiver
import com.dorrefen.live.f8.helper.ui.activity.ScreenLiveActivity
import com.dorrefen.live.f8.helper.utils.isAppRunning
import com.sellanex.rtmp.live.ScreenLive

class ScreenLiveService : Service() {
    /**
     * Stays null until onStartCommand receives a projection intent, so bound clients must expect
     * null.
     */
    var mScreenLive: ScreenLive? = null
        private set
    private var mScreenOrientationReceiver: ScreenOrientationReceiver? = null
    private val NOTIFICATION_ID = 2001

    /**
     * Main-looper handler used only for the liveness check, which lets removeAppLifeListener clear
     * everything on it.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent): IBinder {
        // The binder hands back this service instance directly, which works only for clients in
        // the same process.
        return MessageBinder()
    }

    inner class MessageBinder : Binder() {
        val service: ScreenLiveService
            get() = this@ScreenLiveService
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Goes foreground before anything else, because a service launched with
        // startForegroundService must do so promptly, and on newer Android versions
        // getMediaProjection needs a media-projection foreground service already running.
        startForeground()
        var result = - 1
        if (intent != null) {
            // Defaults to -1 when the extra is absent; it is only used when a projection intent is
            // also present.
            result = intent.getIntExtra("resultCode", - 1)
        }

        // The intent is null when the system restarts the sticky service, and then no projection
        // or monitors are set up.
        val mediaProjectionIntent: Intent? = if (intent != null) intent.getParcelableExtra("mediaProjectionIntent") else null
        if (mediaProjectionIntent != null) {
            val mMediaProjectionManager = getSystemService(
                Context.MEDIA_PROJECTION_SERVICE
            ) as MediaProjectionManager
            val mediaProjection = mMediaProjectionManager.getMediaProjection(
                result,
                mediaProjectionIntent
            )

            // Each start that carries a projection intent puts a new ScreenLive in place of the
            // previous one.
            mScreenLive = ScreenLive()
            mScreenLive!!.setMediaProjection(mediaProjection!!)
            startScreenOrientationMonitor()
            addAppLifeListener()
        }
        // START_STICKY has the system recreate the service after it is killed, redelivering a null
        // intent, which the null checks above handle.
        return START_STICKY
    }

    /**
     * Any exception is printed and swallowed, so onStartCommand still goes on to set up the
     * projection.
     */
    private fun startForeground() {
        try {
            val notificationIntent =
                Intent(this, ScreenLiveActivity::class.java)
            val contentIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            // Notification channels exist only from Android O; the channel id comes from
            // NOTIFICATION_ID, giving "Projection:2001".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "Projection:$NOTIFICATION_ID"
                val notificationManager = getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
                val channel = NotificationChannel(channelId, "屏幕推流通知", NotificationManager.IMPORTANCE_NONE)
                channel.lightColor = Color.BLUE
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(channel)

                val notification = Notification.Builder(applicationContext, channelId)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher_logo)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentIntent(contentIntent)
                    .build()
                // From Android Q, the foreground service type is declared as media projection to
                // match the capture it runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(
                        NOTIFICATION_ID,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                    )
                } else {
                    startForeground(NOTIFICATION_ID, notification)
                }
            } else {
                // Before Android O, an empty Notification is enough to enter the foreground.
                startForeground(NOTIFICATION_ID, Notification())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startScreenOrientationMonitor() {
        // Removes any earlier receiver first, so repeated starts keep at most one registered.
        stopScreenOrientationMonitor()
        val screenOrientation = IntentFilter()
        screenOrientation.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        mScreenOrientationReceiver = ScreenOrientationReceiver()
        registerReceiver(mScreenOrientationReceiver, screenOrientation)
    }

    private fun stopScreenOrientationMonitor() {
        // The null check makes repeat calls, and calls made before any start, do nothing.
        if (mScreenOrientationReceiver != null) {
            unregisterReceiver(mScreenOrientationReceiver)
            mScreenOrientationReceiver = null
        }
    }

    private fun addAppLifeListener() {
        // The first liveness check runs one second after start; each passing check schedules the
        // next.
        mHandler.postDelayed(mAppLifeCheckTask, 1000L)
    }
    private fun removeAppLifeListener() {
        // A null token removes every pending callback and message on this handler, including the
        // next liveness check.
        mHandler.removeCallbacksAndMessages(null)
    }

    // Re-checks every second; once the app is gone the service stops and kills its process
    private val mAppLifeCheckTask: Runnable = Runnable {
        if (this@ScreenLiveService.isAppRunning()) {
            addAppLifeListener()
        } else {
            stopSelf()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * Stops polling first so a check cannot fire during teardown, then unregisters the receiver
     * and removes the notification.
     */
    override fun onDestroy() {
        removeAppLifeListener()
        stopScreenOrientationMonitor()
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        /**
         * onStartCommand reads the two extras by these exact keys; on Android O and later the
         * service must call startForeground, which onStartCommand does first.
         */
        fun start(context: Context, serviceClass: Class<ScreenLiveService>, resultCode: Int, mediaProjectionIntent: Intent?) {
            val intent = Intent(context, serviceClass)
            intent.putExtra("resultCode", resultCode)
            intent.putExtra("mediaProjectionIntent", mediaProjectionIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * BIND_AUTO_CREATE creates the service if needed, but binding alone does not run
         * onStartCommand, so mScreenLive stays null until start is called.
         */
        fun bind(context: Context, serviceClass: Class<ScreenLiveService>, screenLiveServiceConn: ServiceConnection) {
            val intent = Intent(context, serviceClass)
            context.bindService(intent, screenLiveServiceConn, Context.BIND_AUTO_CREATE)
        }

        fun unbind(context: Context, screenLiveServiceConn: ServiceConnection) {
            // The connection must be currently bound, or unbindService throws
            // IllegalArgumentException.
            context.unbindService(screenLiveServiceConn)
        }

        fun stop(context: Context) {
            // The service is destroyed only once it is stopped and no bound clients remain.
            context.stopService(Intent(context, ScreenLiveService::class.java))
        }
    }
}
