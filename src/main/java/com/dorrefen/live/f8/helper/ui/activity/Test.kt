package com.dorrefen.live.f8.helper.ui.activity

import android.annotation.SuppressLint
import android.os.Message
import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * Plain JVM entry point that only calls test().
 */
fun main() {
    test()
}

class test {
    /**
     * This is a java.util.logging.Handler, which receives LogRecords, not android.os.Message
     * objects.
     */
    private val mHandler = object : Handler() {
        override fun publish(p0: LogRecord?) {
            TODO("Not yet implemented")
        }

        override fun flush() {
            TODO("Not yet implemented")
        }

        override fun close() {
            TODO("Not yet implemented")
        }

        @SuppressLint("HandlerLeak")
        fun handleMessage(msg: Message) {
        }
    }
}
