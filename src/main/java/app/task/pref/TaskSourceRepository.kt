package app.task.pref

import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.database.bean.isTipDisplayable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import widget.ext.hasText

object TaskSourceRepository {

    /**
     * Lists are replaced whole by the refresh calls, never changed in place. Until a refresh runs
     * they are empty, so every count reads 0.
     */
    var todoTodayList = listOf<TodoBean>()
    private var finishedTodayList = listOf<TodoBean>()
    var showTodoTodayList = listOf<TodoBean>()

    var categoryList = listOf<TodoCatBean>()
    var focusList = listOf<Focus>()
    var targetList = listOf<Target>()


    suspend fun refreshAddFocusAtToday() {
        // Only the focus load is moved onto the IO dispatcher here. The result is assigned once
        // the query returns.
        focusList = withContext(Dispatchers.IO) {
            TodolistDatabase.getFocusByDateRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
        }
    }

    suspend fun refreshAddTargetAtToday() {
        targetList = TodolistDatabase.findTargetsCreateInTimeRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
    }

    suspend fun refreshAddTodoAtToday() {
        todoTodayList = TodolistDatabase.getAddTodoInTimeRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
    }

    suspend fun refreshFinishedTodoAtToday() {
        finishedTodayList = TodolistDatabase.mDatabase.todoBeanDao.getFinishedTodoInRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
    }

    suspend fun refreshShowTodoAtToday() {
        showTodoTodayList = TodolistDatabase.getTodos().orEmpty()
    }


    fun getCategoryCount(): Int {
        return categoryList.size
    }

    fun countRepeatTodayTodo(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean.delay > 1 && todoBean.pid == null && todoBean.ppid == null) {
                i++
            }
        }
        return i
    }

    fun getFocusCount(): Int {
        return focusList.size
    }

    /**
     * Number of todos of type 3
     */
    fun countStatus3Todos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean!!.type == 3) i++
        }
        return i
    }

    /**
     * Number of todos of type 2
     */
    fun countStatus2Todos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean!!.type == 2) i++
        }
        return i
    }

    /**
     * Count todos without pid/ppid that have a reminder flag set
     */
    fun countPendingCheckTodos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean.pid == null
                && todoBean.ppid == null &&
                todoBean.remind != 0
            ) {
                i++
            }
        }
        return i
    }

    /**
     * Count todos without pid/ppid whose rule is set
     */
    fun countMatchingTodos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean.pid == null &&
                todoBean.ppid == null && todoBean.rule.hasText()
            ) i++
        }
        return i
    }

    /**
     * Count todos whose pid and ppid are both set and equal
     */
    fun countEqualPairTodos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            // The null checks come first, so two nulls never count as an equal pair.
            if (todoBean!!.pid != null && todoBean.ppid != null && todoBean.pid == todoBean.ppid) {
                i++
            }
        }
        return i
    }

    fun getTargetCount(): Int {
        return targetList.size
    }

    /**
     * Calculate the number of timed tasks for the day
     */
    fun countTimedTodos(): Int {
        var countTime = 0
        for (todoBean in todoTodayList) {
            if (todoBean.todoStartTime != 0L && todoBean.todoEndTime != 0L) {
                countTime++
            }
        }
        return countTime
    }

    /**
     * Calculate the number of todos without pid/ppid for the day
     */
    fun countUnlinkedTodos(): Int {
        var countNoAi = 0
        for (todoBean in todoTodayList) {
            if (todoBean.pid == null && todoBean.ppid == null) {
                countNoAi++
            }
        }
        return countNoAi
    }

    /**
     * Count of todos without pid/ppid whose begin time lies
     * within one day from the reference start
     */
    fun countTodosToday(): Int {
        var i = 0
        // The window starts at the value returned by todayStartSeconds and spans 86400 seconds.
        // It is half-open: with a start of 1000, begin times 1000 to 87399 count and 87400 does
        // not.
        var todayStart = DateTimeUtil.todayStartSeconds()
        var todayEnd = 86400 + todayStart
        for (todoBean in todoTodayList) {
            if (todoBean.pid == null && (todoBean.ppid == null)) {
                val todoTime = todoBean.beginTime
                if (todayStart <= todoTime && todoTime < todayEnd) {
                    i++
                }
            }
        }
        return i
    }


    /**
     * Number of todos of type 1
     */
    fun countStatus1Todos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean.type == 1) i++
        }
        return i
    }

    /**
     * Number of todos of type 0
     */
    fun countStatus0Todos(): Int {
        var i = 0
        for (todoBean in todoTodayList) {
            if (todoBean.type == 0) i++
        }
        return i
    }

    /**
     * Number of todos to show
     */
    fun getShowTodoCount(): Int {
        return showTodoTodayList.size
    }



    /**
     * Number of finished todos whose linked aim can be found
     */
    suspend fun getFinishedAimTodoCountToday(): Int = withContext(Dispatchers.IO) {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (!todoBean.cid.hasText()) continue
            val aims =
                TodolistDatabase.getTargetById(todoBean.cid!!).firstOrNull()


            if (aims != null) {
                i++
            }
        }
        return@withContext i
    }

    /**
     * Number of completed task items in a day
     * only count repeat tasks without ppid
     */
    fun countFinishedRepeatTodos(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean.delay > 1 && todoBean.ppid == null) {
                i++
            }
        }
        return i
    }

    /**
     * Number of finished todos of type 3
     */
    fun countFinishedStatus3(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean!!.type == 3) i++
        }
        return i
    }

    /**
     * Number of finished todos of type 2
     */
    fun countFinishedStatus2(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean!!.type == 2)
                i++
        }
        return i
    }

    /**
     * Number of todo items with tags
     */
    fun countFinishedWithTags(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean.tips.isNotEmpty() && todoBean.isTipDisplayable()) {
                i++
            }
        }
        return i
    }


    /**
     * Number of finished todos with pid but without ppid
     */
    fun countFinishedAimLinked(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean!!.ppid == null && todoBean.pid != null) {
                i++
            }
        }
        return i
    }

    /**
     * Number of finished todos of type 1
     */
    fun countFinishedStatus1(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean!!.type == 1)
                i++
        }
        return i
    }

    /**
     * Number of finished todos of type 0
     */
    fun countFinishedStatus0(): Int {
        var i = 0
        for (todoBean in finishedTodayList) {
            if (todoBean!!.type == 0)
                i++
        }
        return i
    }

    /**
     * Total focus minutes for the day
     */
    fun getTotalFocusMinutes(): Int {
        var totalMinutes = 0
        for (focus in focusList) {
            totalMinutes += focus.actualDuration
        }
        // Durations are summed before dividing, and the division truncates. Items of 30, 30 and 30
        // give 90, which becomes 1 minute; dividing each item first would give 0.
        totalMinutes /= 60
        return totalMinutes
    }

    suspend fun refreshAddCategoryAtToday() {
        categoryList = TodolistDatabase.findCatsCreateInTimeRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
    }
}
