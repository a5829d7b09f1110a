/*
 * Edits a yearly recurrence with three wheels: month 1–12, day 1–31 and interval 1–365. Each wheel
 * can also be set through a number picker dialog opened from its own click view. Assigning
 * initRule positions the month and day wheels from values parsed out of the rule, or from the date
 * of start when the rule is null. The interval wheel is positioned only when a rule is given.
 * buildRule reads the three current items into an RRULE string.
 */
package app.repeat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.ext.showDialogSafely
import app.todo.delete.RecurrenceRuleParser
import app.ui.TodolistCalendar
import challenge.findFragmentActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewRepeatYearlyBinding
import dialog2.NumberPickerDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class YearRepeatView(
    context: Context,
    attrs: AttributeSet? = null
) : RepeatRuleView(context, attrs) {

    override var initRule: String? = null
        set(value) {
            field = value
            // m and d are 1-based month and day values, turned into wheel positions by the - 1
            // steps below.
            val (m, d) = if (value != null) {
                (RecurrenceRuleParser.parseYearlyCount(value) to RecurrenceRuleParser.parseYearlyInterval(value)).also {
                    // The interval wheel is positioned only in this branch. With a null rule it
                    // keeps its existing position.
                    intervalWheel.defaultPosition = RecurrenceRuleParser.parseWeeklyInterval(value) - 1
                }
            } else {
                // start is in seconds and is scaled to milliseconds, so it must be assigned before
                // initRule.
                val c = TodolistCalendar.currentCalendar.apply { timeInMillis = start * 1000 }
                // Calendar.MONTH is 0-based, so a start in March gives 2 + 1 = 3, and the month
                // wheel then lands on position 2.
                c.get(Calendar.MONTH) + 1 to c.get(Calendar.DAY_OF_MONTH)
            }
            monthWheel.defaultPosition = m - 1
            dayWheel.defaultPosition = d - 1
        }

    override var start: Long = 0

    /**
     * The binding inflates the layout first, and the wheels declared below find their views in it.
     */
    private val binding = ViewRepeatYearlyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val monthWheel = findViewById<WheelView>(R.id.wheelMonth).also {
        val l = (1..12).toList()
        it.data = l
        binding.clickMonth.setOnClickListenerDebounced { view ->
            showMonthPicker(context, l, this, view)
        }
    }

    private val dayWheel = findViewById<WheelView>(R.id.wheelDay).also {
        val l = (1..31).toList()
        it.data = l
        binding.clickDay.setOnClickListenerDebounced { view ->
            showDayPicker(context, l, this, view)
        }
    }

    /**
     * Runs after monthWheel and dayWheel are built but before intervalWheel, which sets its own
     * typeface.
     */
    init {
        monthWheel.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        dayWheel.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
    }

    private val intervalWheel = findViewById<WheelView>(R.id.wheelInterval).also {
        it.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        val l = (1..365).toList()
        it.data = l
        binding.click.setOnClickListenerDebounced { view ->
            showIntervalPicker(context, l, this, view)
        }
    }

    override fun buildRule(): String {
        // year holds the month wheel's item and month holds the day wheel's item. They fill
        // BYMONTH and BYMONTHDAY in that order.
        val year = monthWheel.getCurrentItem<Int>()
        val month = dayWheel.getCurrentItem<Int>()
        val interval = intervalWheel.getCurrentItem<Int>()
        // For example, month 3, day 15 and interval 1 give
        // RRULE:FREQ=YEARLY;INTERVAL=1;BYMONTH=3;BYMONTHDAY=15.
        return "RRULE:FREQ=YEARLY;INTERVAL=%d;BYMONTH=%d;BYMONTHDAY=%d".format(
            interval, year, month
        )
    }

    companion object {

        /**
         * Each picker opens at its wheel's current position and scrolls the wheel to the picked
         * index, which works because dialog and wheel share one list.
         */
        private fun showIntervalPicker(context: Context,intervalList: List<Int>, view: YearRepeatView, v: View) {
            NumberPickerDialog.create().apply {
                items = intervalList.map { it.toString() }
                initialPosition = view.intervalWheel.currentPosition
                title = view.context.getString(R.string.str_interval)
                unit = view.context.getString(R.string.str_year)
                onSelected = {
                    view.intervalWheel.scrollTo(it)
                }
            }.showDialogSafely(context.findFragmentActivity()!!.supportFragmentManager)
        }

        /**
         * Unlike the interval picker, this one sets only a unit and no title.
         */
        private fun showMonthPicker(context: Context, monthList: List<Int>, view: YearRepeatView, v: View) {
            NumberPickerDialog.create().apply {
                items = monthList.map { it.toString() }
                initialPosition = view.monthWheel.currentPosition
                unit = view.context.getString(R.string.str_month)
                onSelected = {
                    view.monthWheel.scrollTo(it)
                }
            }.showDialogSafely(context.findFragmentActivity()!!.supportFragmentManager)
        }

        /**
         * Mirrors showMonthPicker for the 1–31 day wheel.
         */
        private fun showDayPicker(context: Context,monthList: List<Int>, view: YearRepeatView, v: View) {
            NumberPickerDialog.create().apply {
                items = monthList.map { it.toString() }
                initialPosition = view.dayWheel.currentPosition
                unit = view.context.getString(R.string.str_day)
                onSelected = {
                    view.dayWheel.scrollTo(it)
                }
            }.showDialogSafely(context.findFragmentActivity()!!.supportFragmentManager)
        }
    }
}
