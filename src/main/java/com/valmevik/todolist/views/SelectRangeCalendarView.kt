/*
 * Wraps a calendar in a header with a month title and previous and next month labels, for picking
 * a date range. The calendar reports clicks, range selections and month changes back to this view,
 * which keeps the header text in step. The view also passes the size of the chosen range to
 * `onRangeChanged`. Optional min and max bounds decide which days the calendar will accept.
 * Callers can preselect a span that starts at the min bound.
 */
package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import calendar.CalendarDay
import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.getYear
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView
import com.valmevik.todolist.databinding.ViewSelectRangeCalendarLayoutBinding
import java.util.Calendar

class SelectRangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), CalendarView.OnCalendarInterceptListener,
    CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, View.OnClickListener {

    /**
     * Bounds are enforced only while both are non-null; if either is null, every day is accepted.
     */
    var minClickableRange: Calendar? = null
    var maxClickableRange: Calendar? = null

    private val binding: ViewSelectRangeCalendarLayoutBinding by lazy {
        ViewSelectRangeCalendarLayoutBinding.bind(this)
    }

    private var initializing = false

    /**
     * Receives `daysBetween` from the clicked day to the current selected range start, only for
     * real clicks.
     */
    var onRangeChanged: (Int) -> Unit = {
        //ignore
    }

    init {
        initializing = true

        // Must run before `binding` is first touched, because the lazy `bind(this)` looks up child
        // views that exist only after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_select_range_calendar_layout, this, true)
        binding.tvLeft.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)

        val calendarView = binding.calendarView
        calendarView.setOnCalendarInterceptListener(this)
        calendarView.setOnCalendarRangeSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setRange(2000, 1, 1, 2100, 12, 31)
        initializing = false
    }

    /**
     * A null day counts as clickable. Both bounds become `CalendarDay` values from their millis,
     * and the `in` check includes both endpoints.
     */
    private fun isInClickableRange(calendar: CalendarDay?): Boolean {
        if (calendar == null) {
            return true
        }
        return minClickableRange == null ||
                maxClickableRange == null ||
                calendar in CalendarDay.fromMillis(minClickableRange!!.timeInMillis)..
                        CalendarDay.fromMillis(maxClickableRange!!.timeInMillis)
    }

    override fun onCalendarRangeSelect(calendar: CalendarDay?, isClick: Boolean) {
        // Programmatic selections (`isClick` false) and null days never reach `onRangeChanged`.
        if (isClick && calendar != null) {
            onRangeChanged(
                calendar.daysBetween(
                    binding.calendarView.delegate.selectedRangeStart
                )
            )
        }
    }

    override fun onSelectOutOfRange(calendar: CalendarDay?, isClick: Boolean) {
        //ignore
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.tvTitle.text = context.getString(R.string.display_calendar_title, year, month)

        // Neighbour labels wrap around the year: in month 1 the left label shows 12, and in month
        // 12 the right label shows 1.
        binding.tvLeft.text =
            context.getString(R.string.display_lunar_month, if (month - 1 < 1) 12 else month - 1)

        binding.tvRight.text =
            context.getString(R.string.display_lunar_month, if (month + 1 > 12) 1 else month + 1)
    }

    fun getRangeCalendar(): CalendarView {
        return binding.calendarView
    }

    fun scrollToTimeMillis(timeMillis: Long) {
        // Posted to the calendar's queue so the scroll runs after any pending layout work.
        binding.calendarView.post {
            getRangeCalendar().scrollToTimestamp(timeMillis)
        }
    }

    fun setClickableRange(min: Calendar, max: Calendar) {
        minClickableRange = min
        maxClickableRange = max
    }

    /**
     * Does nothing while `minClickableRange` is null, and does nothing unless it is still non-null
     * when the posted block runs.
     */
    fun selectMonthOffset(monthOffset: Int, isRange: Boolean = true) {
        binding.calendarView.post {
            minClickableRange?.let { minCalendar ->
                val start = CalendarDay().apply {
                    setYear(minCalendar.getYear())
                    setMonth(minCalendar.getMonthNumber())
                    setDay(minCalendar.getDate())
                }

                val nextMonth = Calendar.getInstance().apply {
                    timeInMillis = start.getTimeInMillis()
                    // Adds `monthOffset - 1` days, not months, so the span covers `monthOffset`
                    // days inclusive. For example, a min of Jan 1 with an offset of 30 gives Jan 1
                    // to Jan 30.
                    add(Calendar.DAY_OF_YEAR, monthOffset - 1)
                }
                val end = CalendarDay().apply {
                    setYear(nextMonth.getYear())
                    setMonth(nextMonth.getMonthNumber())
                    setDay(nextMonth.getDate())
                }
                binding.calendarView.selectRange(start, end, isRange)
            }
        }
    }

    /**
     * The title is registered as a click target but has no branch here, so tapping it does
     * nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.tvLeft) {
            binding.calendarView.scrollToPrevious()
        } else if (v == binding.tvRight) {
            binding.calendarView.scrollToNext()
        }
    }

    override fun onCalendarInterceptClick(calendar: CalendarDay?) {
    }

    // Days outside the clickable range are intercepted
    override fun onCalendarIntercept(calendar: CalendarDay?): Boolean {
        return !isInClickableRange(calendar)
    }

    override fun onCalendarSelectOutOfRange(clickDay: CalendarDay?) {}
}
