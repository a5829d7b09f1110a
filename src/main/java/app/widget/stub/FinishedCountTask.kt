package app.widget.stub

import com.valmevik.todolist.database.TodolistDatabase
import challenge.TodoItemStore
import com.valmevik.todolist.database.bean.isCounted

/**
 * 已完成任务数 = 数据库计数 + 内存列表中符合条件的条目数。
 */
class FinishedCountTask {

    suspend fun count(): Int {
        val dbCount = TodolistDatabase.countTodos()
        val memory = TodoItemStore.items().count { item ->
            item.bean?.let(::isCounted) == true
        }
        return dbCount + memory
    }
}
