package app.ui.components

/**
 * Whether an AnimatedDialogContent closes on back and on a tap outside its content (both by
 * default, as Compose dialogs do).
 */
data class DialogVisibilityState(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true
)

object AnimatedDialogDefaults {
    fun visibilityState(
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true
    ) = DialogVisibilityState(dismissOnBackPress, dismissOnClickOutside)
}
