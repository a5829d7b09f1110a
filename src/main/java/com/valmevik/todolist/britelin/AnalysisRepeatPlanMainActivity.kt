package com.valmevik.todolist.britelin

import androidx.lifecycle.lifecycleScope
import app.calendar.clearTime
import app.calendar.getMonthIndex
import app.calendar.getMonthNumber
import app.calendar.getYear
import app.calendar.setDayOfMonth
import app.calendar.setZeroBasedMonth
import com.valmevik.todolist.database.TodolistDatabase
import app.repository2.TodoStatisticsGenerator
import app.log.LogUtils
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.describeTodo
import com.valmevik.todolist.databinding.ActivityAnalysisRepeatPlanMainBinding
import view.getClickInterval
import view.getGlobalLastClickTime
import view.getLastClickTime
import view.setClickInterval
import view.setGlobalLastClickTime
import view.setLastClickTime
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.os.Bundle

class AnalysisRepeatPlanMainActivity : BaseActivity<ActivityAnalysisRepeatPlanMainBinding>(ActivityAnalysisRepeatPlanMainBinding::inflate) {
    companion object {
        const val STARTER_KEY_TODO = "starter_key_todo"
    }

    /**
     * Resolved once on first access; null when the intent or the extra is missing, and every use
     * below copes with null.
     */
    private val todo by lazy { intent?.getParcelableExtra<TodoBean>(STARTER_KEY_TODO) }

    private fun getTodoKey(): String {
        return todo?.pid ?: (todo?.id ?: "")
    }

    private suspend fun initBottomView() {
        // 底部focus栏-加载数据
        val focuses = withContext(Dispatchers.IO) {
            (todo ?: return@withContext emptyList<Focus>()).let {
                TodolistDatabase.findFocusesByTodoId(it.id) ?: emptyList()
            }
        }
        binding.bottom.initFocuses(focuses)
    }

    private fun bindCalendar() {
        // 视图设置
        binding.calendar.bindTodo(todo)

        // The type value follows setCalendarMode: 0 means year view, and any other value means
        // month view.
        binding.calendar.addDateListener { _calendarType, calendar ->
            val mode = _calendarType.toInt()
            if (isYearMode(mode)) {
                onYearChanged(calendar)
            } else {
                onMonthChanged(calendar)
            }
        }
    }

