/*
 * Device helpers built on the application instance App.mInstance: they read identifiers, build
 * fields and music-stream volume, compare a server version with the built-in one, open
 * notification and install-permission settings, install an APK and go to the home screen. They
 * also probe H.265 codecs and check tasks and running services. Activities started from the
 * application context set FLAG_ACTIVITY_NEW_TASK, which a non-activity context requires.
 * getDeviceIMEI relies on getSystemPropertyByReflect, and installApk relies on getUriForFile.
 */
package com.dorrefen.live.f8.helper.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dorrefen.live.f8.helper.App
import java.io.File

/**
 * 获取设备 IMEI
 * @return
 */
fun getDeviceIMEI(): String {
    // Returns an empty string when READ_PHONE_STATE is not granted or every source below yields
    // nothing.
    var deviceId = ""

    if (ContextCompat.checkSelfPermission(App.mInstance, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
        val telephonyManager = App.mInstance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        try {
            // On API 26+ getImei(0) is called by reflection for slot 0; older versions read the
            // ril.gsm.imei system property. Any exception falls back to the deprecated deviceId,
            // and a second failure leaves an empty string.
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.javaClass.getMethod("getImei", Integer.TYPE).invoke(telephonyManager, 0) as String
            } else {
                getSystemPropertyByReflect("ril.gsm.imei")
            }
        } catch (e: Exception) {
            try {
                deviceId = telephonyManager.deviceId
            } catch (e: Exception) {
                deviceId = ""
            }

        }

        if (!TextUtils.isEmpty(deviceId)) {
            // Keeps only the first comma-separated entry, so a value like "A,B" yields "A".
            return deviceId.split(",")[0]
        }

        try {
            // Last fallback: the ANDROID_ID key read through Settings.System; a null result
            // becomes an empty string.
            deviceId = Settings.System.getString(App.mInstance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            deviceId = ""
        }

        return if (!TextUtils.isEmpty(deviceId)) {
            deviceId
        } else ""

    }
    return ""
}

/**
 * 反射获取系统属性
 *
 * @param key
 * @return
 */
fun getSystemPropertyByReflect(key: String): String {
    try {
        val clz = Class.forName("android.os.SystemProperties")
        // Calls SystemProperties.get(key, "") reflectively as a static method; a missing class or
        // method, or any other exception, returns an empty string.
        return clz.getMethod("get", String::class.java, String::class.java).invoke(clz, key, "") as String
    } catch (e: Exception) {
    }

    return ""
}

/**
 * 获取设备硬件厂商
 * @return  设备厂商
 */
fun getDeviceBrand(): String {
    return Build.BRAND
}

/**
 * 获取设备代号
 * @return 设备代号
 */
fun getDeviceName(): String {
    return Build.DEVICE
}

/**
 * 获取设备型号
 * @return  设备型号
 */
fun getDeviceModel(): String {
    return Build.MODEL
}

/**
 * 获取 Android 版本
 * @return Android 系统版本
 */
fun getDeviceVersion(): String {
    return Build.VERSION.RELEASE
}

/**
 * 获取系统音乐的音量大小
 */
fun getDeviceCurStreamSystem(): Int {
    val audio = App.mInstance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
}

/**
 * 获取系统最大音量音量大小
 */
fun getDeviceMaxStreamSystem(): Int {
    val audio = App.mInstance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    return audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
}

/**
 * 设置系统音乐的音量大小
 */
fun setDeviceStreamSystem(volume: Int) {
    val audio = App.mInstance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Volume is in stream steps from 0 up to getDeviceMaxStreamSystem(); FLAG_VIBRATE is the only
    // flag passed, so no volume UI is requested.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_VIBRATE);
}

/**
 * 检查 app 版本是否需要更新
 * @return true 需要更新
 */
fun isNeedUpdate(newVersion: String): Boolean {
    // Compares major, minor and patch numerically against the fixed current version 3.0.6. For
    // example, "3.1.0" ties on 3 and wins on 1 > 0, so it returns true, while "3.0.6" or "2.9.9"
    // returns false. Each part must parse as an Int, and a version with fewer parts throws once
    // the earlier parts tie.
    val current = "3.0.6".split(".")
    val new = newVersion.split(".")
    if (new[0].toInt() > current[0].toInt()) {
        return true
    } else if (new[0].toInt() == current[0].toInt()) {
        if (new[1].toInt() > current[1].toInt()) {
            return true
        } else if (new[1].toInt() == current[1].toInt()) {
            if (new[2].toInt() > current[2].toInt()) {
                return true
            }
        }
    }
    return false
}

/**
 * JvmName keeps this extension from clashing with the top-level isNeedUpdate(String), since on the
 * JVM both compile to a static method taking one String.
 */
@JvmName("isNeedUpdateTo")
fun String.isNeedUpdate(): Boolean = isNeedUpdate(this)

fun isNotificationEnabled(): Boolean {
    // Any exception is printed and reported as notifications disabled.
    try {
        return NotificationManagerCompat.from(App.mInstance).areNotificationsEnabled()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun gotoSet() {
    var intent = Intent()
    // API 26+ uses the public notification-settings action with EXTRA_APP_PACKAGE; older versions
    // send the same action string with app_package and app_uid extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, App.mInstance.packageName)
    } else {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"  ;
        intent.putExtra("app_package", App.mInstance.packageName);
        intent.putExtra("app_uid", App.mInstance.applicationInfo.uid);
    }
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    App.mInstance.startActivity(intent);
}

/**
 * 获取权限
 */
fun requestInstallPermission(fragment: Fragment) {
    val packageUri = Uri.parse("package:" + App.mInstance.packageName)
    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
    // Result arrives in the fragment's onActivityResult with request code 10.
    fragment.startActivityForResult(intent, 10);
}

@JvmName("requestInstallPermissionOf")
fun Fragment.requestInstallPermission() = requestInstallPermission(this)

/**
 * 安装 apk
 *
 * @param path apk 路径
 */
fun installApk(path: String) {
    installApk(File(path))
}

/**
 * 安装 apk
 *
 * @param file apk file
 */
fun installApk(file: File, isStartActivity: Boolean = true): Intent {
    // 弹出安装提示
    val intent = Intent(Intent.ACTION_VIEW)
    // getUriForFile gives a FileProvider content URI on API 24+, which the grant flags below let
    // the installer read; older versions pass a plain file URI.
    val uri = getUriForFile(file)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    // When isStartActivity is false, the intent is only built and returned for the caller to
    // launch.
    if (isStartActivity) {
        App.mInstance.startActivity(intent)
    }

    return intent
}

fun getUriForFile(file: File): Uri {
    val uri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority is the package name plus ".fileprovider" and must match a declared
        // FileProvider.
        uri = FileProvider.getUriForFile(App.mInstance, App.mInstance.packageName + ".fileprovider", file)
    } else {
        uri = Uri.fromFile(file)
    }
    return uri
}

/**
 * 切换到系统桌面
 *
 * @param context
 */
fun turnToLauncher(context: Context) {
    // First tries an explicit launcher component; if starting it throws, for example when that
    // component is absent, the generic HOME-category intent is used instead.
    try {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.putExtra("GOHOME", "GOHOME")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        intent.setClassName("com.android.launcher", "com.android.launcher.HomeScreen")
        context.startActivity(intent)
    } catch (e: Exception) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory("android.intent.category.HOME")
        context.startActivity(intent)
    }

}

