/*
 * Suspends 42 ms, then sets the nullable flag to true.
 */
package research.old

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun updateExpandedState(state: MutableState<Boolean?>) {
    delay(42L)
    state.value = true
}
