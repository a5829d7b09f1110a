/*
 * Reads filter by the user passed in, with no default; the Flow queries emit again whenever
 * table_target changes, while the suspend ones read once.
 */
package app.todo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.valmevik.todolist.database.bean.Target
import kotlinx.coroutines.flow.Flow

/**
 * table_target, as TargetDaoImpl implements it; the database hands it out as getTodoCatDao().
 */
@Dao
interface TargetDao {
    /**
     * Without an onConflict strategy Room aborts, so a record whose key exists makes the call
     * throw.
     */
    @Insert
    suspend fun insert(records: Array<Target>)

    /**
     * Inserts records that are new and updates those whose primary key already exists.
     */
    @Upsert
    suspend fun upsert(records: Array<Target>)

    @Update
    suspend fun update(records: Array<Target>)

    @Query("DELETE FROM table_target WHERE user=:user")
    suspend fun deleteByUser(user: Int)

    /**
     * Not scoped by user, unlike deleteByUser.
     */
    @Query("DELETE FROM table_target WHERE id=:id")
    suspend fun deleteById(id: String)

    @Query("SELECT * FROM table_target WHERE id=:id AND user=:user")
    fun observeByIdAndUser(id: String, user: Int): Flow<Target>

    @Query("SELECT * FROM table_target WHERE user=:user")
    fun observeByUser(user: Int): Flow<List<Target>>

    @Query("SELECT * FROM table_target WHERE user=:user AND status=:status")
    fun observeByStatusAndUser(status: Int, user: Int): Flow<List<Target>>

    @Query("SELECT count(1) FROM table_target WHERE user=:user")
    fun observeCountByUser(user: Int): Flow<Int>

    @Query("SELECT count(1) FROM table_target WHERE status=1 AND user=:user")
    suspend fun countFinishedByUser(user: Int): Int

    @Query("SELECT * FROM table_target WHERE user=:user")
    suspend fun getByUser(user: Int): List<Target>

    /**
     * create_time is half-open, [begin, end): a row at end is left out.
     */
    @Query("SELECT * FROM table_target WHERE create_time >= :begin AND create_time < :end AND user = :user")
    suspend fun getByUserInTimeRange(begin: Long, end: Long, user: Int): List<Target>
}
