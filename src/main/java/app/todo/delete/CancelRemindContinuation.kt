package app.todo.delete

import app.calendar.dayOfMonth
import app.calendar.hourOfDay
import app.calendar.minute
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean
import java.util.Calendar

class CancelRemindContinuation(
    private val todo: TodoBean,
    private val tempBean: TodoTempBean
) {
    suspend operator fun invoke() {
        val oldRemind = TodolistDatabase.findRemindLaterByTodoBean(todo) ?: return
        var isCancel = true
        val calendar = Calendar.getInstance()
        val tip = tempBean.tips
        for (t in tip) {
            // The original reminder time in seconds. For example, a handleTime of 10_000_000 minus
            // a delayTime of 600_000 gives 9_400 s.
            val oldTimeStamp = (oldRemind.handleTime - oldRemind.delayTime) / 1000
            val beginSeconds = tempBean.beginForChild

            val weekIndex = t.getWeekIndex()
            val beginMillis = beginSeconds * 1000
            calendar.timeInMillis = beginMillis
            // Steps back weekIndex days from the child begin time, then applies the tip's hour and
            // minute.
            calendar.dayOfMonth = calendar.dayOfMonth - weekIndex
            calendar.hourOfDay = t.getHours()
            calendar.minute = t.getMinutes()
            val newTimeStamp = calendar.timeInMillis / 1000
            LogUtils.logVerboseWithTag(
                "InanTest",
                "TodoEditHelper.cancelRemind()->newTipTime=$newTimeStamp, oldTipTime=$oldTimeStamp"
            )

            // One exact match in seconds keeps the record and ends the loop. An empty tip list
            // leaves isCancel true.
            if (oldTimeStamp == newTimeStamp) {
                isCancel = false
                break
            }
        }
        if (isCancel) {
            oldRemind.handleType = 0
            TodolistDatabase.insertRemind(oldRemind)
        }
    }
}
