/*
 * Builds a monthly repeat rule in one of two modes: month mode picks days of the month on a
 * calendar, and week mode picks an nth weekday on two wheels. An interval wheel from 1 to 365 is
 * shared by both modes. The tvMonth and tvWeek toggles swap the visible input, and buildRule later
 * reads their isSelected flags to choose between a BYMONTHDAY and a BYDAY rule. Setting initRule
 * loads an existing rule, or, when null, a default taken from start. The calendar is pinned to
 * January 1970, so only the day numbers of its selections matter.
 */
package app.repeat.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.calendar.clearTime
import app.calendar.getDate
import app.calendar.getDayOfWeek
import app.calendar.getDayOfWeekInMonth
import app.ext.showDialogSafely
import app.log.LogUtils
import app.todo.delete.RecurrenceRuleParser
import challenge.findFragmentActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ViewRepeatMonthlyRangeBinding
import dialog2.NumberPickerDialog
import androidx.core.content.res.ResourcesCompat
import widget.ext.setOnClickListenerDebounced
import java.util.Calendar
import kotlin.properties.Delegates

/**
 *
 * Function ：单页面,每月,选择日期
 *
 */
class MonthRangeRepeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RepeatRuleView(context, attrs) {

    /**
     * Assigned first thing in init. Delegates.notNull throws if it is read before that.
     */
    private var binding: ViewRepeatMonthlyRangeBinding by Delegates.notNull()

    /**
     * Each pair is the ordinal written into BYDAY and its label, where -1 means the last one. The
     * list order gives the wheel positions.
     */
    private val weekOfMonthOptions = listOf(
        1 to "第一个",
        2 to "第二个",
        3 to "第三个",
        4 to "第四个",
        -1 to "最后一个"
    )

    /**
     * Two-letter BYDAY codes from Monday to Sunday; the list index is the wheel position.
     */
    private val weekDayOptions = listOf(
        "MO" to "星期一",
        "TU" to "星期二",
        "WE" to "星期三",
        "TH" to "星期四",
        "FR" to "星期五",
        "SA" to "星期六",
        "SU" to "星期日"
    )

    init {
        binding = ViewRepeatMonthlyRangeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initCalendarRange()
        initWheels()

        binding.tvMonth.setOnClickListenerDebounced { selectMonthMode(it) }
        binding.tvWeek.setOnClickListenerDebounced { selectWeekMode(it) }
        // The view starts in month mode.
        binding.tvMonth.performClick()

        binding.interval.setTypeface(ResourcesCompat.getFont(context, R.font.fonts_dingpro))
        val intervals = (1..365).toList()
        binding.interval.setData(intervals)
        binding.click.setOnClickListenerDebounced { v ->
            showIntervalPicker(context, intervals, v)
        }
    }

    private fun selectMonthMode(v: View) {
        binding.tvMonth.isSelected = true
        binding.tvWeek.isSelected = false
        binding.calendarView.visibility = View.VISIBLE
        binding.containerWheel.visibility = View.GONE
    }

    private fun selectWeekMode(v: View) {
        binding.tvMonth.isSelected = false
        binding.tvWeek.isSelected = true
        binding.calendarView.visibility = View.GONE
        binding.containerWheel.visibility = View.VISIBLE
    }

    private fun showIntervalPicker(context: Context, intervals: List<Int>, v: View) {
        val dialog = NumberPickerDialog.create()
        dialog.items = intervals.map { it.toString() }
        dialog.initialPosition = binding.interval.currentPosition
        dialog.title = this.context.getString(R.string.repeat_each_day)
        // Same flow as the daily view, but with the month unit. The selection scrolls the shared
        // interval wheel.
        dialog.unit = this.context.getString(R.string.repeat_each_unit_month)
        dialog.onSelected = { i -> binding.interval.scrollTo(i) }
        dialog.showDialogSafely(findFragmentActivity(context)!!.supportFragmentManager)
    }

    private fun initCalendarRange() {
        // Only January 1970 is shown. Selected days are stored with year 1970 and month 1, so
        // their day field alone carries the choice.
        binding.calendarView.setRange(1970, 1, 1, 2100, 1, 1)
        binding.calendarView.scrollToCalendar(1970, 1, 1, false)
    }

    private fun initWheels() {
        binding.wheelIndex.setData(weekOfMonthOptions.map { it.second })
        binding.wheelWeek.setData(weekDayOptions.map { it.second })

        // The wheels' text paint is only reachable through WheelView's private field "paint"
        val paintField = WheelView::class.java.getDeclaredField("paint")
        paintField.isAccessible = true
        val indexPaint = paintField.get(binding.wheelIndex) as Paint
        val weekPaint = paintField.get(binding.wheelWeek) as Paint
        indexPaint.typeface = ResourcesCompat.getFont(context, R.font.fonts_dingpro)
        weekPaint.typeface = ResourcesCompat.getFont(context, R.font.fonts_dingpro)
        // Restores the field's accessibility once both wheels' paints have the font.
        paintField.isAccessible = false
    }


