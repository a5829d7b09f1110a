/*
 * Stores and reads per-user sync timestamps through the target DAO, keyed by the current
 * LoginManager user id and an integer type code. Each fixed-type setter or getter does the same as
 * setSyncTimeByType or getSyncTimeByType with its code. Reads catch any Throwable and return a
 * fallback value.
 */
package app.challenge.remote

import app.database.TodoDatabaseAccess
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.user.login.LoginManager
import model.bean.SyncTimeBean

// Sync time types: 1 = category, 2 = todo, 3 = concentration.
class SyncTimeGenerator(database: AbstractTodolistDatabase) :
        TodoDatabaseAccess(database), FocusStatsApi {
    /**
     * The user id is read on every call, so after a login change this writes under the new user's
     * id.
     */
    override suspend fun setSyncTimeTodo(syncTime: Long) {
        database.targetDao.insertSyncTimes(SyncTimeBean(LoginManager.getUserId(), 2, syncTime))
    }

    override suspend fun getSyncTimeCategory(): Long {
        // Any Throwable from the read yields -1 here, not the 0 that getSyncTimeByType returns.
        return try {
            database.targetDao.getSyncTime(LoginManager.getUserId(), 1)
        } catch (e: Throwable) {
            -1
        }
    }

    override suspend fun getSyncTimeConcentration(): Long {
        return try {
            database.targetDao.getSyncTime(LoginManager.getUserId(), 3)
        } catch (e: Throwable) {
            -1
        }
    }

    override suspend fun setSyncTimeByType(syncTime: Long, type: Int) {
        database.targetDao.insertSyncTimes(SyncTimeBean(LoginManager.getUserId(), type, syncTime))
    }

    override suspend fun setSyncTimeConcentration(syncTime: Long) {
        database.targetDao.insertSyncTimes(SyncTimeBean(LoginManager.getUserId(), 3, syncTime))
    }

    override suspend fun getSyncTimeByType(type: Int): Long {
        return try {
            database.targetDao.getSyncTime(LoginManager.getUserId(), type)
        } catch (e: Throwable) {
            // Because this fallback is 0, getSyncTimeByType(2) and getSyncTimeTodo() return
            // different values when the same read throws.
            0
        }
    }

    override suspend fun setSyncTimeCategory(syncTime: Long) {
        database.targetDao.insertSyncTimes(SyncTimeBean(LoginManager.getUserId(), 1, syncTime))
    }

    override suspend fun getSyncTimeTodo(): Long {
        return try {
            database.targetDao.getSyncTime(LoginManager.getUserId(), 2)
        } catch (e: Throwable) {
            -1
        }
    }


}
