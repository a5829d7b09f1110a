/*
 * Fills home-screen widget views, either RemoteViews or live TextViews and ImageViews, with a
 * clock, a weekday panel, a month-progress countdown and a single plan's day count. Each bind
 * method reads the current time itself, so each call shows the moment it runs. The month-progress
 * binders share buildCountdownData. The plan binders share one path: use the parent plan when
 * planType is 0, cut its begin time to midnight, compare it with today and load the category icon
 * off the main thread. findTimeData runs the same resolution but returns a TimeData value instead
 * of touching views.
 */
package app.widget5

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import app.calendar.clearTime
import app.helpers.DateTimeUtil
import app.calendar.formatCurrent
import app.calendar.getDate
import app.calendar.getDayOfWeek
import app.calendar.getDaysInMonth
import app.calendar.getStartOfDayMillis
import app.calendar.getWeekdayIndex
import com.valmevik.todolist.database.TodolistDatabase
import app.common.getOrNull
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ext.dpToPx
import widget.ext.isValidUrl
import app.res.getMonthName
import widget.bitmap.ProgressPieBitmap
import com.valmevik.todolist.R

object CountdownWidgetHelper {

    /**
     * Month-progress values built by buildCountdownData, so the RemoteViews and plain-view binders
     * show the same text and pie bitmap.
     */
    data class CountdownDataBean(
        val dateText: String,
        val dayText: String,
        val progressText: String,
        val bitmap: Bitmap
    )


    private val dao = App.appComponent().todoDao()

    /**
     * Result of findTimeData. dateTime holds the plan's begin time in milliseconds as stored, not
     * cut to midnight, and icon is the raw second value of the category lookup, not a loaded
     * bitmap. The defaults match the placeholder returned when there is no plan.
     */
    data class TimeData(
        val title: String,
        val dateTime: Long,
        val icon: String? = null,
        val isToday: Boolean = true,
        val isPass: Boolean = false,
        val days: Int = 0
    )

    /**
     * Weekday characters run Monday to Sunday, so they must be indexed by getWeekdayIndex with
     * Monday at 0, as the comments below state; a Sunday-first index would shift every label by
     * one day.
     */
    private val CHINESE_WEEKDAYS = listOf("一", "二", "三", "四", "五", "六", "日")


    fun bindClock(
        hours: TextView,
        dateTv: TextView? = null,      // "周二"
        extraTv: TextView? = null      // "yyyy.MM.dd"
    ) {
        val calendar = Calendar.getInstance()

        // 1. 显示时间 "hh:mm"
        hours.text = TimeUtils.date2String(calendar.time, "hh:mm")

        // 2. 显示周几 "周二"
        dateTv?.let {
            val weekdayIndex = calendar.getWeekdayIndex() // 0=周一, 1=周二, ..., 6=周日
            it.text = "周${CHINESE_WEEKDAYS[weekdayIndex]}"
        }

        // 3. 显示日期 "yyyy.MM.dd"
        extraTv?.let {
            it.text = calendar.formatCurrent("yyyy.MM.dd")
        }
    }

    /**
     * Writes the month progress into a widget's RemoteViews; the change only appears once the
     * caller passes remoteViews to the widget manager.
     */
    fun bindRemoteViews(
        remoteViews: RemoteViews,
        dateTvId: Int,
        dayTvId: Int,
        progressTvId: Int,
        progressImageId: Int
    ) {
        val data = buildCountdownData()

        remoteViews.setTextViewText(dateTvId, data.dateText)
        remoteViews.setTextViewText(dayTvId, data.dayText)
        remoteViews.setTextViewText(progressTvId, data.progressText)
        remoteViews.setImageViewBitmap(progressImageId, data.bitmap)
    }

    /**
     * Same data as bindRemoteViews, written to ordinary views; any null view is skipped.
     */
    fun bindCountdownViews(
        dateTv: TextView?,
        dayTv: TextView?,
        progressTv: TextView?,
        progressIv: ImageView?
    ) {
        val data = buildCountdownData()

        dateTv?.text = data.dateText
        dayTv?.text = data.dayText
        progressTv?.text = data.progressText
        progressIv?.setImageBitmap(data.bitmap)
    }

