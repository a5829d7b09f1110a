package app.todo.diff

import kotlinx.coroutines.CoroutineScope
import androidx.core.content.ContextCompat
import app.calendar.clearTime
import app.calendar.formatTime
import app.calendar.date
import app.calendar.monthNumber
import app.ext.dp
import app.quadrant.AbstractTodoAdapter
import app.quadrant.ListItemViewHolder
import app.quadrant.QuadrantStyle
import app.quadrant.ItemViewFactory
import app.quadrant.TodoAdapterHost
import app.quadrant.TodoBeanItem
import app.extension.getFormattedString
import widget.ext.hasText
import app.todo.views.TodoItemHolder
import app.ui.DrawableImageTarget
import app.ui.TimeFormatter
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isAbandonedBean
import com.valmevik.todolist.database.bean.isFinishedBean
import com.valmevik.todolist.database.bean.isOpenBean
import com.valmevik.todolist.databinding.FlowItemDelayMarkBinding
import com.valmevik.todolist.databinding.FlowItemMarkBinding
import com.valmevik.todolist.databinding.FlowItemTargetTodoMarkBinding
import com.nex3z.flowlayout.FlowLayout
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Stateless helper with no fields. Each call builds fresh Calendar and inflater instances, so the
 * methods can be called for any row in any order.
 */
object TodoBeanItemViewBinder {

    fun bindSubItems(
        context: Context,
        scope: CoroutineScope,
        adapter: TodoAdapterHost,
        data: List<TodoBean>,
        parentUIEntity: QuadrantStyle,
        uiEntity: QuadrantStyle,
        parent: ListItemViewHolder,
        subPlanItemFactory: ItemViewFactory<out TodoItemHolder>,
        checkListAnim: Boolean = false,
        isBannerShown: Boolean = true
    ): List<TodoItemHolder> {
        // Without an action container there is nowhere to attach children, so no holders are
        // created and an empty list is returned.
        val container = parent.actionContainer ?: return emptyList()
        // Clears the children from an earlier bind, so a rebind does not stack duplicate sub-rows.
        container.removeAllViews()
        // This sets isRepeat on the shared style object, and it stays false after the call.
        // applyTitleStyle is called below with showPosition left false, so every open sub-row
        // falls through to the uncheck icon.
        uiEntity.isRepeat = false
        // Returns one holder per record in input order, with index matching the record's position.
        // An empty data list leaves the container empty and returns an empty list.
        return data.mapIndexed { index, todoBean ->
            val subItem: TodoItemHolder = subPlanItemFactory.createView(context)
            subItem.init(container, todoBean, index, uiEntity)
            container.addView(subItem.itemView)
            subItem.viewHolder?.run {
                title.text = todoBean.title
                // lastDone comes from the record's finished state. Finished sub-rows are dimmed
                // and struck through, and all other states get the default styling.
                applyTitleStyle(
                    title,
                    leadingIcon,
                    toggle,
                    uiEntity = uiEntity,
                    lastDone = isFinishedBean(todoBean),
                    planBean = todoBean,
                    isBannerShown = isBannerShown
                )
                // Only one view receives the toggle listener. When the holder has an accessory
                // view, taps on it drive the toggle. Otherwise the toggle image itself is
                // clickable.
                if (accessoryView == null) {
                    toggle.setOnClickListener(
                        AbstractTodoAdapter.SubToggleListener(
                            scope, subItem, adapter,
                            parentUIEntity, parent, checkListAnim, isBannerShown
                        )
                    )
                } else {
                    accessoryView!!.setOnClickListener(
                        AbstractTodoAdapter.SubToggleListener(
                            scope, subItem, adapter,
                            parentUIEntity, parent, checkListAnim, isBannerShown
                        )
                    )
                }
            }
            subItem
        }
    }

