package aim.data

import app.target.TargetCategory
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse.TargetTemplate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The goal templates last fetched from the server, kept for the running process: the category
 * tabs, the template list (templates fetched one by one replace their entry by id) and the
 * recommended template.
 */
@Singleton
class TemplateCache @Inject constructor() {

    private val categories = MutableStateFlow<List<TargetCategory>?>(null)
    private val templates = MutableStateFlow<List<TargetTemplate>>(emptyList())
    private val targetInfo = MutableStateFlow<TargetTemplate?>(null)

    fun saveCategories(list: List<TargetCategory>?) {
        categories.value = list.orEmpty()
    }

    fun saveTemplates(list: List<TargetTemplate>?) {
        templates.value = list.orEmpty()
    }

    fun saveTargetInfo(template: TargetTemplate?) {
        targetInfo.value = template
    }

    /** Adds the template, or replaces the cached one with the same id in place. */
    fun saveTemplate(template: TargetTemplate) {
        templates.update { list ->
            if (list.any { it.id == template.id }) {
                list.map { if (it.id == template.id) template else it }
            } else {
                list + template
            }
        }
        if (targetInfo.value?.id == template.id) targetInfo.value = template
    }

    /** The recommended template, null until a list was fetched with one. */
    fun observeTemplate(): Flow<TargetTemplate?> = targetInfo.asStateFlow()

    /** The cached template with this id, null while none is cached. */
    fun observeTemplate(templateId: Int): Flow<TargetTemplate?> =
        templates.map { list -> list.firstOrNull { it.id == templateId } }

    /** The category tabs, once a list was fetched. */
    fun observeCategories(): Flow<List<TargetCategory>> = categories.filterNotNull()

    fun observeAllTemplates(): Flow<List<TargetTemplate>> = templates.asStateFlow()
}
