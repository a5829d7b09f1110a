package todolist.dateview

import app.calendar.dayOfMonth
import app.calendar.formatCurrent
import app.calendar.formatTime
import app.log.LogUtils
import app.time.TimeUtils
import app.todo.planed.AbstractPlanedGenerator
import app.ui.CalendarCallback
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.Lunar
import calendar2.DateViewBean
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.getRepeatRank
import com.valmevik.todolist.database.bean.isDoneTodo
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TodoDateViewGenerator(database: AbstractTodolistDatabase) :
    AbstractPlanedGenerator(database), DateViewGenerator {

    /** key: "year-月份(0开始)" */
    private val cacheByMonth = mutableMapOf<String, Array<Array<DateViewBean>>>()
    /** key: "year-月份(0开始)" */
    private val todosByMonth = mutableMapOf<String, Array<Array<Array<TodoBean>?>>>()
    /**
     * Set by invalidateCache and reset by compareAndSet on the next cache hit, so only one hit
     * clears the caches and starts a refetch.
     */
    private val cacheInvalid = AtomicBoolean(false)

    /**
     * Returns an empty list for every date and line.
     */
    override fun getGridTodoByWeek(date: Long, line: Int): List<List<TodoBean>> = emptyList()

    override suspend fun getDateViewGridTodoByDate(date: Long): List<TodoBean> {
        return fetchTodosByDate(date)
            ?.filter { !Preference.isHideFinishedDate() || !isDoneTodo(it) }
            ?.filter { todo ->
                val visibleCategories = Preference.getCategoryIdDateSet()
                visibleCategories == null || visibleCategories.contains(todo.cid.orEmpty())
            }
            ?.sortedWith(
                compareBy<TodoBean>(
                    { it.sortKeyRepeatFirst() },
                    { it.sortKeyMultiDay() },
                    { it.sortKeyTime() },
                    { it.sortKeyEndTime() },
                    { it.sortKeyUpdated() },
                    { it.sortKeyReverseOrder() },
                )
            )
            ?: emptyList()
    }

    /**
     * Same filters as the grid variant, but sorted only by repeat rank, lsort and most recent
     * update.
     */
    override suspend fun getDateViewTodoByDate(date: Long): List<TodoBean> {
        return fetchTodosByDate(date)
            ?.filter { !Preference.isHideFinishedDate() || !isDoneTodo(it) }
            ?.filter { todo ->
                val visibleCategories = Preference.getCategoryIdDateSet()
                visibleCategories == null || visibleCategories.contains(todo.cid.orEmpty())
            }
            ?.sortedWith(
                compareBy<TodoBean>(
                    { it.sortKeyRepeatSecond() },
                    { it.sortKeyUpdatedSecond() },
                    { it.sortKeyReverseOrderSecond() },
                )
            )
            ?: emptyList()
    }

    override fun getDateViewBeanByMonth(year: Int, monthIndex: Int): Array<Array<DateViewBean>> {
        val cacheKey = "$year-$monthIndex"
        val days = cacheByMonth[cacheKey]
        val todos = todosByMonth[cacheKey]
        val calendar = TodolistCalendar.currentCalendar
        // Sets year, 0-based month and day 1 in one call.
        calendar[year, monthIndex] = 1
        // Steps back to Monday: DAY_OF_WEEK is 1 for Sunday, so (d + 5) % 7 gives 0 for Monday and
        // 6 for Sunday; if the 1st is a Wednesday (4), the result is 2 and the grid starts two
        // days earlier.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar[Calendar.DAY_OF_WEEK] + 5) % 7))

        val tag = "InanCalendar"
        val cal = Calendar.getInstance()
        val begin = calendar.timeInMillis
        cal.timeInMillis = begin
        // Adds 41 days to reach the last of the 42 cells; begin and end are used only in the log
        // line.
        cal.dayOfMonth += 41 // 6周
        val end = cal.timeInMillis
        LogUtils.logVerboseWithTag(
            tag,
            "TodoDateViewGenerator.getDateViewBeanByMonth()->year=$year, monthIndex=$monthIndex" +
                ", begin=${cal.formatTime(begin)}" +
                ", end=${cal.formatTime(end)}"
        )
        // Both maps are filled together on a miss, so a hit may still hold the null placeholders
        // until the fetch finishes.
        if (days != null && todos != null) {
            // 这里不需要IO线程，数据在{cacheByMonth}中，有缓存的情况下直接返回数据即可
            LogUtils.logVerboseWithTag(tag, "hit cache($year-$monthIndex)")

            // Cells are refilled on every hit, so preference changes show without a refetch.
            bindCachedTodos(days, todos)

            // 有缓存内容返回，顺便检测缓存是否过期
            if (cacheInvalid.compareAndSet(true, false)) {
                LogUtils.logVerboseWithTag(
                    tag,
                    "cache is invalidate, clear all cache & fetchData($year-$monthIndex)"
                )
                cacheByMonth.clear()
                todosByMonth.clear()
                // 生成缓存
                fetchTodoByMonth(year, monthIndex)
            }
            return days
        }

        // 缓存不存在，尝试初始化缓存内容，占位，接着异步加载
        // 生成日期缓存，6行7列
        val dateCache = Array(6) {
            Array(7) {
                val cell = createCellForDay(
                    TimeUtils.dayStartSeconds(calendar),
                    calendar,
                    monthIndex
                )
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                cell
            }
        }
        cacheByMonth[cacheKey] = dateCache
        // 生成空数据缓存
        todosByMonth[cacheKey] = Array(6) { Array<Array<TodoBean>?>(7) { null } }
        // 异步加载数据
        LogUtils.logVerboseWithTag(
            tag,
            "build date cache and empty data cache & fetchData($year-$monthIndex)"
        )
        fetchTodoByMonth(year, monthIndex)
        return dateCache
    }

    fun bindCachedTodos(
        days: Array<Array<DateViewBean>>,
        todos: Array<Array<Array<TodoBean>?>>
    ) {
        days.forEachIndexed { row, dayRow ->
            val todoRow = todos.getOrNull(row)
            dayRow.forEachIndexed { col, dateCell ->
                fillCellTodos(dateCell, todoRow?.getOrNull(col))
            }
        }
    }

    private suspend fun fetchTodosByDate(date: Long): Array<TodoBean>? {
        return queryDayTodos(date, true)
    }

    /**
     * Recomputes the same Monday start as getDateViewBeanByMonth. The coroutine runs on Main, so
     * the async children and their writes to dataCache also resume on Main and never overlap.
     */
    fun fetchTodoByMonth(year: Int, monthIndex: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val calendar = TodolistCalendar.currentCalendar
            calendar[year, monthIndex] = 1
            // MONDAY      0
            // TUESDAY     1
            // WEDNESDAY   2
            // THURSDAY    3
            // FRIDAY      4
            // SATURDAY    5
            // SUNDAY      6
            val firstWeekday = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
            calendar.add(Calendar.DAY_OF_MONTH, 0 - firstWeekday)

            val cacheKey = "$year-$monthIndex"
            val dataCache = Array<Array<Array<TodoBean>?>>(6) { arrayOfNulls(7) }
            // All 42 timestamps are computed in order before any async starts, because they share
            // one calendar.
            List(42) { i ->
                if (i > 0) calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.timeInMillis
            }
                .mapIndexed { index, millis ->
                    async {
                        val row = index / 7
                        val col = index % 7
                        // Converts milliseconds to the seconds that fetchTodosByDate takes.
                        val todos = withContext(Dispatchers.IO) { fetchTodosByDate(millis / 1000) }
                        dataCache[row][col] = todos
                    }
                }
                .awaitAll()
            // 刷新缓存
            this@TodoDateViewGenerator.todosByMonth[cacheKey] = dataCache
            LogUtils.logVerboseWithTag("InanCalendar", "build data cache($year-$monthIndex)")
            CalendarCallback.notifyChanged()
        }
    }

    private fun createCellForDay(
        date: Long,
        calendar: Calendar,
        monthIndex: Int
    ): DateViewBean {
        // Days of the leading and trailing weeks outside monthIndex are marked as not in the
        // current month.
        val isCurrentMonth = monthIndex == calendar[Calendar.MONTH]
        return createDateCell(
            date,
            calendar[Calendar.DAY_OF_MONTH].toString(),
            isCurrentMonth
        )
    }

    private fun createDateCell(
        date: Long,
        text: String,
        isCurrentMonth: Boolean
    ): DateViewBean {
        // date is in seconds; Lunar is given milliseconds.
        return DateViewBean(
            date, text, Lunar.getSubTextByDate(date * 1000), isCurrentMonth
        )
    }

    /**
     * Uses the plan preferences, not the date ones. Sort: unfinished before done (false sorts
     * first), then typeSortRank, then the sort field.
     */
    fun fillCellTodos(
        dateCell: DateViewBean,
        todoInput: Array<TodoBean>?
    ) {
        // 按照需求筛选数据
        val todos = todoInput
            ?.filter {
                val hideDone = Preference.isHideFinishedPlan() && isDoneTodo(it)
                val planCategoryIds = Preference.getCategoryIdPlanSet()
                val inCategory = planCategoryIds == null || planCategoryIds.contains(it.cid.orEmpty())
                !hideDone && inCategory
            }
            ?.sortedWith(
                compareBy<TodoBean>(
                    { it.sortKeyDone() },
                    { it.sortKeyPriority() },
                    { it.sortKeyCreated() },
                )
            )
            ?.toTypedArray()

        // 设置清单
        val items = mutableListOf<DateViewBean.DateItem>()
        // At most 4 list items are built.
        for (todo in todos.orEmpty()) {
            items += DateViewBean.DateItem(
                todo.title, todo.type, isDoneTodo(todo)
            )
            if (items.size == 4) {
                break
            }
        }
        if ((todos?.size ?: 0) > 4) {
            items[3] = DateViewBean.DateItem("+${todos!!.size - 3}条计划", -1, false)
        }
        // 设置完成数量
        dateCell.count = todos?.count { isDoneTodo(it) } ?: 0
        // 设置总数量
        dateCell.total = todos?.size ?: 0
        // 设置清单数据
        dateCell.items = if (items.isEmpty()) null else items.toTypedArray()
        // 设置dot数据
        val dots = todos
            ?.asSequence()
            ?.filter { !isDoneTodo(it) }
            ?.takeIf { it.firstOrNull() != null }
            ?.groupBy { it.type }
            ?.keys
            ?.sortedWith(WeekdayOrderComparator)
            ?.map { DateViewBean.DateDot(it) }
            ?.toTypedArray()
        dateCell.dots = dots
        // beans holds the filtered and sorted array, not the raw input.
        dateCell.beans = todos
    }

    override fun invalidateCache() {
        cacheInvalid.set(true)
    }

    /**
     * millis is in seconds, as the multiplication by 1000 shows. Adjacent months are checked too
     * because their grids contain this day; January and December wrap the year, for month 0 of
     * 2024 the keys are "2023-11", "2024-0" and "2024-1".
     */
    override fun invalidateStorageByDate(millis: Long) {
        val cal = TodolistCalendar.currentCalendar
        cal.timeInMillis = millis * 1000
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        CoroutineScope(Dispatchers.Main).launch {
            // 拿到应该刷新的月缓存，如果有缓存的话即刷新
            for (key in when (month) {
                0 -> listOf("${year - 1}-11", "$year-0", "$year-1")
                11 -> listOf("$year-${month - 1}", "$year-$month", "${year + 1}-0")
                else -> listOf("$year-${month - 1}", "$year-$month", "$year-${month + 1}")
            }) {
                val dates = cacheByMonth[key] ?: continue
                val todos = todosByMonth[key] ?: continue
                for (r in dates.indices) {
                    for (c in dates[r].indices) {
                        val cell = dates[r][c]
                        // Only a cell whose stored date equals the argument exactly is refreshed.
                        if (cell.date == millis) {
                            val d = withContext(Dispatchers.IO) {
                                fetchTodosByDate(millis)
                            }
                            // Written into the cached array in place, so the next bindCachedTodos
                            // picks it up without replacing the grid.
                            todos[r][c] = d
                            LogUtils.logVerboseWithTag(
                                "InanCalendar",
                                "refresh data cache(${formatCurrent(cal, "yyyy-MM-dd")})"
                            )
                        }
                    }
                }
            }

            // Listeners are notified even when no cached cell matched.
            CalendarCallback.notifyChanged()
        }
    }

    companion object {
        /**
         * Compares t2 before t1, so higher ranks come first: other types, then 2, 0, 3 and 1 last.
         * The getter builds a new comparator on each access.
         */
        private val WeekdayOrderComparator
            get() = Comparator<Int> { t1, t2 ->
                compareValues(typeSortRank(t2), typeSortRank(t1))
            }

        private fun TodoBean.sortKeyDone(): Comparable<*> = isDoneTodo(this)

        private fun TodoBean.sortKeyPriority(): Comparable<*> = typeSortRank(this.type)

        private fun TodoBean.sortKeyCreated(): Comparable<*> = this.sort

        private fun TodoBean.sortKeyRepeatFirst(): Comparable<*> = repeatSortRank(this)

        private fun TodoBean.sortKeyMultiDay(): Comparable<*> = if (this.delay > 1) 0 else 1

        private fun TodoBean.sortKeyTime(): Comparable<*> {
            return if (this.delay > 1) this.beginTime else 0
        }

        /**
         * End is beginTime plus delay days in seconds, negated so later ends come first: delay 3
         * adds 259200.
         */
        private fun TodoBean.sortKeyEndTime(): Comparable<*> {
            return if (this.delay > 1) {
                -(this.beginTime + TimeUnit.DAYS.toSeconds(this.delay.toLong()))
            } else {
                0
            }
        }

        private fun TodoBean.sortKeyUpdated(): Comparable<*> = this.lsort

        private fun TodoBean.sortKeyReverseOrder(): Comparable<*> = -this.updateTime

        private fun TodoBean.sortKeyRepeatSecond(): Comparable<*> = repeatSortRank(this)

        private fun TodoBean.sortKeyUpdatedSecond(): Comparable<*> = this.lsort

        private fun TodoBean.sortKeyReverseOrderSecond(): Comparable<*> = -this.updateTime

        /**
         * Type 1 ranks first, then 3, 0 and 2, and any other type last.
         */
        private fun typeSortRank(typeId: Int): Int {
            return when (typeId) {
                0 -> 2
                1 -> 0
                2 -> 3
                3 -> 1
                else -> 4
            }
        }

        /**
         * Maps getRepeatRank 2 to 1 and 1 to 2; every other value gets 0 and sorts first.
         */
        private fun repeatSortRank(todo: TodoBean): Int {
            return when (getRepeatRank(todo)) {
                1 -> 2
                2 -> 1
                else -> 0
            }
        }
    }
}
