package todo

import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands a plan built outside the add dialog (the AI chat's suggestion) to the plan list: it is
 * stored, the pages are told to reload, and onHandled (if any) gets the stored plan.
 */
object TodoDeleter {

    suspend fun handle(bean: TodoBean, onHandled: ((TodoBean) -> Unit)?) {
        withContext(Dispatchers.IO) {
            TodolistDatabase.insertTodoBeans(bean)
        }
        TodoCallback.notifyRefresh()
        TodoCallback.notifyChange()
        onHandled?.invoke(bean)
    }
}
