package com.dorrefen.live.f8.helper.ui.activity

/**
 * Plain JVM entry point that only calls test().
 */
fun main() {
    test()
}
