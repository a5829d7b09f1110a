package analysis.usecase

import app.common.UseCase
import cat.TodoCatLoader
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import javax.inject.Inject
import widget.ext.StringUtils

class GetCategoryFromTodoUseCase @Inject constructor(
    private val catRepo: TodoCatLoader,
) : UseCase<TodoBean, TodoCatBean?>() {
    override suspend fun execute(parameter: TodoBean): TodoCatBean? {
        return if (StringUtils.isNotEmpty(parameter.cid)) catRepo.load(parameter.cid!!) else null
    }
}
