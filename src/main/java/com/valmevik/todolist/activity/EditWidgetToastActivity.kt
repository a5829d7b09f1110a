package com.valmevik.todolist.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appwidget.edit.bean.WidgetEditTimeBean
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.fragment.PlanListChooser
import com.valmevik.todolist.activity.fragment.TodoPickerPopup
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivityWidgetEditTimeBinding
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.date.DateUtils
import app.widget8.CalendarDialog
import app.helpers.AddTodoDialogHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.valmevik.todolist.database.TodolistDatabase
import app.todo.delete.TodoSearchHelper
import app.time.TimeUtils
import java.util.Calendar
import kotlin.math.abs

@Deprecated(message = "using AppWidgetTimeConfigurationActivity instead")
class EditWidgetToastActivity : BaseActivity<ActivityWidgetEditTimeBinding>(ActivityWidgetEditTimeBinding::inflate),
    AlphaRenderLevelBar.LevelObserver, TodoCallback.ChangeListener {
    /**
     * Starts as the saved plan. onCreate and loadSelectedTodo may reset it to null, and it later
     * tracks the chooser, so it can be null while plans exist.
     */
    var selectedTodo: TodoBean? = Preference.getTimeTodoBean()

    /**
     * True counts down to the selected plan's next occurrence; false counts to selectedDate. Saved
     * as widgetStyle.isLoop.
     */
    var repeatLoop = false

    /**
     * Plans dated on selectedDate, rebuilt in place by loadTodoList. Its emptiness drives the
     * no-plan view and the save button.
     */
    val todoList: MutableList<TodoBean> = ArrayList()

    /**
     * Epoch seconds at the start of a day; multiplied by 1000 wherever a millisecond formatter or
     * dialog needs it.
     */
    var selectedDate = TimeUtils.todayStartSeconds()

    var backEnabled = true

    /**
     * Chooser key for the selected plan: its pid when it has one, otherwise its id.
     */
    var selectedKey = ""

    /**
     * Holds the selected plan's beginTime, which is passed to the chooser next to selectedKey.
     */
    var planId = 0L

    var widgetStyle = WidgetEditTimeBean()

    /**
     * Maps each colour swatch resource to the background drawable it applies. Iteration order
     * matters, because ColorAdapter positions index into keys.toList().
     */
    var styleBgMap: Map<Int, Int> = mapOf(
        R.color.color_80_d1d1d1 to R.drawable.time_widget_style5_style_bg_01,

        R.color.color_80_fcefcb to R.drawable.time_widget_style5_style_bg,

        R.color.color_80_e5c6f7 to R.drawable.time_widget_style5_style_bg_02,

        R.color.color_80_c3c8fd to R.drawable.time_widget_style5_style_bg_03,

        R.color.color_80_ebebeb to R.drawable.time_widget_style5_style_bg_04,

        R.color.color_80_cee5e7 to R.drawable.time_widget_style5_style_bg_05,

        R.color.color_80_ceasf4 to R.drawable.time_widget_style5_style_bg_06,

        R.color.color_80_ffbcbc to R.drawable.time_widget_style5_style_bg_07,
    )

    /**
     * Order matters: the saved style must be applied before the adapter reads widgetStyle.bgColor,
     * and the saved plan must be restored before loadTodoList matches titles against it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True both when nothing is saved and when the saved bean has a null id; either way the
        // plan selection is cleared.
        if (Preference.getTimeTodoBean()?.id == null) {
            Preference.setTimeTodoBean(null)
            selectedTodo = null
        }
        binding.back.setOnClickListener { onBackClick(it) }
        binding.barAlpha.setLevelObserver(this)
        applySavedStyle()
        binding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val colorAdapter = ColorAdapter(this, styleBgMap, { applyColorStyle(it) })
        // indexOf gives -1 when the saved colour is not a key, and then no swatch shows a
        // selection frame.
        colorAdapter.selectedIndex = styleBgMap.keys.toList().indexOf(widgetStyle.bgColor)
        binding.rvBgColor.adapter = colorAdapter
        loadSelectedTodo()
        loadTodoList()
        // Blocks the main thread until the saved plan is looked up, so the chooser below is bound
        // with a final key. A repeating plan is looked up by its parent id.
        runBlocking {
            val timeBean = Preference.getTimeTodoBean()
            val todo = if (timeBean != null) {
                if (timeBean.pid != null) {
                    TodolistDatabase.getTodoById(timeBean.pid!!)
                } else {
                    TodolistDatabase.getTodoById(Preference.getTimeTodoBean()!!.id)
                }
            } else null
            // The saved plan still exists, so its key and beginTime are kept; otherwise the first
            // plan of the day becomes the default selection.
            if (todo != null) {
                planId = Preference.getTimeTodoBean()!!.beginTime
                if (Preference.getTimeTodoBean()!!.pid != null) {
                    selectedKey = Preference.getTimeTodoBean()!!.pid!!
                } else {
                    selectedKey = Preference.getTimeTodoBean()!!.id
                }
            } else if (todoList.size > 0) {
                if (todoList[0].pid != null) {
                    binding.repeatView.visibility = VISIBLE
                    selectedKey = todoList[0].pid!!
                } else {
                    binding.repeatView.visibility = INVISIBLE
                    selectedKey = todoList[0].id
                }
                selectedTodo = todoList[0]
                planId = todoList[0].beginTime
            }
        }
        binding.chooser.bindBeans(todoList, selectedKey, planId)
        binding.chooser.mCategoryChooseListener = object : TodoPickerPopup.CategoryChooseListener {
            // A repeating plan keeps repeatLoop unchanged and refreshes in a coroutine; a one-off
            // plan forces the date countdown because it has no next occurrence.
            override fun onPlanSelected(bean: TodoBean) {
                if (bean.pid != null) {
                    binding.repeatView.visibility = VISIBLE
                    binding.chooser.setCheckState(bean.pid!!, bean.beginTime)
                    launch {
                        selectedTodo = bean
                        refreshRepeatInfo()
                    }
                } else {
                    repeatLoop = false
                    binding.chooser.setCheckState(bean.id, bean.beginTime)
                    binding.repeatView.visibility = INVISIBLE
                    selectedTodo = bean
                    refreshRepeatInfo()
                }
                binding.tvPlanTitle.text = bean.title
            }

            override fun onChooseCancelled() {
            }

            override fun onChooseShown() {
                binding.noPlan.performClick()
            }
        }
        binding.tvCheckDate.text = DateUtils.formatWithPattern(selectedDate * 1000, "yyyy年MM月dd日")
        binding.checkDate.setOnClickListener { onCheckDateClick(it) }
        binding.repeatLoop.setOnClickListener { onRepeatLoopClick(it) }
        binding.repeatDate.setOnClickListener { onRepeatDateClick(it) }
        binding.noPlan.setOnClickListener { onNoPlanClick(it) }
        binding.saveTv.setOnClickListener { onSaveClick(it) }
        UserEventReporter.reportEvent("widgets_2x2_countdown_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the observer and the change listener so neither keeps calling this destroyed activity.
        binding.barAlpha.setLevelObserver(null)
        TodoCallback.removeChangeListener(this)
    }

    /**
     * While the chooser popup is open, any key only closes it and returns false without reaching
     * super, so back does not leave the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (binding.chooser.showing) {
            binding.chooser.dismissPopup()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both options are reset to unchecked first, so exactly one ends up checked according to
     * repeatLoop.
     */
    fun updateRepeatIcons() {
        binding.repeatDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_edit_widget_notcheck, 0, 0, 0)
        binding.repeatLoop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_edit_widget_notcheck, 0, 0, 0)
        if (repeatLoop) {
            binding.repeatLoop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_edit_widget_check, 0, 0, 0)
        } else {
            binding.repeatDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_edit_widget_check, 0, 0, 0)
        }
    }

    fun onCheckDateClick(v: View?) {
        // The callback assumes the dialog always delivers a start time; the end time is not used.
        val calendarDialog = CalendarDialog(this, true) { start, end -> onDatePicked(start!!, end) }
        calendarDialog.show()
        calendarDialog.scrollToDate(selectedDate * 1000)
    }

    /**
     * Picking a day normalises start to day-start seconds, resets to date mode, and reloads that
     * day's plans with the first one selected. If the day has no plans, the chooser keeps its old
     * binding and loadTodoList shows the no-plan view.
     */
    private fun onDatePicked(start: Long, end: Long?) {
        selectedDate = TimeUtils.dayStartSecondsAt(start)
        val format = DateUtils.formatWithPattern(selectedDate * 1000, "yyyy年MM月dd日")
        binding.tvCheckDate.text = format
        repeatLoop = false
        updateRepeatIcons()
        loadTodoList(true)
        if (todoList.size > 0) {
            if (todoList[0].pid != null) {
                binding.repeatView.visibility = VISIBLE
                selectedKey = todoList[0].pid!!
            } else {
                binding.repeatView.visibility = GONE
                selectedKey = todoList[0].id
            }
            planId = todoList[0].beginTime
            binding.chooser.bindBeans(todoList, selectedKey, planId)
        }
        binding.time.text = DateUtils.formatFullDateWithWeekday(selectedDate * 1000)
        refreshRepeatInfo()
        widgetStyle.appointTime = selectedDate
    }

    /**
     * The two repeat options share one flag; each click updates the icons and the day count
     * immediately.
     */
    fun onRepeatLoopClick(v: View?) {
        repeatLoop = true
        updateRepeatIcons()
        refreshRepeatInfo()
    }

    fun onRepeatDateClick(v: View?) {
        repeatLoop = false
        updateRepeatIcons()
        refreshRepeatInfo()
    }

    /**
     * Removing before adding keeps repeated calls from stacking listener registrations; onChange
     * then reloads the list.
     */
    fun onNoPlanClick(v: View?) {
        TodoCallback.removeChangeListener(this)
        TodoCallback.addChangeListener(this)
    }

    /**
     * Copies the loop flag and day into the style, falls back to the first plan when none was
     * picked, then persists the plan and style together before closing. With an empty list the
     * save button is disabled, so the null plan path depends on that.
     */
    fun onSaveClick(v: View?) {
        SoundEffectManager.playClick()
        widgetStyle.isLoop = repeatLoop
        widgetStyle.appointTime = selectedDate
        if (selectedTodo == null && todoList.size != 0) {
            selectedTodo = todoList[0]
        }
        Preference.setTimeTodoBean(selectedTodo)
        Preference.setTimeStyleTodoBean(widgetStyle)
        finish()
    }

    fun onBackClick(v: View?) {
        SoundEffectManager.playClick()
        onBackPressed()
    }

    override fun onBackPressed() {
        if (backEnabled && !AddTodoDialogHelper.closeForActivity(this)) super.onBackPressed()
    }

    /**
     * Does nothing without a saved style, leaving the layout defaults. The first swatch's drawable
     * is swapped for a preview variant, any drawable outside the known set falls back to the
     * default background, and transparency 30 gives bar level 0.3 and preview alpha 0.7.
     */
    fun applySavedStyle() {
        val savedStyle = Preference.getTimeStyleTodoBean()
        if (savedStyle != null) {
            widgetStyle = savedStyle
            if (widgetStyle.editActivityBg == R.drawable.time_widget_style5_style_bg_01) {
                binding.styleTypeBg.setBackgroundResource(R.drawable.time_widget_style5_style_bg_show)
            } else {
                when (widgetStyle.editActivityBg) {
                    R.drawable.time_widget_style5_style_bg_07, R.drawable.time_widget_style5_style_bg_06, R.drawable.time_widget_style5_style_bg_05, R.drawable.time_widget_style5_style_bg_04, R.drawable.time_widget_style5_style_bg_03, R.drawable.time_widget_style5_style_bg_02, R.drawable.time_widget_style5_style_bg -> {
                        binding.styleTypeBg.setBackgroundResource(widgetStyle.editActivityBg)
                    }

                    else -> {
                        binding.styleTypeBg.setBackgroundResource(R.drawable.time_widget_style5_style_bg)
                    }
                }
            }
            binding.barAlpha.setLevel(widgetStyle.transparent / 100.0f)
            binding.styleTypeBg.alpha = 1 - widgetStyle.transparent / 100.0f
        }
    }

    /**
     * Without a selected plan the display is left as it is. Date mode counts days from today to
     * selectedDate. Loop mode counts to the next occurrence of the plan, or of its parent when it
     * has one.
     */
    fun refreshRepeatInfo() {
        val todo = selectedTodo ?: return
        if (!repeatLoop) {
            val daysUntilPlan: Int =
                TodoSearchHelper.daysFromToday(selectedDate)
            showDayDiff(daysUntilPlan)
            return
        }
        if (todo.pid != null) {
            // The parent lookup runs in a coroutine, so the count is drawn after repeatView is
            // made visible; a missing parent yields 0, shown as today.
            launch {
                val todoById = TodolistDatabase.getTodoById(todo.pid!!)
                val daysUntilNextOccurrence: Int =
                    if (todoById != null) TodoSearchHelper
                        .daysUntilNextOccurrence(todoById) else 0
                showDayDiff(daysUntilNextOccurrence)
            }
            binding.repeatView.visibility = VISIBLE
        } else {
            binding.repeatView.visibility = GONE
            val daysUntilNextOccurrence: Int =
                TodoSearchHelper.daysUntilNextOccurrence(todo)
            showDayDiff(daysUntilNextOccurrence)
        }
    }

    /**
     * bgColor is stored even when colorRes has no drawable, in which case the preview and
     * editActivityBg stay unchanged.
     */
    private fun applyColorStyle(colorRes: Int) {
        val drawableId = styleBgMap[colorRes]
        if (drawableId != null) {
            if (drawableId == R.drawable.time_widget_style5_style_bg_01) {
                binding.styleTypeBg.setBackgroundResource(R.drawable.time_widget_style5_style_bg_show)
            } else {
                binding.styleTypeBg.setBackgroundResource(drawableId)
            }
            widgetStyle.editActivityBg = drawableId
        }
        widgetStyle.bgColor = colorRes
    }

    /**
     * Restores the saved plan, falling back to the bean kept in the separate null slot and then
     * clearing that slot. With both a plan and a style saved, it restores the loop flag, draws the
     * day count, and returns early so the clock text at the end is not set.
     */
    fun loadSelectedTodo() {
        if (Preference.getTimeTodoBean() == null) {
            Preference.setTimeTodoBean(Preference.getTimeTodoBeanNull())
            Preference.setTimeTodoBeanNull(null)
            selectedTodo = Preference.getTimeTodoBean()
        }
        val styleTodo = Preference.getTimeStyleTodoBean()
        if (styleTodo != null) {
            repeatLoop = styleTodo.isLoop
            updateRepeatIcons()
            if (Preference.getTimeTodoBean() != null) {
                runBlocking {
                    // The parent lookup result is not used; the saved bean itself is kept
                    val todo: TodoBean? = Preference.getTimeTodoBean()?.apply {
                        if (pid != null) {
                            TodolistDatabase.getTodoById(Preference.getTimeTodoBean()!!.pid!!)
                        }
                    }
                    if (todo == null) {
                        binding.time.text = DateUtils.formatHourMinute(System.currentTimeMillis())
                        selectedTodo = null
                    } else {
                        val styleTodoBean = Preference.getTimeStyleTodoBean()!!
                        var daysUntilNextOccurrence = 0
                        if (!styleTodoBean.isLoop) {
                            // An endTime of 0 means no end. When the appointed day is not before
                            // the end, the count stays 0 and shows as today.
                            val planEnd = if (todo.endTime == 0L) Long.MAX_VALUE else todo.endTime
                            if (styleTodoBean.appointTime < planEnd) {
                                binding.repeatView.visibility =
                                    if (Preference.getTimeTodoBean()!!.pid != null) VISIBLE else GONE
                                daysUntilNextOccurrence = TodoSearchHelper
                                    .daysFromToday(styleTodoBean.appointTime)
                            }
                        } else {
                            binding.repeatView.visibility = VISIBLE
                            if (todo.pid == null) {
                                daysUntilNextOccurrence = TodoSearchHelper
                                    .daysUntilNextOccurrence(todo)
                            } else {
                                val todoById =
                                    TodolistDatabase.getTodoById(todo.pid!!)
                                if (todoById != null) {
                                    daysUntilNextOccurrence =
                                        TodoSearchHelper.daysUntilNextOccurrence(
                                            todoById
                                        )
                                }
                            }
                        }
                        // Mirrors showDayDiff and also moves selectedDate to the counted day. For
                        // example, -3 gives todayStartSeconds() minus 3 × 86400 = 259200 seconds.
                        if (daysUntilNextOccurrence == 0) {
                            binding.dayNum.text = "就是今天"
                            binding.beforeAfter.visibility = GONE
                            binding.tian.visibility = GONE
                            binding.time.text = DateUtils.formatHourMinute(System.currentTimeMillis())
                        } else if (daysUntilNextOccurrence < 0) {
                            binding.dayNum.text = abs(daysUntilNextOccurrence).toString()
                            binding.beforeAfter.visibility = VISIBLE
                            binding.tian.visibility = VISIBLE
                            binding.beforeAfter.text = "已过去"
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DATE, daysUntilNextOccurrence)
                            binding.time.text =
                                DateUtils.formatFullDateWithWeekday(calendar.time.time)
                            selectedDate =
                                TimeUtils.todayStartSeconds() - abs(daysUntilNextOccurrence * 86400)
                        } else {
                            binding.dayNum.text = abs(daysUntilNextOccurrence).toString()
                            binding.beforeAfter.visibility = VISIBLE
                            binding.tian.visibility = VISIBLE
                            binding.beforeAfter.text = "还有"
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DATE, abs(daysUntilNextOccurrence))
                            binding.time.text =
                                DateUtils.formatFullDateWithWeekday(calendar.time.time)
                            selectedDate =
                                TimeUtils.todayStartSeconds() + daysUntilNextOccurrence * 86400
                        }
                    }
                }
                return
            }
        }
        binding.time.text = DateUtils.formatHourMinute(System.currentTimeMillis())
    }

    fun loadTodoList(switchSelection: Boolean = false) {
        todoList.clear()
        val todayBeans: Array<TodoBean>? = TodolistDatabase.getDatedTodoBeans(selectedDate)
        if (todayBeans != null) {
            todoList.addAll(todayBeans)
        }
        if (todoList.size == 0) {
            binding.chooser.visibility = GONE
            binding.noPlan.visibility = VISIBLE
            binding.repeatView.visibility = INVISIBLE
        } else {
            if (switchSelection) {
                val firstTodo = todoList[0]
                if (firstTodo.pid != null) {
                    launch { TodolistDatabase.getTodoById(firstTodo.pid!!) }
                }
                selectedTodo = firstTodo
                // A repeating first plan keeps the current loop flag; a one-off plan forces date
                // mode and unchecks the loop option.
                if (todoList[0].pid != null) {
                    binding.repeatView.visibility = VISIBLE
                    launch { refreshRepeatInfo() }
                } else {
                    repeatLoop = false
                    binding.repeatView.visibility = INVISIBLE
                    refreshRepeatInfo()
                    updateRepeatIcons()
                }
            }
            if (Preference.getTimeTodoBean() != null) {
                // Plans matching the saved plan by id, parent id or shared parent
                val list: MutableList<TodoBean> = ArrayList()
                for (tb in todoList) {
                    // A plan is kept if its id equals the saved id, its pid equals the saved id,
                    // or it shares the saved plan's non-null pid. For example, saved pid A and
                    // plan pid A is kept, while two null pids are not. The first match supplies
                    // the title, otherwise the first plan of the day does.
                    if (tb.id != Preference.getTimeTodoBean()!!.id && tb.pid != Preference.getTimeTodoBean()!!.id && (Preference.getTimeTodoBean()?.pid != tb.pid || tb.pid == null)) {
                        continue
                    } else list.add(tb)
                }
                if (!list.isNullOrEmpty()) {
                    binding.tvPlanTitle.text = list[0].title
                } else {
                    binding.tvPlanTitle.text = todoList[0].title
                }
            } else {
                binding.tvPlanTitle.text = todoList[0].title
            }
            binding.chooser.visibility = VISIBLE
            binding.noPlan.visibility = GONE
        }
        updateSaveButton()
    }

    /**
     * The level is truncated to an int and stored as the transparency percentage. For example, 40
     * gives preview alpha 1 - 0.4 = 0.6.
     */
    override fun onLevelChanged(level: Float, isTouchLevel: Boolean, isDragLevel: Boolean) {
        val currentAlpha = level.toInt()
        widgetStyle.transparent = currentAlpha
        binding.styleTypeBg.alpha = 1 - currentAlpha / 100.0f
    }

    override fun onChange() {
        loadTodoList()
        if (todoList.size > 0) {
            selectedTodo = todoList[0]
            if (todoList[0].pid != null) {
                this.selectedKey = todoList[0].pid!!
                binding.repeatView.visibility = VISIBLE
            } else {
                this.selectedKey = todoList[0].id
                binding.repeatView.visibility = GONE
            }
            this.planId = todoList[0].beginTime
            binding.chooser.bindBeans(todoList, selectedKey, planId)
        }
        refreshRepeatInfo()
    }

    /**
     * A dayDiff of 0 shows the same-day text, hides the before/after label and day unit, and shows
     * the current time. A negative value shows the past label, and a positive value shows the
     * future label. Both show abs(dayDiff) and the date that many days away; for example, -2 shows
     * 2 and the date two days ago.
     */
    fun showDayDiff(dayDiff: Int) {
        if (dayDiff == 0) {
            binding.dayNum.text = "就是今天"
            binding.beforeAfter.visibility = GONE
            binding.tian.visibility = GONE
            binding.time.text = DateUtils.formatHourMinute(System.currentTimeMillis())
        } else if (dayDiff < 0) {
            binding.beforeAfter.visibility = VISIBLE
            binding.tian.visibility = VISIBLE
            binding.beforeAfter.text = "已过去"
            binding.dayNum.text = abs(dayDiff).toString()
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, dayDiff)
            binding.time.text = DateUtils.formatFullDateWithWeekday(calendar.time.time)
        } else {
            binding.beforeAfter.visibility = VISIBLE
            binding.tian.visibility = VISIBLE
            binding.beforeAfter.text = "还有"
            binding.dayNum.text = abs(dayDiff).toString()
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, abs(dayDiff))
            binding.time.text = DateUtils.formatFullDateWithWeekday(calendar.time.time)
        }
    }

    /**
     * Saving is allowed only while the selected day has at least one plan.
     */
    fun updateSaveButton() {
        if (todoList.size == 0) {
            binding.saveTv.isEnabled = false
            binding.saveTv.setBackgroundResource(R.drawable.bg_save_btn_disabled)
        } else {
            binding.saveTv.isEnabled = true
            binding.saveTv.setBackgroundResource(R.drawable.bg_ffcb402_r12)
        }
    }

    /**
     * Shows one swatch per styleBgMap key. selectedIndex marks the framed swatch, and clicks
     * report the key to onItemSelected. colorMap must be non-null for clicks and getItemCount.
     */
    class ColorAdapter(
        val context: Context?,
        val colorMap: Map<Int, Int>?,
        val onItemSelected: (Int) -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

        var selectedIndex: Int = 0

        /**
         * Both the old and new positions are redrawn so the frame moves from one swatch to the
         * other.
         */
        private fun onItemClick(position: Int, view: View) {
            val key = colorMap!!.keys.toList()[position]
            onItemSelected(key)
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            notifyItemChanged(selectedIndex)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            val view = inflater.inflate(R.layout.item_edit_widget_color, parent, false)
            return ColorViewHolder(view)
        }

        /**
         * Position 0 shows the first background drawable instead of its colour key; other
         * positions use the colour key resource as the image. The click listener captures the
         * position as it was at bind time.
         */
        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            if (position == 0) {
                holder.image.setImageResource(R.drawable.time_widget_style5_style_bg_01)
            } else {
                val resId = colorMap?.keys!!.toList()[position]
                holder.image.setImageResource(resId)
            }
            holder.frame.visibility = if (selectedIndex == position) VISIBLE else GONE
            holder.itemView.setOnClickListener { view -> onItemClick(position, view) }
        }

        override fun getItemCount(): Int = colorMap!!.size

        class ColorViewHolder(
            view: View,
            val image: ImageView = view.findViewById(R.id.image),
            val frame: ImageView = view.findViewById(R.id.frame)
        ) : RecyclerView.ViewHolder(view)
    }
}
