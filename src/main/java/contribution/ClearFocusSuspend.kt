/*
 * Clears keyboard focus through the given FocusManager, but only while the observed boolean state
 * reads false.
 */
package contribution

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

class ClearFocusSuspend(
    private val focusManager: FocusManager,
    private val flag: State<Boolean>
) {
    suspend operator fun invoke() {
        if (!flag.value) {
            focusManager.clearFocus()
        }
    }
}