/**
 * 判断设备是否支持265硬编码，如果MediaCodecInfo有c2.qti.hevc-encoder.secure或者OMX.qcom.video.encoder.hevc ，说明支持265硬编码
 */
fun isH265EncoderSupport(): Boolean {

    // Reports support as soon as any encoder's name contains "hevc" (case-sensitive); codecs are
    // scanned in list order.
    val count = MediaCodecList.getCodecCount()
    for (i in 0 until count) {
        val codecInfo = MediaCodecList.getCodecInfoAt(i)
        if (codecInfo.isEncoder) {//判断是否为编码器
            if (codecInfo.name.contains("hevc")) {
                return true
            }
        }
    }
    return false
}

/**
 * 判断设备是否支持H265硬解码，MediaCodecInfo中有c2.qti.hevc.decoder或者有OMX.qcom.video.decoder.hevc支持硬解码
 */
fun isH265DecoderSupport(): Boolean {
    val count = MediaCodecList.getCodecCount()
    for (i in 0 until count) {
        val codecInfo = MediaCodecList.getCodecInfoAt(i)
        // Unlike the encoder check, decoders are picked by the word "decoder" in the codec name,
        // so a name needs both "decoder" and "hevc".
        if (codecInfo.name.contains("decoder")) {
            if (codecInfo.name.contains("hevc")) {
                return true
            }
        }
    }
    return false
}

/**
 * app 是否还在运行：还有任务（最近任务中未被划掉）
 * ScreenLiveService runs in the app's process, so only the task list tells whether the user has
 * closed the app.
 */
fun Context.isAppRunning(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.appTasks.isNotEmpty()
}

/**
 * 服务是否正在运行
 * @param className 服务的完整类名
 */
@Suppress("DEPRECATION")
fun isServiceRunning(context: Context, className: String): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE puts no cap on the list; a match needs the exact fully qualified class name.
    return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
}