    /**
     * Reused to split start into date fields when initRule is set to null.
     */
    private val calendar = Calendar.getInstance()


    /**
     * Holds seconds, which initRule multiplies by 1000. It must be set before initRule = null,
     * because only that branch reads it.
     */
    override var start: Long = 0L
    override var initRule: String? = null
        set(value) {
            LogUtils.logDebugWithTag("InanRepeat", " MonthRangeRepeatView.initRule()->rule=$value")
            field = value
            // Clears the earlier selection so that reloading a rule does not add to old days.
            binding.calendarView.clearMultiSelect()
            var index = -1
            var week = -1
            if (value != null) {
                // The parsed interval minus one gives the wheel position, since the wheel data
                // starts at 1.
                binding.interval.setDefaultPosition(
                    RecurrenceRuleParser.parseWeeklyInterval(value) - 1
                )
                // A rule with month days loads into month mode; any other rule is read as a BYDAY
                // rule and loads into week mode.
                if (RecurrenceRuleParser.hasMonthDay(value)) {
                    val days = RecurrenceRuleParser.parseMonthDays(value).map {
                        // Each day becomes a date in January 1970, so BYMONTHDAY=5,20 selects 5
                        // and 20 January 1970.
                        com.haibin.calendarview.Calendar().apply {
                            setYear(1970)
                            setMonth(1)
                            setDay(it)
                        }
                    }
                    binding.calendarView.putMultiSelect(*days.toTypedArray())
                    binding.tvMonth.performClick()
                } else {
                    // Falls back to the first Monday when no BYDAY is parsed. The pair (-1, "FR")
                    // gives index 4 and week 4.
                    val value = RecurrenceRuleParser.parseByDay(value) ?: (1 to "MO")
                    index = weekOfMonthOptions.indexOfFirst { it.first == value.first }
                    binding.wheelIndex.scrollTo(index)
                    week = weekDayOptions.indexOfFirst { it.first == value.second }
                    binding.wheelWeek.scrollTo(week)
                    binding.tvWeek.performClick()
                }
            } else {
                // Converts seconds to milliseconds, and clearTime drops the time of day. The mode
                // is left as it is, which is month mode right after init.
                calendar.timeInMillis = start * 1000
                calendar.clearTime()
                binding.calendarView.clearMultiSelect()
                binding.calendarView.putMultiSelect(
                    com.haibin.calendarview.Calendar().apply {
                        setYear(1970)
                        setMonth(1)
                        setDay(calendar.getDate())
                    }
                )

                // The start date's week-of-month number is matched against the ordinals: a result
                // of 3 gives position 2.
                index = weekOfMonthOptions.indexOfFirst {
                    it.first == calendar.getDayOfWeekInMonth()
                }
                binding.wheelIndex.scrollTo(index)

                week = weekDayOptions.indexOfFirst {
                    it.first == TodoBean.WEEK_DAY_CODES[calendar.getDayOfWeek() - 1]
                }
                binding.wheelWeek.scrollTo(week)
                LogUtils.logDebugWithTag("InanRepeat", "MonthRangeRepeatView.initRule()->index=$index, week=$week")
            }
        }

    override fun buildRule(): String {
        val interval = binding.interval.getCurrentItem<Int>()
        val rule =
            if (binding.tvMonth.isSelected) {
                // Month mode with no days selected returns an empty string rather than a rule.
                if (binding.calendarView.multiSelectCalendars.size == 0) {
                    ""
                } else {
                    // Days are joined with a trailing comma, so days 5 and 20 give
                    // "BYMONTHDAY=5,20,".
                    String.format(
                        "RRULE:FREQ=MONTHLY;INTERVAL=%d;BYMONTHDAY=%s",
                        interval,
                        binding.calendarView.multiSelectCalendars.map { it.getDay() }
                            .joinToString(",", postfix = ",")
                    )
                }
            } else {
                // The ordinal and the day code are joined: positions 4 and 4 give "-1FR", and
                // positions 0 and 0 give "1MO".
                String.format(
                    "RRULE:FREQ=MONTHLY;INTERVAL=%d;BYDAY=%s",
                    interval,
                    weekOfMonthOptions[binding.wheelIndex.currentPosition].first.toString() +
                            weekDayOptions[binding.wheelWeek.currentPosition].first
                )
            }
        LogUtils.logVerboseWithTag("InanRepeat", "MonthRangeRepeatView.buildRule()->$rule")
        return rule
    }

}
