/*
 * Room DAO for vip_time_record rows: a batch insert and a lookup by user id.
 */
package app.todo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valmevik.todolist.database.bean.VipTimeRecord

/**
 * vip_time_record; the database hands it out as getTargetMilepostDao().
 */
@Dao
interface VipTimeRecordDao {
    /**
     * A row whose primary key already exists is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(records: Array<VipTimeRecord>)

    /**
     * Blocking read; a uid with no rows gives an empty list.
     */
    @Query("SELECT * FROM vip_time_record WHERE uid=:userId")
    fun getByUid(userId: Int): List<VipTimeRecord>
}
