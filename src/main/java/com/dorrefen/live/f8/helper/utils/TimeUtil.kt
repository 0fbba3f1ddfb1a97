/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA. They format a Date with one of the
 * fixed patterns, parse a string back to a Calendar, convert between a Calendar and a timestamp in
 * seconds, and count calendar days between two dates.
 */
package com.dorrefen.live.f8.helper.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val DATE_FORMAT_PATTERN_1 = "yyyy年MM月dd日 HH时mm分"
val DATE_FORMAT_PATTERN_2 = "yyyy年MM月dd日"
val DATE_FORMAT_PATTERN_3 = "yyyy-MM-dd"
val DATE_FORMAT_PATTERN_4 = "yyyy-MM-dd HH:mm:ss"
val DATE_FORMAT_PATTERN_5 = "yyyy.MM.dd HH:mm:ss"
val DATE_FORMAT_PATTERN_6 = "yyyy/MM/dd"


/**
 * Pads to two digits: 5 gives 05, and 12 stays 12.
 */
fun formatMonthAndDay(number: Int) = if (number < 10) "0$number" else number.toString()

/**
 * 时间转字符串
 */
fun getTimeToString(date: Date, formatPattern: String = DATE_FORMAT_PATTERN_1): String =
    SimpleDateFormat(formatPattern, Locale.CHINA).format(date)

@JvmName("dateToString")
fun Date.getTimeToString(formatPattern: String = DATE_FORMAT_PATTERN_1): String = getTimeToString(this, formatPattern)

/**
 * 字符串转时间
 */
fun getStringToTime(timeStr: String, formatPattern: String = DATE_FORMAT_PATTERN_1): Calendar {
    val simpleDateFormat = SimpleDateFormat(formatPattern, Locale.CHINA)
    val calendar = Calendar.getInstance()
    try {
        // A parse failure shows a toast and falls back to the current time instead of throwing.
        calendar.time = simpleDateFormat.parse(timeStr)!!
    } catch (e: Exception) {
        ToastUtil.show("抱歉 时间格式装换错误")
        calendar.time = Date()
    }
    return calendar
}

/**
 * Timestamps here are in seconds; timestampToCalendar multiplies back by 1000 and returns a string
 * in the first pattern.
 */
fun calendarToTimestamp(calendar: Calendar) = calendar.timeInMillis / 1000

fun timestampToCalendar(timeStamp: Long) =
    getTimeToString(Calendar.getInstance().apply { timeInMillis = timeStamp * 1000 }.time)

fun calendarAddDayToString(calendar: Calendar, day: Int): String {
    // Shifts the passed calendar itself, so the caller sees the moved date.
    calendar.add(Calendar.DATE, day)
    return getTimeToString(calendar.time, DATE_FORMAT_PATTERN_2)
}

fun calendarDayOffset(startCalendar: Calendar?, endCalendar: Calendar?): Int {
    if (startCalendar == null || endCalendar == null) return 0
    val startYear: Int = startCalendar.get(Calendar.YEAR)
    val endYear: Int = endCalendar.get(Calendar.YEAR)
    val startDay: Int = startCalendar.get(Calendar.DAY_OF_YEAR)
    val endDay: Int = endCalendar.get(Calendar.DAY_OF_YEAR)
    // 同一年
    return if (startYear == endYear) {
        endDay - startDay
    } else {
        var totalDays = 0
        var y = startYear
        // Adds the length of each year from startYear up to, but not including, endYear. Example:
        // the last day of a 365-day year (day 365) to day 1 of the next year gives 1 - 365 + 365 =
        // 1.
        while (y < endYear) {
            if (y % 4 == 0 && y % 100 != 0 || y % 400 == 0) {
                totalDays += 366
            } else {
                totalDays += 365
            }
            y++
        }
        endDay - startDay + totalDays
    }
}
