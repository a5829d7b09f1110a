/*
 * Keeps one mutable Calendar date and hands all drawing to an attached CalendarGridPainter.
 * setDate, move, previous and next change that date, and setPainter links the painter to this view
 * and invalidates it so onDraw can call the painter. Changing the date does not call invalidate,
 * so the view only redraws when something else invalidates it.
 */
package com.valmevik.todolist.britelin.calendar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.calendar.CalendarGridPainter
import calendar.CalendarType
import app.calendar.copyCalendar
import java.util.Calendar

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var calendar: Calendar = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }
    @CalendarType
    var curType: Int = 1

    private var painter: CalendarGridPainter<*>? = null

    val currentCalendar: Calendar
        get() = calendar.copyCalendar()

    fun setDate(millis: Long) {
        calendar.timeInMillis = millis
    }

    // Type 0 steps by year, any other type by month
    fun move(amount: Int) {

        // Calendar.add keeps the day within the new month, so for example January 31 moved by one
        // month becomes the last day of February.
        calendar.add(
            when (curType) {
                0 -> Calendar.YEAR
                else -> Calendar.MONTH
            }, amount
        )
    }

    fun previous() {
        move(-1)
    }

    fun next() {
        move(1)
    }

    fun setPainter(painter: CalendarGridPainter<*>) {
        // The painter gets this view before it is stored and before invalidate schedules the next
        // onDraw.
        painter.view = this
        this.painter = painter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        painter?.draw(canvas)
    }
}
