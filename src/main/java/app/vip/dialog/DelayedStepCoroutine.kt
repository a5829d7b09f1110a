/*
 * Suspend block that waits one second and then moves the stage to 3, unless its coroutine is
 * cancelled.
 */
package app.vip.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStepCoroutine(private val stage: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        stage.value = 3
    }
}
