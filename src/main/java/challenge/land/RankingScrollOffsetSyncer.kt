package challenge.land

import R0.F_2
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogUtils

class RankingScrollOffsetSyncer(
    private val pagerState: F_2,
    private val pageWidth: Float,
    private val scrollState: ScrollState
) {
    suspend fun syncOffset() {
        // Suspends for as long as it collects, scrolling on every new offset until the calling
        // coroutine is cancelled.
        snapshotFlow { computeOffset(pagerState, pageWidth) }.collect(
            ScrollOffsetCollector(scrollState)
        )
    }

    fun computeOffset(pagerState: F_2, pageWidth: Float): Float {
        LogUtils.logVerboseWithTag(
            "INAN_CHALLENGE_LAND",
            "curPage=" + pagerState.y() + ", curPageFraction=" + pagerState.z()
        )
        // For example, pageWidth 300 with y() 2 and z() 0.25 gives an offset of 675.
        return pageWidth * (pagerState.y() + pagerState.z())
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
