/*
 * Shows a panel summarising focus records: total duration, record count, and a list of the newest
 * records, or an empty-state text when there are none. initFocuses stores the records and connects
 * the list to its adapter. showDailySummary and showWeeklySummary then filter the stored records
 * against a given calendar, add up actualDuration, and hand both to showSummary.
 */
package com.valmevik.todolist.britelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.getMonthIndex
import app.calendar.getYear
import app.focus.view.FocusRecordAdapter
import app.ui.ext.toPixels
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.AnalysisBottomViewBinding
import java.util.Calendar
import kotlin.math.min
import view.SpacingItemDecoration

class AnalysisBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Filled only by initFocuses, which appends, so calling it twice stores every record twice.
     */
    private var focuses = mutableListOf<Focus>()
    private val adapter = FocusRecordAdapter()
    /**
     * Scratch calendar reused for each record's timestamp instead of allocating one per record.
     */
    private val measureCalendar = Calendar.getInstance()

    /**
     * Binding is deferred until first access, so the view lookup happens after init has inflated
     * the layout into this view.
     */
    private val bindingLazy = lazy {
        AnalysisBottomViewBinding.bind(this)
    }

    private val binding by bindingLazy

    fun showSummary(duration: Int, focuses: List<Focus>, is30day: Boolean) {
        // Integer division by 60 drops the remainder, so 150 becomes 2.
        binding.tvDuration.text = context.getString(R.string.focus_duration_format, duration / 60)
        binding.tvCompTimes.text = context.getString(R.string.complete_times_format, focuses.size)
        // newest records first, at most 10 of them
        adapter.submitList(focuses.sortedWith(FocusDescendingComparator()).subList(0, min(focuses.size, 10)))
        binding.containerRecord.visibility = visibilityOf(focuses.isNotEmpty())
        binding.tvNoData.visibility = visibilityOf(focuses.isEmpty())
        // The flag only chooses which empty-state message is shown.
        binding.tvNoData.text = context.resources.getString(if (is30day) R.string.analysis_no_focus_30day else R.string.analysis_no_focus_day)
    }

    fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    fun initFocuses(allFocuses: List<Focus>) {
        this.focuses.addAll(allFocuses)
        // Each call adds another decoration, so spacing would stack if this ran twice.
        binding.rv.addItemDecoration(SpacingItemDecoration(10.toPixels()))
        binding.rv.adapter = adapter
    }

    fun showDailySummary(calendar: Calendar) {
        val tempDailyFocuses = mutableListOf<Focus>()
        for (focus in focuses) {
            // createTime is multiplied by 1000 to get the milliseconds Calendar expects, so it is
            // held in seconds.
            measureCalendar.timeInMillis = focus.createTime * 1000L
            if (calendar.getYear() == measureCalendar.getYear() && calendar.getMonthIndex() == measureCalendar.getMonthIndex()) {
                tempDailyFocuses.add(focus)
            }
        }
        var dailyDuration = 0
        for (focus in tempDailyFocuses) {
            dailyDuration += focus.actualDuration
        }
        showSummary(dailyDuration, tempDailyFocuses, false)
    }

    fun showWeeklySummary(calendar: Calendar) {
        val tempDailyFocuses = mutableListOf<Focus>()
        for (focus in focuses) {
            measureCalendar.timeInMillis = focus.createTime * 1000L
            if (calendar.getYear() == measureCalendar.getYear()) {
                tempDailyFocuses.add(focus)
            }
        }
        var dailyDuration = 0
        for (it in tempDailyFocuses) {
            dailyDuration += it.actualDuration
        }
        showSummary(dailyDuration, tempDailyFocuses, true)
    }

    class FocusDescendingComparator : Comparator<Focus> {
        /**
         * Arguments are swapped, so a larger createTime sorts first.
         */
        override fun compare(a: Focus, b: Focus): Int = compareValues(b.createTime, a.createTime)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.analysis_bottom_view, this, true)
    }
}