    fun bindDateViews(
        weekdayTv: TextView? = null,      // 显示“周二”
        iconIv: ImageView? = null,        // 显示对应图标
        daysLeftTv: TextView? = null,     // 显示“距离星期五还有X天”
        dateTv: TextView? = null          // 显示“yyyy年MM月dd日”
    ) {
        val calendar = Calendar.getInstance()

        // 1. 显示“周X”
        weekdayTv?.let {
            val weekdayIndex = calendar.getWeekdayIndex() // 0=周一 ... 6=周日
            it.text = "周${CHINESE_WEEKDAYS[weekdayIndex]}"
        }

        // 2. 按星期显示对应图标
        iconIv?.let {
            val resId = when (calendar.getDayOfWeek()) {
                Calendar.MONDAY -> R.drawable.res_id_else
                Calendar.TUESDAY -> R.drawable.res_id_tuesday
                Calendar.WEDNESDAY -> R.drawable.res_id_wednesday
                Calendar.THURSDAY -> R.drawable.res_id_thursday
                Calendar.FRIDAY -> R.drawable.res_id_friday
                else -> R.drawable.res_id_else
            }
            it.setImageResource(resId)
        }

        // 3. 显示“距离星期五还有X天”
        val currentWeekday = calendar.getWeekdayIndex() // 0=周一 ... 6=周日
        // Counts days to Friday within the current week and stops at zero: with Monday at 0,
        // Wednesday (2) gives 2, Friday (4) gives 0, and Saturday (5) gives -1, which is clamped
        // to 0.
        val daysUntilFriday = (4 - currentWeekday).coerceAtLeast(0) // 距离周五
        daysLeftTv?.let {
            it.text = "距离星期五还有${daysUntilFriday}天"
        }

        // 4. 显示完整日期 "yyyy年MM月dd日"
        dateTv?.let {
            it.text = calendar.formatCurrent("yyyy年MM月dd日")
        }
    }

    /**
     * Shows one plan on a widget. With no plan it shows a prompt to create a countdown plus
     * today's date. Otherwise it shows the plan's date, whether the plan is ahead or behind, the
     * day count and an optional category icon.
     */
    suspend fun bindTimeData(
        context: Context,
        remoteViews: RemoteViews,
        rootId: Int,
        titleTvId: Int,            // 任务标题
        prefixTvId: Int,           // 还有/已过去
        suffixTvId: Int,           // 天
        dayTvId: Int,              // days
        dateTvId: Int,
        categoryIvId: Int?,        // 分类图标
        daysContainerId: Int,      // days容器 view id
        todayTvId: Int,
        planType: Int,
        data: TodoBean?
    ) {
        val calendar = Calendar.getInstance()

        // --- 空任务 ---
        if (data == null) {
            remoteViews.setViewVisibility(rootId, View.VISIBLE)
            categoryIvId?.let {
                remoteViews.setViewVisibility(it,View.GONE)
            }

            remoteViews.setTextViewText(titleTvId, "创建一个倒数日计划")
            remoteViews.setViewVisibility(todayTvId, View.VISIBLE)
            // INVISIBLE rather than GONE keeps the number row's space in the layout.
            remoteViews.setViewVisibility(daysContainerId, View.INVISIBLE)
            remoteViews.setTextViewText(todayTvId, "就是今天")

            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            remoteViews.setTextViewText(dateTvId, "${calendar.formatCurrent("yyyy.MM.dd")} 星期${CHINESE_WEEKDAYS[calendar.getWeekdayIndex()]}")
            return
        }

        // --- 任务存在 ---
        remoteViews.setViewVisibility(rootId, View.VISIBLE)

        val realBean = withContext(Dispatchers.IO) {
            if (data.pid != null && planType == 0) {
                dao.findTodoById(data.pid!!) ?: data
            } else data
        }

        // beginTime is in seconds, hence the multiply. The same calendar is reused, so the date
        // text must be built before the calendar is reset to now below.
        calendar.timeInMillis = realBean.beginTime * 1000
        calendar.clearTime()
        val planTime = calendar.timeInMillis
        val dateText = "${calendar.formatCurrent("yyyy.MM.dd")} 星期${CHINESE_WEEKDAYS[calendar.getWeekdayIndex()]}"

        calendar.timeInMillis = System.currentTimeMillis()
        // calendar now holds the current time, not midnight, and is passed that way to daysBetween
        // below.
        val today = calendar.getStartOfDayMillis()

        remoteViews.setTextViewText(dateTvId, dateText)

        // Both sides are local midnights, so a plan at any hour of the current day counts as
        // today.
        val isToday = planTime == today
        remoteViews.setInt(
            daysContainerId,
            "setVisibility",
            if (isToday) View.INVISIBLE else View.VISIBLE
        )
        // --- 2. todayTv 显示（今天特殊文字） ---
        remoteViews.setInt(
            todayTvId,
            "setVisibility",
            if (isToday) View.VISIBLE else View.INVISIBLE
        )
        // Only a later day reads 还有; today and earlier days read 已过去.
        val prefixText = if (planTime > today) "还有" else "已过去"
        remoteViews.setTextViewText(prefixTvId, prefixText)
        remoteViews.setTextViewText(dayTvId, " ${DateTimeUtil.daysBetween(calendar, Calendar.getInstance().apply { timeInMillis = planTime })} ")
        remoteViews.setTextViewText(todayTvId, "就是今天")

        val title = SpannableString(realBean.title)

        // categoryIcon
        val icon = loadCategoryIcon(context, realBean.cid)

        // Without a categoryIvId the loaded icon is simply dropped.
        categoryIvId?.let {
            if (icon != null) {
                remoteViews.setViewVisibility(it, View.VISIBLE)
                remoteViews.setImageViewBitmap(it, icon)
            } else {
                remoteViews.setViewVisibility(it, View.GONE)
            }
        }

        remoteViews.setTextViewText(titleTvId, title)
        remoteViews.setTextViewText(suffixTvId, "天")
    }

