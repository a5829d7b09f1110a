/*
 * Suspend block that waits 200 ms and then sets the flag to true, unless cancelled first.
 */
package app.vip.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagCoroutine(private val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        flag.value = true
    }
}
