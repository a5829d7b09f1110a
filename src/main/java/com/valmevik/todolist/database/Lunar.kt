package com.valmevik.todolist.database

import android.icu.util.ChineseCalendar
import java.util.Date

/**
 * Chinese-calendar text under a day of the month view: the lunar month's name on its first day,
 * otherwise the lunar day (初一 … 三十).
 */
object Lunar {

    private val DAYS = arrayOf(
        "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
        "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
        "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    )

    private val MONTHS = arrayOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")

    fun getSubTextByDate(millis: Long): String {
        val calendar = ChineseCalendar(Date(millis))
        val day = calendar.get(ChineseCalendar.DAY_OF_MONTH)
        if (day != 1) return DAYS[day - 1]
        val leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
        return (if (leap) "闰" else "") + MONTHS[calendar.get(ChineseCalendar.MONTH)]
    }

    /** Lunar festivals by "month-day" of a non-leap lunar month. */
    private val LUNAR_FESTIVALS = mapOf(
        "1-1" to "春节", "1-15" to "元宵", "2-2" to "龙抬头", "5-5" to "端午",
        "7-7" to "七夕", "7-15" to "中元", "8-15" to "中秋", "9-9" to "重阳", "12-8" to "腊八"
    )

    /** Solar festivals by "month-day". */
    private val SOLAR_FESTIVALS = mapOf(
        "1-1" to "元旦", "2-14" to "情人节", "3-8" to "妇女节", "3-12" to "植树节", "5-1" to "劳动节",
        "5-4" to "青年节", "6-1" to "儿童节", "7-1" to "建党节", "8-1" to "建军节", "9-10" to "教师节",
        "10-1" to "国庆节", "12-25" to "圣诞节"
    )

    /**
     * The festival on the day of [millis], or "" when there is none. Lunar festivals (and 除夕, the
     * day before the lunar new year) come before the solar ones.
     */
    @JvmStatic
    fun getFestivalText(millis: Long): String {
        val lunar = ChineseCalendar(Date(millis))
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) != 1) {
            val key = "${lunar.get(ChineseCalendar.MONTH) + 1}-${lunar.get(ChineseCalendar.DAY_OF_MONTH)}"
            LUNAR_FESTIVALS[key]?.let { return it }
        }
        val next = ChineseCalendar(Date(millis + 24 * 60 * 60 * 1000L))
        if (next.get(ChineseCalendar.MONTH) == 0 && next.get(ChineseCalendar.DAY_OF_MONTH) == 1 &&
            next.get(ChineseCalendar.IS_LEAP_MONTH) != 1
        ) return "除夕"
        val solar = java.util.Calendar.getInstance().apply { timeInMillis = millis }
        val key = "${solar.get(java.util.Calendar.MONTH) + 1}-${solar.get(java.util.Calendar.DAY_OF_MONTH)}"
        return SOLAR_FESTIVALS[key] ?: ""
    }
}
