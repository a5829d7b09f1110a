/*
 * Sealed set of UI events; ShowToast carries the text to show.
 */
package challenge.land

sealed interface UiEvent {
    data class ShowToast(val message: String) : UiEvent
}
