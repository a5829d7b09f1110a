package app.repository2

import app.calendar.clearTime
import app.calendar.copyCalendar
import app.calendar.dayOfMonth
import com.valmevik.todolist.database.TodolistDatabase
import app.stats.model.StatAtDate
import app.stats.model.StatByDate
import app.todo.planed.AbstractPlanedGenerator
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.hasEmptyRuleOrPid
import java.util.Calendar

class TodoStatisticsGenerator(
    database: AbstractTodolistDatabase
) : AbstractPlanedGenerator(database), TodoRepository {

    override suspend fun getStatisticsByDateRange(
        from: Long,
        to: Long
    ): StatByDate? {
        val todos = ArrayList<TodoBean>()
        var date = from
        while (date < to) {
            getPlanedTodos(date)?.let { todos += it }
            date += 24 * 60 * 60
        }

        val total = todos.size
        val unfinished = todos.filter {
            !it.finished
        }.size

        return StatByDate(count = total, unfinished = unfinished)
    }

    suspend fun getRepetitiveBorneTodosByDate(
        id: String,
        date: Long
    ): TodoBean? {
        return getPlanedTodos(
            date = date,
            autoCreate = true
        )?.firstOrNull {
            it.pid == id
        }
    }

    override suspend fun getFocuses(todo: TodoBean): List<Focus>? {
        return TodolistDatabase
            .findFocusesByTodoId(todo.id)
    }

    suspend fun getRepetitiveBorneTodosByMonth(
        id: String, year: Int, month: Int
    ): List<TodoBean>? {
        val startCalendar = TodolistCalendar.currentCalendar
        startCalendar.set(year, month, 1)
        // Gives the days since Monday: Sunday (1) maps to 6 and Monday (2) maps to 0, so the next
        // line moves the start back to that week's Monday.
        val dayOfWeek = (startCalendar[Calendar.DAY_OF_WEEK] + 5) % 7
        startCalendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek)
        val startTime = startCalendar.timeInMillis
        // 起始时间应该向前推最多6天
        startCalendar.dayOfMonth += 41
        // endTime is inclusive, so the grid covers 42 days, which is six full weeks.
        val endTime = startCalendar.timeInMillis

        // Calendar days, not fixed 24 h steps, so each day stays on midnight across a daylight-saving change.
        val days = generateSequence(startTime) { startCalendar.apply { timeInMillis = it; add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis }
            .takeWhile { it <= endTime }
        // Stays null when no day matched, so callers get null rather than an empty list.
        var todos: ArrayList<TodoBean>? = null
        days.forEach {
            // Milliseconds are converted to the seconds that getPlanedTodos works with.
            val time = it / 1000
            val todo = getRepetitiveBorneTodosByDate(id = id, date = time)
            if (todo != null) {
                if (todos == null) {
                    todos = ArrayList()
                }
                todos!!.add(todo)
            }
        }

        return todos
    }

    override suspend fun getStatisticsAtDateRangeForGraph(
        from: Long,
        to: Long
    ): StatAtDate? {
        val client = database

        val tasks = client.todoBeanDao.findTodosCreateInTimeRange(from, to)
        // Counts 0 when the query returns null.
        val taskCount = tasks?.size ?: 0

        val todos = client.todoBeanDao.findTodosFinishedInTimeRange(from, to)

        var finishCount = 0
        var habitCount = 0
        var wishCount = 0
        var noteCount = 0
        val histogram = arrayListOf<StatAtDate.Histogram>()
        var categories = if (todos == null) {
            null
        } else {
            // 如果日期范围为一天, 则按一个小时为步进
            val step = if (from == to - 24 * 60 * 60) {
                60 * 60
            } else {
                24 * 60 * 60
            }
            val timeList = (from until to)
                .step(step.toLong())
                .toList()
            timeList.forEachIndexed { index, start ->
                val end = if (index + 1 >= timeList.size) {
                    Long.MAX_VALUE
                } else timeList[index + 1]
                val tasksOfBarChart = todos.filter {
                    start <= it.finishTime && it.finishTime < end
                }
                histogram += StatAtDate.Histogram(
                    axisX = start,
                    axisY = tasksOfBarChart.size
                )
            }

            finishCount = todos.filter {
                it.type == 0
            }.size

            habitCount = todos.filter {
                it.type == 1
            }.size

            wishCount = todos.filter {
                it.type == 2
            }.size

            noteCount = todos.filter {
                it.type == 3
            }.size

            val categoryIds = todos
                .groupBy(TodoBean::cid)
            categoryIds.keys.fold(
                initial = null as ArrayList<StatAtDate.Category>?
            ) { acc, id ->
                val categoryMutableList = ArrayList(acc ?: ArrayList())
                if (id == null) {
                    categoryMutableList += StatAtDate.Category(
                        name = "未分类",
                        count = categoryIds[id]!!.size
                    )
                } else {
                    // A category id whose lookup returns null is left out of the list entirely.
                    val categoryName = client.todoDao.getById(id)
                    if (categoryName != null) {
                        categoryMutableList += StatAtDate.Category(
                            name = categoryName.name,
                            count = categoryIds[id]!!.size
                        )
                    }
                }
                categoryMutableList
            }
        }

        return StatAtDate(
            add = taskCount,
            finished = todos?.size ?: 0,
            histograms = histogram,
            urgentImportant = finishCount,
            notUrgentImportant = habitCount,
            urgentNotImportant = wishCount,
            notUrgentNotImportant = noteCount,
            categories = categories
        )
    }

    /**
     * Counts finished children for which hasEmptyRuleOrPid is true, since filterNot drops those
     * where it is false. It returns 0 when there are no children.
     */
    suspend fun getTodoFinishedTimes(todo: TodoBean): Int? {
        return TodolistDatabase
            .getChildrenTodoBeansByParentId(todo.id)
            ?.filter {
                it.finished
            }?.filterNot {
                // 过滤重复任务
                !it.hasEmptyRuleOrPid
            }?.size ?: 0
    }

    suspend fun getTodoFinishedTimesBeforeToday(todo: TodoBean): Int? {
        // Today's midnight is taken from a copied calendar set to the current time, with its time
        // fields cleared.
        val todayCalendar = Calendar.getInstance().copyCalendar().apply {
            timeInMillis = System.currentTimeMillis()
        }
        todayCalendar.clearTime()
        val todayStart = todayCalendar.timeInMillis
        val children = TodolistDatabase
            .getChildrenTodoBeansByParentId(todo.id) ?: return 0
        return children
            .filter {
                it.finished
            }
            .filter {
                // Today's start is in milliseconds and child dates are in seconds; a child dated
                // exactly at midnight today is not counted.
                it.beginTime < todayStart / 1000
            }
            .filter {
                it.hasEmptyRuleOrPid
            }
            .filter {
                // 结束日期为0表示没有结束日期
                todo.endTime == 0L || it.beginTime < todo.endTime
            }
            .filter {
                // Only children that begin at or after the parent's own beginTime are counted.
                it.beginTime >= todo.beginTime
            }.size
    }
    /** The plan with exactly this title and creation time (seconds), if any. */
    override suspend fun getTodoByTitleAndTime(title: String, createTime: Long): TodoBean? =
        database.todoBeanDao.getAll()?.firstOrNull { it.title == title && it.createTime == createTime }

    /**
     * Plans whose title contains [keyword], newest first, one page at a time ([page] counts from
     * 1).
     */
    override suspend fun searchTodos(keyword: String, page: Int, pageSize: Int): List<TodoBean> =
        database.todoBeanDao.getAll().orEmpty()
            .filter { it.title.contains(keyword, ignoreCase = true) }
            .sortedByDescending { it.createTime }
            .drop((page - 1).coerceAtLeast(0) * pageSize)
            .take(pageSize)

    override suspend fun saveTodo(todo: TodoBean): Int {
        val updated = TodolistDatabase.updateTodoBean(todo)
        return if (updated > 0) updated else TodolistDatabase.insertTodoBeans(todo)?.size ?: 0
    }

    override suspend fun deleteTodo(todo: TodoBean): Int = TodolistDatabase.deleteTodoBean(todo)
}
