package app.inspiration

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

/**
 * Defaults give the state before loading: no template yet, first tab selected.
 */
data class InspirationDetailsAimUiState(
    val template: GetTargetTemplateResponse.TargetTemplate? = null,
    val tabIndex: Int = 0,
    val todoTemplates: ImmutableList<GetTargetTemplateResponse.TargetTodoTemplate> = persistentListOf()
)
