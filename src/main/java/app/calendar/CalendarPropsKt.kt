/*
 * Exposes the Calendar helpers of CalendarUtilsKt as Kotlin properties, so callers can write
 * cal.year = 2024; each accessor only forwards to its helper.
 */
package app.calendar

import java.util.Calendar

/*
 * Property forms of the Calendar helpers in CalendarUtilsKt.kt.
 */

var Calendar.year: Int
    get() = getYear()
    set(value) { setYear(value) }

var Calendar.monthNumber: Int
    get() = getMonthNumber()
    set(value) { setMonth(value) }

/**
 * Unlike monthNumber, this reads and writes through the zero-based month helpers.
 */
var Calendar.monthIndex: Int
    get() = getMonthIndex()
    set(value) = setZeroBasedMonth(value)

var Calendar.date: Int
    get() = getDate()
    set(value) = setDate(value)

var Calendar.dayOfMonth: Int
    get() = getDayOfMonth()
    set(value) { setDayOfMonth(value) }

var Calendar.hourOfDay: Int
    get() = getHourOfDay()
    set(value) { setHourOfDay(value) }

var Calendar.minute: Int
    get() = getMinute()
    set(value) { setMinute(value) }

/**
 * Read-only, like daysInMonth, since only a getter helper backs it.
 */
val Calendar.dayOfWeek: Int
    get() = getDayOfWeek()

val Calendar.daysInMonth: Int
    get() = getDaysInMonth()
