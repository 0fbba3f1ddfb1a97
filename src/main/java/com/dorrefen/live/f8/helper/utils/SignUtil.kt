/*
 * Builds a request signature. An object is serialized to JSON, its top-level fields are sorted by
 * key and joined as key=value pairs, and a fixed key pair is appended. The URL-encoded string is
 * then hashed with MD5.
 */
package com.dorrefen.live.f8.helper.utils

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap
import java.util.regex.Pattern

class SignUtil {
    companion object {
        fun <T> createSign(any: Any, clazz: Class<T>): String {
            val json = GsonUtil.toJson(any, clazz)
            if (TextUtils.isEmpty(json)) return ""
            // TreeMap keeps the keys in ascending order, so field order in the JSON does not
            // change the signature; array fields are left out.
            val map = TreeMap<String, Any?>()
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()

                try {
                    val value = jsonObject.get(key)
                    if (value !is JSONArray) {
                        map[key] = value
                    }
                } catch (e: JSONException) {
                    ToastUtil.show("JSON 解析失败")
                    return ""
                }

            }
            val stringBuffer = StringBuffer()
            for ((key, value) in map) {
                // Null and empty-string values are skipped, and each kept pair ends with &; fields
                // b=2 and a=1 give a=1&b=2& before the key pair.
                if (value != null && "" != value) stringBuffer.append("$key=$value&")
            }
            stringBuffer.append("key=YOUR_SIGN_KEY")
            // Spaces are swapped for a marker before encoding so that they end up as %20 rather
            // than +: a b becomes a__@__b, then a__%40__b, then a%20b.
            val encode: String = URLEncoder.encode(stringBuffer.toString().replace(" ", "__@__"), "UTF-8")
                .replace("__%40__", "%20")
            val md5: String = md5(encode)
            return md5
        }

        fun md5(str: String, bit: Int = 32): String {
            val md = MessageDigest.getInstance("MD5")
            md.update(str.toByteArray())
            val digest = md.digest()
            val sb = StringBuffer()
            for (i in digest.indices) {
                val hex = digest[i].toInt().and(0xFF)
                if (hex < 0x10) sb.append("0")
                sb.append(Integer.toHexString(hex))
            }
            // Each byte becomes two lowercase hex digits, giving 32 characters; any other bit
            // value returns the middle 16, characters 8 to 23.
            return if (bit == 32)
                sb.toString()
            else
                sb.toString().substring(8, 24)
        }

        private fun encode(str: String, charset: String): String {
            val pattern = Pattern.compile("[\\u4e00-\\u9fa5]+")
            val m = pattern.matcher(str)
            val stringBuffer = StringBuffer()
            while (m.find()) {
                m.appendReplacement(stringBuffer, URLEncoder.encode(m.group(0), charset))
            }
            m.appendTail(stringBuffer)
            return stringBuffer.toString()
        }
    }

}
