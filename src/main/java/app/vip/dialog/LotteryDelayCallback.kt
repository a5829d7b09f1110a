/*
 * Suspends 3500 ms, then calls onPrizeWonn, unless cancelled during the wait.
 */
package app.vip.dialog

import kotlinx.coroutines.delay

suspend fun LotteryDelayCallback(onPrizeWonn: () -> Unit) {
    delay(3500)
    onPrizeWonn()
}
