/*
 * Turns the pager's settled page into a snapshot flow and feeds it to onPageChanged through
 * IntFlowCollector; syncPages suspends for as long as it collects.
 */
package challenge.land

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

class RankingPageSyncer(
    private val pagerState: PagerState,
    private val onPageChanged: (Int) -> Unit
) {
    suspend fun syncPages() {
        snapshotFlow { currentPageOf(pagerState) }.collect(
            IntFlowCollector(onPageChanged)
        )
    }

    private fun currentPageOf(pagerState: PagerState): Int {
        return pagerState.settledPage
    }
}