    private fun initHeaderView() {
        lifecycleScope.launch {
            // 顶部视图设置
            val categoryInfo = todo?.cid?.let { cid ->
                withContext(Dispatchers.IO) { TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid) }
            }
            binding.header.bind(todo, categoryInfo?.let { (name, url) -> (url ?: "") to name })
        }
    }

    private fun bindSwitcherClick() {
        // 顶部视图切换按钮设置
        binding.viewSwitcher.apply {
            // isGlobal is fixed to false, so clicks are throttled against this view's own
            // last-click time: a second click within 1000 ms is ignored and does not reset the
            // timer.
            setClickInterval(1000)
            val isGlobal = false
            setOnClickListener { view ->
                val dt = System.currentTimeMillis()
                if ((dt - (if (isGlobal) getGlobalLastClickTime() else getLastClickTime())) > getClickInterval()
                ) {
                    // Selected means year view, matching setCalendarMode(true), which gives type
                    // 0.
                    view.isSelected = !view.isSelected
                    setCalendarMode(view.isSelected)
                    if (isGlobal) {
                        setGlobalLastClickTime(dt)
                    } else {
                        setLastClickTime(dt)
                    }
                }
            }
        }
    }

    // 判断点击返回退出当前页面
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initViews()
        binding.back.apply {
            // 点击间隔设置为0
            setClickInterval(0)
            val isGlobal = false
            setOnClickListener { view ->
                val dt = System.currentTimeMillis()
                // With an interval of 0, only clicks in the same millisecond as the last accepted
                // click are dropped.
                if ((dt - (if (isGlobal) getGlobalLastClickTime() else getLastClickTime())) > getClickInterval()
                ) {
                    finish()
                    if (isGlobal) {
                        setGlobalLastClickTime(dt)
                    } else {
                        setLastClickTime(dt)
                    }
                }
            }
        }
    }

    private fun initViews() {
        // initHeaderView starts its own coroutine and returns at once, while initBottomView
        // suspends until the focuses are loaded, so the calendar is bound only after the bottom
        // bar is filled.
        launch {
            bindSwitcherClick()
            initHeaderView()
            initBottomView()
            bindCalendar()

            //初始化已选中选项，从todo中取得
            var isSelected = false
            todo?.rule?.apply {
                isSelected = contains("RRULE:FREQ=YEARLY") || contains("RRULE:FREQ=MONTHLY")
            }
            binding.apply {
                viewSwitcher.isSelected = isSelected
                // Applied only after bindCalendar has registered the date listener.
                setCalendarMode(isSelected)
            }
        }
    }

    private fun isYearMode(calendarType: Int): Boolean {
        return calendarType == 0
    }

    private fun onYearChanged(calendar: Calendar) {
        launch {
            binding.bottom.showWeeklySummary(calendar)

            // calendar被乱入很多，可能需要copy一份再进行操作
            val currentCalendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            // Number of months to query: all 12 for a past year, months up to the current one for
            // this year, and none for a future year. For example, if getMonthNumber gives 5, month
            // indices 0 to 4 are queried in parallel.
            val monthSpan = if (calendar.getYear() < currentCalendar.getYear()) {
                12
            } else if (calendar.getYear() == currentCalendar.getYear()) {
                currentCalendar.getMonthNumber()
            } else {
                0
            }
            val deferreds = (0 until monthSpan).map {
                async(Dispatchers.IO) {
                    TodoStatisticsGenerator(TodolistDatabase.mDatabase).getRepetitiveBorneTodosByMonth(getTodoKey(), calendar.getYear(), it)
                }
            }
            // Results come back in month order, and any entry may be null.
            val todoLists = deferreds.awaitAll()

            val thresholdCalendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            thresholdCalendar.set(Calendar.YEAR, calendar.getYear())
            thresholdCalendar.clearTime()
            thresholdCalendar.setZeroBasedMonth(Calendar.JANUARY)
            thresholdCalendar.setDayOfMonth(1)
            // The threshold is 00:00 on January 1 of the shown year, in seconds, because
            // beginTime is stored in seconds.
            val thresholdTimestamp = thresholdCalendar.timeInMillis / 1000

            // Null months are skipped when merging; if every month is null, or monthSpan is 0 for
            // a future year, the result is empty.
            val todos = if (todoLists.isNotEmpty()) {
                // 合并各月数据（跳过为空的月份），再按id去重
                todoLists.reduce { acc, list ->
                    if (acc != null && list != null) acc + list else acc ?: list
                }?.let {
                    val existsTodoIds = hashSetOf<String>()
                    val uniqueTodos = arrayListOf<TodoBean>()
                    // Only the first occurrence of each id is kept, so the order follows the month
                    // order.
                    it.forEach { todo ->
                        if (existsTodoIds.add(todo.id)) {
                            uniqueTodos.add(todo)
                        }
                    }
                    uniqueTodos
                }?.filter {
                    it.beginTime >= thresholdTimestamp && it.beginTime < System.currentTimeMillis() / 1000
                } ?: emptyList()
            } else {
                emptyList()
            }
            todos.forEach {
                LogUtils.logVerboseWithTag("DevTest", "AnalysisRepeatPlanMainActivity->${it.describeTodo()}")
            }
            // In year view the grid gets the merged, deduplicated and time-filtered list, unlike
            // month view.
            binding.calendar.setParameter(todos)

            // 顶部视图设置
            // calendar被乱入很多，可能需要copy一份再进行操作
            binding.header.showYearData(calendar, todos)
        }
    }

    private fun onMonthChanged(calendar: Calendar) {
        launch {
            // 底部focus栏-加载数据
            binding.bottom.showDailySummary(calendar)

            // 日期格子-加载数据
            val todos = withContext(Dispatchers.IO) { TodoStatisticsGenerator(TodolistDatabase.mDatabase).getRepetitiveBorneTodosByMonth(getTodoKey(), calendar.getYear(), calendar.getMonthIndex()) }
                ?: emptyList()
            // In month view the grid receives the whole month query, unfiltered.
            binding.calendar.setParameter(todos)

            // 顶部视图设置
            // calendar被乱入很多，可能需要copy一份再进行操作
            val filterCalendar = Calendar.getInstance()
            binding.header.showMonthData(calendar, todos.asSequence().filter {
                filterCalendar.timeInMillis = it.beginTime * 1000L
                filterCalendar.getYear() == calendar.getYear() && filterCalendar.getMonthIndex() == calendar.getMonthIndex()
            }.filter {
                it.beginTime < System.currentTimeMillis() / 1000
            }.toList())
        }
    }

    private fun setCalendarMode(isChecked: Boolean = false) {
        // true (switcher selected) gives year view 0 and false gives month view 1, the value
        // isYearMode tests for.
        binding.calendar.setCalendarType(when (isChecked) {
            true -> 0
            false -> 1
        })
    }
}
