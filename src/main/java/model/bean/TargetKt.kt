/*
 * Converts a Target's second-based timestamps between absolute values and offsets from the current
 * time, and formats them for logging. toRelativeTimes changes the receiver in place and returns
 * it, whereas toAbsoluteTimes adds the current time to a copy and leaves the receiver as it was.
 * Both skip an endTime of -1 and a finishTime of 0.
 */
package model.bean

import app.calendar.formatCurrent
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.Target
import java.util.Calendar

internal fun Target.toRelativeTimes(): Target {
    val time = SystemClock2.currentTimeMillis() / 1000
    // Example: with now at 1000 s, a beginTime of 1600 becomes 600.
    beginTime = beginTime - time
    if (endTime != -1L) {
        endTime = endTime - time
    }
    createTime = createTime - time
    updateTime = updateTime - time
    if (finishTime != 0L) {
        finishTime = finishTime - time
    }
    return this
}

internal fun Target.toAbsoluteTimes(): Target {
    val time = SystemClock2.currentTimeMillis() / 1000
    return copy().apply {
        beginTime += time
        if (this@toAbsoluteTimes.endTime != -1L) {
            endTime += time
        }
        createTime += time
        updateTime += time
        if (this@toAbsoluteTimes.finishTime != 0L) {
            finishTime += time
        }
    }
}

@Suppress("SameParameterValue")
internal fun Target.describe(): String {
    val calendar = Calendar.getInstance()
    // One Calendar is reused, so each field is formatted right after its timeInMillis is set.
    calendar.timeInMillis = beginTime * 1000
    val beginFormatTime = calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")
    // end times at or beyond this point are shown as having no deadline
    val endFormatTime = if (endTime < 4828176000L) {
        calendar.timeInMillis = endTime * 1000
        calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")
    } else {
        "无限期"
    }
    calendar.timeInMillis = createTime * 1000
    val createFormatTime = calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")
    calendar.timeInMillis = updateTime * 1000
    val updateFormatTime = calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")
    // A finishTime of 0 prints a fixed label instead of a date.
    val finishFormatTime = if (finishTime != 0L) {
        calendar.timeInMillis = finishTime * 1000
        calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")
    } else "未完成"
    return "[id=${this.id}, title=$title, status=${this.status}, beginTime=$beginFormatTime, endTime=$endFormatTime, createTime=$createFormatTime, updateTime=$updateFormatTime, finishTime=$finishFormatTime]"
}
