package app.todo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import model.bean.SyncTimeBean

@Dao
internal interface SyncTimeDao {
    /**
     * With no row for this user and type pair the generated code hands back null, which fails
     * here; callers catch that as "never synced".
     */
    @Query("SELECT time FROM sync_time WHERE user=:user AND type=:type")
    suspend fun getSyncTime(user: Int, type: Int): Long

    /**
     * REPLACE overwrites a conflicting row. The result holds one row id per bean, in array order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSyncTimes(vararg syncTimeBeanArr: SyncTimeBean): LongArray
}
