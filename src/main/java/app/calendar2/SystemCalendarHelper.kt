/*
 * Reads and writes events and reminders in the Android calendar provider under one calendar owned
 * by this app's account. Each public write method checks both calendar permissions, finds or
 * creates that calendar through getCalendarId and createCalendar, and then works on the Events and
 * Reminders tables through the ContentResolver. insertEvent and updateEvent treat the first
 * reminder time as the event start and store a one-minute event. They write one alert reminder per
 * time, each given in minutes relative to that start. The provider calls block, which is why the
 * methods are marked for worker threads.
 */
package app.calendar2

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.CalendarContract
import androidx.annotation.IntRange
import androidx.annotation.RequiresPermission
import androidx.annotation.WorkerThread
import app.log.LogUtils
import com.valmevik.todolist.database.bean.SystemCalendarBean
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object SystemCalendarHelper {

    private const val CALENDAR_NAME = "Todolist"
    /**
     * The account name and type pair identifies this app's calendar. getCalendarId filters on
     * both, so changing either one makes it miss an existing calendar and create a new one.
     */
    private const val ACCOUNT_NAME = "我要做计划"
    private const val ACCOUNT_TYPE = "com.example.todolist"
    private const val CALENDAR_DISPLAY_NAME = "默认日历"

    private var queryHandler: AsyncQueryHandler? = null

    /**
     * 判断是否含有日历权限
     */
    fun hasCalendarPermission(context: Context): Boolean {
        // Returns true only when both read and write are granted, since either alone is not enough
        // for the inserts, updates and deletes below.
        return (context.checkSelfPermission(android.Manifest.permission.READ_CALENDAR)
            == PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(android.Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * 创建日历
     */
    @WorkerThread
    @IntRange(from = -1)
    @RequiresPermission(allOf = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    private fun createCalendar(context: Context): Long {
        val cr: ContentResolver = context.contentResolver

        // The provider lets only sync adapters insert into the Calendars table, so the URI marks
        // the caller as one and names the account it acts for, matching the account values put
        // below.
        val uri = CalendarContract.Calendars.CONTENT_URI
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build()

        val values = ContentValues()
        // 名字
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        // 账户名称
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
        // 账户类型
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
        // 在电子日历中显示的日历名称
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
        // 是否可用被看见，1是
        values.put(CalendarContract.Calendars.VISIBLE, 1)
        // 日历显示颜色
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        // 访问级别：拥有者
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER)
        // 是否同步事件
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        // 日历区域时区
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)

        // 拥有者帐户
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        // 组织者是否可以回复
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // Yields the new row id parsed from the returned URI, or -1 when the provider inserts
        // nothing.
        val result = cr.insert(uri, values)
        return (if (result == null) -1 else ContentUris.parseId(result))
    }

    @WorkerThread
    @IntRange(from = -1)
    @RequiresPermission(allOf = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    private fun getCalendarId(context: Context): Long {
        val cr = context.contentResolver
        val uri = CalendarContract.Calendars.CONTENT_URI
        // Any calendar with this account name and type is reused. A null cursor or a result with
        // no rows falls through to createCalendar, so the first call on a device creates the
        // calendar.
        val result = cr.query(uri, null,
            "${CalendarContract.Calendars.ACCOUNT_NAME}=? AND ${CalendarContract.Calendars.ACCOUNT_TYPE}=?",
            arrayOf(ACCOUNT_NAME, ACCOUNT_TYPE), null) ?: return createCalendar(context)
        if (result.count > 0) {
            var id: Long = -1
            result.moveToFirst()
            // The query keeps only calendars of this app's account, so this picks the first of
            // those. It stops at the first row whose _ID can be read, and
            // gives -1 if no row has one.
            do {
                val idIndex = result.getColumnIndex(CalendarContract.Calendars._ID)
                if (idIndex >= 0) {
                    id = result.getLong(idIndex)
                }
            } while (id == -1L && result.moveToNext())
            result.close()
            return id
        }
        result.close()
        return createCalendar(context)
    }

    fun initQueryHandler(context: Context) {
        // Replaces any earlier handler with one bound to this context's ContentResolver.
        queryHandler = CalendarQueryHandler(context)
    }

    /**
     * Adds no callbacks of its own, so finished async operations reach AsyncQueryHandler's default
     * empty handlers.
     */
    internal class CalendarQueryHandler(context: Context) : AsyncQueryHandler(context.contentResolver)

    /**
     * 删除日历事件 EVENT
     */
    @WorkerThread
    @RequiresPermission(allOf = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    fun deleteEvent(context: Context, eventId: Long): Int {
        LogUtils.logVerboseWithTag("InanNotice", "${SystemCalendarHelper::class.java.simpleName}.delete()->$eventId")
        /**
         * Returns -1 without permission and, in the catch below, on any thrown error. Otherwise it
         * returns the number of rows the provider deleted, which is 0 for an unknown id.
         */
        if (!hasCalendarPermission(context)) return -1
        try {
            // The event id is appended to the Events URI, so no selection arguments are needed.
            return context.contentResolver.delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("InanNotice", "delete calendar event error with id[$eventId]", e)
            return -1
        }
    }

    /**
     * 添加日历事件 EVENT | REMINDER
     */
    @WorkerThread
    @RequiresPermission(allOf = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    fun insertEvent(
        context: Context,
        title: String,
        reminderTimes: List<Long>,
        description: String? = null,
        rrule: String?,
    ): Long {
        // The first reminder time doubles as the event start. An empty list returns -1 before
        // anything is logged or written.
        val startAt = reminderTimes.firstOrNull() ?: return -1
        LogUtils.logVerboseWithTag("InanNotice", "${SystemCalendarHelper::class.java.simpleName}.insert()->$title, $startAt, $rrule")
        // A missing permission returns 0 here, while an empty reminder list or a failed event
        // insert returns -1.
        if (!hasCalendarPermission(context)) return 0
        // Provider exceptions are not caught in this method, so they reach the caller.
        val cr: ContentResolver = context.contentResolver

        // 事件提醒的设定
        val values = ContentValues().apply {
            // Resolving the calendar id may create the calendar on first use, so this step can
            // insert a row of its own.
            put(CalendarContract.Events.CALENDAR_ID, getCalendarId(context))
            put(CalendarContract.Events.TITLE, title)
            description?.let { put(CalendarContract.Events.DESCRIPTION, it) }
            put(CalendarContract.Events.DTSTART, startAt) // 起始时间，必须有
            // The event spans one minute from the start. For example, a start of 1,000,000 ms
            // gives an end of 1,060,000 ms.
            put(CalendarContract.Events.DTEND, startAt + TimeUnit.MINUTES.toMillis(1))  // 结束时间，非重复事件必须有
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)   // 必须有
            put(CalendarContract.Events.HAS_ALARM, 1) // 是否设置提醒。1:提醒。0:不提醒
            // Stripping the prefix turns "RRULE:FREQ=DAILY" into "FREQ=DAILY". A null rule is
            // stored as null, so the event does not repeat.
            put(CalendarContract.Events.RRULE, rrule?.replace("RRULE:", ""))      // 重复规则
        }
        // 插入事件到系统日历，并返回其 EVENT 的id
        val newEvent =
            cr.insert(CalendarContract.Events.CONTENT_URI, values) ?: return -1

        // The new event's row id links each reminder inserted below, and it is also what this
        // method returns.
        val eventId = ContentUris.parseId(newEvent)

        // One reminder row is written per time, and its minutes value is startAt minus that time.
        // With times [T, T - 600000] this gives 0 and 10, so an earlier time makes the alert fire
        // further ahead of the start.
        reminderTimes.map {
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                // 提醒关联的事件id
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                // 提前多少分钟提醒
                put(CalendarContract.Reminders.MINUTES, TimeUnit.MILLISECONDS.toMinutes((startAt - it)))
                // METHOD_DEFAULT:默认
                // METHOD_ALARM：使用Android系统闹钟。
                // METHOD_ALERT：使用系统通知的方式提醒你
                // METHOD_EMAIL：给设置的EMAIL账户发送邮件
                // METHOD_SMS：手机短信的方式提醒
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
        } .ifEmpty {
            // 如果没有设置提醒，则尝试删除事件
            deleteEvent(context, eventId)
            return -1
        }

        // Returns the event id, whereas updateEvent returns a row count.
        return eventId
    }

    /**
     * 更新日历事件 EVENT + REMINDER，将删除旧的 REMINDER
     */
    @WorkerThread
    @RequiresPermission(allOf = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    fun updateEvent(
        context: Context,
        eventId: Long,
        title: String,
        reminderTimes: List<Long>,
        description: String? = null,
        rrule: String? = null,
    ): Int {
        LogUtils.logVerboseWithTag("InanNotice", "${SystemCalendarHelper::class.java.simpleName}.update()->$title, reminders=$reminderTimes")
        try {
            // Every failure here returns -1, including exceptions caught below. Permission is
            // checked before the start time, which is the reverse of the order in insertEvent.
            if (!hasCalendarPermission(context)) return -1
            val startAt = reminderTimes.firstOrNull() ?: return -1

            val cr: ContentResolver = context.contentResolver
            // The description is put even when it is null, which clears any stored description.
            // The calendar id and time zone are not in these values, so they keep their stored
            // values.
            val value = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.DTSTART, startAt) // 起始时间，必须有
                // 60000 ms is the same one-minute duration that insertEvent uses.
                put(CalendarContract.Events.DTEND, startAt + 60000)  // 结束时间，非重复事件必须有
                put(CalendarContract.Events.RRULE, rrule?.replace("RRULE:", ""))      // 重复规则
            }
            // Matches the row by _ID and yields the number of rows changed. That count, not the
            // event id, is what this method returns.
            val resultId = cr.update(
                CalendarContract.Events.CONTENT_URI, value,
                "${CalendarContract.Events._ID}=?", arrayOf(eventId.toString())
            )

            // 删除该事件的所有提醒
            deleteReminders(context, eventId)
            // Old reminders are deleted first, so reminders from earlier calls are not kept beside
            // the new ones. Minutes are computed from the new start exactly as in insertEvent.
            reminderTimes.map {
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                    // 提醒关联的事件id
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    // 提前多少分钟提醒
                    put(CalendarContract.Reminders.MINUTES, TimeUnit.MILLISECONDS.toMinutes((startAt - it)))
                    // METHOD_DEFAULT:默认
                    // METHOD_ALARM：使用Android系统闹钟。
                    // METHOD_ALERT：使用系统通知的方式提醒你
                    // METHOD_EMAIL：给设置的EMAIL账户发送邮件
                    // METHOD_SMS：手机短信的方式提醒
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                })
            } .ifEmpty {
                // 如果没有设置提醒，则尝试删除事件
                deleteEvent(context, eventId)
                return -1
            }
            return resultId
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("InanNotice", "update calendar event error with id[$eventId]", e)
            return -1
        }
    }

    /**
     * 删除日历事件 REMINDER
     */
    private fun deleteReminders(context: Context, eventId: Long) {
        val cr: ContentResolver = context.contentResolver
        // Removes every reminder row linked to the event, whatever its minutes or method.
        cr.delete(CalendarContract.Reminders.CONTENT_URI,
            "${CalendarContract.Reminders.EVENT_ID} = ?",
            arrayOf(eventId.toString()))
    }

    /**
     * 读取日历事件 REMINDER
     */
    private fun readReminders(context: Context, eventId: Long) {
        val cr: ContentResolver = context.contentResolver
        // Projects only the reminder id and minutes for the event. The use block closes the cursor
        // once the loop ends.
        val result = cr.query(CalendarContract.Reminders.CONTENT_URI,
            arrayOf(CalendarContract.Reminders._ID, CalendarContract.Reminders.MINUTES),
            "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(eventId.toString()),
            null)
        if (null == result) {
            return
        }

        result.use {
            // 仅遍历游标，不处理数据
            while (it.moveToNext()) {
            }
        }
    }

    /**
     * 获取日历事件 EVENT
     */
    @WorkerThread
    @RequiresPermission(allOf = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    fun getEvents(context: Context): List<SystemCalendarBean>? {
        val cr: ContentResolver = context.contentResolver
        val columns = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.RRULE,
        )
        val selection = "${CalendarContract.Events.CALENDAR_ID}=?"
        // Lists only events in this app's calendar. getCalendarId may create that calendar here,
        // and a newly created calendar has no events.
        val cursor = cr.query(
            CalendarContract.Events.CONTENT_URI,
            columns,
            selection,
            arrayOf(getCalendarId(context).toString()),
            null)
        // Returns null both when the query gives no cursor and when it has no rows, never an empty
        // list.
        return cursor?.let {
            if (!cursor.moveToFirst()) {
                cursor.close()
                return null
            }

            val results: MutableList<SystemCalendarBean> = ArrayList()
            do {
                // Columns are read by position, so these indexes must follow the projection order
                // above: id, title, description, start, rule.
                results.add(SystemCalendarBean(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getString(4),
                ))
            } while (cursor.moveToNext())

            cursor.close()

            results
        }
    }

}
