/*
 * After a one-second pause, sets animating and clears selected. If the calling coroutine is
 * cancelled during the delay, both stay unchanged.
 */
package app.newuser

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun StarItemDelayedReveal(
    animating: MutableState<Boolean>,
    selected: MutableState<Boolean>
) {
    delay(1000)
    animating.value = true
    selected.value = false
}
