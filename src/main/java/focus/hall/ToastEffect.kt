/*
 * Lists the toast states; only ShowToast carries data, its message text.
 */
package focus.hall

sealed interface ToastEffect {
    object Idle   : ToastEffect
    data class ShowToast(val message: String) : ToastEffect
    object Dismissed   : ToastEffect
    object Hidden : ToastEffect
}
