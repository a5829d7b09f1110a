package app.focus4

import com.valmevik.todolist.database.bean.Focus
import kotlinx.coroutines.flow.Flow

/**
 * The focus records kept in the local database, as FocusGenerator serves them. Times are in
 * seconds.
 */
interface ApiEndpoints {
    fun getAllFocuses(): Flow<List<Focus>>

    suspend fun getFocusesByTodoId(todoId: String): List<Focus>

    suspend fun getFocusByDateRange(startTime: Long, endTime: Long): List<Focus>

    /** Removes the focus records of the user logged in. */
    suspend fun deleteAllFocuses()

    /** Stored records equal to [focus] on every synced column, newest first. */
    suspend fun findMatchingFocuses(focus: Focus): List<Focus>

    /** The records created on the day that starts at [dayStart]. */
    suspend fun getFocusesOfDay(dayStart: Long): List<Focus>? =
        getFocusByDateRange(dayStart, dayStart + 24 * 60 * 60)

    /** Minutes focused today. */
    suspend fun getFocusTimeAtToday(): Int

    suspend fun updateFocus(focus: Focus)

    suspend fun insertAll(items: Array<Focus>, enable: Boolean): LongArray

    suspend fun findFocusByRid(rid: String): List<Focus>

    suspend fun getAll(): List<Focus>
}