    /**
     * Same flow as the RemoteViews overload, writing straight to views. The code resumes on the
     * caller's dispatcher after each IO switch, so the caller should run it on the main thread.
     */
    suspend fun bindTimeData(
        context: Context,
        titleTv: TextView,
        prefixTv: TextView,
        suffixTv: TextView,
        dayTv: TextView,
        dateTv: TextView?,
        categoryIv: ImageView?,
        daysContainer: View,
        todayTv: TextView,
        planType: Int,
        data: TodoBean?
    ) {
        val calendar = Calendar.getInstance()

        // --- 空任务 ---
        if (data == null) {
            categoryIv?.visibility = View.GONE

            titleTv.text = "创建一个倒数日计划"
            todayTv.visibility = View.VISIBLE
            // --- 1. days 显示（天数数字） ---
            daysContainer.visibility = View.INVISIBLE
            todayTv.text = "就是今天"

            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            dateTv?.text = "${calendar.formatCurrent("yyyy.MM.dd")} 星期${CHINESE_WEEKDAYS[calendar.getWeekdayIndex()]}"
            return
        }

        val realBean = withContext(Dispatchers.IO) {
            // 如果 planType == 0 并且 pidValue 有父任务，则取父任务 bean
            if (data.pid != null && planType == 0) {
                dao.findTodoById(data.pid!!) ?: data
            } else {
                data
            }
        }

        // Seconds to milliseconds, then cut to midnight. The date text is taken before the
        // calendar is reset to now, as in the other overload.
        calendar.timeInMillis = realBean.beginTime * 1000
        calendar.clearTime()
        val planTime = calendar.timeInMillis
        val dateText = "${calendar.formatCurrent("yyyy.MM.dd")} 星期${CHINESE_WEEKDAYS[calendar.getWeekdayIndex()]}"

        // --- 日期文字设置 ---
        calendar.timeInMillis = System.currentTimeMillis()
        val today = calendar.getStartOfDayMillis()
        dateTv?.text = dateText

        // --- 1. days 显示（天数数字） ---
        val isToday = planTime == today
        daysContainer.visibility = if (isToday) View.INVISIBLE else View.VISIBLE
        // --- 2. todayTv 显示（今天特殊文字） ---
        todayTv.visibility = if (isToday) View.VISIBLE else View.INVISIBLE
        val prefixText = if (planTime > today) "还有" else "已过去"
        prefixTv.text = prefixText
        dayTv.text = " ${DateTimeUtil.daysBetween(calendar, Calendar.getInstance().apply { timeInMillis = planTime })} "
        todayTv.text = "就是今天"

        // --- 任务标题 ---
        val title = SpannableString(realBean.title)

        val icon = loadCategoryIcon(context, realBean.cid)

        // --- 3. 分类图标 ---
        if (icon != null) {
            categoryIv?.visibility = View.VISIBLE
            categoryIv?.setImageBitmap(icon)
        }else {
            categoryIv?.visibility = View.GONE
        }

        // --- 6. 标题和后缀 ---
        titleTv.text = title
        suffixTv.text = "天"
    }

