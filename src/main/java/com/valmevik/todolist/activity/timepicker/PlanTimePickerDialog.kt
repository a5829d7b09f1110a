package com.valmevik.todolist.activity.timepicker

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar

/**
 * The plan editor's date or clock picker, set up through its properties and opened with [show].
 * It shows a [DatePickerDialog]: the year/month/day wheels, or the hour/minute wheels when
 * [isTimePicker] (or [showTime]) is set. [listener] gets the picked moment in epoch milliseconds,
 * or -1 when the picker is cancelled.
 */
class PlanTimePickerDialog(private val context: Context, var todo: TodoBean?) {

    /** The activity the picker is shown over; the constructor's context when null. */
    var activity: Activity? = null

    /** Text size of the picker: "large", "medium", "normal" or "small". */
    var style: String = "normal"

    var gravity: Int = Gravity.CENTER

    /** Window size once the picker has laid itself out; WRAP_CONTENT keeps its own size. */
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    var showTime = false

    /** The wheels have no seconds or weekday column, so these two change nothing. */
    var showSeconds = false
    var showWeekday = false

    /** Preset day (month 1..12); 0 means today. */
    var year = 0
    var month = 0
    var day = 0

    /** Preset clock; 0:00 with no [todo] clock means the current time. */
    var hour = 0
    var minute = 0

    var isTimePicker = false

    var listener: DatePickerDialog.OnDateResultListener? = null

    fun show() {
        val builder = DatePickerDialog.createBuilder(activity ?: context)
            .setType(style)
            .setGravity(gravity)
            .setSupportTime(isTimePicker || showTime)
            .setCanceledOnTouchOutside2(true)
            .setListener(listener)
        if (year > 0) builder.setYear(year)
        if (month in 1..12) builder.setMonth(month)
        if (day > 0) builder.setDay(day)
        val clock = todo?.clockTime ?: 0L
        if (clock > 0L) {
            // The plan's clock is kept in seconds.
            builder.setSelectedTime(clock * 1000)
        } else if (hour > 0 || minute > 0) {
            builder.setSelectedTime(Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }.timeInMillis)
        }
        val dialog = builder.build()
        dialog.show()
        if (width != ViewGroup.LayoutParams.WRAP_CONTENT || height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            dialog.window?.setLayout(width, height)
        }
    }
}
