package template.usecase

import app.common.CoroutineUseCase
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import cat.PlanRepository
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTopLevelPlanUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val io: CoroutineDispatcher,
    private val planRepository: PlanRepository
) :
    CoroutineUseCase<TodoBean, TodoBean>(io) {

    override suspend fun execute(parameter: TodoBean): TodoBean {
        // A plan with no pid is treated as the top level itself.
        return if (parameter.pid == null) {
            parameter
        } else {
            // Resolves only the direct parent, one level up. A missing parent throws instead of
            // falling back to the child.
            planRepository.findTodoById(parameter.pid ?: "")
                ?: throw IllegalArgumentException("can't not find plan with pid[${parameter.id}]")
        }
    }
}
