/*
 * Sets up the app's shared libraries as an androidx.startup Initializer. When the startup
 * framework calls create, it stores the Application, initializes MMKV, installs an OkDownload
 * singleton built with FixProcessFileStrategy, turns on logging, and installs a global Coil loader
 * that can decode video frames. The companion's localUserInfo reads a JSON string from MMKV and
 * parses it with Gson each time it is read. create must run before mInstance or localUserInfo is
 * used, because both depend on state set there.
 */
package com.dorrefen.live.f8.helper

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.startup.Initializer
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.FixProcessFileStrategy
import com.dorrefen.live.f8.helper.model.LocalUserInfo
import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.MMKVUtil
import com.tencent.mmkv.MMKV
import java.io.File

class App : Initializer<Unit?> {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mInstance: Application
        /**
         * Each read decodes storage again and returns a fresh object, so changes to that object
         * are not saved back by this getter.
         */
        val localUserInfo: LocalUserInfo
            get() {
                val localUserInfoStr =
                    MMKVUtil.decodeString("local_user_info")
                // A missing or empty stored string gives a default LocalUserInfo instead of
                // failing to parse.
                return if (TextUtils.isEmpty(localUserInfoStr)) {
                    LocalUserInfo()
                } else {
                    GsonUtil.fromJson(
                        localUserInfoStr!!,
                        LocalUserInfo::class.java
                    )
                }
            }

        /**
         * The property getter already takes the JVM name getLocalUserInfo, so this function is
         * renamed to avoid a signature clash.
         */
        @JvmName("localUserInfoOf")
        fun getLocalUserInfo(): LocalUserInfo = localUserInfo
    }

    override fun create(context: Context) {
        // The cast throws if the startup framework passes a context that is not the Application.
        mInstance = context as Application
        MMKV.initialize(mInstance)
        // Every download task then writes through FixMultiPointOutputStream.
        OkDownload.setSingletonInstance(
            OkDownload.Builder(mInstance)
                .processFileStrategy(FixProcessFileStrategy())
                .build()
        )


        LogUtil.init(false, 1)

        //coil配置视频帧读取
        val imageLoader = ImageLoader.Builder(mInstance)
            .componentRegistry(
                ComponentRegistry.Builder()
                    .add(VideoFrameUriFetcher(mInstance), Uri::class.java)
                    .add(VideoFrameFileFetcher(mInstance), File::class.java)
                    .build()
            )
            .build()
        // Coil.imageLoader(context) in the adapters returns this loader, so local video files
        // decode to frame thumbnails.
        Coil.setImageLoader(imageLoader)
    }

    /**
     * No dependencies, so this initializer does not wait on any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
