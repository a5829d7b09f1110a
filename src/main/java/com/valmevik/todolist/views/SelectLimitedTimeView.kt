/*
 * A form row for a plan's time limit with two modes: a day count, or a time-of-day range when the
 * switcher is selected. The days, rangeStart, rangeEnd and beginTime setters all call
 * updateDisplay, which rewrites the labels, forces the switcher to match whichever value is set,
 * and animates the operation row open or shut. Clicks open pickers whose results are written back
 * through these setters, and the ensure button hands the current values to onEnsureClicked. While
 * the view is attached, a coroutine collects the VIP flag to swap the timeline icon.
 */
package com.valmevik.todolist.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.calendar.dayOfMonth
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.todo.views.DayLabels
import app.ui.SoundEffectManager
import app.ui.TimeFormatter
import app.ui.UserEventReporter
import challenge.findFragmentActivity
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewSelectLimitedTimeBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.DelayCalendarDialog
import dialog2.LimitedTimeDateSettingDialog
import dialog2.OperationSettingDialog
import dialog2.SelectTimelineRangeDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import to.TimelineFormatter
import user.vip.VipStateHolder
import viewext.setStartDrawableRes
import widget.ext.StringUtils
import app.ext.dp
import widget.ext.hide
import widget.ext.setOnClickListenerDebounced
import widget.ext.show

class SelectLimitedTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Compared against from to choose between the add and edit event names and VIP entry
         * sources.
         */
        const val fromAdd = "from_add"

        const val fromEdit = "from_edit"
    }

    var onCancelClicked: (() -> Unit)? = null

    /**
     * Called with days, operation, rangeStart and rangeEnd, so beginTime and endTime here are the
     * range bounds in seconds, both 0 in day mode.
     */
    var onEnsureClicked: ((days: Int, operation: Int, beginTime: Long, endTime: Long) -> Unit)? =
        null

    var onBeginTimeClicked: (() -> Unit)? = null

    /**
     * Only an exact match with fromAdd counts as adding; any other value takes the edit branches.
     */
    var from: String = fromAdd

    /**
     * Seconds; 0 means no range is set, and updateDisplay shows a range only when both bounds are
     * non-zero.
     */
    private var timelineTimeRangeBegin: Long = 0L

    private var timelineTimeRangeEnd: Long = 0L

    private val binding = ViewSelectLimitedTimeBinding.inflate(LayoutInflater.from(context), this, true)

    var rule: String? = null

    /**
     * A value above 1 makes updateDisplay show an end date and force day mode, unless a range is
     * set, which takes priority.
     */
    var days: Int = 1
        set(value) {
            field = value
            updateDisplay()
        }

    var rangeStart: Long
        get() = timelineTimeRangeBegin
        set(value) {
            timelineTimeRangeBegin = value
            updateDisplay()
        }

    var rangeEnd: Long
        get() = timelineTimeRangeEnd
        set(value) {
            timelineTimeRangeEnd = value
            updateDisplay()
        }

    /**
     * Updates only the operation label, not the rest of the display.
     */
    var operation: Int = 0
        set(value) {
            field = value

            binding.operation.text = DayLabels.weekLabel(context, operation)
        }

    /**
     * Seconds since the epoch, multiplied by 1000 wherever a Calendar or a dialog needs
     * milliseconds.
     */
    var beginTime: Long = 0L
        set(value) {
            field = value

            val today = DateTimeUtil.todayStartSeconds()

            val beginCalendar = Calendar.getInstance()

            beginCalendar.timeInMillis = value * 1000

            binding.beginDate.text = formatDate(beginCalendar)

            // toDays truncates toward zero, so 1.5 days ahead gives 1 and 12 hours behind gives 0,
            // which shows the today text.
            val distance = TimeUnit.SECONDS.toDays(value - today)

            binding.beginDesc.text = if (distance > 0) {
                "${distance}天后"
            } else if (distance < 0) {
                "${abs(distance)}天前"
            } else {
                "今天"
            }

            updateDisplay()
        }

    /**
     * Receives every intermediate height while the operation row animates.
     */
    var functionLayoutHeightChanged: ((height: Int) -> Unit)? = null

    private var heightAnimator: ValueAnimator? = null

    private var vipJob: Job? = null

    init {
        findViewById<View>(R.id.btn_cancel).setOnClickListenerDebounced {
            SoundEffectManager.playClick()

            onCancelClicked?.invoke()
        }

        findViewById<View>(R.id.btn_ensure).setOnClickListenerDebounced {
            SoundEffectManager.playClick()

            onEnsureClicked?.invoke(days, operation, rangeStart, rangeEnd)
        }

        binding.switcher.setOnClickListenerDebounced {
            SoundEffectManager.playClick()

            // The event is reported only when switching on, and before the login check, so it is
            // sent even when the VIP page opens instead.
            if (!binding.switcher.isSelected) {
                UserEventReporter.reportEvent(
                    if (from == fromAdd) {
                        "newplan_timeline_open_touch"
                    } else {
                        "editplan_timeline_open_touch"
                    }
                )
            }

            // Switching on without a login opens the VIP page and leaves the switcher unchanged;
            // switching off needs no login.
            if (!binding.switcher.isSelected && !LoginManager.isLoggedIn()) {

                openVipPage()

                return@setOnClickListenerDebounced
            }

            binding.switcher.isSelected = !binding.switcher.isSelected

            if (binding.switcher.isSelected) {
                UserEventReporter.reportEvent(
                    if (from == fromAdd) {
                        "newplan_timeline_show"
                    } else {
                        "editplan_timeline_show"
                    }
                )
            }

            // Switching modes discards the chosen days, operation and range. The range is cleared
            // first so the days setter refreshes the display without it.
            timelineTimeRangeBegin = 0L
            timelineTimeRangeEnd = 0L
            // Resetting days to 1 matters because a value above 1 would make updateDisplay
            // deselect the switcher that was just toggled.
            days = 1
            operation = 0

            updateDisplay()
        }

        binding.end.setOnClickListenerDebounced {
            SoundEffectManager.playClick()

            // In range mode the login is checked on every click, even though the switcher is
            // already on.
            if (binding.switcher.isSelected) {
                if (LoginManager.isLoggedIn()) {
                    openRangePicker()
                } else {
                    openVipPage()
                }
            } else {
                openDaysPicker()
            }
        }

        binding.operation.setOnClickListenerDebounced {
            SoundEffectManager.playClick()

            // With no FragmentActivity behind the context, the click does nothing.
            context.findFragmentActivity()
                ?.let {
                    OperationSettingDialog.show(
                        it.supportFragmentManager,
                        operation,
                        rule
                    ) { op ->
                        operation = op
                    }
                }
        }

        binding.timeRangeClose.setOnClickListenerDebounced {
            // Each setter redraws at once: after the first bound is cleared, the range check
            // fails, so the display falls back to the days branch.
            rangeStart = 0L
            rangeEnd = 0L

            days = 1
        }

        binding.begin.setOnClickListenerDebounced {
            onBeginTimeClicked?.invoke()
        }
    }

    private fun animateHeight(view: View, from: Int, to: Int) {
        // Compared with the view's current height, so a repeat request for the same target does
        // not restart the animation.
        if (to == view.height) {
            return
        }

        // Cancelling the running animator stops two animators from fighting over the same layout
        // height.
        heightAnimator?.cancel()

        heightAnimator = ValueAnimator.ofInt(from, to)
            .apply {
                addUpdateListener {
                    val layoutParams = view.layoutParams

                    val height = it.animatedValue as Int

                    layoutParams.height = height

                    // The callback runs before the new height is assigned to the view.
                    functionLayoutHeightChanged?.invoke(height)

                    view.layoutParams = layoutParams
                }
            }.apply {
                start()
            }
    }

    fun showSwitcherTip(show: Boolean) {
        // Shown at most once: the preference is set before the popup appears, and later calls do
        // nothing.
        if (!Preference.isTimelineSettingTipsShown() && show) {
            Preference.setTimelineSettingTipsShown(true)

            CategoryPopup.show(context, binding.switcher)
        }
    }

    private fun updateDisplay() {
        val value = Calendar.getInstance()

        if (binding.switcher.isSelected) {
            binding.beginLabel.text = context.getString(R.string.string_timeline_mode_start)
            binding.endLabel.text = context.getString(R.string.string_timeline_mode_end)
        } else {
            binding.beginLabel.text = context.getString(R.string.string_day_mode_start)
            binding.endLabel.text = context.getString(R.string.string_day_mode_end)
        }

        // A range takes priority over days and selects the switcher, so setting a range switches
        // to timeline mode even from day mode.
        if (timelineTimeRangeBegin != 0L && timelineTimeRangeEnd != 0L) {
            binding.endDate.text = formatDateRange(rangeStart, rangeEnd)

            binding.endDesc.text =
                "持续时间：${formatDuration(rangeStart, rangeEnd)}"

            binding.timeRangeClose.show()

            binding.switcher.isSelected = true

            animateOperationPanel(false)
        } else if (days > 1) {
            value.timeInMillis = beginTime * 1000

            // The begin day counts as the first day, so days 3 from the 10th gives an end date of
            // the 12th.
            value.dayOfMonth += (days - 1)
            binding.endDate.text = formatDate(value)
            binding.endDesc.text = "持续时间：${days}天"

            binding.timeRangeClose.hide()

            binding.switcher.isSelected = false

            animateOperationPanel(true)
        } else {
            // With no range and days at 1, the switcher keeps its current state and only the
            // prompt text depends on it.
            if (binding.switcher.isSelected) {
                binding.endDate.text = "选择开始/结束时间"
                binding.endDesc.text = "持续时间"

                binding.timeRangeClose.hide()

                animateOperationPanel(false)
            } else {
                binding.endDate.text = "选择计划所需天数"
                binding.endDesc.text = "持续时间"

                binding.timeRangeClose.hide()

                animateOperationPanel(false)
            }
        }

        binding.content.post {
            LogUtils.logVerboseWithTag(
                "INAN_TIMELINE",
                "xxx=${binding.content.height}, ${binding.content.layoutParams.height}, ${binding.content.measuredHeight}"
            )
        }
    }

    private fun formatDate(calendar: Calendar): String {
        return TimelineFormatter.formatDate(context, calendar)
    }

    private fun formatDateRange(begin: Long, end: Long): String {
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = begin * 1000

        val beginTime = TimeFormatter.formatTime(context, calendar)

        calendar.timeInMillis = end * 1000

        val endTime = TimeFormatter.formatTime(context, calendar)

        return "$beginTime-$endTime"
    }

    private fun formatDuration(begin: Long, end: Long): String {
        // Seconds become whole minutes, so 5400 seconds gives 90 minutes, shown as 1 hour 30
        // minutes; under 60 seconds shows 0 minutes.
        val duration = (end - begin) / 60
        val hours = duration / 60
        val minutes = duration % 60

        return if (hours > 0 && minutes > 0) {
            "${hours}小时${minutes}分钟"
        } else if (hours > 0) {
            "${hours}小时"
        } else {
            "${minutes}分钟"
        }
    }

    /**
     * The row opens only in the days branch of updateDisplay; every other branch collapses it to
     * 0.
     */
    private fun animateOperationPanel(show: Boolean) {
        if (show) {
            animateHeight(binding.ctnOperation, 0.dp, 35.dp)
        } else {
            animateHeight(binding.ctnOperation, 35.dp, 0.dp)
        }
    }

    private fun openDaysPicker() {
        val activity = context.findFragmentActivity() ?: return

        // A non-empty rule chooses the calendar dialog and passes the rule as planId; otherwise
        // the plain day-count dialog is used.
        if (StringUtils.isNotEmpty(rule)) {
            DelayCalendarDialog.show(
                activity.supportFragmentManager,
                days,
                beginTime * 1000,
                planId = rule
            ) { selectedDays, _ ->
                days = selectedDays
            }
        } else {
            LimitedTimeDateSettingDialog.show(activity.supportFragmentManager, beginTime * 1000, days) {
                days = it
            }
        }
    }

    /**
     * The dialog reports begin and end as offsets in seconds added to beginTime; the lambda
     * parameters shadow the property, hence the qualified this.
     */
    private fun openRangePicker() {
        val activity = context.findFragmentActivity() ?: return

        SelectTimelineRangeDialog.show(
            activity.supportFragmentManager,
            beginTime,
            timelineTimeRangeBegin,
            timelineTimeRangeEnd
        ) { beginTime, endTime ->
            rangeStart = this@SelectLimitedTimeView.beginTime + beginTime
            // An end at or before the start falls on the following day
            rangeEnd = this@SelectLimitedTimeView.beginTime + endTime + if (endTime <= beginTime) {
                // For example, a begin of 79200 (22:00) and an end of 7200 (02:00) gives rangeEnd
                // = beginTime + 93600.
                TimeUnit.DAYS.toSeconds(1)
            } else {
                0L
            }

            LogUtils.logDebugWithTag(
                "TimelineCalculator",
                "setupTipsView: $beginTime-$endTime, ${rangeStart}-${rangeEnd}"
            )

            // days becomes 2 only when the picked end is at or before the picked start,
            // marking a range that crosses midnight.
            days = if (endTime <= beginTime) {
                // Setting days to 2 here does not switch to day mode, because the range set just
                // above takes priority in updateDisplay.
                2
            } else {
                1
            }
        }
    }

    private fun openVipPage() {
        VipProductsV2Activity.start(
            context,
            if (from == fromAdd) {
                "功能_功能解锁_新计划时间轴"
            } else {
                "功能_功能解锁_编辑计划时间轴"
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Cancelling first keeps a repeat attach from leaving two collectors running.
        vipJob?.cancel()
        // Without a lifecycle owner, vipJob stays null and the icon is not updated.
        vipJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            VipStateHolder.vipFlag
                .collect(TimelineCollector(this@SelectLimitedTimeView))
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching stops collection, and the next attach starts a new one.
        vipJob?.cancel()
        vipJob = null

        super.onDetachedFromWindow()
    }

    /**
     * Each emitted VIP flag sets the timeline label's start drawable: true shows the open icon and
     * false shows the lock.
     */
    private class TimelineCollector(private val view: SelectLimitedTimeView) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            value.updateTimelineIcon()
        }

        private fun Boolean.updateTimelineIcon() {
            view.binding.timelineLabel.setStartDrawableRes(
                if (this) {
                    R.drawable.ic_vip_label_open
                } else {
                    R.drawable.ic_vip_label_lock
                }
            )
        }
    }
}
