package app.todo.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import model.bean.TodoDeletedBean

/**
 * Rows of todo_deleted_bean: ids removed locally that the next sync still has to delete on the
 * server. The database hands it out as getTargetDao2().
 */
@Dao
interface RemindDao {
    @Query("SELECT * FROM todo_deleted_bean WHERE user=:user AND type=:type")
    suspend fun queryByUserAndType(user: Int, type: Int): List<TodoDeletedBean>?

    @Query("DELETE FROM todo_deleted_bean WHERE user=:user AND type=:type")
    suspend fun deleteByUserAndType(user: Int, type: Int)

    @Delete
    suspend fun deleteItems(vararg items: TodoDeletedBean)
}
