/*
 * Actions that carry nothing, a list of image strings, or an id.
 */
package app.feedback.create

sealed interface CategoryAction {
    object Empty : CategoryAction
    data class UpdateImages(val images: List<String>) : CategoryAction
    data class UpdateCateId(val id: Int) : CategoryAction
}
