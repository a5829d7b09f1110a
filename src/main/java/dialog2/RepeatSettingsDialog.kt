/*
 * A dialog fragment that edits a repeat rule, written as an RRULE string, and an optional end
 * date, then reports both through a callback. The companion show() puts the incoming rule and the
 * start and end seconds into the arguments and sets the callback. onAttach splits the rule into a
 * base frequency and fields that the wheels and weekday buttons edit. Picking a tab swaps which
 * panel is visible. The ok handler rebuilds the full RRULE from the current fields. The end date
 * is stored one day past the picked date, and updateEndTimeView shifts it back for display.
 */
package dialog2

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.time.TimeUtils
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar
import app.widget8.CalendarDialog
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogRepeatSettingsBinding
import androidx.core.content.res.ResourcesCompat
import viewext.TabSelectedAdapter
import viewext.WheelScrollAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The dialog cannot be cancelled from outside or with back. It closes only through the no and ok
 * handlers, or by itself when recreated from saved state.
 */
class RepeatSettingsDialog : DialogFragment() {

    private lateinit var binding: DialogRepeatSettingsBinding

    /**
     * Holds only a base frequency such as "RRULE:FREQ=WEEKLY", or null for no repeat. INTERVAL,
     * BYDAY and the other parts are added only in onOkClick.
     */
    private var rule: String? = null
    /**
     * Both times are in seconds, and 0 means unset. endTime holds the start of the day after the
     * chosen end date.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    private var callback: ((repeat: String?, endTime: Long) -> Unit)? = null

    /**
     * Only the DAILY rule uses this interval. The other frequencies always emit INTERVAL=1.
     */
    private var interval = 1
    /**
     * Holds two-letter day codes. They must match the tags of the TextViews in binding.week,
     * because those tags are compared against and added to this list.
     */
    private var weekDays = mutableListOf<String>()
    private var monthDay = 1
    private var yearMonth = 1
    private var yearDay = 1

    /**
     * Runs at construction, before onAttach, so it fills in defaults from today's date. onAttach
     * then overwrites the fields that belong to the rule it parses. For example, on a Tuesday the
     * 14th of March the defaults are weekDays [TU], monthDay 14, yearMonth 3 and yearDay 14.
     */
    init {
        val calendar = TodolistCalendar.currentCalendar
        val day = when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "SU"
            Calendar.MONDAY -> "MO"
            Calendar.TUESDAY -> "TU"
            Calendar.WEDNESDAY -> "WE"
            Calendar.THURSDAY -> "TH"
            Calendar.FRIDAY -> "FR"
            Calendar.SATURDAY -> "SA"
            else -> ""
        }
        weekDays = mutableListOf(day)

        monthDay = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so 1 is added to match the 1..12 wheel values.
        yearMonth = calendar[Calendar.MONTH] + 1
        yearDay = calendar[Calendar.DAY_OF_MONTH]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRepeatSettingsBinding.inflate(inflater, container, false)

