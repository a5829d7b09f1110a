package app.scheduling

import app.common.UseCase
import app.common.getOrDefault
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject
import kotlin.Deprecated
import kotlin.math.min

@Deprecated("别用就行")
class ClampTodoDelayUseCase @Inject constructor(
    val delayLimitUseCase: DelayLimitOnRepeatPlanUseCase
) : UseCase<TodoBean, Unit>() {

    override suspend fun execute(bean: TodoBean) {
        val maxDelay = delayLimitUseCase.invoke(bean.rule)
            .getOrDefault(DelayLimitOnRepeatPlanUseCase.NO_LIMIT)
        if (maxDelay == DelayLimitOnRepeatPlanUseCase.NO_LIMIT) return
        // Example: a limit of 1 and a delay of 3 leave bean.delay at 1.
        bean.delay = min(bean.delay, maxDelay)
    }

}
