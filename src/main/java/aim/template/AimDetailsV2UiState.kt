/*
 * Immutable screen state holding the loaded template, the selected tab index and the VIP flag.
 */
package aim.template

import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

data class AimDetailsV2UiState(
    val template: GetTargetTemplateResponse.TargetTemplate? = null,
    val tabIndex: Int = 0,
    val isVip: Boolean = false,
)
