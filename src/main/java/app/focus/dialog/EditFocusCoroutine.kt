package app.focus.dialog

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editFocusCoroutine(
    focus: Focus,
    it: TodoBean,
) {
    withContext(Dispatchers.IO) {
        focus.tid =
            if (it.state != -1) {
                if (it.pid.isNullOrEmpty()) it.id else it.pid
            } else {
                null
            }
        focus.title = it.title
        focus.todoDate = it.beginTime

        TodolistDatabase.updateFocuses(focus)
    }
}
