/*
 * Lets the user pick a day of the month from a 1–31 wheel and turns it into a monthly recurrence
 * rule string. Assigning initRule positions the wheel from an existing rule or from today's date,
 * and buildRule then reads the wheel.
 */
package app.repeat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.todo.delete.RecurrenceRuleParser
import app.ui.TodolistCalendar
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import java.util.Calendar

class MonthRepeatView(
    context: Context,
    attrs: AttributeSet? = null
) : RepeatRuleView(context, attrs) {

    override var initRule: String? = null
        set(v) {
            field = v
            // The wheel data is 1..31 at 0-based positions, so a day value maps to position value
            // - 1. For example, day 15 selects position 14.
            intervalWheel.setDefaultPosition(
                (v?.let {
                    RecurrenceRuleParser.parseMonthlyInterval(it)
                } ?: TodolistCalendar.currentCalendar.get(Calendar.DAY_OF_MONTH)) - 1
            )
        }

    override var start: Long = 0

    private val intervalWheel = LayoutInflater.from(context)
        .inflate(R.layout.view_repeat_monthly, this, true)
        .findViewById<WheelView>(R.id.wheelDay).also { wheel ->
            wheel.data = (1..31).toList()
        }

    override fun buildRule(): String {
        // INTERVAL is always 1 and BYMONTHDAY is the wheel's current item, for example
        // RRULE:FREQ=MONTHLY;INTERVAL=1;BYMONTHDAY=15.
        return "RRULE:FREQ=MONTHLY;INTERVAL=%d;BYMONTHDAY=%s".format(
            1,
            intervalWheel.getCurrentItem<Int>()
        )
    }
}
