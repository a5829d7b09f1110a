package sync.data

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.user.login.LoginManager

/**
 * The local bookkeeping of the server sync.
 */
object DataSync {

    /**
     * Forgets when the user's data was last synced (every sync_time type back to 0), so the next
     * sync treats the account as never synced and takes over all of its data again.
     */
    suspend fun clearAllSyncData() {
        if (!LoginManager.isLoggedIn()) return
        TodolistDatabase.setSyncTimes(0L)
    }
}
