package analysis.usecase

import app.common.UseCase
import app.common.getOrNull
import cat.PlanRepository
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoCatBean
import javax.inject.Inject

class GetCategoryFromFocusUseCase @Inject constructor(
    private val todoRepo: PlanRepository,
    private val getCategoryFromPlan: GetCategoryFromTodoUseCase,
) : UseCase<Focus, TodoCatBean>() {
    override suspend fun execute(parameter: Focus): TodoCatBean {
        return parameter.tid?.let { todoRepo.findTodoById(it) }
            ?.let { getCategoryFromPlan(it).getOrNull() }
            ?: throw RuntimeException("focus[id=${parameter.id}] does not have a category data")
    }
}
