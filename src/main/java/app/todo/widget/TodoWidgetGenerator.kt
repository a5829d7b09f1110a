package app.todo.widget

import kotlinx.coroutines.Dispatchers
import app.database.TodoDatabaseAccess
import app.todo.planed.AbstractPlanedGenerator
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.rankOf
import kotlinx.coroutines.runBlocking

class TodoWidgetGenerator(database: AbstractTodolistDatabase) : AbstractPlanedGenerator(database), BaseResponse {

    /**
     * 获取桌面计划任务
     *
     * @param date 计划任务的日期时间
     * @param type 类型
     */
    override fun getWidgetPlanedTodosByDateAndType(date: Long, type: Int) = let {
        runBlocking(Dispatchers.IO) {
            // Passes true in the same position where the other method passes its finished flag,
            // then re-filters by typeId so only beans of the requested type remain.
            getPlanedTodosOrNone(date, true, false, type = type)
        }?.filter { it.typeId == type }
                ?.sortedWith(compareBy<TodoBean>(::typeRankKey, ::dateKey, ::firstKey, ::reverseCountKey))
                ?.toTypedArray()
    }

    /**
     * 获取桌面计划任务
     *
     * @param date 计划任务的日期时间
     * @param finished 是否查询已完成计划
     */
    override fun getWidgetPlanedTodosByDate(date: Long, finished: Boolean) = let {
        runBlocking(Dispatchers.IO) {
            getPlanedTodosOrNone(date, finished, false)
        }?.sortedWith(compareBy<TodoBean>(::typeRankKey, ::dateKey, ::firstKey, ::reverseCountKey))
    }?.toTypedArray()

    companion object {

        // Swaps ranks 1 and 2 so rank 2 sorts before rank 1; rank 0 and any unknown rank share key
        // 0 and come first. Example: ranks 1, 2, 0 end up ordered 0, 2, 1.
        private fun typeRankKey(it: TodoBean) = when (rankOf(it)) {
            0 -> 0
            1 -> 2
            2 -> 1
            else -> 0
        }

        private fun dateKey(it: TodoBean) = TodoDatabaseAccess.dateIndexOf(it.type)

        private fun firstKey(it: TodoBean) = it.sort

        // Negated so that beans tied on the first three keys list the most recently updated one
        // first.
        private fun reverseCountKey(it: TodoBean) = -it.updateTime
    }

}
