package com.valmevik.todolist.appwidget.ui.config

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getDayOfWeek
import app.calendar.getDaysInMonth
import app.calendar.getWeekdayIndex
import app.calendar.getWeekdayName
import app.helpers.DateTimeUtil
import app.prefs.WidgetResources
import app.widget5.AppWidgetViewHelper
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivityAppWidgetTimeConfigurationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import widget.bitmap.ProgressPieBitmap

/**
 * Fills the fixed previews of the time configuration screen the same way the widgets draw
 * themselves (month progress, clock, mood date and plan countdown).
 */
internal object CountdownLayoutRenderer {

    /** Days of this month already passed (today not counted) as text, percent and pie. */
    fun renderMonthCountdown(dateView: TextView, dayView: TextView, progressView: TextView, progressImage: ImageView) {
        val c = Calendar.getInstance()
        val day = c.get(Calendar.DATE) - 1
        val daysInMonth = c.getDaysInMonth()
        dateView.text = AppWidgetViewHelper.getMonthLabel(c)
        dayView.text = "已过${day}/${daysInMonth}天"
        progressView.text = (day * 100 / daysInMonth).toString()
        progressImage.setImageBitmap(ProgressPieBitmap().render(day * 1f / daysInMonth))
    }

    /** The current time "HH:mm"; the middle clock also shows the date and the weekday. */
    fun renderClock(hourView: TextView, timeView: TextView? = null, weekView: TextView? = null) {
        val calendar = Calendar.getInstance()
        hourView.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
        timeView?.text = SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(calendar.time)
        weekView?.text = weekView?.resources
            ?.getStringArray(R.array.widget_clock_week_entities)
            ?.getOrNull(calendar.getDayOfWeek() - 1)
    }

    /**
     * Today's date, plus the weekday ([weekView], small mood) or the days left until Friday
     * ([middleWeekView], middle mood).
     */
    fun renderMood(weekView: TextView? = null, middleWeekView: TextView? = null, dateView: TextView) {
        val calendar = Calendar.getInstance()
        weekView?.text = "周" + calendar.getWeekdayName()
        if (middleWeekView != null) {
            val day = (4 - calendar.getWeekdayIndex()).coerceAtLeast(0)
            middleWeekView.text = if (day > 0) "距离周五还有${day}天" else "今日是周${calendar.getWeekdayName()}"
        }
        dateView.text = calendar.formatCurrent("yyyy年M月d日")
    }

    /**
     * The plan countdown of the small and milk countdown previews: the plan title, whole days
     * between today and the plan's begin day with an after/ago label, or the "today" text on the
     * same day. Without a plan the "no data" hint shows instead. Texts take the chosen text colour.
     */
    fun renderCountdown(
        binding: ActivityAppWidgetTimeConfigurationBinding,
        tag: String,
        config: WidgetConfiguration,
        todo: TodoBean?
    ) {
        val context = binding.root.context
        val milk = tag == "tag_small_milk_countdown"
        val title = if (milk) binding.milkTvPlanTitle else binding.tvPlanTitle
        val label = if (milk) binding.milkBeforeAfter else binding.beforeAfter
        val number = if (milk) binding.milkDayNum else binding.dayNum
        val unit = if (milk) binding.milkTian else binding.tian
        val today = if (milk) binding.milkTvSmallToday else binding.tvSmallToday
        binding.notData.visibility = if (todo == null) View.VISIBLE else View.GONE
        (if (milk) binding.milkContent else binding.content).visibility =
            if (todo == null) View.GONE else View.VISIBLE

        val now = Calendar.getInstance().apply { clearTime() }
        if (milk) {
            binding.tvMilkDate.text =
                context.getString(R.string.appwidget_milk_date, now.formatCurrent("MM/dd"), now.getWeekdayName())
        }
        if (todo != null) {
            title.text = todo.title
            val date = Calendar.getInstance().apply {
                timeInMillis = todo.beginTime * 1000L
                clearTime()
            }
            val diff = date.timeInMillis - now.timeInMillis
            val sameDay = diff == 0L
            label.visibility = if (sameDay) View.GONE else View.VISIBLE
            number.visibility = if (sameDay) View.GONE else View.VISIBLE
            unit.visibility = if (sameDay) View.GONE else View.VISIBLE
            today.visibility = if (sameDay) View.VISIBLE else View.GONE
            if (sameDay) {
                today.text = context.getString(R.string.plan_today)
            } else {
                label.text = context.getString(if (diff > 0) R.string.plan_day_after else R.string.plan_day_ago)
                number.text = DateTimeUtil.daysBetween(now, date).toString()
            }
        }

        val hex = WidgetResources.findByTag(tag).textColors.getOrNull(config.textColorIndex) ?: return
        val color = Color.parseColor(hex)
        listOf(title, label, number, unit, today).forEach { it.setTextColor(color) }
        if (milk) binding.tvMilkDate.setTextColor(color)
    }
}
