package com.valmevik.todolist.activity.widget.statistics.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** Pager of the year pages of the statistics calendar (layout_calendar_view). */
class YearViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)

/** Pager of the month pages of the statistics calendar (layout_calendar_view). */
class MonthViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)

/** Pager of the week pages of the statistics calendar (layout_calendar_view). */
class WeekViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
