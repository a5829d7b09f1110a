/*
 * A full-screen dialog picks how many consecutive days to delay from a fixed start date, either by
 * tapping a calendar day or by typing a count. The companion's show sets the fields first;
 * onViewCreated then loads the plan's day limit, wires listeners and posts an initial range of
 * repeatMode days. Taps and typed input both end in the field text or in selectDays, which posts a
 * range selection starting at minDate. Confirming passes the inclusive day count of the selected
 * range and the repeat count to onRangeChanged. AppState.isCalendarExpanded is shared state, set
 * on creation and flipped by the toggle.
 */
package dialog

import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.getYear
import app.common.getOrDefault
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.scheduling.DelayLimitOnRepeatPlanUseCase
import app.todo.views.DayLabels
import app.ui.AppState
import app.ui.SoundEffectManager
import calendar.CalendarDay
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView
import com.valmevik.todolist.databinding.DialogDelayCalendarBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog2.OperationSettingDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

/**
 * The dialog registers itself as the calendar's listener for taps, intercepts, range picks and
 * month changes, and as the click listener for the header arrows.
 */
@AndroidEntryPoint
class DelayCalendarDialog :
    DelayCalendarHiltFragment<DialogDelayCalendarBinding>(DialogDelayCalendarBinding::inflate),
    CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener,
    CalendarView.OnCalendarRangeSelectListener,
    CalendarView.OnMonthChangeListener,
    View.OnClickListener {

    /**
     * Queried in onViewCreated with planId, so planId must be assigned before the view is created,
     * as show does.
     */
    @Inject
    lateinit var getDelayLimitOnRepeatPlanUseCase: DelayLimitOnRepeatPlanUseCase

    var planId: String? = null
    var initialized = true
    var repeatEnabled = false
    /**
     * Shown in the repeat label, replaced by the picker's result and handed to onRangeChanged on
     * confirm.
     */
    var repeatCount = 0

    /**
     * Start of every selected range and the first scroll target; while null, applySelectRange
     * selects nothing and the scroll falls back to the current time.
     */
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    /**
     * Number of days selected when the view opens.
     */
    private var repeatMode = 1

    /**
     * Receives the inclusive day count and repeatCount; the default ignores both.
     */
    private var onRangeChanged: (days: Int, repeatCount: Int) -> Unit = { _, _ -> }

    // -1 means there is no limit on the number of days
    private var maxDays = -1

    override fun getThemeResId(): Int {
        return R.style.BaseDialogFullscreen
    }

    override fun getWindowAnimations(): Int {
        return R.style.BaseDialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, so the calendar starts expanded whatever the last toggle left.
        AppState.isCalendarExpanded = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result with no value falls back to -1, which turns the limit off.
        maxDays = getDelayLimitOnRepeatPlanUseCase(planId).getOrDefault(-1)
        binding.tvLeft.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.calendarView.setOnCalendarInterceptListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnCalendarRangeSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)
        // These bounds only limit navigation; which days can be tapped is decided by
        // onCalendarIntercept.
        binding.calendarView.setRange(2000, 1, 1, 2100, 12, 31)
        binding.toggle.setOnClickListener(this::onToggleClick)
        // The bottom buttons sit inside this dialog's own root view.
        val selectBinding = ViewSelectBottomButtonsBinding.bind(binding.root)
        selectBinding.cancel.setOnClickListener(this::onCancelClick)
        selectBinding.ensure.setOnClickListener(this::onEnsureClick)
        this.scrollToDate(this.minDate?.timeInMillis ?: System.currentTimeMillis())
        selectDays(repeatMode)
        bindEditListeners()
        setupOperation()
        initialized = false
    }

    private fun onEditorAction(view: TextView, actionId: Int, evt: KeyEvent?): Boolean {
        // IME_NULL is what an Enter key press reports, so Enter and the Done action both submit;
        // returning true consumes the event.
        if (actionId == EditorInfo.IME_NULL || EditorInfo.IME_ACTION_DONE == actionId) {
            submitDelayInput()
        }
        return true
    }

    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Moves the caret to the end so typing appends to the current count.
            binding.ed.setSelection(binding.ed.text?.length ?: 0)
        }
    }

    private fun showRepeatPicker(view: View) {
        // The picker reports its count back through onOperationChanged.
        OperationSettingDialog.show(childFragmentManager, repeatCount, planId, ::onOperationChanged)
    }

    private fun onToggleClick(view: View) {
        AppState.isCalendarExpanded = !AppState.isCalendarExpanded
        if (AppState.isCalendarExpanded) {
            binding.toggle.setText(R.string.binder_collapse)
        } else {
            binding.toggle.setText(R.string.spread)
        }
        binding.calendarView.refreshExpandState()
    }

    private fun onCancelClick(view: View) {
        SoundEffectManager.playCancelKey()
        this.dismissSafely()
    }

    private fun onEnsureClick(view: View) {
        SoundEffectManager.playSaveKey()
        val startDay = binding.calendarView.delegate.selectedRangeStart
        val endDay = binding.calendarView.delegate.selectedRangeEnd
        if (startDay != null && endDay != null) {
            // Both ends count, so a range whose start and end are the same day gives 1; if either
            // end is null the callback is skipped but the dialog still closes.
            val distance = startDay.daysBetween(endDay) + 1
            onRangeChanged(distance, repeatCount)
        }
        this.dismissSafely()
    }

    private fun scrollToDate(longTime: Long) {
        // Posting defers the scroll until the calendar has been laid out.
        binding.calendarView.post { scrollCalendarTo(longTime) }
    }

    private fun scrollCalendarTo(longTime: Long) {
        binding.calendarView.scrollToTimestamp(longTime)
    }

    private fun setDateRange(minDate: Calendar?, maxDate: Calendar?) {
        this.minDate = minDate
        this.maxDate = maxDate
    }

    private fun selectDays(value: Int, scrollViewToRange: Boolean = true) {
        // Posted for the same reason as scrollToDate, so the selection lands after layout.
        binding.calendarView.post { applySelectRange(scrollViewToRange, value) }
    }

    private fun applySelectRange(scrollViewToRange: Boolean, value: Int) {
        this.minDate?.let { min ->
            val startDay = CalendarDay()
            startDay.year = min.getYear()
            startDay.month = min.getMonthNumber()
            startDay.day = min.getDate()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startDay.timeInMillis
            // Adding value - 1 makes the range value days long inclusive: minDate March 30 with
            // value 3 gives March 30 to April 1, and value 1 gives a one-day range.
            calendar.add(Calendar.DAY_OF_YEAR, value - 1)
            val endDay = CalendarDay()
            endDay.year = calendar.getYear()
            endDay.month = calendar.getMonthNumber()
            endDay.day = calendar.getDate()
            binding.calendarView.selectRange(startDay, endDay, true)
        }
    }

    fun showLimitToast(maxDays: Int) {
        ToastUtils.showShort(R.string.text_calendar_limit_lite)
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?, start: Boolean) {

    }

    /**
     * A null day and a missing bound both count as selectable; with both bounds set, the check is
     * inclusive at each end.
     */
    fun isDateSelectable(day: CalendarDay?): Boolean {
        if (day == null) {
            return true
        }
        val min = this.minDate
        val max = this.maxDate

        if (min != null && max != null) {
            return day in CalendarDay.fromMillis(min.timeInMillis)..CalendarDay.fromMillis(max.timeInMillis)
        }

        return true
    }

    override fun onMonthChange(year: Int, month: Int) {
        // The month title follows the calendar as it pages.
        binding.tvTitle.text = requireContext().getString(R.string.text_month, year, month)
    }

    override fun onCalendarIntercept(calendar: CalendarDay?): Boolean {
        // Returning true blocks the day, so days outside minDate to maxDate cannot be tapped.
        return !isDateSelectable(calendar)
    }

    override fun onCalendarInterceptClick(calendar: CalendarDay?) {

    }

    override fun onClick(v: View) {
        // Views are matched by equality; any other view, such as the title, does nothing here.
        when (v) {
            binding.tvLeft -> {
                binding.calendarView.scrollToPrevious()
            }

            binding.tvRight -> {
                binding.calendarView.scrollToNext()
            }
        }
    }

    override fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean) {
        if (isClick && calendar != null) {
            // Day count from the range's start day to the clicked day; the field shows it plus one
            // because both ends count.
            val distance =
                calendar.daysBetween(binding.calendarView.delegate.selectedRangeStart)

            // A clicked day this far from the start day or farther is clamped back to the
            // limit, without scrolling, instead of being entered.
            if (maxDays != -1 && distance >= maxDays) {
                // Example with maxDays 7 and start January 1: a tap on January 8 gives distance 7,
                // so the field shows 7 and the range is reset to January 1 to 7, while a tap on
                // January 7 (distance 6) shows 7 without clamping.
                binding.ed.setText(maxDays.toString())
                selectDays(maxDays, false)
                showLimitToast(maxDays)
                return
            }

            // Within the limit only the field changes; the calendar applies the tapped range
            // itself.
            binding.ed.setText((distance + 1).toString())
        }
    }

    override fun onCalendarRangeSelect(calendar: CalendarDay?, start: Boolean) {

    }

    fun onOperationChanged(count: Int) {
        repeatCount = count
        // Also called from setupOperation, so the label is filled before any pick.
        binding.operation.text = DayLabels.weekLabel(requireContext(), count)
    }

    fun submitDelayInput() {
        if (StringUtils.isNotEmpty(binding.ed.text)) {
            val inputValue = binding.ed.text.toString().toInt()
            // Typed counts are capped at a year, so 500 selects 365 days, while 0 or a negative
            // number shows the tip instead.
            val maxInputValue = minOf(inputValue, 365)
            if (maxInputValue > 0) {
                selectDays(maxInputValue)
            } else {
                ToastUtils.showShort(R.string.text_calendar_input_tips)
            }
        } else {
            ToastUtils.showShort(R.string.text_calendar_input_empty)
        }
        // Runs on success and on error alike: focus leaves the field and the soft keyboard is
        // hidden.
        binding.ed.clearFocus()
        binding.content.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.ed.windowToken, 0)
    }

    fun bindEditListeners() {
        binding.ed.setOnEditorActionListener(::onEditorAction)
        binding.ed.setOnFocusChangeListener(::onEditFocusChanged)
    }

    fun setupOperation() {
        // With repeat off the section is hidden, but the label is still set below.
        binding.ctnOperation.visibility = if (repeatEnabled) View.VISIBLE else View.GONE
        onOperationChanged(repeatCount)
        binding.operation.setOnClickListenerDebounced(block = ::showRepeatPicker)
    }

    companion object {
        /**
         * maxDate defaults to 365 days after minDate, which bounds the tappable days through
         * isDateSelectable; the callback's id and type parameters receive the day count and the
         * repeat count.
         */
        fun show(
            fm: FragmentManager,
            repeatMode: Int,
            minDate: Long,
            maxDate: Long = minDate + TimeUnit.DAYS.toMillis(365),
            repeatCount: Int = 0,
            planId: String? = null,
            repeatEnabled: Boolean = false,
            onRangeChanged: (id: Int, type: Int) -> Unit = { _, _ -> }
        ) {
            val dialog = DelayCalendarDialog()
            val min = Calendar.getInstance().apply {
                timeInMillis = minDate
            }
            val max = Calendar.getInstance().apply {
                timeInMillis = maxDate
            }
            // Every field is assigned before showDialogSafely, because onViewCreated reads them
            // when the view is built.
            dialog.setDateRange(min, max)
            dialog.repeatCount = repeatCount
            dialog.repeatEnabled = repeatEnabled
            dialog.planId = planId
            dialog.repeatMode = repeatMode
            dialog.onRangeChanged = onRangeChanged
            dialog.showDialogSafely(fm)
        }

        /** [show] with the other settings left at their defaults; [onPositive] gets the picked days. */
        fun showDialogWithDefaults(
            fragmentManager: FragmentManager,
            selectedIndex: Int,
            latest: Long,
            onPositive: (Int) -> Unit
        ) = show(fragmentManager, selectedIndex, latest, onRangeChanged = { days, _ -> onPositive(days) })
    }
}
