package sync.core

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.TodoCallback

/**
 * 通知数据变更
 */
fun notifyDataChangeCoroutine(){
    // Callbacks are notified before the database refresh.
    TodoCallback.notifyChange()
    TodolistDatabase.refreshAfterChange()
}
