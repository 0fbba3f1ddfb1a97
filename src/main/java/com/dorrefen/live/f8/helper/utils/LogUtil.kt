package com.dorrefen.live.f8.helper.utils

/**
 * The app logs through the network-check module's LogUtil; init(isLogPrint, logLevel) there applies
 * to both.
 */
typealias LogUtil = com.syderel.networkcheck.utils.LogUtil
