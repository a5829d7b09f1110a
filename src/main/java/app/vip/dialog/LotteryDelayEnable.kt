/*
 * Suspends 2000 ms, then sets enabled to true, unless cancelled first.
 */
package app.vip.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun LotteryDelayEnable(enabled: MutableState<Boolean>) {
    delay(2000)
    enabled.value = true
}
