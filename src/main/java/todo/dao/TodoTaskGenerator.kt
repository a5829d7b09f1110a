package todo.dao

import com.valmevik.todolist.database.TodolistDatabase
import app.crypto.Md5Hasher
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.todo.planed.AbstractPlanedGenerator
import app.ui.SystemClock2
import com.valmevik.todolist.App
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.database.bean.isFinishedToday
import com.valmevik.todolist.database.bean.isPlanHidden
import com.valmevik.todolist.network.entities.responses.jobs.Task
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import model.bean.toRelativeTimes

class TodoTaskGenerator(database: AbstractTodolistDatabase) : AbstractPlanedGenerator(database),TodoDao {
    override suspend fun getAddFocusAtToday(): List<Focus> {
        // The window starts at today's start seconds plus the current epoch seconds and spans
        // 86400 seconds; most methods below build it the same way.
        val s1 = DateTimeUtil.todayStartSeconds() + SystemClock2.currentMillis() / 1000
        return (dataBase.focusDao.getFocusByDateRange(s1, s1 + 86400)
            ?: emptyList()).onEach {
            // Adds each focus to the shared focus cache as it is returned, so callers and the
            // cache see the same items.
            App.appComponent().focusCache().cache().add(it)
        }
    }

    override suspend fun getAddTodoCountToday(): Int {
        val s1 = DateTimeUtil.todayStartSeconds()
        val sec = SystemClock2.currentMillis() / 1000
        // A null result from the DAO counts as zero.
        return (dataBase.todoBeanDao.findTodosCreateInTimeRange(s1 + sec, s1 + sec + 86400)?.filter {
            it.rule == null || it.pidValue == null
        }?.size ?: 0)
    }

    override suspend fun getRateByTaskEventParams(params: Task.EventParam): Int {
        // Starts at one point when the current local hour has reached params.hour, otherwise zero.
        var coins1 = if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= params.hour) 1 else 0
        val sec = SystemClock2.currentMillis() / 1000
        val s1 = DateTimeUtil.todayStartSeconds()
        val todos = dataBase.todoBeanDao.findPlansByDateRange(s1 + sec, s1 + sec + 86400)
        val finishedSize = todos.filter {
            it.isFinishedToday
        }.size
        LogUtils.logVerboseWithTag("_TL_JOBS_", "Today todos finished: $finishedSize")
        val rate = (finishedSize*1f/todos.size*100).toInt()
        if (rate >= params.rate) {
            coins1++
        }
        if(finishedSize >= params.num) {
            coins1++
        }
        // Example: hour reached, rate 75 ≥ 50 and 3 finished < 5 gives 2, then capped at
        // params.size.
        return minOf(coins1, params.size)
    }

    override fun observeAddFocusAtToday(): Flow<List<Focus>> {
        val s1 = DateTimeUtil.todayStartSeconds() + SystemClock2.currentMillis() / 1000
        // The caching runs again on every emission of the flow, not just once.
        val t = dataBase.focusDao.observeFocusByDateRange(s1, s1 + 86400)
        return t.onEach { value ->
            value.forEach {
                App.appComponent().focusCache().cache().add(it)
            }
        }
    }

    override suspend fun getAddTodoAtToday(): List<TodoBean> {
        val s1 = DateTimeUtil.todayStartSeconds() + SystemClock2.currentMillis() / 1000
        return (dataBase.todoBeanDao.getAddTodoInTimeRange(s1, s1 + 86400) as List).filter {
            !it.isPlanHidden
        }.onEach { todoBean ->
            App.appComponent().todoCache().cache().add(todoBean)
        }
    }

    override suspend fun getAddCategoryAtToday(): List<TodoCatBean> {
        val s1 = DateTimeUtil.todayStartSeconds() + SystemClock2.currentMillis() / 1000
        return dataBase.todoDao.getCreatedInTimeRange(s1, s1 + 86400).onEach { todoCatBean ->
            App.appComponent().todoCatCache().cache().add(todoCatBean)
        }
    }

    override suspend fun getAllTodoAtToday(): List<TodoBean> {
        val s1 = DateTimeUtil.todayStartSeconds()
        return getPlanedTodos(s1, true)?.asList() ?: emptyList()
    }

    override suspend fun getFinishedTodoAtToday(): List<TodoBean> {
        val s1 = DateTimeUtil.todayStartSeconds() + SystemClock2.currentMillis() / 1000
        return dataBase.todoBeanDao.findTodosFinishedInTimeRange(s1, s1 + 86400)?.filter {
            it.isFinishedToday
        }?.onEach { todoBean ->
            App.appComponent().todoCache().cache().add(todoBean)
        } ?: emptyList()
    }

    override suspend fun getAddTargetAtToday(): List<Target> {
        val s1 = DateTimeUtil.todayStartSeconds() + SystemClock2.currentMillis() / 1000
        // Targets are limited to the logged-in user's id, and each is converted with
        // toRelativeTimes before it is returned.
        return dataBase.todoCatDao.getByUserInTimeRange(s1, s1 + 86400, com.valmevik.todolist.user.login.LoginManager.getUserId()).onEach { target ->
            target.toRelativeTimes()
        }
    }

    override suspend fun getFinishedTodoCountToday(): Int {
        val s1 = DateTimeUtil.todayStartSeconds()
        val sec = SystemClock2.currentMillis() / 1000
        return dataBase.todoBeanDao.findTodosFinishedInTimeRange(s1 + sec, s1 + sec + 86400)?.filter {
            it.rule == null || it.pidValue != null
        }?.filter {
            it.pidValue == null || it.idValue == Md5Hasher.md5Hex(it.pidValue + it.beginTime)
        }?.size ?: 0
    }

    override suspend fun getFinishedTodoRateToday(): Int {
        val s = DateTimeUtil.todayStartSeconds()
        // Looks up the day by its start seconds alone, without adding the current time as the
        // other methods do.
        val todoBeans = TodolistDatabase.findTodosOnDay(s) ?: emptyArray()
        LogUtils.logVerboseWithTag(
            "_TL_JOBS_",
            "Todo size at today: " + todoBeans.size
        )
        val toCoins = todoBeans.filter {
            it.isFinishedToday
        }
        LogUtils.logVerboseWithTag(
            "_TL_JOBS_",
            "Todo finished size at today: " + toCoins.size
        )
        // Gives a percentage truncated to an int, and an empty day gives 0 because NaN converts to
        // 0.
        return (toCoins.size*1f/todoBeans.size*100).toInt()
    }
}
