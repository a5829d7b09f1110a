/*
 * Implements ApiEndpoints for focus records, mostly by forwarding calls to the database's
 * focusDao. Deletion is limited to the logged-in user's id. Duplicate lookup runs a raw query that
 * compares each stored field of a focus.
 */
package app.focus4

import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.TodoDatabaseAccess
import app.helpers.DateTimeUtil
import app.ui.SystemClock2
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.user.login.LoginManager

class FocusGenerator(database: AbstractTodolistDatabase) : TodoDatabaseAccess(database), ApiEndpoints {
    override fun getAllFocuses() = database.focusDao.getAllFocusFlow()

    override suspend fun getFocusesByTodoId(todoId: String) = database.focusDao.getFocusesByTodoId(todoId)

    override suspend fun getFocusByDateRange(startTime: Long, endTime: Long) = database.focusDao.getFocusByDateRange(startTime, endTime)

    override suspend fun deleteAllFocuses() {
        // Only rows for the current user id are removed, not the whole table.
        database.focusDao.deleteAllByUser(LoginManager.getUserId())
    }

    /**
     * Returns the rows whose listed fields all equal this focus's values, newest update_time
     * first, so index 0 is the latest copy.
     */
    override suspend fun findMatchingFocuses(focus: Focus): List<Focus> {
        val query = SimpleSQLiteQuery("SELECT * FROM focus WHERE title=? AND create_time=? AND end_time=? AND duration=? AND actual_duration=? AND tid=? AND rid=? AND todo_date=? AND audio_url=? AND bg=? AND user=? ORDER BY update_time DESC",
                arrayOf<Any?>(focus.title, focus.createTime, focus.endTime, focus.duration, focus.actualDuration, focus.tid, focus.rid,
                        focus.todoDate, focus.audioUrl, focus.bg, focus.user))

        return database.focusDao.getFocusesByQuery(query)
    }

    // Sum of the actual durations of today's focuses, in minutes
    override suspend fun getFocusTimeAtToday() = (getFocusesOfDay(SystemClock2.getOffsetMillis() / 1000 + DateTimeUtil.todayStartSeconds()))?.map { it.actualDuration }?.sum()?.div(60)
            ?: 0

    override suspend fun updateFocus(focus: Focus) {
        // Wraps the single focus in an array so it can use the DAO's batch update.
        database.focusDao.updateFocuses(arrayOf(focus))
    }

    override suspend fun insertAll(items: Array<Focus>, enable: Boolean) = database.focusDao.insertAll(items)

    override suspend fun findFocusByRid(rid: String) = database.focusDao.findFocusByRid(rid)

    override suspend fun getAll() = database.focusDao.getAll()
}
