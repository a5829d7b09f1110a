package app.todo.data

import app.todo.planed.AbstractPlanedGenerator
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

/**
 * 无计划生成器
 */
class TodoDatelessGenerator(database: AbstractTodolistDatabase) :
    AbstractPlanedGenerator(database), TodoDao {

    override suspend fun getTodosByLevel(dbWeightLevel: Int): Array<TodoBean>? {
        return database.todoBeanDao.findDatelessByType(dbWeightLevel)
    }

    override suspend fun getAllTodos(): Array<TodoBean>? {
        var todos: Array<TodoBean>? = database.todoBeanDao.findDateless()
        // Finished items are dropped only while the preference is on. A null DAO result stays null
        // through both filters.
        if (Preference.hideFinishedDate) {
            todos = todos?.filter { !it.finished }?.toTypedArray()
        }

        /** 过滤分类相关 */
        Preference.categoryIdDateSet?.also { cdSet ->
            todos = todos?.filter { cdSet.contains(it.cid ?: "") }?.toTypedArray()
        }
        return todos
    }

    /**
     * Unlike getAllTodos, this applies neither preference filter.
     */
    override suspend fun getPendingTodos(): Array<TodoBean>? {
        return database.todoBeanDao.findDateless();
    }

    companion object {
        const val TAG = "_TL_DB_GR_DL_"
    }
}
