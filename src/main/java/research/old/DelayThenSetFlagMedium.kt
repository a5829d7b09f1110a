/*
 * Suspends 500 ms (80000 / 160), then sets the flag true.
 */
package research.old

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun updateExpandedDelayed(state: MutableState<Boolean?>) {
    delay(160L * 500 / 160)
    state.value = true
}
