package app.widget.stub

import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import com.valmevik.todolist.database.bean.isFinishedBean

/**
 * 已完成任务数 = 数据库计数 + 内存列表中符合条件的条目数。
 */
class FinishedCountTask {

    suspend fun count(): Int {
        // Dateless plans finished today, read from the database.
        val todayStart = DateTimeUtil.todayStartSeconds()
        val dbCount = TodolistDatabase.getFinishPlans().count { it.beginTime == 0L && it.finishTime >= todayStart }
        // Today's dated plans, with the repeat children the database layer generates in memory.
        val memory = TodolistDatabase.getTodos().orEmpty().count(::isFinishedBean)
        return dbCount + memory
    }
}
