package providers

import aim.data.AimTemplateRepository
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse.TargetTemplate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The cached goal templates grouped under the template categories (the tabs of the template
 * list), in category order: each pair is the category title and the templates of that category.
 * A failed category or template read gives no pages.
 */
class ObserveTemplatesGroupByTags @Inject constructor(
    private val templateRepo: AimTemplateRepository,
) {
    operator fun invoke(): Flow<List<Pair<String, List<TargetTemplate>>>> =
        combine(
            templateRepo.observeTemplates(),
            templateRepo.observeAllTemplates(),
        ) { categoriesResult, templatesResult ->
            val categories = categoriesResult.getOrNull().orEmpty()
            val templates = templatesResult.getOrNull().orEmpty()
            categories.map { category ->
                category.categoryTitle to templates.filter { it.cid == category.categoryId }
            }
        }
}
