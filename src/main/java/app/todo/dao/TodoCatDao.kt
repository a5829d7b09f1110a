package app.todo.dao

import kotlinx.coroutines.flow.Flow
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.user.login.LoginManager
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TodoCatDao {

    /**
     * Deletes by id alone, whichever user owns the row.
     */
    @Query("DELETE FROM todo_cat_bean WHERE id=:id")
    suspend fun deleteById(id: String)

    /**
     * onConflict 1 is REPLACE: a conflicting row is deleted and the new one inserted. Returns one
     * row id per bean, in argument order.
     */
    @Insert(onConflict = 1)
    fun insert(vararg todoCatBeans: TodoCatBean): LongArray

    /**
     * Scoped to user, so an id owned by another user returns null.
     */
    @Query("SELECT * FROM todo_cat_bean WHERE id=:id AND user=:user")
    fun getById(id: String, user: Int = LoginManager.getUserId()): TodoCatBean?

    @Update
    fun update(todoCatBean: TodoCatBean)

    @Delete
    fun delete(todoCatBean: TodoCatBean)

    /**
     * Only one row is returned, even if several categories of the user share the name.
     */
    @Query("SELECT * FROM todo_cat_bean WHERE name=:name AND user=:user")
    fun getByName(name: String, user: Int = LoginManager.getUserId()): TodoCatBean?

    /**
     * Highest sort comes first. Rows with equal sort come in no fixed order.
     */
    @Query("SELECT * FROM todo_cat_bean WHERE user=:user ORDER BY sort DESC")
    fun getAll(user: Int = LoginManager.getUserId()): Array<TodoCatBean>?

    @Query("SELECT * FROM todo_cat_bean WHERE user=:user ORDER BY sort DESC")
    fun getAllFlow(user: Int = LoginManager.getUserId()): Flow<List<TodoCatBean>>

    /**
     * MAX over no rows gives NULL, so a user with no categories yields null, not 0.
     */
    @Query("SELECT MAX(sort) FROM todo_cat_bean WHERE user=:user")
    fun findMaxSort(user: Int = LoginManager.getUserId()): Int?

    /**
     * 查询用户在 [begin, end) 时间范围内创建的分类
     */
    @Query("\n        SELECT * FROM todo_cat_bean WHERE create_time >= :begin AND create_time < :end AND user=:user \n    ")
    suspend fun getCreatedInTimeRange(begin: Long, end: Long, user: Int = LoginManager.getUserId()): List<TodoCatBean>

    /**
     * Removes every category of the user, whatever its id.
     */
    @Query("DELETE FROM todo_cat_bean WHERE user=:user")
    suspend fun deleteByUser(user: Int)
}
