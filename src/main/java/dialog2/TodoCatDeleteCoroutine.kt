package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoCatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun todoCatDeleteCoroutine(self: TodoCatBean, includeTodos: Boolean) {
    Preference.removeCategoryId(self.id)
    val todos = withContext(Dispatchers.IO) {
        TodolistDatabase
            .getTodoBeansByCid(self.id)
    }

    if (todos != null) {
        if (!includeTodos) {
            // 保留待办，仅清除其分类
            for (todoBean in todos) {
                todoBean.cid = null
            }
            withContext(Dispatchers.IO) {
               TodolistDatabase
                    .updateTodoBean(*todos)
            }
        } else {
            withContext(Dispatchers.IO) {
                TodolistDatabase
                    .deleteTodoBean(*todos)
            }
        }
    }
    withContext(Dispatchers.IO) {
        TodolistDatabase
            .deleteCategory(self)
    }

    TodoCallback.notifyRefresh()
    TodoCallback.notifyChange()
}