        // One drawable instance is used as the foreground for all four wheels.
        val foreground = ResourcesCompat.getDrawable(resources, R.drawable.wheel_view_shade, null)
        binding.wheelDay.foreground = foreground
        binding.wheelMonth.foreground = foreground
        binding.wheelYearDay.foreground = foreground
        binding.wheelYearMonth.foreground = foreground
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With setCancelable(false) and NoBackDialog's empty back handler, neither the back key
        // nor an outside touch closes the dialog.
        var dialog = NoBackDialog(requireContext())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes.width = intDpToPx(286)
            window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The callback cannot survive recreation, so close instead of an ok that saves nothing.
            dismissSafely(this)
            return
        }
        // The TabLayout's first child is the strip that holds the tab views. The type check leaves
        // the tabs without dividers if that child is not a LinearLayout.
        binding.tab.getChildAt(0).let { linearLayout ->
            if (linearLayout is LinearLayout) {
                linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                linearLayout.dividerPadding = intDpToPx(14)
                linearLayout.dividerDrawable =
                    ResourcesCompat.getDrawable(linearLayout.resources, R.drawable.dark_divider, null)
            }
        }

        // The listener is registered before the tabs are added. That way, addTab(..., true) for
        // the tab matching rule runs onTabSelected and sets up the matching panel.
        binding.tab.addOnTabSelectedListener(object : TabSelectedAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab tag is either null, for the no-repeat tab, or a base frequency. The
                // chosen tab resets rule to that base but keeps interval, weekDays and the month
                // and day fields from earlier choices.
                val rule = tab.tag as? String
                if (rule == null) {
                    binding.function.visibility = View.GONE
                    this@RepeatSettingsDialog.rule = null
                    return
                }
                binding.function.visibility = View.VISIBLE
                if (rule.startsWith("RRULE:FREQ=DAILY")) {
                    binding.day.visibility = View.VISIBLE
                    binding.week.visibility = View.GONE
                    binding.month.visibility = View.GONE
                    binding.year.visibility = View.GONE
                    this@RepeatSettingsDialog.rule = "RRULE:FREQ=DAILY"

                    // The wheel is refilled each time the tab is selected, so it opens on the
                    // current interval. For example, interval 5 gives indexOf 4.
                    val data = (1..999).toList()
                    binding.wheelDay.setData(data)
                    binding.wheelDay.setDefaultPosition(data.indexOf(interval))
                } else if (rule.startsWith("RRULE:FREQ=WEEKLY")) {
                    binding.day.visibility = View.GONE
                    binding.week.visibility = View.VISIBLE
                    binding.month.visibility = View.GONE
                    binding.year.visibility = View.GONE
                    this@RepeatSettingsDialog.rule = "RRULE:FREQ=WEEKLY"

                    // Each child of week must be a FrameLayout whose first child is a TextView
                    // with a String tag, or these casts throw.
                    binding.week.children.map { (it as FrameLayout).getChildAt(0) as TextView }.forEach {
                        if (weekDays.contains(it.tag as String)) {
                            it.setBackgroundResource(R.drawable.repeat_settings_week_day_date_selected)
                            it.setTextColor(Color.WHITE)
                        } else {
                            it.setBackgroundResource(R.drawable.repeat_settings_week_day_data_unselected)
                            it.setTextColor(Color.parseColor("#28292F"))
                        }
                    }
                } else if (rule.startsWith("RRULE:FREQ=MONTHLY")) {
                    binding.day.visibility = View.GONE
                    binding.week.visibility = View.GONE
                    binding.month.visibility = View.VISIBLE
                    binding.year.visibility = View.GONE
                    this@RepeatSettingsDialog.rule = "RRULE:FREQ=MONTHLY"

                    val data = (1..31).toList()
                    binding.wheelMonth.setData(data)
                    binding.wheelMonth.setDefaultPosition(data.indexOf(monthDay))
                } else if (rule.startsWith("RRULE:FREQ=YEARLY")) {
                    binding.day.visibility = View.GONE
                    binding.week.visibility = View.GONE
                    binding.month.visibility = View.GONE
                    binding.year.visibility = View.VISIBLE
                    this@RepeatSettingsDialog.rule = "RRULE:FREQ=YEARLY"

                    // These locals shadow the yearMonth and yearDay fields, so the fields are
                    // reached through this@RepeatSettingsDialog.
                    val yearMonth = (1..12).toList()
                    val yearDay = (1..31).toList()
                    binding.wheelYearMonth.setData(yearMonth)
                    binding.wheelYearDay.setData(yearDay)
                    binding.wheelYearMonth.setDefaultPosition(yearMonth.indexOf(this@RepeatSettingsDialog.yearMonth))
                    binding.wheelYearDay.setDefaultPosition(yearDay.indexOf(this@RepeatSettingsDialog.yearDay))
                }
            }
        })

        // add tab
        val none = binding.tab.newTab().setText("不重复").setTag(null)
        binding.tab.addTab(none, rule == null)
        val day = binding.tab.newTab().setText("每日").setTag("RRULE:FREQ=DAILY")
        binding.tab.addTab(day, rule == "RRULE:FREQ=DAILY")
        val week = binding.tab.newTab().setText("每周").setTag("RRULE:FREQ=WEEKLY")
        binding.tab.addTab(week, rule == "RRULE:FREQ=WEEKLY")
        val month = binding.tab.newTab().setText("每月").setTag("RRULE:FREQ=MONTHLY")
        binding.tab.addTab(month, rule == "RRULE:FREQ=MONTHLY")
        val year = binding.tab.newTab().setText("每年").setTag("RRULE:FREQ=YEARLY")
        binding.tab.addTab(year, rule == "RRULE:FREQ=YEARLY")

        // Each wheel writes its selected value straight into the matching field. onOkClick reads
        // only these fields, not the wheels.
        binding.wheelDay.setOnWheelChangedListener(object : WheelScrollAdapter() {
            override fun onWheelSelected(view: WheelView, pos: Int) {
                interval = view.data[pos] as Int
            }
        })
        binding.wheelMonth.setOnWheelChangedListener(object : WheelScrollAdapter() {
            override fun onWheelSelected(view: WheelView, pos: Int) {
                monthDay = view.data[pos] as Int
            }
        })
        binding.wheelYearMonth.setOnWheelChangedListener(object : WheelScrollAdapter() {
            override fun onWheelSelected(view: WheelView, pos: Int) {
                yearMonth = view.data[pos] as Int
            }
        })
        binding.wheelYearDay.setOnWheelChangedListener(object : WheelScrollAdapter() {
            override fun onWheelSelected(view: WheelView, pos: Int) {
                yearDay = view.data[pos] as Int
            }
        })

        binding.week.children.map { (it as FrameLayout).getChildAt(0) as TextView }.forEach { dayWeek ->
            dayWeek.setOnClickListener { onWeekDayClick(it) }
        }

        // Shows the end date passed in through the arguments. That value was read in onAttach,
        // which has already run by this point.
        updateEndTimeView(endTime)
        binding.endTime.setOnClickListener { onEndTimeClick(it) }

        binding.no.setOnClickListener { onNoRepeatClick(it) }
        binding.ok.setOnClickListener { onOkClick(it) }
    }

    /** 更新结束时间 */
    fun updateEndTimeView(endTime: Long) {
        if (endTime != 0L) {
            binding.endTime.setTextColor(Color.parseColor("#28292F"))
            binding.endTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format((endTime - 86400) * 1000)
            binding.arrow.setImageResource(R.drawable.repeat_settings_arrow_right_dark)
            binding.arrow.setOnClickListener { onClearEndTimeClick(it) }
        } else {
            binding.endTime.setTextColor(Color.parseColor("#6D6E72"))
            binding.endTime.text = "未设置结束时间"
            binding.arrow.setImageResource(R.drawable.tips_right_arrow)
            binding.arrow.setOnClickListener { onEndTimeNoop(it) }
        }
    }


    /**
     * The tapped view's tag is toggled in weekDays, and the view is restyled to match. The order
     * of taps sets the order of BYDAY in the result.
     */
    private fun onWeekDayClick(view: View) {
        val day = view.tag as String
        if (weekDays.contains(day)) { // 取消选择
            weekDays.remove(day)
            view.setBackgroundResource(R.drawable.repeat_settings_week_day_data_unselected)
            (view as TextView).setTextColor(Color.parseColor("#28292F"))
        } else { // 添加选择
            weekDays.add(day)
            view.setBackgroundResource(R.drawable.repeat_settings_week_day_date_selected)
            (view as TextView).setTextColor(Color.WHITE)
        }
    }

    // 设置结束时间
    private fun onEndTimeClick(view: View) {
        // The calendar opens at the stored end, which is already one day past the picked date. If
        // no end is set, it opens at the day after startTime. Seconds are multiplied by 1000 for
        // milliseconds.
        CalendarDialog(requireContext(), true) { millis, _ ->
            onEndDatePicked(millis)
        }.apply {
            show()
            scrollToDate(((endTime.takeIf { it != 0L } ?: (startTime + 86400))) * 1000)
        }
    }

    private fun onClearEndTimeClick(view: View) {
        endTime = 0
        updateEndTimeView(endTime)
    }

    private fun onEndTimeNoop(view: View) {}

    /**
     * Closes without calling the callback, so nothing is reported.
     */
    private fun onNoRepeatClick(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely(this)
    }

    /**
     * Builds the full rule from the fields. For example, weekDays [MO, FR] gives
     * "RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,FR", and monthDay 15 gives
     * "RRULE:FREQ=MONTHLY;INTERVAL=1;BYMONTHDAY=15". For no repeat, null is passed along with
     * endTime.
     */
    private fun onOkClick(view: View) {
        when (rule) {
            "RRULE:FREQ=DAILY" -> {
                callback?.invoke("RRULE:FREQ=DAILY;INTERVAL=$interval", endTime)
            }
            "RRULE:FREQ=WEEKLY" -> {
                // A weekly rule with no days selected is refused. The dialog stays open and the
                // callback is not called.
                if (weekDays.isEmpty()) {
                    Toast.makeText(requireContext(), "请选择星期", Toast.LENGTH_LONG).show()
                    return
                }
                callback?.invoke(
                    "RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=${weekDays.joinToString(",")}",
                    endTime
                )
            }
            "RRULE:FREQ=MONTHLY" -> {
                callback?.invoke("RRULE:FREQ=MONTHLY;INTERVAL=1;BYMONTHDAY=$monthDay", endTime)
            }
            "RRULE:FREQ=YEARLY" -> {
                callback?.invoke("RRULE:FREQ=YEARLY;INTERVAL=1;BYMONTH=${yearMonth};BYMONTHDAY=${yearDay}", endTime)
            }
            null -> {
                callback?.invoke(null, endTime)
            }
        }
        SoundEffectManager.playSaveKey()
        dismissSafely(this)
    }

    /**
     * millis!! throws if the calendar returns null. A day that does not start after startTime is
     * refused with a toast, and the old endTime is kept. An accepted day is stored as its day
     * start plus 86400.
     */
    private fun onEndDatePicked(millis: Long?) {
        val endTime = TimeUtils.dayStartSecondsAt(millis!!)
        if (startTime >= endTime) {
            Toast.makeText(requireContext(), "结束日期需大于当前日期", Toast.LENGTH_LONG).show()
            return
        }

        this.endTime = endTime + 86400
        updateEndTimeView(this.endTime)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The code reads fields by position, for example "RRULE:FREQ=DAILY;INTERVAL=3" gives [1] →
        // "INTERVAL=3" → 3. A weekly "…;INTERVAL=1;BYDAY=MO,WE" gives [MO, WE], and an empty BYDAY
        // gives an empty list. A rule with fewer parts throws IndexOutOfBoundsException. A
        // non-numeric value throws NumberFormatException. A rule with none of these prefixes
        // leaves rule and the defaults unchanged.
        val ruleRRule = arguments?.getString("rule")
        if (ruleRRule == null) {
            rule = null
        } else if (ruleRRule.startsWith("RRULE:FREQ=DAILY")) {
            rule = "RRULE:FREQ=DAILY"
            interval = ruleRRule.split(";")[1].split("=")[1].toInt()
        } else if (ruleRRule.startsWith("RRULE:FREQ=WEEKLY")) {
            rule = "RRULE:FREQ=WEEKLY"
            val days = ruleRRule.split(";")[2].split("=")[1]
            weekDays = if (days.isNotEmpty()) {
                days.split(",").toMutableList()
            } else {
                mutableListOf()
            }
        } else if (ruleRRule.startsWith("RRULE:FREQ=MONTHLY")) {
            rule = "RRULE:FREQ=MONTHLY"
            monthDay = ruleRRule.split(";")[2].split("=")[1].toInt()
        } else if (ruleRRule.startsWith("RRULE:FREQ=YEARLY")) {
            rule = "RRULE:FREQ=YEARLY"
            val monthDay = ruleRRule.split(";")[2].split("=")[1].toInt()
            yearMonth = ruleRRule.split(";")[2].split("=")[1].toInt()
            yearDay = ruleRRule.split(";")[3].split("=")[1].toInt()
        }
        // These literal keys must stay equal to ARG_END and ARG_START. A missing long reads as 0,
        // which means unset.
        endTime = arguments?.getLong("end") ?: 0
        startTime = arguments?.getLong("start") ?: 0

    }

    /**
     * The empty onBackPressed ignores the back key instead of closing.
     */
    class NoBackDialog(context: Context) :
        Dialog(context, R.style.Dialog_BackableBeforeDialogStyle) {
        override fun onBackPressed() {}
    }

    companion object {
        const val TAG = "_TL_DL_RS_"

        /**
         * onAttach reads these keys as string literals, so renaming one here without changing
         * onAttach loses that argument.
         */
        const val ARG_RULE = "rule"
        const val ARG_END = "end"
        const val ARG_START = "start"

        /**
         * rule, start and end (in seconds) travel in the arguments and are read back in onAttach.
         * The callback is set only on this instance; a recreated dialog, without it, closes.
         */
        fun show(
            fm: FragmentManager,
            rule: String? = null,
            start: Long = 0,
            end: Long = 0,
            callback: ((repeat: String?, endTime: Long) -> Unit)? = null
        ) {
            // The callback is stored on the instance, not in the arguments. Only this instance can
            // report a result.
            val dialog = RepeatSettingsDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_RULE, rule)
                putLong(ARG_END, end)
                putLong(ARG_START, start)
            }
            dialog.callback = callback
            dialog.showDialogSafely(fm)
        }
    }
}
