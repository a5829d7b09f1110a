/*
 * Keeps a ScrollState in step with a pager: a snapshot flow reads the current page plus its offset
 * fraction, scales it by pageWidth into pixels, and a collector scrolls the ScrollState to that
 * value. syncOffset suspends while collecting, so it must run in a coroutine for as long as the
 * two should stay linked.
 */
package challenge.land

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogUtils

class RankingScrollOffsetSyncer(
    private val pagerState: PagerState,
    private val pageWidth: Float,
    private val scrollState: ScrollState
) {
    suspend fun syncOffset() {
        // snapshotFlow reruns computeOffset when currentPage or currentPageOffsetFraction change
        // and emits only distinct results.
        snapshotFlow { computeOffset(pagerState, pageWidth) }.collect(
            ScrollOffsetCollector(scrollState)
        )
    }

    fun computeOffset(pagerState: PagerState, pageWidth: Float): Float {
        LogUtils.logVerboseWithTag(
            "INAN_CHALLENGE_LAND",
            "curPage=" + pagerState.currentPage + ", curPageFraction=" + pagerState.currentPageOffsetFraction
        )
        // For example, pageWidth 300 with currentPage 2 and currentPageOffsetFraction 0.25 gives an offset of 675.
        return pageWidth * (pagerState.currentPage + pagerState.currentPageOffsetFraction)
    }

    internal class ScrollOffsetCollector(private val scrollState: ScrollState) :
        FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            scrollToFraction(value)
        }

        suspend fun scrollToFraction(value: Float) {
            // The scroll position is in whole pixels, so the fractional part is dropped
            scrollState.scrollTo(value.toInt())
        }
    }
}
