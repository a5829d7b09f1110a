/*
 * Shows one card per repeating plan in an analysis list, with every row styled as finished or
 * ongoing according to the isFinished flag fixed at construction. onBindViewHolder takes a
 * PlanWithCategory and fills in the title, the category icon or letter badge, the begin date and
 * the finish count. It builds the repeat text by passing the plan's rule string through
 * formatRule, which uses RecurrenceRuleParser and the two label maps. A single Calendar field is
 * reused on every bind to turn the plan's begin time into a date. Tapping a row reports a user
 * event and then calls startBriteLin with that row's plan.
 */
package analysis.ui.adapter

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.getYear
import app.todo.delete.RecurrenceRuleParser
import app.todo.launcher.startBriteLin
import app.ui.UserEventReporter
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemAnalysisRepeatPlanLayoutBinding
import focus.PlanWithCategory
import java.util.Calendar
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

/**
 * isFinished is fixed for the adapter's lifetime, so every row gets the same finished or ongoing
 * styling; a list that mixes both needs two adapters.
 */
class AnalysisRepeatPlanAdapter(private val isFinished: Boolean) :
    ListAdapter<PlanWithCategory, AnalysisRepeatPlanAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<PlanWithCategory>() {
            override fun areItemsTheSame(
                oldItem: PlanWithCategory,
                newItem: PlanWithCategory,
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: PlanWithCategory,
                newItem: PlanWithCategory,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RvItemAnalysisRepeatPlanLayoutBinding.bind(itemView)
    }

    // 缓存常用的 Calendar 实例，避免重复创建
    private val calendar = Calendar.getInstance()

    /**
     * Maps the two-letter weekday codes found in rule text to string resources; a code that is not
     * listed here is dropped in the weekly branch.
     */
    private val weekdayLabels = mapOf(
        "SU" to R.string.sunday,
        "MO" to R.string.monday,
        "TU" to R.string.tuesday,
        "WE" to R.string.wednesday,
        "TH" to R.string.thursday,
        "FR" to R.string.friday,
        "SA" to R.string.satday
    )

    /**
     * Keys are the ordinal from a monthly BYDAY value, where -1 means the last such weekday of the
     * month; no other ordinal has a label.
     */
    private val intervalLabels = mapOf(
        1 to R.string.first,
        2 to R.string.second,
        3 to R.string.third,
        4 to R.string.fourth,
        -1 to R.string.last
    )

    /**
     * Turns a recurrence rule string into readable text by detecting its frequency and handing the
     * rule to the matching RecurrenceRuleParser helper.
     */
    fun formatRule(context: Context, rule: String): String {
        // Branches are tried in order by substring match on the frequency, and a rule that matches
        // none of them gives empty text.
        return when {
            rule.contains("RRULE:FREQ=DAILY") -> {
                val interval = RecurrenceRuleParser.parseDailyInterval(rule)
                context.getString(R.string.every_n_days, interval)
            }

            rule.contains("RRULE:FREQ=WEEKLY") -> {
                val days = RecurrenceRuleParser.parseWeekdays(rule).mapNotNull { day ->
                    weekdayLabels[day]?.let { context.getString(it) }
                }
                // For example, the codes MO and WE become two weekday labels joined by a comma; if
                // no known code is left, the generic weekly text is used.
                days.takeIf { it.isNotEmpty() }?.let {
                    context.getString(R.string.every_week_repeat_day, it.joinToString(","))
                } ?: context.getString(R.string.weekly_loop)
            }

            rule.contains("RRULE:FREQ=MONTHLY") -> {
                when {
                    // This substring check also matches BYMONTHDAY, so rules that list month days
                    // take this branch and show every listed day.
                    rule.contains("BYMONTH") -> {
                        val monthDays = RecurrenceRuleParser.parseMonthDays(rule)
                        context.getString(
                            R.string.every_month_repeat_day,
                            monthDays.joinToString(",")
                        )
                    }

                    else -> {
                        // Otherwise the parsed BYDAY pair gives an ordinal and a weekday code; if
                        // the parser returns null, this when yields null and the elvis below falls
                        // back to the generic loop text.
                        RecurrenceRuleParser.parseByDay(rule)?.let { byday ->
                            context.getString(
                                R.string.every_month_repeat_week,
                                context.getString(intervalLabels[byday.first]!!),
                                context.getString(weekdayLabels[byday.second]!!)
                            )
                        }
                    }
                } ?: context.getString(R.string.loop)
            }

            rule.contains("RRULE:FREQ=YEARLY") -> {
                val dates = RecurrenceRuleParser.parseYearlyCount(rule)
                val month = RecurrenceRuleParser.parseYearlyInterval(rule)
                // The parsed day value fills the first format argument and the month fills the
                // second, so the resource must take its arguments in that order.
                context.getString(R.string.every_year_repeat_day, dates, month)
            }

            else -> ""
        }
    }

    private fun visibilityFor(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvTitle.isSelected = isFinished
        binding.labelTimeBegin.isSelected = isFinished
        binding.tvTimeBegin.isSelected = isFinished
        binding.labelRule.isSelected = isFinished
        binding.tvRule.isSelected = isFinished
        binding.labelFinished.isSelected = isFinished
        binding.tvFinished.isSelected = isFinished
        // The finished mark and the spacer appear only for finished plans; setting them on each
        // bind keeps recycled views from carrying over another row's state.
        binding.ivFinishedMark.visibility = visibilityFor(isFinished)
        binding.space.visibility = visibilityFor(isFinished)
        binding.ivFinishedMark.rotation = 25f
        // The flag is added or cleared explicitly because a recycled TextView keeps the paint
        // flags of the item it showed before.
        binding.tvTitle.paintFlags = when (isFinished) {
            true -> binding.tvTitle.paintFlags or STRIKE_THRU_TEXT_FLAG
            false -> binding.tvTitle.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
        }

        val item = getItem(position)
        val plan = item.plan
        val category = item.category
        binding.tvTitle.text = item.plan.title
        // If the category has a non-empty icon URL, the image shows and the letter badge is
        // hidden; otherwise the badge shows the first character of the category name, or of the
        // default category string when there is no category.
        val hasChar = StringUtils.isNotEmpty(category?.url)
        binding.ivCategory.visibility = visibilityFor(hasChar)
        binding.tvCategory.visibility = visibilityFor(!hasChar)
        Glide.with(binding.root).load(category?.url).into(binding.ivCategory)
        val categoryName = category?.name
            ?: binding.root.context.getString(R.string.default_category)

        binding.tvCategory.text = categoryName.substring(0, 1)
        // beginTime is in seconds and is scaled to milliseconds for the shared calendar, whose
        // year, month number and day then fill the date format.
        calendar.timeInMillis = plan.beginTime * 1000
        binding.tvTimeBegin.text = binding.root.context.getString(
            R.string.yyyy_mm_dd,
            calendar.getYear(),
            calendar.getMonthNumber(),
            calendar.getDate()
        )
        // A plan without a rule gets empty text, so the previous row's rule is not left on a
        // recycled view.
        binding.tvRule.text = plan.rule?.let {
            formatRule(binding.root.context, it)
        } ?: ""
        binding.tvFinished.text =
            binding.root.context.getString(R.string.mention_finish_some_times, item.finishTimes)

        // The item is looked up again at click time through absoluteAdapterPosition, so the plan
        // launched matches the row's current position even after list updates since it was bound.
        binding.root.setOnClickListenerDebounced {
            // The event carries one of two fixed labels, chosen by isFinished.
            UserEventReporter.reportEvent(
                "stats_repeat_detail_touch",
                if (isFinished) "已经结束" else "正在进行"
            )
            binding.root.context.startBriteLin(
                getItem(holder.absoluteAdapterPosition).plan
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_item_analysis_repeat_plan_layout, parent, false)
        )
    }
}
