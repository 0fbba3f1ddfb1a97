/*
 * Wraps MMKV's default instance as a typed key-value store: encode chooses an overload by runtime
 * type, and each decode supplies a fixed default when the key is missing.
 */
package com.dorrefen.live.f8.helper.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVUtil {

    /**
     * Fetched on first use, so MMKV must already be initialised by then.
     */
    private val mMMKV by lazy { MMKV.defaultMMKV() }

    // The lazy property's own getter has the JVM name getMMMKV.
    @JvmName("defaultMMKV")
    private fun getMMMKV(): MMKV {
        return mMMKV
    }

    /**
     * Types are tried in this order: String, Int, Boolean, Float, Long, Double, ByteArray. Smart
     * casts pick MMKV's matching typed overload. Any other value is stored as its toString() text,
     * so a List comes back only through decodeString, as text like "[a, b]".
     */
    internal fun encode(key: String, any: Any) {
        if (any is String) {
            getMMMKV().encode(key, any)
            return
        }
        if (any is Int) {
            getMMMKV().encode(key, any)
            return
        }
        if (any is Boolean) {
            getMMMKV().encode(key, any)
            return
        }
        if (any is Float) {
            getMMMKV().encode(key, any)
            return
        }
        if (any is Long) {
            getMMMKV().encode(key, any)
            return
        }
        if (any is Double) {
            getMMMKV().encode(key, any)
            return
        }
        if (any is ByteArray) {
            getMMMKV().encode(key, any)
            return
        }
        getMMMKV().encode(key, any.toString())
    }

    internal fun encodeSet(key: String, sets: Set<String>): Boolean {
        return getMMMKV().encode(key, sets)
    }

    internal fun encodeParcelable(key: String, any: Parcelable): Boolean {
        return getMMMKV().encode(key, any)
    }

    /**
     * Missing keys read as 0, and likewise 0.0, 0, false and 0f below, so a stored zero looks the
     * same as an absent key; containsKey tells them apart.
     */
    internal fun decodeInt(key: String): Int {
        return getMMMKV().decodeInt(key, 0)
    }

    internal fun decodeDouble(key: String): Double {
        return getMMMKV().decodeDouble(key, 0.0)
    }

    internal fun decodeLong(key: String): Long {
        return getMMMKV().decodeLong(key, 0)
    }

    internal fun decodeBoolean(key: String): Boolean {
        return getMMMKV().decodeBool(key, false)
    }

    internal fun decodeFloat(key: String): Float {
        return getMMMKV().decodeFloat(key, 0f)
    }

    /**
     * No default is passed here, unlike the other decoders.
     */
    internal fun decodeBytes(key: String): ByteArray? {
        return getMMMKV().decodeBytes(key)
    }

    /**
     * A missing key falls back to an empty string, not null.
     */
    internal fun decodeString(key: String): String? {
        return getMMMKV().decodeString(key, "")
    }

    internal fun decodeStringSet(key: String): Set<String>? {
        return getMMMKV().decodeStringSet(key, emptySet<String>())
    }

    /**
     * tClass names the Parcelable type MMKV rebuilds.
     */
    internal fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return getMMMKV().decodeParcelable(key, tClass)
    }

    internal fun removeKey(key: String) {
        getMMMKV().removeValueForKey(key)
    }

    internal fun clearAll() {
        // Wipes every key in the default instance, not only keys written through this object.
        getMMMKV().clearAll()
    }

    internal fun containsKey(key: String): Boolean {
        return getMMMKV().containsKey(key)
    }
}
