package app.todo.data

import app.todo.planed.AbstractPlanedGenerator
import app.ui.CalendarCallback
import app.ui.DatelessCalendar
import app.time.TimeUtils
import app.calendar.copyCalendar
import app.calendar.dayOfMonth
import app.calendar.monthIndex
import calendar2.DateViewBean
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isHiddenFinishedBean
import com.valmevik.todolist.database.bean.statusCode
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TodoDatelessMultiGenerator(database: AbstractTodolistDatabase) : AbstractPlanedGenerator(database),
    TodoRepository {

    private val todosByDate: MutableMap<Long, MutableList<TodoBean>?> =
        Collections.synchronizedMap(mutableMapOf())

    override suspend fun getDatelessViewTodoBeansByDate(date: Long): List<TodoBean> {
        var todos = todosByDate[date]
        if (todos.isNullOrEmpty()) {
            todos = loadTodosForDate(date)?.toMutableList()
            todosByDate[date] = todos
        }
        return todos
            ?.filter {
                // Hiding relies on isHiddenFinishedBean, not on the plain finished flag.
                if (Preference.hideFinishedDate) {
                    !it.isHiddenFinishedBean
                } else {
                    true
                }
            }
            ?.filter {
                Preference.categoryIdDateSet?.contains(it.cid ?: "") ?: true
            }
            // 依次按状态、类型、跨天、时间、创建时间和优先级排序
            ?.sortedWith(
                compareBy(
                    {
                        // Statuses 0, 2 and 1 map to keys 0, 1 and 2, so status 2 sorts before 1,
                        // and any other code sorts first.
                        when (it.statusCode) {
                            1 -> 2
                            2 -> 1
                            else -> 0
                        }
                    },
                    {
                        // Types sort in the order 1, 3, 0, 2, then any other type. Ties put
                        // multi-day items first, by ascending dueTime and then by the later end.
                        // For example, dueTime 100 with dayCount 2 gives the key -(100 + 172800).
                        // Single-day items tie on those keys and fall through to createTime, then
                        // to higher type.
                        when (it.type) {
                            0 -> 2
                            1 -> 0
                            2 -> 3
                            3 -> 1
                            else -> 4
                        }
                    },
                    { if (it.dayCount > 1) 0 else 1 },
                    { if (it.dayCount > 1) it.dueTime else 0 },
                    { if (it.dayCount > 1) -(it.dueTime + TimeUnit.DAYS.toSeconds(it.dayCount.toLong())) else 0 },
                    { it.createTime },
                    { -it.type },
                )
            ).orEmpty()
    }

    override fun invalidateDatelessStorageByDate(dateTimeSeconds: Long) {
        // A new Main-dispatcher scope clears the cached list, reloads it on IO and notifies
        // CalendarCallback back on Main only after the new list is stored.
        CoroutineScope(Dispatchers.Main).launch {
            todosByDate[dateTimeSeconds]?.clear()
            withContext(Dispatchers.IO) {
                todosByDate[dateTimeSeconds] = loadTodosForDate(dateTimeSeconds)?.toMutableList()
            }
            CalendarCallback.notifyChanged()
        }
    }

    /**
     * Drops every cached day, so each date reloads on its next read.
     */
    override fun clearTodos() {
        todosByDate.clear()
        invalidated.set(true)
    }

    private fun createDateViewBean(dateSeconds: Long, dayText: String, isCurrentMonth: Boolean): DateViewBean =
        DateViewBean(dateSeconds, dayText, "", isCurrentMonth)

    /**
     * The cell counts as current-month when the calendar's zero-based MONTH equals monthOfYear.
     */
    private fun createCalendarDayCell(dateSeconds: Long, calendar: Calendar, monthOfYear: Int): DateViewBean =
        createDateViewBean(
            dateSeconds,
            calendar[Calendar.DAY_OF_MONTH].toString(),
            monthOfYear == calendar[Calendar.MONTH]
        )

    override fun buildGrid(year: Int, monthOfYear: Int): Array<Array<DateViewBean>> {
        val month = DatelessCalendar.selectedCopy
        month.set(year, monthOfYear, 1)
        // (DAY_OF_WEEK + 5) % 7 is the offset from Monday: Sunday (1) gives 6 and Monday (2) gives
        // 0. The grid therefore starts on the Monday on or before the 1st.
        month.add(Calendar.DAY_OF_MONTH, -((month[Calendar.DAY_OF_WEEK] + 5) % 7))
        // Six rows of seven cells cover any month and fill the trailing cells from the next month.
        return Array(6) {
            Array(7) {
                val dateView = createCalendarDayCell(TimeUtils.dayStartSeconds(month), month, monthOfYear)
                month.add(Calendar.DAY_OF_MONTH, 1)
                dateView
            }
        }
    }

    override fun buildGridList(
        year: Int,
        monthOfYear: Int,
        isSystem: Boolean,
    ): List<Array<Array<DateViewBean>>> {
        val viewStartMonth = DatelessCalendar.selectedCopy
        viewStartMonth.set(year, monthOfYear, 1)
        val dayOfWeek = (viewStartMonth[Calendar.DAY_OF_WEEK] + 5) % 7
        val views = mutableListOf<Array<Array<DateViewBean>>>()
        // System mode starts on the Monday on or before the 1st. Otherwise it moves ahead to the
        // first Monday inside the month; a month starting on Wednesday (offset 2) moves ahead 5
        // days.
        if (isSystem) {
            viewStartMonth.add(Calendar.DAY_OF_MONTH, -dayOfWeek)
        } else {
            if (dayOfWeek != 0) {
                viewStartMonth.add(Calendar.DAY_OF_MONTH, (7 - dayOfWeek))
            }
        }
        // Each row is one week built on a copy, so viewStartMonth advances only by the weekly
        // step. The loop ends once a row start leaves monthOfYear.
        do {
            val dateCopy = viewStartMonth.copyCalendar()
            views.add(arrayOf(
                Array(7) {
                    val dateView = createCalendarDayCell(TimeUtils.dayStartSeconds(dateCopy), dateCopy, monthOfYear)
                    dateCopy.add(Calendar.DAY_OF_MONTH, 1)
                    dateView
                }
            ))
            viewStartMonth.dayOfMonth += 7
        } while (viewStartMonth.monthIndex == monthOfYear)
        return views
    }

    private suspend fun loadTodosForDate(dateSeconds: Long): Array<TodoBean>? =
        queryTodosByDate(dateSeconds, true)

    private val invalidated = AtomicBoolean(false)
}
