/*
 * Builds a one-line log string for a Focus, printing title, user, sync flag and three timestamps
 * formatted as yyyy-MM-dd HH:mm:ss after multiplying each by 1000 as a Long.
 */
package model.bean

import app.calendar.formatTime
import com.valmevik.todolist.database.bean.Focus
import java.util.Calendar

@Suppress("SameParameterValue")
internal fun Focus.describe(): String {
    val calendar = Calendar.getInstance()
    return "title=$title, createTime=${
        calendar.formatTime(createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    }, endTime=${
        calendar.formatTime(endTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    }, updateTime=${
        calendar.formatTime(updateTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    }, user=$user, isSynced=$isSynced"
}
