/*
 * Reads every stored Focus row and keeps those whose title exactly equals the event's plan title;
 * a null from getAll is returned as null.
 */
package app.challenge.ui

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.land.model.ZaldeTorEventInfo

class FocusListLoader(
    private val info: ZaldeTorEventInfo
) {

    suspend operator fun invoke(): List<Focus>? {
        return TodolistDatabase.mDatabase.focusDao.getAll()
            ?.filter {
                it.title == info.planTitle
            }
    }

}
