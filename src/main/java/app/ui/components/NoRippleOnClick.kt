package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * The click action of [NoRippleClickableFactory]: runs [onClick]. [pressedState] is the state the
 * factory was made with; it is kept for the caller and not changed here.
 */
class NoRippleOnClick(
    private val onClick: () -> Unit,
    val pressedState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
