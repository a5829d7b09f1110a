/*
 * Edits a weekly recurrence: a row of day views toggles codes in selectedDays, and a 1–365 wheel,
 * also settable through a number picker dialog, holds the week interval. Assigning initRule loads
 * both from an existing rule, or selects the weekday of start when the rule is null, then repaints
 * the day views. buildRule sorts the chosen codes Monday first and writes them with the interval
 * into an RRULE string. The day views' tags must be the same two-letter codes kept in
 * selectedDays.
 */
package app.repeat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.ext.showDialogSafely
import app.todo.delete.RecurrenceRuleParser
import app.ui.TodolistCalendar
import challenge.findFragmentActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewRepeatWeeklyBinding
import dialog2.NumberPickerDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced
import widget.ext.setTextColorFromString

class WeekRepeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RepeatRuleView(context, attrs), View.OnClickListener {

    /**
     * start must be assigned before initRule when the rule is null, because the default weekday is
     * computed from start at assignment time.
     */
    override var initRule: String? = null
        set(v) {
            field = v
            if (v != null) {
                // Parsed weekdays are added without clearing first, so codes already in the set
                // stay selected.
                selectedDays.addAll(RecurrenceRuleParser.parseWeekdays(v))
                // Interval values start at 1 while wheel positions start at 0, hence the - 1.
                intervalWheel.setDefaultPosition(RecurrenceRuleParser.parseWeeklyInterval(v) - 1)
            } else {
                // Calendar.DAY_OF_WEEK starts with Sunday = 1, weekDayCodes with "SU" at 0
                val dayindex = (TodolistCalendar.currentCalendar.apply { timeInMillis = start * 1000 }
                    .get(Calendar.DAY_OF_WEEK) + 6) % 7
                selectedDays.clear()
                // Here start is in seconds, scaled by 1000 to milliseconds. A Saturday gives
                // DAY_OF_WEEK 7, (7 + 6) % 7 = 6, which is "SA". A Sunday gives 0, which is "SU".
                selectedDays.add(weekDayCodes[dayindex])
            }
            refreshDayViews()
        }

    /**
     * Holds two-letter day codes that match the tags of the day views.
     */
    val selectedDays = mutableSetOf<String>()

    override var start: Long = 0

    /**
     * Lazy so the lookup happens on first use, which comes after the binding below has inflated
     * the layout that contains the container.
     */
    private val tvContainer by lazy {
        findTvContainer(this)
    }

    private val binding = ViewRepeatWeeklyBinding.inflate(
        LayoutInflater.from(context), this, true
    ).apply {
        // Every day view shares this view as its listener, and onClick tells the days apart by
        // tag.
        this@WeekRepeatView.tvContainer.children.forEach {
            it.setOnClickListener(this@WeekRepeatView)
        }
    }

    /**
     * Declared after binding so the inflated layout already holds the wheel.
     */
    private val intervalWheel = findViewById<WheelView>(R.id.wheelInterval).also {
        it.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        val l = (1..365).toList()
        it.data = l
        // The dialog gets the same list as the wheel, so a picked index is also a valid wheel
        // position.
        binding.click.setOnClickListenerDebounced { view ->
            showIntervalPicker(context, l, this, view)
        }
    }

    override fun buildRule(): String {
        // Sorting is Monday first. For example, {SU, MO, WE} becomes MO, WE, SU.
        val days = selectedDays.sortedWith(weekDayOrder)
        val interval = intervalWheel.getCurrentItem<Int>()
        // With no day selected the result is an empty string; otherwise it looks like
        // RRULE:FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE.
        return if (days.isNotEmpty()) "RRULE:FREQ=WEEKLY;INTERVAL=%d;BYDAY=%s".format(
            interval, days.joinToString(",")
        ) else ""
    }

    override fun onClick(v: View) {
        // Each clickable child must carry a String tag, or this cast throws.
        val day = v.tag as String
        if (selectedDays.contains(day)) {
            selectedDays.remove(day)
        } else {
            selectedDays.add(day)
        }
        refreshDayViews()
    }

    private fun refreshDayViews() {
        tvContainer.children.forEach {
            val tv = it as TextView
            // Selected days get the filled background and white text, and the rest get the plain
            // style.
            if (selectedDays.contains(it.tag)) {
                it.setBackgroundResource(R.drawable.shape_repeat_day_item_selected)
                tv.setTextColorFromString("#FFFFFF")
            } else {
                it.setBackgroundResource(R.drawable.shape_repeat_day_item)
                tv.setTextColorFromString("#28292F")
            }
        }
    }

    companion object {
        val weekDayCodes = arrayOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")

        val weekDayOrder: Comparator<String> = Comparator<String> { s1, s2 ->
            compareWeekDays(s1, s2)
        }

        /**
         * Codes missing from the list get index -1 and sort ahead of MO.
         */
        private fun compareWeekDays(day1: String, day2: String): Int {
            val weekDays = arrayOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")
            val index1 = weekDays.indexOf(day1)
            val index2 = weekDays.indexOf(day2)
            return if (index1 == index2) {
                0
            } else if (index1 < index2) {
                -1
            } else {
                1
            }
        }

        private fun findTvContainer(thiz: WeekRepeatView) =
            thiz.findViewById<ViewGroup>(R.id.tvContainer)

        private fun showIntervalPicker(context: Context,intervalList: List<Int>, view: WeekRepeatView, v: View) {
            NumberPickerDialog.create().apply {
                items = intervalList.map { it.toString() }
                // The dialog opens at the wheel's current position, and a selection scrolls the
                // wheel to the chosen index.
                initialPosition = view.intervalWheel.currentPosition
                title = view.context.getString(R.string.str_interval)
                unit = view.context.getString(R.string.str_week)
                onSelected = {
                    view.intervalWheel.scrollTo(it)
                }
            }.showDialogSafely(context.findFragmentActivity()!!.supportFragmentManager)
        }

    }
}
