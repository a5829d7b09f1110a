/*
 * Shows a month calendar dialog for picking an end day and hands the chosen timestamp to the
 * callback given to show. show sets date, begin and the callback on a new instance, and
 * onViewCreated runs setupViews, which opens the calendar on a starting month and wires the
 * buttons. When begin is given, four preset buttons appear, and each day picked in the calendar
 * re-highlights the preset it matches. Save passes either the no-limit value or the selected day
 * with its time cleared, then dismisses the dialog.
 */
package aim.calendar

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.calendar.clearTime
import app.calendar.dayOfMonth
import app.calendar.monthNumber
import app.calendar.year
import app.ui.AppState
import app.ui.ext.visible
import com.haibin.calendarview.CalendarView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAimCalendarBinding
import dialog.BaseDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class AimCalendarDialog : BaseDialog<DialogAimCalendarBinding>(DialogAimCalendarBinding::inflate) {

    private var begin: Long? by lazyFragmentExtra()
    private var date: Long? by lazyFragmentExtra()

    /**
     * Set by show before the dialog appears; with the empty default, an instance made any other
     * way reports nothing on save.
     */
    private var onSelected: (Long) -> Unit = { }
    /** The inflated views (BaseDialog keeps its own inflater under the name bind, privately). */
    private val bind: DialogAimCalendarBinding get() = binding
    /**
     * Lazy, so the binding is first read after the view exists; list order gives the indices
     * setSelectedOption uses, 0 for one month up to 3 for no limit.
     */
    private val optionViews: List<AppCompatTextView> by lazy { createOptionViews() }
    private fun setupViews() {
        bind.toggle.setOnClickListenerDebounced { onToggleClick() }
        bind.close.setOnClickListenerDebounced { onCloseClick() }
        bind.save.setOnClickListenerDebounced { onSaveClick() }
        bind.tvLeft.setOnClickListenerDebounced { onPreviousMonthClick() }
        bind.tvRight.setOnClickListenerDebounced { onNextMonthClick() }
        bind.calendarView.setOnMonthChangeListener { year, month -> onMonthChanged(year, month) }

        // Picks the opening month: with no date, today, or the day after begin when begin is set;
        // a date at or past SIZE_LIMIT also opens on today, since that value marks no limit rather
        // than a real day; otherwise the date's own month.
        if (date == null) {
            if (begin == null) {
                Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    clearTime()
                }.run {
                    bind.tvTitle.text = getString(R.string.year_month, year, monthNumber)
                }
                bind.calendarView.scrollToCurrent(false)
            } else {
                Calendar.getInstance().apply {
                    timeInMillis = begin!!
                    add(Calendar.DATE, 1)
                    clearTime()
                }.run {
                    bind.tvTitle.text = getString(R.string.year_month, year, monthNumber)
                    bind.calendarView.scrollToCalendar(year, monthNumber, dayOfMonth, false)
                }
            }
        } else if ((date ?: 0L) >= SIZE_LIMIT) {
            Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                clearTime()
            }.run {
                bind.tvTitle.text = getString(R.string.year_month, year, monthNumber)
            }
            bind.calendarView.scrollToCurrent(false)
        } else {
            Calendar.getInstance().apply {
                timeInMillis = date!!
                clearTime()
            }.run {
                bind.tvTitle.text = getString(R.string.year_month, year, monthNumber)
                bind.calendarView.scrollToCalendar(year, monthNumber, dayOfMonth, false)
            }
        }
        // Installed first so the calendar always has a listener; setupOptions runs next only when
        // begin is set and replaces this one with a listener that tracks the presets.
        bind.calendarView.setOnCalendarSelectListener(NoOpCalendarSelectListener())
        begin?.let(::setupOptions)
    }

    private fun onToggleClick() {
        // The flag lives in shared AppState and onCreate resets it to expanded each time the
        // dialog is created; update is called so the calendar picks up the new mode.
        AppState.isCalendarExpanded = !AppState.isCalendarExpanded
        when {
            AppState.isCalendarExpanded -> bind.toggle.setText(R.string.calendar_pack_up)
            else -> bind.toggle.setText(R.string.calendar_expand)
        }
        bind.calendarView.update()
    }

    private fun onCloseClick() {
        dismissSafely()
    }

    private fun onSaveClick() {
        when {
            // The no-limit preset wins over whatever day the calendar has selected.
            bind.optionNoLimit.isSelected -> onSelected(SIZE_LIMIT)
            else -> Calendar.getInstance().apply {
                timeInMillis = bind.calendarView.selectedCalendar.timeInMillis
                clearTime()
            }.run {
                onSelected(timeInMillis)
            }
        }
        dismissSafely()
    }

    private fun onPreviousMonthClick() {
        bind.calendarView.scrollToPre()
    }

    private fun onNextMonthClick() {
        bind.calendarView.scrollToNext()
    }

    private fun onMonthChanged(year: Int, month: Int) {
        bind.tvTitle.text = getString(R.string.year_month, year, month)
    }

    private fun setupOptions(begin: Long) {
        bind.optionContainer.visible()
        bind.optionOneMonth.setOnClickListenerDebounced { onOneMonthClick(begin) }
        bind.optionThreeMonth.setOnClickListenerDebounced { onThreeMonthClick(begin) }
        bind.optionOneYear.setOnClickListenerDebounced { onOneYearClick(begin) }
        bind.optionNoLimit.setOnClickListenerDebounced { onNoLimitClick() }
        // Highlights the preset that matches the incoming date, so reopening with a date one month
        // after begin shows the one-month preset selected.
        date?.let { selectOption(begin, it) }
        bind.calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, z: Boolean) {
                selectOption(begin, Calendar.getInstance().apply {
                    timeInMillis = calendar.timeInMillis
                    clearTime()
                }.timeInMillis)
            }

            override fun onCalendarOutOfRange(day: com.haibin.calendarview.Calendar) = Unit
        })
    }

    private fun onOneMonthClick(begin: Long) {
        selectMonthsAfter(begin, months = 1)
        setSelectedOption(0)
    }

    private fun onThreeMonthClick(begin: Long) {
        selectMonthsAfter(begin, months = 3)
        setSelectedOption(1)
    }

    private fun onOneYearClick(begin: Long) {
        selectMonthsAfter(begin, months = 12)
        setSelectedOption(2)
    }

    private fun onNoLimitClick() {
        setSelectedOption(3)
    }

    /**
     * Calendar.add clamps to the end of a shorter month, so begin on 31 January plus one month
     * lands on the last day of February.
     */
    private fun selectMonthsAfter(begin: Long, months: Int) {
        Calendar.getInstance().apply {
            timeInMillis = begin
            add(Calendar.MONTH, months)
        }.run {
            bind.calendarView.scrollToCalendar(year, monthNumber, dayOfMonth, true)
        }
    }

    private fun selectOption(begin: Long, end: Long) {
        if (end >= SIZE_LIMIT) {
            setSelectedOption(3)
            return
        }
        // Pairs of option index and month offset; the first match wins, and because forEach is
        // inline the return leaves selectOption at once.
        listOf(0 to 1, 1 to 3, 2 to 12).forEach { (option, months) ->
            if (matchesOption(begin, end, option, months)) {
                return
            }
        }
        // Nothing matched, so -1 clears every highlight.
        setSelectedOption(-1)
    }

    private fun matchesOption(begin: Long, end: Long, option: Int, months: Int): Boolean {
        // The time is cleared only after adding months, and end is compared exactly, so end must
        // also carry a cleared time, as onCalendarSelect supplies.
        val target = Calendar.getInstance().apply {
            timeInMillis = begin
            add(Calendar.MONTH, months)
            clearTime()
        }.timeInMillis
        // Highlights the option as a side effect before reporting the match.
        if (target == end) setSelectedOption(option)
        return target == end
    }

    private fun setSelectedOption(selectedIndex: Int) {
        // An index from 0 to 3 selects exactly one view; any other index leaves none selected.
        optionViews.forEachIndexed { index, view -> view.isSelected = selectedIndex == index }
    }

    private fun createOptionViews(): List<AppCompatTextView> {
        return listOf(bind.optionOneMonth, bind.optionThreeMonth, bind.optionOneYear, bind.optionNoLimit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.isCalendarExpanded = true
    }

    companion object {
        // Timestamps at or after this value stand for the "no limit" option
        private const val SIZE_LIMIT = 4828176000000L
        fun show(fm: FragmentManager, date: Long? = null, begin: Long? = null, callback: (Long) -> Unit) {
            // Fields are set before showing, so setupViews later sees date and begin.
            AimCalendarDialog()
                .apply {
                    this.date = date
                    this.begin = begin
                    onSelected = callback
                }.showDialogSafely(fm)
        }
    }
}
