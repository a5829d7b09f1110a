package dao

import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.flow.Flow

class TodoRepositoryImpl(
    private val database: AbstractTodolistDatabase,
) : TodoDao {

    override fun getTodos(targetId: String): Flow<List<TodoBean>> {
        // The Flow is returned as is, with no mapping, filtering or caching here.
        return database.todoBeanDao.getTodoByTargetIdFlow(targetId)
    }
}
