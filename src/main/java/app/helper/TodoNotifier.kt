package app.helper

import android.annotation.SuppressLint
import android.content.Context
import app.calendar2.SystemCalendarHelper
import app.log.LogUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps a plan's reminders in the system calendar ("calendar notice"): one event per plan, its id
 * kept in TodoBean.calendar (0 = none). Nothing happens without calendar permission.
 */
object TodoNotifier {
    private const val TAG = "InanNotice"

    /** Puts the plan's reminders into the system calendar (new event or update of its event). */
    suspend fun scheduleReminder(context: Context, bean: TodoBean) = syncCalendarEvent(context, bean)

    /**
     * Writes the plan's event with its current title, description, rule and reminder times; a plan
     * without reminders loses its event instead.
     */
    @SuppressLint("MissingPermission")
    suspend fun syncCalendarEvent(context: Context, bean: TodoBean) = withContext(Dispatchers.IO) {
        if (!SystemCalendarHelper.hasCalendarPermission(context)) return@withContext
        val times = if (bean.remind == 0) emptyList() else ReminderHelper.buildReminderTimes(bean)
        if (times.isEmpty()) {
            cancelReminder(context, bean)
            return@withContext
        }
        if (bean.calendar > 0) {
            SystemCalendarHelper.updateEvent(context, bean.calendar, bean.title, times, bean.description, bean.rule)
        } else {
            val eventId = SystemCalendarHelper.insertEvent(context, bean.title, times, bean.description, bean.rule)
            if (eventId > 0) {
                bean.calendar = eventId
                TodolistDatabase.updateTodoBean(bean)
            }
        }
        LogUtils.logVerboseWithTag(TAG, "TodoNotifier.syncCalendarEvent(${bean.id}) -> ${bean.calendar}")
    }

    /** Brings an existing event of the plan up to date; a plan without event stays without. */
    suspend fun syncSystemClock(context: Context, bean: TodoBean) {
        if (bean.calendar > 0) syncCalendarEvent(context, bean)
    }

    /** Removes the plan's event from the system calendar and forgets its id. */
    @SuppressLint("MissingPermission")
    suspend fun cancelReminder(context: Context, bean: TodoBean) = withContext(Dispatchers.IO) {
        if (bean.calendar <= 0) return@withContext
        if (!SystemCalendarHelper.hasCalendarPermission(context)) return@withContext
        SystemCalendarHelper.deleteEvent(context, bean.calendar)
        bean.calendar = 0
        TodolistDatabase.updateTodoBean(bean)
    }

    /**
     * After a plan changed (time, title, reminders): its event follows, and with calendar notice on
     * a plan without event gets one.
     */
    suspend fun notifyBean(context: Context, bean: TodoBean) {
        if (bean.calendar > 0 || Preference.isCalendarNoticeEnabled()) syncCalendarEvent(context, bean)
    }

    suspend fun notifyTodoChanged(context: Context, bean: TodoBean) = notifyBean(context, bean)
}
