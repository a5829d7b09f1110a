/*
 * Returns the repository's serial templates for a rid; a null or empty rid returns an empty list
 * without querying the repository.
 */
package template.usecase

import app.common.UseCase
import cat.PlanRepository
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject

class GetSerialTemplateUseCase @Inject constructor(
    private val planRepository: PlanRepository
) : UseCase<String?, List<TodoBean>>() {

    override suspend fun execute(rid: String?): List<TodoBean> {
        return if (rid.isNullOrEmpty()) {
            emptyList()
        } else {
            planRepository.findSerialTemplateByRid(rid)
        }
    }
}
