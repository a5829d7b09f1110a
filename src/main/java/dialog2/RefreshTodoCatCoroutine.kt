/*
 * Saves a category by inserting it when new or updating it otherwise, then tells listeners to
 * refresh and re-read data.
 */
package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import app.ui.UserEventReporter
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.TodoCallback
import widget.ext.StringUtils

suspend fun refreshTodoCatCoroutine(category: TodoCatBean, isCreateNew: Boolean) {
    // Only new groups are reported as analytics events, and this happens before the insert.
    if (isCreateNew) {
        UserEventReporter.reportMap("my_group_finishnew")
        UserEventReporter
            .reportGroupNew(category.name, StringUtils.isNotBlank(category.url))
        TodolistDatabase.insertCategory(category)
    } else {
        TodolistDatabase.updateCategory(category)
    }
    TodoCallback.notifyRefresh()
    TodoCallback.notifyChange()
}
