package sync

import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase

/**
 * Account-change hook of the local data: after a login the plans, categories and goals read are
 * the new user's (every query is scoped by LoginManager's user id), so the database facade drops
 * its day/month caches and the pages reload. The server sync itself (sync.core.ConfirmDialogs'
 * push/pull) is not in the tree.
 */
object SyncManager {

    fun onLogin() {
        TodolistDatabase.refreshAfterChange()
        TodoCallback.notifyRefresh()
        TodoCallback.notifyChange()
    }
}
