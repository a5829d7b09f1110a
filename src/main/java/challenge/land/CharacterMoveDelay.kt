/*
 * Waits 300 ms, then animates the pager to the given page.
 */
package challenge.land

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun characterMoveDelay(state: PagerState, index: Int) {
    delay(300)
    state.animateScrollToPage(index)
}
