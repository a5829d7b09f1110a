/*
 * Holds the aim template screen state as an immutable value: an optional recommended template,
 * titled pages of templates and the selected tab index, read only through getters.
 */
package aim.template

import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

data class AimTemplateUiState(
    private val recommended: GetTargetTemplateResponse.TargetTemplate? = null,
    private val pages: List<Pair<String, List<GetTargetTemplateResponse.TargetTemplate>>> = emptyList(),
    private val tabIndex: Int = 0,
) {
    fun getRecommendedTemplate() = recommended
    fun getPageItems(): List<Pair<String, List<GetTargetTemplateResponse.TargetTemplate>>> = pages
    fun getTabPosition() = tabIndex
}
