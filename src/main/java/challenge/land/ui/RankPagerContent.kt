package challenge.land.ui

import app.challenge.ui.ZaldeTorRankResource
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import com.valmevik.todolist.land.network.UserRankInfoResponse
import kotlin.math.absoluteValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight

/**
 * 等级 Pager 页内容，按滚动偏移缩放。
 */
private class RankPagerContent(
    private val records: List<ZaldeTorRankResource>,
    private val pagerState: PagerState,
    private val info: UserRankInfoResponse.UserRankInfo,
    private val stage: MutableIntState,
    private val highlighted: MutableState<Boolean>,
    private val pulsing: MutableState<Boolean>,
) {
    @Composable
    fun PagerScope.composePage(page: Int) {
        // getOrNull leaves pages past the end of records empty instead of throwing.
        val record = records.getOrNull(page)
        if (record != null) {
            // Pages at or below unlockedCount(stage) are unlocked, and higher pages are locked.
            // The page at levelValue - 1 takes its unlocked state from highlighted instead, so it
            // can flip separately.
            ZaldeTorBadgeItem(
                modifier = Modifier.fillMaxWidth(1f).fillMaxHeight()
                    .graphicsLayer(remember(pagerState, page) { ScaleByPageOffset(pagerState, page) }),
                index = page,
                locked = page > unlockedCount(stage),
                unlocked = if (page == info.level - 1) isHighlighted(highlighted) else page <= unlockedCount(stage),
                highlighted = page == info.level - 1,
                pulsing = isPulsing(pulsing),
            )
        }
    }

    private class ScaleByPageOffset(
        private val pagerState: PagerState,
        private val page: Int,
    ) : (GraphicsLayerScope) -> Unit {
        override fun invoke(graphicsLayer: GraphicsLayerScope) {
            // Distance in pages from the settled position. For example, with current 2, fraction
            // 0.3 and page 3, offset is -0.7 and scale is 0.79. Pages one or more away stay at
            // 0.7.
            val offset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
            val scale = lerp(0.7f, 1f, 1f - offset.absoluteValue.coerceIn(0f, 1f))
            graphicsLayer.scaleX = scale
            graphicsLayer.scaleY = scale
        }
    }
}
