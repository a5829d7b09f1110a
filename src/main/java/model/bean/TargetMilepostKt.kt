/*
 * Shifts a TargetMilepost's second-based create, update and finish times by the current time and
 * formats them for logging. toRelativeTimes subtracts now in place; toAbsoluteTimes adds now to a
 * copy. Both skip a finishTime of 0.
 */
package model.bean

import app.calendar.formatCurrent
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.TargetMilepost
import java.util.Calendar

internal fun TargetMilepost.toRelativeTimes(): TargetMilepost {
    val time = SystemClock2.currentTimeMillis() / 1000
    createTime = createTime - time
    updateTime = updateTime - time
    if (finishTime != 0L) {
        finishTime = finishTime - time
    }
    return this
}

internal fun TargetMilepost.toAbsoluteTimes(): TargetMilepost {
    val time = SystemClock2.currentTimeMillis() / 1000
    return copy().apply {
        createTime += time
        updateTime += time
        if (finishTime != 0L) {
            finishTime += time
        }
    }
}

@Suppress("SameParameterValue")
internal fun TargetMilepost.describe(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = createTime * 1000
    // Fields in this pattern are not zero-padded: 9:05:07 prints as 9:5:7.
    val formatCreateTime = calendar.formatCurrent("yyyy.M.d H:m:s")
    calendar.timeInMillis = updateTime * 1000
    val formatUpdateTime = calendar.formatCurrent("yyyy.M.d H:m:s")
    // Unlike the conversions, this has no zero check: finishTime is formatted whatever its value.
    calendar.timeInMillis = finishTime * 1000
    val formatFinishTime = calendar.formatCurrent("yyyy.M.d H:m:s")
    return "[title=$title, status=$status, sync=${this.isSynced}, create=$formatCreateTime, update=$formatUpdateTime, finish=$formatFinishTime]"
}
