package app.inspiration

import Gs.a_2
import Gs.c_2
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

/**
 * Defaults give the state before loading: no template yet, first tab selected.
 */
data class InspirationDetailsAimUiState(
    val template: GetTargetTemplateResponse.TargetTemplate? = null,
    val tabIndex: Int = 0,
    val todoTemplates: c_2<GetTargetTemplateResponse.TargetTodoTemplate> = a_2.G()
)
