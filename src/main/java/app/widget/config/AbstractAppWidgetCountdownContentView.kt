/*
 * Fills a countdown widget layout for the first plan in the configuration. updateContentView
 * passes the first plan type and id (null when a list is empty) and a set of view ids to
 * updateCountdown. updateCountdown fetches the countdown record on the IO dispatcher, then sets
 * the title, icon, day count, direction label and formatted date. loadData does nothing, so the
 * Unit data argument is never used, and subclasses can override updateCountdown.
 */
package app.widget.config

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getWeekdayName
import app.ui.ext.gone
import app.ui.ext.visible
import com.bumptech.glide.Glide
import app.helpers.DateTimeUtil
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class AbstractAppWidgetCountdownContentView<VB : ViewBinding>(
    viewBinder: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : AbstractAppWidgetContentView<Unit, VB>(viewBinder) {

    /**
     * Five ids go to the base class's highlight hook, and the same ids are passed to
     * updateCountdown below.
     */
    override fun getHighlightIds(): IntArray {
        return intArrayOf(
            R.id.date_container,
            R.id.tv_date,
            R.id.tv_day_ago,
            R.id.tv_days,
            R.id.tv_day_title
        )
    }

    override suspend fun loadData(configuration: WidgetConfiguration) = Unit

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        // The ids are positional, so their order here must follow the parameter order of
        // updateCountdown.
        updateCountdown(
            binding.root.context,
            configuration,
            configuration.planTypes.getOrNull(0),
            configuration.planIds.getOrNull(0),
            R.id.date_container,
            R.id.iv_icon,
            R.id.tv_date,
            R.id.tv_day_ago,
            R.id.tv_days,
            R.id.tv_day_title,
        )
    }

    protected open suspend fun updateCountdown(
        context: Context,
        configuration: WidgetConfiguration,
        planType: Int?,
        planId: String?,
        @IdRes titleId: Int,
        @IdRes iconId: Int,
        @IdRes numberId: Int,
        @IdRes beforeId: Int,
        @IdRes afterId: Int,
        @IdRes dateId: Int,
    ) {
        // 在IO线程中加载数据
        val bean = withContext(Dispatchers.IO) {
            repository.getCountdownData(planType, planId)
        }

        // Each lookup is null-safe, so a layout missing an id skips that part of the update.
        binding.root.findViewById<TextView>(titleId)?.text = bean.title

        val icon = binding.root.findViewById<ImageView>(iconId)
        // With an icon, the view is shown and Glide loads it asynchronously. Without one, the view
        // is hidden, so no earlier image stays on screen.
        if (bean.icon != null) {
            icon?.visible()
            if (icon != null) {
                Glide.with(icon).load(bean.icon).into(icon)
            }
        } else {
            icon?.gone()
        }

        // Both calendars go through clearTime before their millis are compared. A plan at any hour
        // of the current day then equals today, so both labels are hidden and the today string
        // replaces a number.
        val now = Calendar.getInstance().apply {
            clearTime()
        }
        val today = now.timeInMillis
        val date = Calendar.getInstance().apply {
            timeInMillis = bean.dateTime
            clearTime()
        }
        val target = date.timeInMillis
        val before = binding.root.findViewById<TextView>(beforeId)
        val after = binding.root.findViewById<TextView>(afterId)
        val numberText = binding.root.findViewById<TextView>(numberId)
        val dateText = binding.root.findViewById<TextView>(dateId)
        val days: String
        if (target == today) {
            before?.gone()
            after?.gone()
            days = context.getString(R.string.plan_today)
        } else {
            before?.visible()
            after?.visible()
            // Only the before view receives this label. The after view is made visible, but its
            // text is left unchanged.
            val label = context.getString(
                if (target > today) R.string.plan_day_after else R.string.plan_day_ago
            )
            before?.text = label
            // Whole calendar days either way: a target two days before today gives "2" with the
            // "ago" label. Two days ahead gives "2" with the "after" label.
            days = DateTimeUtil.daysBetween(now, date).toString()
        }
        numberText?.text = days
        dateText?.text = context.getString(
            R.string.plan_countdown_format,
            date.formatCurrent("yyyy-MM-dd"),
            date.getWeekdayName()
        )
    }
}
