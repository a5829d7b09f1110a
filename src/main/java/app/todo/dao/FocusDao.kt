package app.todo.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.flow.Flow

@Dao
interface FocusDao {

    // onConflict 1 replaces the existing row
    @Insert(onConflict = 1)
    suspend fun insertAll(focuses: Array<Focus>): LongArray

    @Update
    suspend fun updateFocuses(focuses: Array<Focus>)

    /**
     * Emits a new list whenever the focus table changes. The range is half-open: from=1000,
     * to=2000 includes create_time 1000 but not 2000, so adjacent ranges never share a row.
     */
    @Query("SELECT * FROM focus WHERE create_time>=:from AND create_time<:to AND user=:user")
    fun observeFocusByDateRange(from: Long, to: Long, user: Int = LoginManager.getUserId()): Flow<List<Focus>>

    @Query("SELECT count(1) FROM focus WHERE user=:user")
    suspend fun countFocus(user: Int = LoginManager.getUserId()): Long

    @Query("SELECT * FROM focus WHERE rid=:rid AND user=:user")
    suspend fun findFocusByRid(rid: String, user: Int = LoginManager.getUserId()): List<Focus>

    @Query("SELECT * FROM focus WHERE tid=:id AND user=:user")
    suspend fun getFocusesByTodoId(id: String, user: Int = LoginManager.getUserId()): List<Focus>

    @Query("SELECT * FROM focus WHERE create_time>=:from AND create_time<:to AND user=:user")
    fun findFocusByDateRangeAsFlow(from: Long, to: Long, user: Int = LoginManager.getUserId()): Flow<List<Focus>>

    @Query("SELECT * FROM focus WHERE create_time>=:from AND create_time<:to AND user=:user")
    suspend fun getFocusByDateRange(from: Long, to: Long, user: Int = LoginManager.getUserId()): List<Focus>

    @Delete
    suspend fun deleteFocus(focus: Focus)

    /**
     * The caller's SQL decides which rows and users are read. It must return focus columns for the
     * rows to map to Focus.
     */
    @RawQuery
    suspend fun getFocusesByQuery(query: SupportSQLiteQuery): List<Focus>

    /**
     * Deletes by id whatever the row's user.
     */
    @Query("DELETE FROM focus WHERE id=:id")
    suspend fun deleteFocusById(id: String)

    @Query("SELECT * FROM focus WHERE user=:user ORDER BY focus.create_time DESC LIMIT :offset")
    suspend fun findTailRecords(offset: Int, user: Int = LoginManager.getUserId()): List<Focus>

    @Query("SELECT * FROM focus WHERE user=:user")
    fun getAllFocusFlow(user: Int = LoginManager.getUserId()): Flow<List<Focus>>

    @Query("DELETE FROM focus WHERE user=:user")
    suspend fun deleteAllByUser(user: Int)

    @Query("SELECT * FROM focus WHERE user=:user")
    suspend fun getAll(user: Int = LoginManager.getUserId()): List<Focus>
}
