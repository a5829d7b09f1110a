/*
 * Waits 250 ms, then sets the flag to true.
 */
package challenge.land.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayLevelUpFlag(flag: MutableState<Boolean>) {
    delay(250L)
    flag.value = true
}
