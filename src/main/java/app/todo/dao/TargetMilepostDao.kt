/*
 * Milepost rows of table_target_milepost: per-target reads and single-id deletes take no user,
 * while getAll and deleteByUser are scoped to one.
 */
package app.todo.dao

import kotlinx.coroutines.flow.Flow
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.user.login.LoginManager
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface TargetMilepostDao {

    @Update
    suspend fun update(targetMilepost: Array<TargetMilepost>)

    @Upsert
    suspend fun upsert(target: Array<TargetMilepost>)

    /**
     * Plain Insert aborts on a key conflict and throws; upsert updates the existing row instead.
     */
    @Insert
    suspend fun insert(value: Array<TargetMilepost>)

    /**
     * The flow emits again whenever the milepost table changes.
     */
    @Query("SELECT * FROM table_target_milepost WHERE target_id=:targetId")
    fun getAllFlowByTargetId(targetId: String): Flow<List<TargetMilepost>>

    @Query("DELETE FROM table_target_milepost WHERE id=:id")
    suspend fun deleteById(id: String)

    /**
     * Returns every milepost the user owns, across all targets.
     */
    @Query("SELECT * FROM table_target_milepost WHERE user=:user")
    suspend fun getAll(user: Int = LoginManager.getUserId()): List<TargetMilepost>

    @Query("DELETE FROM table_target_milepost WHERE user=:user")
    suspend fun deleteByUser(user: Int)
}