    /** The category's 20 dp icon for the widget, or null when it has no URL or can't be loaded. */
    private suspend fun loadCategoryIcon(context: Context, cid: String?): Bitmap? = withContext(Dispatchers.IO) {
        // A null cid is looked up as an empty string; only the second value of the returned pair
        // is used, as the image URL.
        val info = TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid?:"")
        val target = info?.second

        if (target == null || !target.isValidUrl()) return@withContext null

        // Glide's get() blocks until the image is ready, which is why this runs inside
        // Dispatchers.IO. runCatching turns a failed or interrupted load into null.
        runCatching {
            Glide.with(context)
                .asBitmap().load(target)
                .submit(20.dpToPx(),20.dpToPx())
                .get()
        }.getOrNull()
    }

    private fun buildCountdownData(): CountdownDataBean {
        val calendar = Calendar.getInstance()
        // day counts the days already over before today. On the 15th of a 30-day month it is 14,
        // giving 已过14/30天, progress 14*100/30 = 46 by integer division, and a pie at 0.467. On the
        // 1st every value is 0, and the last day of a 31-day month gives 96, so the percentage
        // never reaches 100.
        val day = calendar.getDate() - 1
        return CountdownDataBean(
            dateText = getMonthName(calendar),
            dayText = "已过${day}/${calendar.getDaysInMonth()}天",
            progressText = (day * 100 / calendar.getDaysInMonth()).toString(),
            bitmap = ProgressPieBitmap().render(day * 1F / calendar.getDaysInMonth())
        )
    }

    suspend fun findTimeData(planType: Int?, planId: String?): TimeData {
        val todo = TodolistDatabase.getTodoById(planId ?: "")
        return findTimeData(planType, todo)
    }

    suspend fun findTimeData(planType: Int?, data: TodoBean?): TimeData {
        // 1. 获取今日时间戳
        val todayStart = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }.getStartOfDayMillis()


        if (planType == null || data == null) {
            // The placeholder keeps the TimeData defaults: isToday true, isPass false, days 0 and
            // no icon.
            return TimeData(title = "创建一个倒数日计划", dateTime = todayStart)
        }

        // 2. PlanType 为 0 时取 pidValue 对应的计划
        var display = withContext(Dispatchers.IO) {
            if (data.pid != null && planType == 0) {
                dao.findTodoById(data.pid!!) ?: data
            } else {
                data
            }
        }

        // 3. 获取分类图标
        val icon = withContext(Dispatchers.IO) {
            // Only the raw icon target is returned; unlike the binders, nothing is validated or
            // loaded here.
            TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(display.cid?:"")?.second
        }

        // 4. 计算天数
        val targetTime = display.beginTime * 1000
        val planCalendar = Calendar.getInstance().apply {
            timeInMillis = targetTime
        }
        // The plan's local midnight is compared with today's midnight, so the time of day is
        // ignored: a plan set for earlier today is today, not past.
        val planDay = planCalendar.getStartOfDayMillis()
        val isToday = planDay == todayStart
        val isPast = planDay < todayStart
        // Whole calendar days. The sign is dropped here and carried by isPast instead.
        val days = DateTimeUtil.daysBetween(Calendar.getInstance(), planCalendar)

        // dateTime keeps the exact begin time in milliseconds, while isToday and isPass are
        // decided by whole day.
        return TimeData(
            title = display.title,
            dateTime = targetTime,
            icon = icon,
            isToday = isToday,
            isPass = isPast,
            days = days
        )
    }
}
