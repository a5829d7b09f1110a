/*
 * Deletes one focus record from the database on the IO dispatcher, suspending the caller until the
 * delete returns.
 */
package app.focus.dialog

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFocusCoroutine(focus: Focus) {
    withContext(Dispatchers.IO) {
        TodolistDatabase.deleteFocus(focus)
    }
}
