package app.widget.stub

import app.widget5.CountdownWidgetHelper
import com.valmevik.todolist.database.TodolistDatabase

/**
 * 按倒计时类型取出待办对应的时间数据。
 */
suspend fun completionRateFetch(
    data: Int,
    data2: String
): CountdownWidgetHelper.TimeData? {
    return CountdownWidgetHelper.findTimeData(data,
        TodolistDatabase.getTodoById(data2))
}
