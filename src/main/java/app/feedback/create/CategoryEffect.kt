/*
 * Effects that carry nothing, optional toast text, or an invalid UiState value.
 */
package app.feedback.create

sealed interface CategoryEffect {
    object Empty : CategoryEffect
    data class ShowToast(val content: String?) : CategoryEffect
    data class InvalidParameter(val type: UiState) : CategoryEffect
}
