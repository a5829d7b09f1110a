package com.valmevik.todolist.database.bean

import java.util.concurrent.TimeUnit

/*
 * Where a plan that spans several days (delay > 1 days from beginTime) stands on one day of the
 * date views. day is that day's start in epoch seconds, like DateViewBean.date.
 */

/** Start of the last day the plan covers, in epoch seconds. */
fun TodoBean.spanLastDay(): Long = beginTime + TimeUnit.DAYS.toSeconds(maxOf(delay, 1) - 1L)

/** day is the first day of a multi-day plan. */
fun isMultiDayStart(bean: TodoBean, day: Long): Boolean = bean.delay > 1 && bean.beginTime == day

/** day is the last day of a multi-day plan. */
fun isMultiDayEnd(bean: TodoBean, day: Long): Boolean =
    bean.delay > 1 && day != bean.beginTime && day == bean.spanLastDay()

/** day lies strictly between the first and the last day of a multi-day plan. */
fun isMultiDayMiddle(bean: TodoBean, day: Long): Boolean =
    bean.delay > 1 && day > bean.beginTime && day < bean.spanLastDay()

/** 0 middle day, 1 first day, 2 last day, -1 for a one-day plan or a day outside the span. */
fun TodoBean.getSpanType(day: Long): Int = when {
    isMultiDayMiddle(this, day) -> 0
    isMultiDayStart(this, day) -> 1
    isMultiDayEnd(this, day) -> 2
    else -> -1
}
