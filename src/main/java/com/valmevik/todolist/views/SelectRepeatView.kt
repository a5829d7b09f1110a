/*
 * A repeat-rule picker panel: a type selector switches between day, week, month, year, ebbinghaus
 * and holiday editors, and the chosen editor is placed in a container and asked for its rule on
 * confirm. Setting `rule` picks the checked type by substring match. The type-change callback
 * rebuilds the container and animates the panel height. The end time is held in epoch seconds and
 * edited through a date picker, or for type 5 through a count-or-date dialog. Every write to `end`
 * redraws the end row.
 */
package com.valmevik.todolist.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import app.ui.ext.toPixels
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.todo.delete.RecurrenceRuleParser
import app.repeat.view.DayRepeatView
import app.repeat.view.EbbinghausRepeatView
import app.repeat.view.HolidayRepeatView
import app.repeat.view.MonthRangeRepeatView
import app.repeat.view.RepeatRuleView
import app.repeat.view.WeekRepeatView
import app.repeat.view.YearRepeatView
import app.ui.EbbinghausCalendarDialog
import app.ui.SoundEffectManager
import app.widget8.CalendarDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Each editor is built the first time its type is selected and reused after that.
 */
class SelectRepeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val typeSelectView: RepeatTypeSelectView

    private var dayView: DayRepeatView? = null
    private var weekView: WeekRepeatView? = null
    private var monthView: MonthRangeRepeatView? = null
    private var yearView: YearRepeatView? = null
    private var ebbinghausView: EbbinghausRepeatView? = null
    private var holidayView: HolidayRepeatView? = null

    private var heightAnimator: ValueAnimator? = null
    /**
     * Gets the built rule (null for type 0) and the end in epoch seconds, where 0 means no end.
     */
    var onEnsureClicked: ((String?, Long) -> Unit)? = null
    var onCancelClicked: (() -> Unit)? = null

    private val container: ViewGroup

    private val repeatText: TextView
    private val clearIcon: ImageView
    private val repeatLabel: TextView

    private var currentView: RepeatRuleView? = null

    /**
     * The first matching marker wins, checked from daily to holidays. For example,
     * "RRULE:FREQ=WEEKLY;..." gives 2, and null or an unmatched string gives 0.
     */
    var rule: String? = null
        set(value) {
            field = value
            typeSelectView.checkedType = when {
                value?.contains("RRULE:FREQ=DAILY") == true -> 1
                value?.contains("RRULE:FREQ=WEEKLY") == true -> 2
                value?.contains("RRULE:FREQ=MONTHLY") == true -> 3
                value?.contains("RRULE:FREQ=YEARLY") == true -> 4
                value?.contains("RRULE:ebbinghaus") == true -> 5
                value?.contains("RRULE:holidays") == true -> 6
                else -> 0
            }
        }

    /**
     * Exclusive end in epoch seconds, the start of the day after the last included day; 0 means no
     * end.
     */
    var end: Long = 0L
        set(value) {
            field = value
            updateLabels()
        }

    /**
     * Epoch seconds. Editors built later copy this value, and each type switch pushes it again to
     * the active editor.
     */
    var start: Long = 0L
        set(value) {
            field = value; bindRepeatRow()
        }

    var fromDetails = false
        set(value) {
            field = value
            typeSelectView.fromDetails = value
        }

    init {
        // The layout must be inflated and the views found before the bind calls below, because
        // they attach listeners to these views.
        LayoutInflater.from(context).inflate(R.layout.pop_menu_select_repeat, this)

        typeSelectView = findViewById(R.id.repeat_type)
        container = findViewById(R.id.repeat_content)
        repeatText = findViewById(R.id.repeat_text)
        clearIcon = findViewById(R.id.iv_repeat_clear)
        repeatLabel = findViewById(R.id.repeat_text_label)

        bindClicks()
        bindRepeatRow()
        bindTypeChanged()
    }

    private fun bindClicks() {
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            SoundEffectManager.playCancelKey()
            onCancelClicked?.invoke()
        }

        findViewById<TextView>(R.id.ensure).setOnClickListener {
            var rule: String? = null
            var end: Long = 0L

            // Types 1–6 take the active editor's rule and the stored end. Type 0 confirms with a
            // null rule and end 0, which clears any repeat.
            when (typeSelectView.checkedType) {
                1, 2, 3, 4, 5, 6 -> {
                    rule = currentView?.buildRule()
                    end = this.end
                }
            }

            LogUtils.logVerboseWithTag(
                "InanRepeat",
                "Collected repeat rule: $rule and end time: $end."
            )
            SoundEffectManager.playSaveKey()
            onEnsureClicked?.invoke(rule, end)
            // Stored after the callback, so the selector re-syncs to the type of the rule that was
            // just confirmed.
            this.rule = rule
        }
    }


    private fun bindRepeatRow() {
        findViewById<LinearLayout>(R.id.repeat_limit).setOnClickListener {
            // The type is read at click time, so the row follows the selector without being
            // rebound.
            if (typeSelectView.checkedType == 5) {
                showRepeatCountPicker()
            } else {
                showEndDatePicker()
            }
        }
    }

    private fun showRepeatCountPicker() {
        val activity = findFragmentActivity(context) ?: return
        val fm = activity.supportFragmentManager ?: return
        // With no end yet, the dialog opens one day (86400 s) after start; the seconds are
        // multiplied by 1000 for the dialog.
        val initialTime = if (end == 0L) {
            start + 86400
        } else {
            end
        }

        EbbinghausCalendarDialog.show(
            fm,
            ebbinghausView?.repeatCount ?: 0,
            initialTime * 1000
        ) { mode ->
            when (mode) {
                is EbbinghausCalendarDialog.RepeatMode.RepeatByCount -> {
                    // The count is set before `end` so that the end setter's label refresh already
                    // sees it and shows the count text.
                    ebbinghausView?.repeatCount = mode.count
                    // Days from mapIndexToDuration become seconds. For example, if it returns 7,
                    // end = start + 604800.
                    end = start + TimeUnit.DAYS.toSeconds(
                        RecurrenceRuleParser.mapIndexToDuration(
                            mode.count
                        ).toLong()
                    )
                }

                is EbbinghausCalendarDialog.RepeatMode.RepeatByTime -> {
                    applyPickedDate(mode.time)
                }
            }
        }
    }

    private fun showEndDatePicker() {
        val dialog = CalendarDialog(context, true) { time, _ ->
            applyPickedDate(time!!)
        }
        dialog.show()
        dialog.scrollToDate(
            (if (end == 0L) start + 86400 else end) * 1000
        )
    }

    /**
     * Truncates the picked time to its day start in seconds. For example, a picked day starting at
     * D stores end = D + 86400.
     */
    private fun applyPickedDate(timeMillis: Long) {
        val newEnd = DateTimeUtil.startOfDayEpochSeconds(timeMillis)
        // A picked day equal to start's value is rejected too, so the end always lies strictly
        // after start.
        if (start >= newEnd) {
            Toast.makeText(context, R.string.str_date_not_before_start, Toast.LENGTH_LONG).show()
            return
        }
        // Clearing the count makes the end row show a date rather than a repeat count.
        ebbinghausView?.repeatCount = 0
        // The end is kept as the start of the day after the picked date
        end = newEnd + 86400
    }

    private fun bindTypeChanged() {
        val content = findViewById<LinearLayout>(R.id.repeat)

        // On each type change the panel resizes and the container is emptied. The stored rule is
        // filtered to the new type, the editor is built or reused, and then it is attached.
        typeSelectView.onTypeCheckChanged = { type ->
            resizeForType(content!!, type)

            currentView = null
            container.removeAllViews()

            val currentRule = ruleForType(type)

            currentView = when (type) {
                1 -> {
                    dayView = dayView ?: DayRepeatView(context).apply {
                        initRule = currentRule
                    }; dayView
                }

                2 -> {
                    weekView = weekView ?: WeekRepeatView(context).apply {
                        start = this@SelectRepeatView.start
                        initRule = currentRule
                    }; weekView
                }

                3 -> {
                    monthView = monthView ?: MonthRangeRepeatView(context).apply {
                        start = this@SelectRepeatView.start
                        initRule = currentRule
                    }; monthView
                }

                4 -> {
                    yearView = yearView ?: YearRepeatView(context).apply {
                        start = this@SelectRepeatView.start
                        initRule = currentRule
                    }; yearView
                }

                5 -> {
                    // Only the first build seeds the count from the stored rule's interval; reused
                    // editors keep their count.
                    if (ebbinghausView == null) {
                        ebbinghausView = EbbinghausRepeatView(context).apply {
                            start = this@SelectRepeatView.start
                            initRule = currentRule
                            // The editor's height can change while it is shown, so the panel is
                            // resized again to the current type's height.
                            onHeightChanged = {
                                resizeForType(content!!, typeSelectView.checkedType)
                            }
                        }

                        // A null rule is parsed as an empty string; the interval is applied only
                        // when a rule exists and the interval is positive.
                        val interval = RecurrenceRuleParser.parseRuleInterval(currentRule ?: "")
                        if (currentRule != null && interval > 0) {
                            ebbinghausView?.repeatCount = interval
                            updateLabels()
                        }
                    }
                    ebbinghausView
                }

                6 -> {
                    holidayView = holidayView ?: HolidayRepeatView(context).apply {
                        start = this@SelectRepeatView.start
                        initRule = currentRule
                    }; holidayView
                }

                else -> null
            }

            if (currentView != ebbinghausView) {
                // Leaving the ebbinghaus editor zeroes its count, so the end row falls back to a
                // date or to "no end".
                ebbinghausView?.repeatCount = 0
                updateLabels()
            }

            currentView?.let {
                // Reassigned on every switch, reused editors included, so they see the current
                // start and a rule of their own type or null.
                it.start = this.start
                it.initRule = currentRule
                container.addView(it, createLayoutParams())
            }
        }
    }

    private fun createLayoutParams() = LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT)

    /**
     * Hands an editor the stored rule only when it matches that editor's type, so other editors
     * start blank.
     */
    private fun ruleForType(type: Int) = when (type) {
        1 -> rule?.takeIf { it.contains("RRULE:FREQ=DAILY") }
        2 -> rule?.takeIf { it.contains("RRULE:FREQ=WEEKLY") }
        3 -> rule?.takeIf { it.contains("RRULE:FREQ=MONTHLY") }
        4 -> rule?.takeIf { it.contains("RRULE:FREQ=YEARLY") }
        5 -> rule?.takeIf { it.contains("RRULE:ebbinghaus") }
        6 -> rule?.takeIf { it.contains("RRULE:holidays") }
        else -> null
    }

    private fun resizeForType(content: LinearLayout, type: Int) {
        // Fixed dp heights per type. Type 5 uses the editor's measured content height and falls
        // back to 136dp before it exists; type 0 collapses to 0.
        val targetHeight = when (type) {
            1 -> 93.toPixels()
            2 -> 136.toPixels()
            3 -> 343.toPixels()
            4 -> 136.toPixels()
            5 -> ebbinghausView?.contentHeight ?: 136.toPixels()
            6 -> 50.toPixels()
            else -> 0
        }
        animateLayoutHeight(content, content.height, targetHeight)
    }

    private fun animateLayoutHeight(view: LinearLayout, start: Int, end: Int) {
        // Stops any running animation so two animators don't write the height at the same time.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { anim ->
                view.layoutParams = view.layoutParams.apply {
                    height = anim.animatedValue as Int
                    // Reports every intermediate height, not just the final one.
                    functionLayoutHeightChanged?.invoke(height)
                }
            }
            start()
        }
    }

    /**
     * Receives each animated panel height in pixels.
     */
    var functionLayoutHeightChanged: ((Int) -> Unit)? = null

    private fun updateLabels() {
        // The count only matters while the ebbinghaus editor exists; otherwise it is treated as 0.
        val repeatCount = ebbinghausView?.repeatCount ?: 0
        repeatLabel.setText(
            if (repeatCount > 0) R.string.str_repeat_end_label else R.string.str_end_label
        )
        // "No end" takes priority, so a count with end 0 still shows "no end".
        if (end == 0L) {
            repeatText.setText(R.string.str_no_end)
            repeatText.setTextColor(Color.parseColor("#6D6E72"))
            clearIcon.setImageResource(R.drawable.ic_selector)
        } else if (repeatCount > 0) {
            // With a count, the row shows times instead of a date.
            repeatText.text = resources.getString(R.string.str_repeat_count_times, repeatCount)
            repeatText.setTextColor(Color.parseColor("#28292F"))
            clearIcon.setImageResource(R.drawable.ic_closed_select)
            // Clearing resets the count first; the end setter then redraws the row as "no end".
            clearIcon.setOnClickListener { ebbinghausView?.repeatCount = 0; end = 0L }
        } else {
            // Shows the last day included, one day before the stored end
            repeatText.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        (end - 86400) * 1000
                    )
            repeatText.setTextColor(Color.parseColor("#28292F"))
            clearIcon.setImageResource(R.drawable.ic_closed_select)
            // Rebound on every refresh; the "no end" branch leaves an earlier listener in place.
            clearIcon.setOnClickListener { ebbinghausView?.repeatCount = 0; end = 0L }
        }
    }

    /**
     * Delegates to the selector, which schedules the scroll rather than doing it at once.
     */
    fun scrollToEnd() = typeSelectView.scheduleScrollToEnd()
}
