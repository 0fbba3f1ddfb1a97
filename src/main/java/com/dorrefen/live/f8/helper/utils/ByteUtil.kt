/*
 * Formats size values with unit suffixes, works out a remaining amount, flags high usage and looks
 * up a recommended rate. String inputs are parsed as BigDecimal. An input that does not parse
 * gives an empty string rather than an exception.
 */
package com.dorrefen.live.f8.helper.utils

import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import java.math.BigDecimal
import java.text.DecimalFormat

/***
 * 目标描述：字节转单位
 */
fun byteToString(size: String, isAddUnit: Boolean = true):String{
    val toBigDecimalOrNull = size.toBigDecimalOrNull()?:return ""
    return byteToString(toBigDecimalOrNull,isAddUnit)
}
fun byteToString(size: BigDecimal,isAddUnit:Boolean = true):String {
    val df = DecimalFormat("0")
    // The thresholds are 1048576, 1024 and 1, with the suffixes GB, MB and KB, so the input is
    // read as a count of kilobytes. DecimalFormat("0") rounds to a whole number, half-even by
    // default. For example, 2048 gives "2MB" and 1572864 (1.5) gives "2GB".
    return if (size.toFloat() / 1048576f >= 1) {
        if (isAddUnit) "${df.format(size.toFloat() / 1048576f)}GB"
        else "${df.format(size.toFloat() / 1048576f)}"
    } else if (size.toFloat() / 1024f >= 1) {
        if (isAddUnit) "${df.format(size.toFloat() / 1024f)}MB"
        else "${df.format(size.toFloat()/ 1024f)}"
    } else if (size.toFloat() / 1f >= 1) {
        if (isAddUnit) "${df.format(size.toFloat() / 1f)}KB"
        else "${df.format(size.toFloat() / 1f)}"
    } else {
        // Values below 1, including zero and negative values, are printed unformatted with a space
        // before the unit, e.g. "0.5 B".
        if (isAddUnit) "${size} B"
        else "${size}"
    }
}

fun remainFlowOrOss(used:String,total:String, isAddUnit: Boolean = true): String{
    val usedByte = used.toBigDecimalOrNull()?:return ""
    val totalByte = total.toBigDecimalOrNull()?:return ""
    // If the total is smaller than the used amount, the remainder is negative and falls into the
    // last branch of byteToString.
    val remain = totalByte.subtract(usedByte)
    return byteToString(remain,isAddUnit)
}
/***
 * 工作名称：checkFlow
 * 开发目标：校验流量
 * */
fun checkFlow(flowUsed:BigDecimal,flowTotal:BigDecimal):Boolean{
    // A zero total returns false instead of dividing. Otherwise usage of 80% or more returns true;
    // for example, 8 of 10 gives 0.8 and returns true.
    return if (flowTotal.toFloat()==0f) {
        false
    }
    else flowUsed.toFloat()/flowTotal.toFloat()>=0.8f
}

/*****
 * 推荐码率值
 * @param encodeStyle String 编码方式
 * @param resolution String 分辨率
 * @param encodeQuality String 编码品质
 * @return Int 推荐码率值
 */
fun getBitRateRecommendedValue(encodeStyle:String,resolution:String,encodeQuality:String): Int {
    // An encoding name containing "265" halves every value below. For example, 1080 with the
    // highest quality gives 12441 / 2.0 = 6220.5, truncated to 6220.
    val encodeStyleFactor = if (encodeStyle.contains("265")) 2.0 else 1.0
    return when{
        // "720" is tested before "1080", so a resolution string containing both takes the 720 row.
        resolution.contains("720")->{
            when(encodeQuality){
                // The quality must equal the text of one of the three string resources exactly.
                // Any other quality, and any other resolution, gives 0.
                App.mInstance.resources.getString(R.string.bps_standard)-> (1659/encodeStyleFactor).toInt()
                App.mInstance.resources.getString(R.string.bps_higher)-> (3686/encodeStyleFactor).toInt()
                App.mInstance.resources.getString(R.string.bps_highest)-> (6084/encodeStyleFactor).toInt()
                else ->0
            }
        }
        resolution.contains("1080")->{
            when(encodeQuality){
                App.mInstance.resources.getString(R.string.bps_standard)-> (3318/encodeStyleFactor).toInt()
                App.mInstance.resources.getString(R.string.bps_higher)-> (7464/encodeStyleFactor).toInt()
                App.mInstance.resources.getString(R.string.bps_highest)-> (12441/encodeStyleFactor).toInt()
                else ->0
            }
        }
        else ->0
    }
}
