/*
 * Wraps the Android calendar provider to keep one calendar owned by this app and to add, change,
 * delete and list its events. getOrCreateAccountId finds that calendar by fixed name, account name
 * and account type, and creates it through insertCalendarAccount when nothing matches. insert and
 * search call it on every use, so the calendar is created on first need. insert, update and delete
 * first call checkPermissions and return a sentinel value when calendar access is missing; search
 * does not check. Recurrence rules have any "RRULE:" prefix removed before they are stored.
 */
package com.valmevik.todolist.database

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.CalendarContract
import android.util.Log
import com.valmevik.todolist.database.bean.SystemCalendarBean
import java.util.TimeZone

object SystemCalendarHelper {
    private const val ACCOUNT_NAME = "我要做计划"
    private const val ACCOUNT_TYPE = "com.valmevik.todolist"
    private const val ACCOUNT_DISPLAY_NAME = "默认日历"
    private const val TAG = "_TL_DB_"

    /**
     * Inserts the calendar row as a sync adapter. The CALLER_IS_SYNCADAPTER, account name and
     * account type query parameters are what let the provider accept sync-adapter columns such as
     * owner access level. Returns the new row id parsed from the result URI, or -1 when the
     * provider returns null.
     */
    fun insertCalendarAccount(context: Context): Long {
        val contentResolver = context.contentResolver
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME).appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build()
        val cv = ContentValues()
        cv.put(CalendarContract.Calendars.NAME, "Todolist")
        cv.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
        cv.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
        cv.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME)
        cv.put(CalendarContract.Calendars.VISIBLE, 1)
        cv.put(CalendarContract.Calendars.CALENDAR_COLOR, -0xffff01)
        cv.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        cv.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        cv.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        cv.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        cv.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        val result = contentResolver.insert(uri, cv)
        Log.d(TAG, "创建日历账户完毕：$result。")
        return if (result == null) -1 else ContentUris.parseId(result)
    }

    /**
     * A null cursor or zero matching rows leads to insertCalendarAccount. Otherwise rows are
     * walked until one has an _ID column, and the id from that row is returned. If no row has that
     * column, the result stays -1.
     */
    fun getOrCreateAccountId(context: Context): Long {
        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, "${CalendarContract.Calendars.NAME}=? AND ${CalendarContract.Calendars.ACCOUNT_NAME}=? AND ${CalendarContract.Calendars.ACCOUNT_TYPE}=?", arrayOf("Todolist", ACCOUNT_NAME, ACCOUNT_TYPE), null)
        if (cursor == null) {
            return insertCalendarAccount(context)
        }
        val queryCount = cursor.count
        if (queryCount <= 0) {
            cursor.close()
            Log.w(TAG, "没有对应的日历账户需要创建！")
            return insertCalendarAccount(context)
        }
        Log.d(TAG, "开始查找符合条件的账户。")
        cursor.moveToFirst()
        var accountId: Long = -1
        do {
            val columnIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
            if (columnIndex >= 0) {
                accountId = cursor.getLong(columnIndex)
                Log.i(TAG, "查找到对应账户的 ID 为 $accountId。")
            }
        } while (accountId == -1L && cursor.moveToNext())
        cursor.close()
        return accountId
    }

    //检查是否已经授予权限
    fun checkPermissions(context: Context): Boolean {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23, permissions are granted at install time, so no runtime check is
            // needed.
            return true
        }
        val hasCalendarPermission = (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED)
        if (!hasCalendarPermission) {
            return false
        }
        val hasWritablePermission = (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
        if (!hasWritablePermission) {
            return false
        }
        return true
    }

    /**
     * Returns -1 without permission. Otherwise it returns the provider's deleted-row count, which
     * is 0 when no event has that id.
     */
    fun delete(context: Context, eventId: Long): Int {
        if (!checkPermissions(context)) {
            return -1
        }
        val contentResolver = context.contentResolver
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val count = contentResolver.delete(uri, null, null)
        if (count < 0) {
            Log.w(TAG, "删除 ID 为 $eventId 的日历事件失败！！")
        }
        Log.d(TAG, "删除 ID 为 $eventId 的事件")
        return count
    }

    /**
     * Returns 0 when permissions are missing, -1 when the event or its reminder cannot be added,
     * and otherwise the new event id. Start and end are both set to time, so the event has zero
     * length.
     */
    fun insert(context: Context, title: String, time: Long, description: String? = null, rule: String? = null): Long {
        if (!checkPermissions(context)) {
            return 0
        }
        val contentResolver = context.contentResolver
        val uri = CalendarContract.Events.CONTENT_URI
        val event = ContentValues()
        // This may create the app calendar on the first insert.
        event.put(CalendarContract.Events.CALENDAR_ID, getOrCreateAccountId(context))
        event.put(CalendarContract.Events.TITLE, title)
        if (description != null) {
            event.put(CalendarContract.Events.DESCRIPTION, description)
        }
        event.put(CalendarContract.Events.DTSTART, time)
        event.put(CalendarContract.Events.DTEND, time)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        event.put(CalendarContract.Events.HAS_ALARM, 1)

        // Strips the prefix, so "RRULE:FREQ=DAILY" is stored as "FREQ=DAILY". A null rule leaves
        // RRULE unset.
        rule?.replace("RRULE:", "")?.also {
            Log.i(TAG, "重复规则：$it")
            event.put(CalendarContract.Events.RRULE, it)
        }

        val newEvent = contentResolver.insert(uri, event)
        if (newEvent == null) {
            Log.e(TAG, "添加日历事件失败！！")
            return -1
        }
        val id = ContentUris.parseId(newEvent)

        // Adds an alert reminder 0 minutes before start, so it fires at time. If this fails, the
        // event is deleted again so that no event is left without its reminder.
        val reminderUri = context.contentResolver.insert(
            CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, id)
                put(CalendarContract.Reminders.MINUTES, 0)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
        )
        if (reminderUri == null) {
            Log.e(TAG, "添加日历事件 $title 提醒失败！！")
            delete(context, id)
            return -1
        }

        Log.d(TAG, "添加事件 $title、$time、$description、$rule")
        return id
    }

    /**
     * Lists every event in the app calendar, reading columns by index in projection order. Returns
     * null, never an empty list, when the cursor is null or has no rows.
     */
    fun search(context: Context): List<SystemCalendarBean>? {
        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.RRULE
            ),
            "calendar_id=?",
            arrayOf(getOrCreateAccountId(context).toString()),
            null
        )
        var events: MutableList<SystemCalendarBean>? = null
        cursor?.apply {
            if (moveToFirst()) {
                events = mutableListOf()
                do {
                    val id = getLong(0)
                    val title = getString(1)
                    val desc = getString(2)
                    val time = getLong(3)
                    val rule = getString(4)
                    events?.add(SystemCalendarBean(id, title, desc, time, rule))
                } while (moveToNext())
            }
            close()
        }
        return events
    }

    /**
     * Updates by _ID. Description and rule are always written, so passing null clears them. The
     * rule prefix is stripped as in insert. Returns the changed-row count, or -1 without
     * permission.
     */
    fun update(context: Context, id: Long, title: String, time: Long, description: String? = null, rule: String? = null): Int {
        if (!checkPermissions(context)) {
            return -1
        }
        val cr = context.contentResolver
        val url = CalendarContract.Events.CONTENT_URI
        val cv = ContentValues()
        cv.put(CalendarContract.Events.TITLE, title)
        cv.put(CalendarContract.Events.DESCRIPTION, description)
        cv.put(CalendarContract.Events.DTSTART, time)
        cv.put(CalendarContract.Events.DTEND, time)
        val rrule = rule?.replace("RRULE:", "")
        Log.i(TAG, "重复规则：$rrule")
        cv.put(CalendarContract.Events.RRULE, rrule)

        val effectedRow = cr.update(url, cv, "${CalendarContract.Events._ID}=?", arrayOf(id.toString()))
        if (effectedRow < 0) {
            Log.w(TAG, "修改 ID 为 $id 的日历事件失败！！")
        }
        return effectedRow
    }
}
