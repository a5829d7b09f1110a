/*
 * One-shot effects: a toast with a message, or navigation home.
 */
package app.hilt

sealed interface RoomInputEffect {
    data class ShowToast(val message: String) : RoomInputEffect
    object NavigateHome : RoomInputEffect
}
