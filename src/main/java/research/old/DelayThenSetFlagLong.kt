/*
 * Suspends, then marks the nullable flag true.
 */
package research.old

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun updateExpanded(state: MutableState<Boolean?>) {
    // 5000 / 6 truncates to 833 ms.
    delay(1000L * 5 / 6)
    state.value = true
}
