package template.usecase

import com.valmevik.todolist.database.TodolistDatabase
import app.common.CoroutineUseCase
import app.common.getOrNull
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import cat.PlanRepository
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteTemplatePlanUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val io: CoroutineDispatcher,
    private val planRepo: PlanRepository,
    private val getTopLevelPlanUseCase: GetTopLevelPlanUseCase
) : CoroutineUseCase<TodoBean, Boolean>(io) {

    override suspend fun execute(parameter: TodoBean): Boolean {
        if (parameter.rid.isNullOrEmpty()) {
            return false
        }
        // If the top-level lookup gives no value, nothing is deleted and false is returned.
        val top = getTopLevelPlanUseCase(parameter).getOrNull() ?: return false
        planRepo.findParentTodoByRid(top.rid ?: "").forEach { plan ->
            TodolistDatabase.deleteSubPlanByPPid(plan)
            //删除子项
            TodolistDatabase.getChildrenTodoBeansByParentId(plan.id)?.let { repeats ->
                TodolistDatabase.deleteTodoBean(*repeats)
            }
            //删除本体
            TodolistDatabase.deleteTodoBean(plan)
        }

        // Listeners are notified on the main thread
        withContext(Dispatchers.Main) {
            TodoCallback.notifyChange()
        }
        return true
    }
}
