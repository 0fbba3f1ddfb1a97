package com.dorrefen.live.f8.helper.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// 百度到谷歌的坐标转换
/*
 * @description BD-09(百度)->GCJ-02(谷歌中国)
 * @param double lat 纬度
 * @param double lng 经度
 */
fun Convert_BD09_To_GCJ02(lat: Double, lng: Double): DoubleArray {
    // This applies the same BD-09 to GCJ-02 formula as bd_decrypt. The arguments are (lat, lng)
    // and the result is [lat, lng].
    val x_pi = Math.PI * 3000.0 / 180.0
    val x = lng - 0.0065
    val y = lat - 0.006
    val z = sqrt(x * x + y * y) - 0.00002 * sin(y * x_pi)
    val theta = atan2(y, x) - 0.000003 * cos(x * x_pi)
    val gg_lng = z * cos(theta)
    val gg_lat = z * sin(theta)
    return doubleArrayOf(gg_lat, gg_lng)// 返回结果,第一个维度是纬度，第二个维度是经度
}

/**
 * 从百度坐标系 (BD-09) 到火星坐标系 (GCJ-02) 的转换
 *
 * @param bd_lng 经度
 * @param bd_lat 纬度
 */
fun bd_decrypt(bd_lng: Double, bd_lat: Double): DoubleArray {
    // The arguments are in the opposite order, (lng, lat), but the result is still [lat, lng].
    val x = bd_lng - 0.0065
    val y = bd_lat - 0.006
    val z = sqrt(x * x + y * y) - 0.00002 * sin(y * (Math.PI * 3000 / 180))
    val theta = atan2(y, x) - 0.000003 * cos(x * (Math.PI * 3000 / 180))
    return doubleArrayOf(z * sin(theta), z * cos(theta))// 返回结果,第一个维度是纬度，第二个维度是经度
}
