/*
 * Wraps android.util.Log with a global switch and a minimum level. Each v/d/i/w/e call prints only
 * when printing is on and the configured level is at or below that method's level. The
 * one-argument forms use a fixed default tag.
 */
package com.syderel.networkcheck.utils

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LogUtil {
    private const val TAG = "***TAG***"
    const val VERBOSE = 1
    const val DEBUG = 2
    const val INFO = 3
    const val WARN = 4
    const val ERROR = 5
    private var mIsPrintLog: Boolean = true
    /**
     * For example, after init(true, WARN) the level is 4: i checks 4 <= 3 and stays silent, while
     * w checks 4 <= 4 and prints.
     */
    private var mLogLevel = VERBOSE

    fun v(msg: String?) {
        v(TAG, msg)
    }

    fun v(tag: String, msg: String?) {
        if (mIsPrintLog && mLogLevel <= VERBOSE) {
            // Kotlin's toString on a null String? yields "null", so a null message still logs.
            Log.v(tag, msg.toString())
        }
    }

    fun d(msg: String?) {
        d(TAG, msg)
    }

    fun d(tag: String, msg: String?) {
        if (mIsPrintLog && mLogLevel <= DEBUG) {
            Log.d(tag, msg.toString())
        }
    }

    fun i(msg: String?) {
        i(TAG, msg)
    }

    fun i(tag: String, msg: String?) {
        if (mIsPrintLog && mLogLevel <= INFO) {
            Log.i(tag, msg.toString())
        }
    }

    fun w(msg: String?) {
        w(TAG, msg)
    }

    fun w(tag: String, msg: String?) {
        if (mIsPrintLog && mLogLevel <= WARN) {
            Log.w(tag, msg.toString())
        }
    }

    fun e(msg: String?) {
        e(TAG, msg)
    }

    fun e(tag: String, msg: String?) {
        if (mIsPrintLog && mLogLevel <= ERROR) {
            Log.e(tag, msg.toString())
        }
    }

    /**
     * Input starting with "{" or "[" is pretty-printed with an indent of four. Invalid JSON, or
     * any other text, is logged unchanged, one info line per line.
     */
    fun printJson(tag: String, msg: String) {
        var message = msg
        try {
            if (message.startsWith("{")) {
                val jsonObject = JSONObject(message)
                message = jsonObject.toString(4) //这里进行了缩进处理，让json格式更易读
            } else if (message.startsWith("[")) {
                val jsonArray = JSONArray(message)
                message = jsonArray.toString(4) //这里进行了缩进处理，让json格式更易读
            }
        } catch (e: JSONException) {
            // 非法JSON时原样输出
        }
        val line = System.getProperty("line.separator")
        // Prefixing the separator yields an empty first element, so the output begins with a blank
        // line before the JSON.
        val lines = (line + message).split(line!!.toRegex()).toTypedArray()
        for (msg in lines) {
            i(tag, msg)
        }
    }

    fun init(isLogPrint: Boolean, logLevel: Int = VERBOSE) {
        mIsPrintLog = isLogPrint
        mLogLevel = logLevel
    }
}
