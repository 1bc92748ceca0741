/*
 * Turns second and minute counts into display strings for the smoking counters and a limited-time
 * offer, and converts between formatted dates and millisecond timestamps. Days, hours, minutes and
 * seconds come from the toDay, toHour, toMinute and toSecond helpers, with toFetchUpZero padding
 * the clock fields.
 */
package com.pelnonix.somking.core.extensions

import java.text.ParsePosition
import java.text.SimpleDateFormat

/*显示 天时分 吸烟时长 戒烟时长*/
fun Int.displaySmokingTimer(): String {
    var display = ""
    // 90061 seconds gives 1 day, 3661 / 3600 = 1 hour and 1 minute, so 1天1小时1分钟; leftover seconds
    // are dropped, so anything under 60 shows the fallback text.
    val day = this.toDay()
    val hour = (this % 86400).toHour()//天数换算成小时
    val minute = (this % 3600).toMinute()//小时换算成分钟
    if (day > 0) {
        display += "${day}天"
    }
    if (hour > 0) {
        display += "${hour}小时"
    }
    if (minute > 0) {
        display += "${minute}分钟"
    }
    return if (display.isEmpty()) "您刚刚开始戒烟！" else display
}



/*显示 天时分 挽救生命*/
fun Int.displaySaveLifeTimer(): String {
    var display = ""
    val day = this.toDay()
    val hour = (this % 86400).toHour()//天数换算成小时

    if (day > 0) {
        display += "${day}天"
    }
    if (hour > 0) {
        display += "${hour}小时"
    }

    // Anything under 3600 seconds shows as zero hours.
    return if (display.isEmpty()) "0小时" else display
}


/*显示 时分秒 戒烟计时*/
fun Int.displayTimer(hasMinute: Boolean = false): String {
    // Hours are not capped at a day: 90000 seconds gives 25:00:00, 3725 gives 01:02:05, and 7
    // gives 07, or 00:07 with hasMinute.
    val hour = this.toHour()
    val minute = this.toMinute()
    val second = this.toSecond()
    var display = ""
    if (hour > 0) {
        display = "${hour.toFetchUpZero()}:${minute.toFetchUpZero()}:${second.toFetchUpZero()}"
    } else {
        if (minute > 0) {
            display += "${minute.toFetchUpZero()}:${second.toFetchUpZero()}"
        } else {
            display += if (hasMinute)
                "00:${second.toFetchUpZero()}"
            else
                "${second.toFetchUpZero()}"
        }
    }
    return display
}

fun String?.toMinutes(): String {
    return if (isNullOrEmpty()) "0" else (this.toLong() / 60).toString()
}

/**
 * 将秒换算为天数
 */
fun Int.toDay(): Int {
    return this / 3600 / 24
}

fun Int.toHour(): Int {
    return this / 3600 //小时
}

fun Int.toMinute(): Int {
    return this % 3600 / 60 //分钟
}

fun Int.toSecond(): Int {
    return this % 3600 % 60 //秒
}


fun Int.toFetchUpZero(): String {
    // Pads every value below 10, negatives too: -5 gives 0-5.
    return if (this < 10) "0$this" else this.toString()
}

fun String.transToTimeStamp(pattern: String = "yyyy年MM月dd日"): Long? {
    val format = SimpleDateFormat(pattern)
    val pos = ParsePosition(0)
    // The ParsePosition form of parse returns null instead of throwing when the text doesn't fit
    // the pattern.
    return format.parse(this, pos)?.time
}

fun Long.transToString(pattern: String = "yyyy年MM月dd日"): String {
    return SimpleDateFormat(pattern).format(this)
}


fun Int.toDisplayTimeBefore() :String{

    // Input is in minutes, and a month counts as 30 days: 1500 gives 1天, 50000 gives 1月, and
    // anything below 60, negatives included, stays in minutes.
    return if(this in 60..1439){
        val hour = this/60
        "${hour}小时"
    }else if(this in 1440..43199){
        val day = this/1440
        "${day}天"
    }else if(this >= 43200){
        val month = this/43200
        "${month}月"
    }else{
        "${this}分钟"
    }
}

fun Int.displayVipTimer() :String{

    val hour = this.toHour()
    val minute = this.toMinute()
    // Hours are left uncapped, and below 60 seconds the minute is 0, so the ending text shows.
    return if(hour > 0){
        "限时:${hour.toFetchUpZero()}时${minute.toFetchUpZero()}分"
    }else if(minute > 0){
        "限时:剩余${minute.toFetchUpZero()}分"
    }else{
        "限时:即将结束！"
    }
}
