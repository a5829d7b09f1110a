/*
 * Room DAO for RemindBean rows: updates and deletes matched by primary key, inserts with
 * onConflict 1 (REPLACE), and two nullable lookups by tid.
 */
package app.todo.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valmevik.todolist.database.bean.RemindBean

@Dao
interface RemindDao2 {

    suspend fun getRemindByTid(tid: String): RemindBean?

    @Update
    suspend fun updateReminds(reminds: Array<RemindBean>)

    suspend fun getHandledRemindByTid(tid: String): RemindBean?

    @Insert(onConflict = 1)
    suspend fun insertReminds(reminds: Array<RemindBean>)

    @Delete
    suspend fun deleteReminds(reminds: Array<RemindBean>)
}
