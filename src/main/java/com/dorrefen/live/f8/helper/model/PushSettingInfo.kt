/*
 * Stores video push settings as one JSON string in MMKV; getPushSetting parses it back, and save
 * must run for changes to persist.
 */
package com.dorrefen.live.f8.helper.model

import android.text.TextUtils

import com.dorrefen.live.f8.helper.utils.GsonUtil
import com.dorrefen.live.f8.helper.utils.MMKVUtil

import java.io.Serializable

class PushSettingInfo : Serializable {

    /**
     * 视频视频宽
     */
    var pixelWidth = 1920

    /**
     * 视频视频高
     */
    var pixelHeight = 1080

    /**
     * 视频编码格式,取值参考FFMpeg
     */
    var encodingType = 8193

    /**
     * 码率
     */
    var bps = Bps.HIGHER

    /**
     * 码率
     */
    var mBitrate = 3732480

    /**
     * 帧率
     */
    var fps = 30


    companion object {

        private const val PUSH_SETTING_INFO = "push_setting"

        fun getPushSetting(): PushSettingInfo {
            val json = MMKVUtil.decodeString(PUSH_SETTING_INFO)
            // Null or empty stored text gives a new object with defaults, such as 1920x1080 at 30
            // fps.
            return if (TextUtils.isEmpty(json)) {
                PushSettingInfo()
            } else {
                GsonUtil.fromJson(json!!, PushSettingInfo::class.java)
            }
        }
    }

    /**
     * Writes all fields under the same key that getPushSetting reads.
     */
    fun save(){
        MMKVUtil.encode(PUSH_SETTING_INFO, GsonUtil.toJson(this, PushSettingInfo::class.java))
    }
}