    /**
     * Hides the icon first, so a null url or a missing icon view leaves the row without a leading
     * image instead of showing a stale one.
     */
    fun loadImage(holder: ListItemViewHolder, url: String?, i: Int) {
        holder.leadingIcon?.setVisibility(View.GONE)
        if (url == null) return
        val imageView = holder.leadingIcon ?: return
        // Made visible before the load starts, so the placeholder resource i shows while Glide
        // fetches the url.
        imageView.setVisibility(View.VISIBLE)
        Glide
            .with(imageView)
            .load(url)
            .placeholder(i)
            .into(DrawableImageTarget(imageView))
    }

    /**
     * Styles a row from two flags with fixed precedence: scrollTo wins over lastDone, and lastDone
     * wins over the open state. Only the open branch looks at planBean, uiEntity.isRepeat and
     * showPosition.
     */
    fun applyTitleStyle(
        title: TextView,
        leadingIv: ImageView?,
        toggle: ImageView,
        accessoryIv: ImageView? = null,
        uiEntity: QuadrantStyle,
        lastDone: Boolean,
        planBean: TodoBean?,
        showPosition: Boolean = false,
        scrollTo: Boolean = false,
        isBannerShown: Boolean = true,
    ) {
        // Either flag dims toggle, icon and title to half opacity together.
        toggle.alpha = if (lastDone || scrollTo) 0.5f else 1f
        leadingIv?.alpha = if (lastDone || scrollTo) 0.5f else 1f
        title.alpha = if (lastDone || scrollTo) 0.5f else 1f
        // Clears the accessory image up front, so only the repeat-with-position case below shows
        // an icon there.
        accessoryIv?.setImageResource(0)

        val ctx = title.context
        // With the banner shown, colors come from theme resources. Otherwise two fixed hex colors
        // are parsed, so the banner-less look does not follow the resources.
        val completeColorInt = if (isBannerShown) ContextCompat.getColor(ctx, R.color.color_plan_title_checked) else "#6D6E72".toColorInt()
        val defaultColorInt = if (isBannerShown) ContextCompat.getColor(ctx, R.color.color_plan_title_unchecked) else "#28292f".toColorInt()
        title.run {
            when {
                scrollTo -> {
                    setTextColor(completeColorInt)
                    setTypeface(typeface, Typeface.BOLD)
                    // Clearing the bit with "and inv()" keeps every other paint flag intact while
                    // removing any strikethrough left by an earlier bind.
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    toggle.setImageResource(uiEntity.iconDrawableAbandon)
                }

                lastDone -> {
                    setTextColor(completeColorInt)
                    setTypeface(typeface, Typeface.BOLD)
                    // Finished rows get a strikethrough and the checked icon.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    toggle.setImageResource(uiEntity.iconDrawableChecked)
                }

                else -> {
                    setTextColor(defaultColorInt)
                    setTypeface(typeface, Typeface.BOLD)
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                    // A state of -1 uses an icon picked by the style's type index. The return
                    // skips the repeat and position icons, so the accessory stays cleared.
                    if (planBean?.state == -1) {
                        val iconRes = QuadrantStyle.iconResForIndex(uiEntity.type)
                        toggle.setImageResource(iconRes)
                        return
                    }
                    when {
                        // Icon choice for open rows: repeat with position sets a date accessory
                        // plus the uncheck toggle. Repeat alone gives uncheck. Non-repeat with
                        // position gives the part-point icon, and everything else gives uncheck.
                        uiEntity.isRepeat && showPosition -> {
                            accessoryIv?.setImageResource(uiEntity.iconDrawableDate)
                            toggle.setImageResource(uiEntity.iconDrawableUncheck)
                        }

                        uiEntity.isRepeat && !showPosition -> {
                            toggle.setImageResource(uiEntity.iconDrawableUncheck)
                        }

                        else -> if (showPosition) {
                            toggle.setImageResource(uiEntity.iconDrawablePartPoint)
                        } else {
                            toggle.setImageResource(uiEntity.iconDrawableUncheck)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chips are added in a fixed order: countdown, cycle, time range or end date, reminder times,
     * then delayed reminder. A missing bean leaves the layout untouched, so it is not cleared.
     */
    fun bindMarks(
        context: Context,
        flowLayout: FlowLayout,
        item: TodoBeanItem,
        uiEntity: QuadrantStyle,
        isBannerShown: Boolean,
    ) {
        val b = item.bean ?: return
        // Built once and used only for the countdown TextView. Inflated chips keep the layout
        // params from their own bindings.
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            20.dp(),
        )
        val inflater = LayoutInflater.from(context)
        val calendar = Calendar.getInstance()
        flowLayout.run {
            removeAllViews()

            // The countdown chip appears only when the banner is shown and the stored list
            // selection is non-zero.
            if (isBannerShown && Preference.getListSelection() != 0) {
                val tv = TextView(context)
                tv.layoutParams = lp
                tv.gravity = Gravity.CENTER
                tv.textSize = 10f
                bindCountdown(b, uiEntity, tv)
                addView(tv)
            }
            if (b.rule.hasText()) {
                val flowItemMarkBinding = FlowItemMarkBinding.inflate(inflater)
                flowItemMarkBinding.tv.text = context.getString(R.string.cycle)
                addView(flowItemMarkBinding.root)
            }
            // A zero beginTime means no date chip. A full start/end pair wins over the multi-day
            // end date. When neither applies, the inflated binding is never added.
            if (b.beginTime != 0L) {
                val flowItemMarkBinding = FlowItemMarkBinding.inflate(inflater)
                if (b.todoStartTime != 0L && b.todoEndTime != 0L) {
                    calendar.timeInMillis = b.todoStartTime * 1000
                    val startTimeStr = TimeFormatter.formatTime(context, calendar)
                    calendar.timeInMillis = b.todoEndTime * 1000
                    val endTimeStr = TimeFormatter.formatTime(context, calendar)
                    flowItemMarkBinding.tv.text = "$startTimeStr-$endTimeStr"
                    addView(flowItemMarkBinding.root)
                } else if (b.delay > 1) {
                    // The chip shows the last day of the span. For example, delay 3 starting on
                    // the 10th adds 2 days, giving the 12th.
                    calendar.timeInMillis = b.beginTime * 1000 + TimeUnit.DAYS.toMillis(b.delay - 1L)
                    flowItemMarkBinding.tv.text = context.resources.getString(
                        R.string.month_day_show,
                        calendar.monthNumber, calendar.date
                    )
                    addView(flowItemMarkBinding.root)
                }
            }
            val rb = item.reminderBean
            // st is today's midnight. It is used by the delayed-reminder chip to decide whether to
            // print only the time.
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            val st = calendar.timeInMillis
            val ot = b.beginTime * 1000
            if (b.tips.isNotEmpty() && isOpenBean(b)) {
                // 如果有多个时间提示的情况
                item.clockTime?.filter { b.todoStartTime == 0L || b.todoEndTime == 0L }?.run {
                    for (tip in this) {
                        // Moves the shared calendar to the tip's midnight. The short "HH:mm"
                        // format is used only when that midnight equals beginTime in millis
                        // exactly, which needs beginTime to sit at a day boundary.
                        val dateFormat = calendar.run {
                            timeInMillis = tip
                            clearTime()
                            if (ot == timeInMillis) "HH:mm" else "MM.dd HH:mm"
                        }

                        val flowItemMarkBinding = FlowItemMarkBinding.inflate(inflater)
                        // Decodes and scales the clock icon to 11dp square once per tip, so each
                        // chip owns its own drawable.
                        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.mark_clock)
                        val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 11.dp(), 11.dp(), true)
                        val drawable = BitmapDrawable(context.resources, scaleBitmap)
                        flowItemMarkBinding.tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        flowItemMarkBinding.tv.text = calendar.formatTime(tip, dateFormat)
                        addView(flowItemMarkBinding.root)
                    }
                }
            }
            // 以下是延后提醒
            if (rb != null && rb.handleType == 1 && isOpenBean(b)) {
                calendar.timeInMillis = rb.handleTime
                calendar.clearTime()
                val endAt = calendar.timeInMillis
                val flowItemMarkBinding = FlowItemDelayMarkBinding.inflate(inflater)

                // If the reminder falls on today, only the clock time is shown. Any other day gets
                // the full date and time.
                val sdf = if (st == endAt) "HH:mm" else "yyyy-MM-dd HH:mm"
                flowItemMarkBinding.remindLater.text = context.getString(
                    R.string.calendar_delay,
                    calendar.formatTime(rb.handleTime, sdf)
                )
                addView(flowItemMarkBinding.root)
            }
        }
    }

    fun reset() {
    }

    /**
     * Sets text and color from whole days between today's midnight and a target day. For a
     * multi-day plan (delay > 1) the target is the span's last day. Otherwise it is beginTime
     * itself. uiEntity does not affect the result.
     */
    fun bindCountdown(
        plan: TodoBean,
        uiEntity: QuadrantStyle,
        textView: TextView,
    ) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        val st = calendar.timeInMillis
        if (plan.delay > 1) {
            // whole days from today until the last day of the span
            val lastValue =
                ((plan.beginTime * 1000 + (plan.delay - 1) * TimeUnit.DAYS.toMillis(1L) - st) / TimeUnit.DAYS.toMillis(1L))
            val text = when {
                // A zero beginTime is checked first, so plans without a date get the fixed end
                // text whatever lastValue computed.
                plan.beginTime == 0L -> {
                    R.string.delay_end.getFormattedString()
                }

                // Past due: shows the zero-padded month and day of the last day. The has-ended
                // suffix is added only while the plan is still open.
                lastValue < 0L -> {
                    calendar.timeInMillis = plan.beginTime * 1000 + (plan.delay - 1) * TimeUnit.DAYS.toMillis(1L)
                    val monthNumberNeed = calendar.monthNumber.run { String.format("%02d", this) }
                    val dateNeed = calendar.date.run { String.format("%02d", this) }
                    val text1 = R.string.month_day_des.getFormattedString(monthNumberNeed, dateNeed)
                    val text2 = if (isOpenBean(plan)) R.string.delay_has_end.getFormattedString() else ""
                    text1 + text2
                }

                // Values 0, 1 and 2 get fixed relative phrases. Any larger count shows the date
                // plus the day count.
                lastValue == 0L -> R.string.delay_need_today.getFormattedString()
                lastValue == 1L -> R.string.delay_need_tomorrow.getFormattedString()
                lastValue == 2L -> R.string.delay_need_after.getFormattedString()
                else -> {
                    calendar.timeInMillis = plan.beginTime * 1000 + (plan.delay - 1) * TimeUnit.DAYS.toMillis(1L)
                    val monthNumberNeed = calendar.monthNumber.run { String.format("%02d", this) }
                    val dateNeed = calendar.date.run { String.format("%02d", this) }
                    R.string.month_day_des.getFormattedString(monthNumberNeed, dateNeed) +
                            R.string.delay_days.getFormattedString(lastValue)
                }
            }
            textView.run {
                this.text = text
                // One color for open plans due today, another for open plans past due, and the
                // default for undated, closed or future plans.
                val color = when {
                    plan.beginTime == 0L -> "#c7c7c7"
                    lastValue == 0L && isOpenBean(plan) -> "#fd7f85"
                    lastValue < 0L && isOpenBean(plan) -> "#B0BCF4"
                    else -> "#c7c7c7"
                }
                setTextColor(color.toColorInt())
            }
        } else {
            // whole days from today until the begin day
            val lastValue =
                ((plan.beginTime * 1000 - st) / TimeUnit.DAYS.toMillis(1L))
            val text = when {
                plan.beginTime == 0L -> {
                    R.string.delay_end.getFormattedString()
                }

                lastValue < 0L -> {
                    calendar.timeInMillis = plan.beginTime * 1000
                    val monthNumberNeed = calendar.monthNumber.run { String.format("%02d", this) }
                    val dateNeed = calendar.date.run { String.format("%02d", this) }
                    val text1 = R.string.month_day_des.getFormattedString(monthNumberNeed, dateNeed)
                    val text2 = if (isOpenBean(plan)) R.string.delay_has_end.getFormattedString() else ""
                    text1 + text2
                }

                // Single-day plans use the time_need strings, while multi-day plans above use the
                // delay_need strings for the same counts.
                lastValue == 0L -> R.string.time_need_today.getFormattedString()
                lastValue == 1L -> R.string.time_need_tomorrow.getFormattedString()
                lastValue == 2L -> R.string.time_need_after.getFormattedString()
                else -> {
                    calendar.timeInMillis = plan.beginTime * 1000
                    val monthNumberNeed = calendar.monthNumber.run { String.format("%02d", this) }
                    val dateNeed = calendar.date.run { String.format("%02d", this) }
                    R.string.month_day_des.getFormattedString(monthNumberNeed, dateNeed) +
                            R.string.need_days.getFormattedString(lastValue)
                }

            }
            textView.run {
                this.text = text
                val color = when {
                    plan.beginTime == 0L -> "#c7c7c7"
                    // Due-today open plans get a different color here than in the multi-day
                    // branch. The past-due color is the same in both branches.
                    lastValue == 0L && isOpenBean(plan) -> "#F3CE8B"
                    lastValue < 0L && isOpenBean(plan) -> "#B0BCF4"
                    else -> "#c7c7c7"
                }
                setTextColor(color.toColorInt())
            }
        }
    }

    /**
     * Same chip sequence as bindMarks, with two differences. The countdown is always added,
     * regardless of banner or preference. Cycle and reminder chips use the target-style layout,
     * while the time-range and end-date chips still use the regular mark layout.
     */
    fun bindTargetMarks(
        context: Context,
        flowLayout: FlowLayout,
        item: TodoBeanItem,
        uiEntity: QuadrantStyle,
    ) {
        val b = item.bean ?: return
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            20.dp()
        )
        val inflater = LayoutInflater.from(context)
        val calendar = Calendar.getInstance()
        flowLayout.run {
            removeAllViews()

            val tv = TextView(context)
            tv.layoutParams = lp
            tv.gravity = Gravity.CENTER
            tv.textSize = 10f
            // Added first, so the countdown always leads the chips.
            bindCountdown(b, uiEntity, tv)
            addView(tv)
            if (b.rule.hasText()) {
                val flowItemMarkBinding = FlowItemTargetTodoMarkBinding.inflate(inflater)
                flowItemMarkBinding.tv.text = context.getString(R.string.cycle)
                addView(flowItemMarkBinding.root)
            }
            if (b.beginTime != 0L) {
                // The date chip mirrors bindMarks: a full start/end pair wins, otherwise a
                // multi-day end date, otherwise nothing is added.
                val flowItemMarkBinding = FlowItemMarkBinding.inflate(inflater)
                if (b.todoStartTime != 0L && b.todoEndTime != 0L) {
                    calendar.timeInMillis = b.todoStartTime * 1000
                    val startTimeStr = TimeFormatter.formatTime(context, calendar)
                    calendar.timeInMillis = b.todoEndTime * 1000
                    val endTimeStr = TimeFormatter.formatTime(context, calendar)
                    flowItemMarkBinding.tv.text = "$startTimeStr-$endTimeStr"
                    addView(flowItemMarkBinding.root)
                } else if (b.delay > 1) {
                    calendar.timeInMillis = b.beginTime * 1000 + TimeUnit.DAYS.toMillis(b.delay - 1L)
                    flowItemMarkBinding.tv.text = context.resources.getString(
                        R.string.month_day_show,
                        calendar.monthNumber, calendar.date
                    )
                    addView(flowItemMarkBinding.root)
                }
            }
            val rb = item.reminderBean
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            val st = calendar.timeInMillis
            val ot = b.beginTime * 1000

            // As in bindMarks, reminder chips are either all kept or all dropped. They are dropped
            // when a full start/end pair exists.
            if (b.tips.isNotEmpty() && isOpenBean(b)) {
                // 如果有多个时间提示的情况
                item.clockTime?.filter { b.todoStartTime == 0L || b.todoEndTime == 0L }?.run {
                    for (tip in this) {
                        val dateFormat = calendar.run {
                            timeInMillis = tip
                            clearTime()
                            if (ot == timeInMillis) "HH:mm" else "MM.dd HH:mm"
                        }

                        // The target layout is used for reminder chips, with the same 11dp clock
                        // icon.
                        val flowItemMarkBinding = FlowItemTargetTodoMarkBinding.inflate(inflater)
                        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.mark_clock)
                        val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 11.dp(), 11.dp(), true)
                        val drawable = BitmapDrawable(context.resources, scaleBitmap)
                        flowItemMarkBinding.tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        flowItemMarkBinding.tv.text = calendar.formatTime(tip, dateFormat)
                        addView(flowItemMarkBinding.root)
                    }
                }
            }
            // 以下是延后提醒
        if (rb != null && rb.handleType == 1 && isOpenBean(b)) {
            calendar.timeInMillis = rb.handleTime
            calendar.clearTime()
            val endAt = calendar.timeInMillis
            val flowItemMarkBinding = FlowItemDelayMarkBinding.inflate(inflater)

            val sdf = if (st == endAt) "HH:mm" else "yyyy-MM-dd HH:mm"
            flowItemMarkBinding.remindLater.text = context.getString(
                R.string.calendar_delay,
                calendar.formatTime(rb.handleTime, sdf)
            )
            addView(flowItemMarkBinding.root)
        }
        }
    }


    /**
     * Styles a parent row from the record itself. Finished and abandoned records are both dimmed
     * and colored as complete, but only finished ones are struck through.
     */
    fun applyCompletedStyle(
        title: TextView,
        leadingIcon: ImageView?,
        toggle: ImageView,
        accessoryView: ImageView?,
        uiEntity: QuadrantStyle,
        todoBean: TodoBean,
        subs: List<TodoBean>,
    ) {
        // Abandoned counts as completed for opacity and color, but it does not get a
        // strikethrough.
        val isCompleted = (isFinishedBean(todoBean) || isAbandonedBean(todoBean))
        toggle.alpha = if (isCompleted) 0.5f else 1f
        leadingIcon?.alpha = if (isCompleted) 0.5f else 1f
        title.alpha = if (isCompleted) 0.5f else 1f
        val context = title.context
        val completeColor = ContextCompat.getColor(context, R.color.color_plan_title_checked)
        val defaultColor = ContextCompat.getColor(context, R.color.color_plan_title_unchecked)
        // The colors always come from theme resources. Unlike applyTitleStyle, no banner flag
        // switches them to fixed values.
        title.setTextColor(if (isCompleted) completeColor else defaultColor)
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.paintFlags = if (isFinishedBean(todoBean)) {
            title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // Icon precedence: an open record with state -1 gets the type-index icon. Then abandoned
        // gets the abandon icon, an open record with sub-items gets part-checked, and finished
        // gets checked. Anything else gets uncheck.
        val iconRes = when {
            todoBean.state == -1 && isOpenBean(todoBean) -> QuadrantStyle.iconResForIndex(uiEntity.type)
            isAbandonedBean(todoBean) -> uiEntity.iconDrawableAbandon
            isOpenBean(todoBean) && !subs.isNullOrEmpty() -> uiEntity.iconDrawablePartChecked
            isFinishedBean(todoBean) -> uiEntity.iconDrawableChecked
            else -> uiEntity.iconDrawableUncheck
        }
        // The accessory image is always cleared here, since no case sets it.
        accessoryView?.setImageResource(0)
        toggle.run {
            setImageResource(iconRes)
        }
    }
}
