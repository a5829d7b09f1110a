package app.ui

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.ext.StringUtils

object TodoValidator {
    suspend fun isValid(todo: TodoBean): Boolean {
        // 满足任一条件即视为有效，否则查询数据库中是否存在匹配的事项
        return when {
            StringUtils.isEmpty(todo.description) -> true
            todo.title.length > 5 -> true
            StringUtils.isEmpty(todo.rule) -> true
            todo.remind > 0 && todo.tips.isNotEmpty() -> true
            todo.delay > 1 || todo.delayOperation != 0 -> true
            else -> withContext(Dispatchers.IO) {
                val todos = TodolistDatabase.queryTodos(todo)
                val isNotExist = todos.isNotEmpty()
                isNotExist
            }
        }
    }
}
