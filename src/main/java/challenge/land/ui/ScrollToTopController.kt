/*
 * Pairs a visibility flag that Compose observes with a click action: show stores the action and
 * makes the control visible, and dismiss runs that action, then hides it.
 */
package challenge.land.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class ScrollToTopController(
    visible: Boolean = false
) {
    private val visibleState = mutableStateOf(visible)
    /**
     * Defaults to a no-op, so dismiss before any show only hides.
     */
    private var onClick: () -> Unit = {}

    val isVisible get() = visibleState.value

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun show(callback: () -> Unit) {
        setVisible(visible = true)

        this.onClick = callback
    }

    fun dismiss() {
        // Not cleared afterwards, so a later dismiss reruns the same action.
        onClick.invoke()

        setVisible(visible = false)
    }
}
