/*
 * When stage is 1, launches two jobs in the receiver scope without waiting for them: enabled
 * becomes true after 2000 ms, and onPrizeWon runs after 3500 ms.
 */
package app.vip.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.LotteryMachineSpin(stage: MutableState<Int>, onPrizeWon: () -> Unit, enabled: MutableState<Boolean>) {
    if (stage.value == 1) {
        launch { LotteryDelayCallback(onPrizeWon) }
        launch { LotteryDelayEnable(enabled) }
    }
}
