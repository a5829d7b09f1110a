/*
 * Waits 1100 ms, then sets the Compose state to true, which recomposes anything reading it.
 */
package challenge.land.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedShowState(private val flag: MutableState<Boolean>) {

    suspend operator fun invoke() {
        delay(1100)
        flag.value = true
    }
}
