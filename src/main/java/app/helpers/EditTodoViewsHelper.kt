package app.helpers

import app.ui.ext.getString
import widget.ext.intDpToPx
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.calendar.copyCalendar
import app.calendar.getDate
import app.calendar.getMonthNumber
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.widget8.CalendarDialog
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.ViewAnimWrapper
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.database.bean.TodoTempBean
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import reminder.toReminderTimeVO
import to.TimelineFormatter
import viewext.TabSelectedAdapter

/** 编辑页面的 UI 绑定辅助：日期、时间、分类、提醒设置、重复设置等 */
object EditTodoViewsHelper {

    /**
     * Shared by every call because the helper is a singleton object. It holds the running width
     * animation so that animateWidth can cancel it before starting a new one.
     */
    private var currentAnimator: Animator? = null
    /**
     * Target width in pixels when animateWidth collapses to wrap. It is computed once, from 158dp,
     * when the object is initialised.
     */
    private val collapsedWidth = intDpToPx(158)

    /** 显示优先级标签（TextView + 对应的 Drawable） */
    fun setPriorityLabel(view: TextView, level: Int) {
        // Levels 0 to 3 get their own label and icon, and any other value, such as -1 or 4, falls
        // through to normal priority. Each branch replaces only the start drawable and passes the
        // view's current top, right and bottom drawables (indices 1 to 3) back unchanged.
        when (level) {
            0 -> {
                view.setText(R.string.high_priority)
                val drawable = ResourcesCompat.getDrawable(view.resources, R.drawable.high_priority, null)
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, view.compoundDrawables[1], view.compoundDrawables[2], view.compoundDrawables[3])
            }
            1 -> {
                view.setText(R.string.middle_priority)
                val drawable = ResourcesCompat.getDrawable(view.resources, R.drawable.middle_priority, null)
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, view.compoundDrawables[1], view.compoundDrawables[2], view.compoundDrawables[3])
            }
            2 -> {
                view.setText(R.string.low_priority)
                val drawable = ResourcesCompat.getDrawable(view.resources, R.drawable.low_priority, null)
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, view.compoundDrawables[1], view.compoundDrawables[2], view.compoundDrawables[3])
            }
            3 -> {
                view.setText(R.string.cal_lov_priority)
                val drawable = ResourcesCompat.getDrawable(view.resources, R.drawable.calendar_low_priority, null)
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, view.compoundDrawables[1], view.compoundDrawables[2], view.compoundDrawables[3])
            }
            else -> {
                view.setText(R.string.normal_priority)
                val drawable = ResourcesCompat.getDrawable(view.resources, R.drawable.normal_priority, null)
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, view.compoundDrawables[1], view.compoundDrawables[2], view.compoundDrawables[3])
            }
        }
    }

    /** 初始化日期 Tab（今天/明天/自定义/无），重复任务时由 interceptor 拦截点击 */
    fun initTabs(
        context: Context,
        temp: TodoTempBean,
        item: TodoBean?,
        tabLayout: TabLayout,
        interceptor: InterruptFrameLayout,
        onTabInit: (Int) -> Unit,
        onTabSelected: (Int) -> Unit
    ) {
        // 为各 Tab 设置对应的日期
        tabLayout.getTabAt(0)!!.run {
            // Tab tags are start-of-day epoch seconds for today and tomorrow, -1L on the custom
            // tab until a day is picked, and 0L on the no-date tab. The !! calls require the
            // layout to hold at least four tabs.
            setTag(DateTimeUtil.todayStartSeconds())
        }
        tabLayout.getTabAt(1)!!.run {
            setTag(DateTimeUtil.tomorrowStartSeconds())
        }
        tabLayout.getTabAt(2)!!.run {
            setTag(-1L)
        }
        tabLayout.getTabAt(3)!!.run {
            setTag(0L)
        }

        // 选中初始化的日期
        when (temp.beginForChild) {
            // A draft date equal to neither today's nor tomorrow's start, and not 0L, lands on the
            // custom tab. That tab then shows the month and day and keeps the value as its tag.
            DateTimeUtil.todayStartSeconds() -> tabLayout.getTabAt(0)!!.select()
            DateTimeUtil.tomorrowStartSeconds() -> tabLayout.getTabAt(1)!!.select()
            0L -> tabLayout.getTabAt(3)!!.select()
            else -> {
                tabLayout.getTabAt(2)!!.setText(DateTimeUtil.formatMonthDay(temp.beginForChild))
                tabLayout.getTabAt(2)!!.setTag(temp.beginForChild)
                tabLayout.getTabAt(2)!!.select()
            }
        }
        // The initial select() above runs before any TabSelectionListener is added, so it does not
        // write to the draft. onTabInit is the only report of the starting tab.
        onTabInit(tabLayout.selectedTabPosition)

        // 如果是重复任务, 拦截事件
        if (temp.rule != null) {
            interceptor.setInterceptTouchEvent(true)
            interceptor.setOnClickListener {
                // 抖动当前选中的 Tab 并提示
                val tabView = tabLayout.getTabAt(tabLayout.selectedTabPosition)?.view
                tabView?.clearAnimation()
                tabView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tab_shake))
                Toast.makeText(context, R.string.repeat_todo_date_locked, Toast.LENGTH_LONG).show()
            }
        } else {
            // 保存选中的Position, 当点击自定义日期, 而不选取日期时保持之前的选择
            val selectedTabPositionRef = Ref.ObjectRef<TabLayout.Tab?>().apply { element = tabLayout.getTabAt(tabLayout.selectedTabPosition) }
            tabLayout.addOnTabSelectedListener(TabSelectionListener(context, temp, item, selectedTabPositionRef, onTabSelected, tabLayout))
        }
    }

    /** 处理 Tab 选择事件（点击/重置） */
    private class TabSelectionListener(
        private val context: Context,
        private val temp: TodoTempBean,
        private val item: TodoBean?,
        private val selectedTabPositionRef: Ref.ObjectRef<TabLayout.Tab?>,
        private val onSelected: (Int) -> Unit,
        private val tabLayout: TabLayout
    ) : TabSelectedAdapter() {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // The custom tab returns early without updating the ref or calling onSelected. Those
            // steps happen later, in onTabDateSelected or onDatePickCancelled, depending on how
            // the dialog closes.
            if (tab.position == 2) {
                // 自定义日期
                val calendarDialog = CalendarDialog(context, true, false, { date, _ ->
                    onTabDateSelected(tabLayout, tab, temp, item, date!!, onSelected)
                }, { onDatePickCancelled(tab, tabLayout, selectedTabPositionRef, onSelected) }).apply { SoundEffectManager.playClick() }
                showDatePicker(calendarDialog, temp)
                return
            } else {
                // The tag here is always a Long: a start-of-day value or 0L. beginForParent
                // follows beginForChild only when item is null or has neither a pid nor a rule.
                temp.beginForChild = tab.tag as Long
                if (item?.pid == null && item?.rule == null) {
                    temp.beginForParent = temp.beginForChild
                }
                Log.d("_TL_ED_", "Select tab get the date " + temp.beginForChild + ".")
            }
            // The committed tab is recorded before onSelected runs, so a later cancelled pick can
            // fall back to it.
            selectedTabPositionRef.element = tab
            SoundEffectManager.playClick()
            onSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        /**
         * This reopens the picker for the custom tab, or for any tab tagged -1L. This dialog gets
         * no cancel callback, so dismissing it leaves the current selection as it is.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            if (tab.position == 2 || tab.tag == -1L) {
                // 自定义日期的选择(重新选择的效果)
                val calendarDialog = CalendarDialog(context, true, { date, _ ->
                    onTabDateSelected(tabLayout, tab, temp, item, date!!, onSelected)
                }).apply { SoundEffectManager.playClick() }
                showDatePicker(calendarDialog, temp)
            }
        }

        private fun onDatePickCancelled(
            tab: TabLayout.Tab,
            tabLayout: TabLayout,
            selectedTabPositionRef: Ref.ObjectRef<TabLayout.Tab?>,
            onSelected: (Int) -> Unit
        ) {
            // A tag of -1L means no date has ever been chosen, so the previous committed tab is
            // selected again and its position is reported. If the ref is empty, the custom tab's
            // own position is reported instead.
            if (tab.tag == -1L) {
                tabLayout.selectTab(selectedTabPositionRef.element)
                onSelected(selectedTabPositionRef.element?.position ?: tab.position)
            } else {
                onSelected(tab.position)
            }
        }
    }

    private fun onTabDateSelected(tabLayout: TabLayout,
                                  tab: TabLayout.Tab,
                                  temp: TodoTempBean,
                                  item: TodoBean?,
                                  date: Long,
                                  onSelected: (Int) -> Unit) {
        // The picked date is normalised to the start of its day in epoch seconds. For example,
        // picking today at any hour gives todayStartSeconds(), which takes the first branch below.
        temp.beginForChild = DateTimeUtil.startOfDayEpochSeconds(date)
        if (item?.pid == null && item?.rule == null) {
            temp.beginForParent = temp.beginForChild
        }
        LogUtils.logDebugWithTag("_TL_ED_", "Select tab get the date " + temp.beginForChild + ".")
        // When the picked day is today or tomorrow, the custom tab is reset to -1L with the
        // placeholder text and the matching fixed tab is selected. That selection goes through
        // onTabSelected, which sets the draft from the tab's tag and calls onSelected, so
        // onSelected is not called here.
        if (temp.beginForChild == DateTimeUtil.todayStartSeconds()) {
            tab.setTag(-1L)
            tab.setText(getString(R.string.choose_a_date))
            tabLayout.selectTab(tabLayout.getTabAt(0))
        } else if (temp.beginForChild == DateTimeUtil.tomorrowStartSeconds()) {
            tab.setTag(-1L)
            tab.setText(getString(R.string.choose_a_date))
            tabLayout.selectTab(tabLayout.getTabAt(1))
        } else {
            // Any other day stays on the custom tab as its tag and label, and the position is
            // reported directly.
            tab.setTag(temp.beginForChild)
            tab.setText(DateTimeUtil.formatMonthDay(temp.beginForChild))
            onSelected(tab.position)
        }
    }

    /** 显示日期选择框，未设置日期时定位到当前时间 */
    private fun showDatePicker(calendarDialog: CalendarDialog, temp: TodoTempBean) {
        calendarDialog.show()
        // beginForChild is in seconds, so it is multiplied by 1000 for the dialog. A value of 0L
        // means no date, so the dialog scrolls to the current time instead.
        calendarDialog.scrollToDate(if (temp.beginForChild == 0L) System.currentTimeMillis() else temp.beginForChild * 1000)
    }

    @Deprecated("use setClockTextView(TextView, TodoTempBean)")
    fun bindTempViews(
        view: TextView,
        save: TextView,
        action: ImageView,
        temp: TodoTempBean,
        child: TodoBean,
        todo: TodoBean,
        subs: List<TodoBean>
    ) {
    }

    @Deprecated("deprecated after 1.1.9")
    fun bindCategory(container: ViewGroup, textView: TextView, imageView: ImageView, category: TodoCatBean) {
    }

    /** 绑定提醒设置文本 */
    fun setReminderText(textView: TextView, temp: TodoTempBean) {
        // A remind value of 0 means no reminder, shown as "none" in grey.
        if (temp.remind == 0) {
            textView.setText(R.string.none)
            textView.setTextColor(Color.parseColor("#6D6E72"))
            return
        }
        val stringBuilder = StringBuilder()
        // Each tip becomes "text<grey>(hour:minute)</grey>；". For two tips A at 9:30 and B at
        // 18:45, the result is "A(9:30)；B(18:45)" once the trailing separator is removed.
        val reminderTimeVOs = temp.tips.map { it.toReminderTimeVO() }
        for (reminderTimeVo in reminderTimeVOs) {
            stringBuilder.append(reminderTimeVo.text)
            stringBuilder.append("<font color='#6d6e72'>")
            stringBuilder.append("(" + reminderTimeVo.hour + ":" + reminderTimeVo.minute + ")")
            stringBuilder.append("</font>")
            stringBuilder.append("；")
        }
        // The guard covers an empty tips list, which leaves empty text even though remind is
        // non-zero.
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        val html = HtmlCompat.fromHtml(stringBuilder.toString(), 63)
        textView.text = html
        textView.setTextColor(Color.parseColor("#28292f"))
    }

    /** 绑定重复设置文本 */
    fun setRepeatText(view: TextView, rule: String?) {
        // A null rule means no repetition and is shown in grey.
        if (rule == null) {
            view.setText(R.string.none)
            view.setTextColor(Color.parseColor("#6D6E72"))
            return
        }
        when {
            // Rules are matched by substring, and the first match in this order wins. An
            // unrecognised rule leaves the view's previous text but still switches to the dark
            // colour.
            rule.contains("RRULE:FREQ=DAILY") -> view.setText(R.string.daily)
            rule.contains("RRULE:FREQ=WEEKLY") -> view.setText(R.string.repeat_weekly)
            rule.contains("RRULE:FREQ=MONTHLY") -> view.setText(R.string.repeat_monthly)
            rule.contains("RRULE:FREQ=YEARLY") -> view.setText(R.string.repeat_yearly)
            rule.contains("RRULE:ebbinghaus") -> view.setText(R.string.ebbinghaus)
            rule.contains("RRULE:holidays") -> view.setText(R.string.legal_workday)
        }
        view.setTextColor(Color.parseColor("#28292F"))
    }

    /** 比较 temp 与 item 是否一致，更新 saveView 的 selected 状态 */
    fun updateSaveState(
        saveView: TextView,
        item: TodoBean?,
        pItem: TodoBean?,
        temp: TodoTempBean,
        subs: List<TodoBean> = emptyList(),
        tempSubItems: TextView?
    ) {
        // Nothing happens unless both item and pItem are present. A draft counts as changed when
        // it fails matchesTodo or passes differsFrom.
        if (item == null || pItem == null) return
        val hasChanges = !temp.matchesTodo(item, pItem, subs) || temp.differsFrom(item, subs)
        // The animation runs only when the state actually flips. Becoming selected animates
        // tempSubItems to width 0, and becoming unselected animates it to collapsedWidth.
        if (saveView.isSelected != hasChanges) {
            saveView.isSelected = hasChanges
            tempSubItems?.let { animateWidth(it, !saveView.isSelected) }
        }
    }

    /** 显式设置选择状态，必要时驱动暂存子项的动画 */
    fun setSaveSelected(saveView: TextView, selected: Boolean, tempSubItems: TextView?) {
        // This is the same flip-only rule as updateSaveState, but the caller supplies the state
        // instead of comparing beans.
        if (saveView.isSelected != selected) {
            saveView.isSelected = selected
            tempSubItems?.let { animateWidth(it, !saveView.isSelected) }
        }
    }

    /** 更新完成态的视觉反馈：图标、文字划线样式 */
    fun updateCompletionStyle(
        toggle: View,
        title: TextView,
        completed: Boolean,
        overdue: Boolean = false,
        hidden: Boolean = false
    ) {
        if (hidden) {
            title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            toggle.setBackgroundResource(R.drawable.ic_edit_item_uncompleted_tip_border)
            return
        }
        if (completed) {
            title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            toggle.setBackgroundResource(R.drawable.ic_edit_item_completed)
        } else {
            title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            if (overdue) {
                toggle.setBackgroundResource(R.drawable.ic_edit_item_uncompleted_overdue)
            } else {
                toggle.setBackgroundResource(R.drawable.ic_edit_item_uncompleted)
            }
        }
    }

    /** 播放收起/展开动画 */
    private fun animateWidth(tempSubItems: TextView, toWrap: Boolean) {
        // Cancelling ends the old animation, whose listener may already clear currentAnimator. The
        // explicit reset covers both cases.
        currentAnimator?.run {
            cancel()
            currentAnimator = null
        }
        // The animation runs from the view's current measured width to collapsedWidth or 0 over
        // 500 ms. ObjectAnimator drives it through the wrapper's "viewWidth" property setter.
        val animation: Animator = ObjectAnimator.ofInt(ViewAnimWrapper(tempSubItems), "viewWidth", tempSubItems.width, if (toWrap) collapsedWidth else 0).setDuration(500L)
        currentAnimator = animation
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(a: Animator) {
                // The identity check keeps an older animation's end from clearing the reference to
                // a newer one.
                if (currentAnimator === animation) {
                    currentAnimator = null
                }
            }
        })
        animation.start()
    }

    /** 清除时间及提醒重复后重新绑定 */
    fun clearAndRefresh(
        temp: TodoTempBean,
        calendarView: TextView,
        saveView: TextView,
        collapseVeinView: ImageView,
        item: TodoBean,
        pItem: TodoBean,
        subItems: List<TodoBean>,
        catsContainer: View
    ) {
        // The clock and reminder-repeat fields are cleared on the draft before it is rebound.
        temp.clock = 0L
        temp.tipRepeat = 0
        bindTempViews(calendarView, saveView, collapseVeinView, temp, item, pItem, subItems)
    }

    /** 设置截止日期文本（无日期时显示"无"） */
    fun setDueTimeText(view: TextView, timestamp: Long) {
        // A timestamp of 0L means no due time.
        if (timestamp == 0L) {
            view.setText(R.string.description_none)
        } else {
            view.text = DateTimeUtil.formatDateTime(timestamp)
        }
    }

    /** 设置日期显示文本：支持跨天范围和单天显示 */
    fun setDateText(tv: TextView, tempBean: TodoTempBean, maxDueDate: Long) {
        var text: String? = null

        // A non-zero range bound on either end uses the timeline formatter. Otherwise only a
        // positive delay produces text, and a delay of 0 or less leaves the view empty.
        if (tempBean.rangeStart != 0L || tempBean.rangeEnd != 0L) {
            // 跨天 -- 范围显示
            text = TimelineFormatter.format(tv.context, tempBean.beginForChild, tempBean.delay, tempBean.rangeStart, tempBean.rangeEnd)
        } else {
            if (tempBean.delay > 0) {
                if (tempBean.delay == 1) {
                    text = "当天"
                } else {
                    // The stop day is delay minus 1 days after the start. For example, delay 3
                    // from day D gives stop day D+2, so daysToStop is 2+1 = 3 and the text reads
                    // "3天  " followed by the stop day's month and date.
                    val stopDate = Calendar.getInstance()
                    stopDate.timeInMillis =
                        tempBean.beginForChild * 1000 + TimeUnit.DAYS.toMillis(
                            (tempBean.delay - 1).toLong()
                        )
                    // The copy keeps the calendar settings and is then moved to the start, so the
                    // millisecond difference between the two gives the whole-day span.
                    val date = stopDate.copyCalendar()
                    date.timeInMillis = tempBean.beginForChild * 1000

                    val daysToStop =
                        TimeUnit.MILLISECONDS.toDays(stopDate.timeInMillis - date.timeInMillis) + 1

                    val d: Any = if (daysToStop == 1L) "当" else daysToStop
                    text =
                        d.toString() + "天  " + stopDate.getMonthNumber() + "月" + stopDate.getDate() + "日"
                }
            }
        }
        tv.text = text ?: ""
    }

    /** The edit screen's names for the helpers above. */
    fun showLimit(tv: TextView, temp: TodoTempBean, is24Hour: Boolean) = setDateText(tv, temp, 0L)

    /**
     * This is the edit screen's name for setSaveSelected, with the same flip-only animation rule.
     */
    fun setChanged(saveView: TextView, changed: Boolean, tempSubItems: TextView?) =
        setSaveSelected(saveView, changed, tempSubItems)

    fun showTime(view: TextView, timestamp: Long) = setDueTimeText(view, timestamp)

    fun showCheckState(toggle: View, title: TextView, completed: Boolean, overdue: Boolean, hidden: Boolean) =
        updateCompletionStyle(toggle, title, completed, overdue, hidden)

    fun showRepeat(view: TextView, rule: String?) = setRepeatText(view, rule)

    /**
     * The quadrant type is passed straight through as a priority level, so only 0 to 3 map to
     * distinct labels.
     */
    fun showQuadrant(view: TextView, type: Int) = setPriorityLabel(view, type)

    fun setupDayTabs(
        context: Context,
        temp: TodoTempBean,
        item: TodoBean?,
        tabLayout: TabLayout,
        interceptor: InterruptFrameLayout,
        onTabInit: (Int) -> Unit,
        onTabSelected: (Int) -> Unit
    ) = initTabs(context, temp, item, tabLayout, interceptor, onTabInit, onTabSelected)
}
