/*
 * Lets the user pick a daily repeat interval from 1 to 365, either by scrolling a wheel or through
 * a number-picker dialog, and writes the choice as a FREQ=DAILY RRULE. Setting initRule moves the
 * wheel to the interval of an existing rule. buildRule reads the wheel's current item back out, so
 * the wheel is the only state.
 */
package app.repeat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ext.showDialogSafely
import app.todo.delete.RecurrenceRuleParser
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewRepeatDailyBinding
import dialog2.NumberPickerDialog
import androidx.core.content.res.ResourcesCompat
import widget.ext.setOnClickListenerDebounced

/**
 *
 * Function ：单页面,每天
 *
 */
class DayRepeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RepeatRuleView(context, attrs) {

    override var start: Long = 0L
    override var initRule: String? = null
        set(value) {
            field = value
            // With no rule the interval defaults to 1. The wheel data starts at 1, so the position
            // is interval minus one: INTERVAL=3 gives position 2.
            val interval = if (value != null) {
                RecurrenceRuleParser.parseDailyInterval(value)
            } else {
                1
            }
            this@DayRepeatView.interval.setDefaultPosition(interval - 1)
        }

    private val binding = ViewRepeatDailyBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val interval = binding.interval

    init {
        interval.setTypeface(ResourcesCompat.getFont(context, R.font.fonts_dingpro))
        // The same 1..365 list feeds both the wheel and the dialog, so a position means the same
        // value in each.
        val intervals = (1..365).toList()
        interval.setData(intervals)
        binding.click.setOnClickListenerDebounced { v ->
            showIntervalPicker(context, intervals, v)
        }
    }

    override fun buildRule(): String {
        // getCurrentItem returns the value at the wheel's position, so position 6 yields
        // "INTERVAL=7".
        return "RRULE:FREQ=DAILY;INTERVAL=${interval.getCurrentItem<Int>()}"
    }

    private fun applyIntervalPosition(position: Int) {
        interval.scrollTo(position)
    }

    private fun showIntervalPicker(context: Context, intervals: List<Int>, v: View) {
        val dialog = NumberPickerDialog.create()
        dialog.items = intervals.map { it.toString() }
        // The dialog opens at the wheel's position, and its selection scrolls the wheel, which
        // keeps the two in step.
        dialog.initialPosition = interval.currentPosition
        dialog.title = this.context.getString(R.string.repeat_each_day)
        dialog.unit = this.context.getString(R.string.repeat_each_unit_day)
        dialog.onSelected = { i -> applyIntervalPosition(i) }
        // The !! throws if the context cannot be resolved to a FragmentActivity, so the view must
        // be hosted in one.
        dialog.showDialogSafely(findFragmentActivity(context)!!.supportFragmentManager)

    }
}
