package britelin.data

import app.repository2.TodoStatisticsGenerator
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object AnalysisPlanHelper {
    fun getRepetitiveBorneTodosByMonth(id: String, from: Int, to: Int): Flow<List<TodoBean>> {
        return flow {
            // A null query result becomes an empty list, so collectors never receive null.
            val todoList =
                TodoStatisticsGenerator(TodolistDatabase.mDatabase).getRepetitiveBorneTodosByMonth(id, from, to) ?: emptyList()
            emit(todoList)
        }
    }
}
