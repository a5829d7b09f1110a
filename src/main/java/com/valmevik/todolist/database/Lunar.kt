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
}
