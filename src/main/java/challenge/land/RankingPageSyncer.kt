package challenge.land

import R0.F_2
import androidx.compose.runtime.snapshotFlow

class RankingPageSyncer(
    private val pagerState: F_2,
    private val onPageChanged: (Int) -> Unit
) {
    suspend fun syncPages() {
        // snapshotFlow emits only when the read value changes, so onPageChanged is not called
        // twice for the same page.
        snapshotFlow { currentPageOf(pagerState) }.collect(
            IntFlowCollector(onPageChanged)
        )
    }

    private fun currentPageOf(pagerState: F_2): Int {
        return pagerState.Z()
    }
}
