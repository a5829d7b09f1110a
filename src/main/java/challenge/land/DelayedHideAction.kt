package challenge.land

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.components.PopupState

// Hides the popup half a second after being started
class DelayedHideAction(
    private val popupState: PopupState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The popup is hidden only if the wait completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        popupState.visible = false
    }
}
