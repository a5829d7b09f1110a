/*
 * Draws the level-badge pages of a pager. composePage finds the record for a page and renders a
 * ZaldeTorBadgeItem whose lock state comes from the shared stage counter and whose highlight marks
 * the page at info.level - 1. ScaleByPageOffset shrinks each page by its distance from the scroll
 * position, and ZaldeTorBadgeItem picks the colour or grey image and can pulse it. The state
 * holders are read during composition, so an unlock animation that changes them recomposes the
 * pages.
 */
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
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.challenge.ui.ChallengeBadgeProvider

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
        // getOrNull gives null past the end of records, so such pages render nothing.
        val record = records.getOrNull(page)
        if (record != null) {
            // A page is locked once its index exceeds stage; the user's own page is coloured only
            // while highlighted is true. With level 3 and stage 2, page 2 follows highlighted and
            // page 3 is grey. The scale lambda is remembered per pagerState and page and runs in
            // the graphics layer, so scrolling re-applies scale without recomposing.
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

    /** Highest unlocked page index, as advanced by the unlock animation stage. */
    private fun unlockedCount(stage: MutableIntState): Int = stage.intValue

    private fun isHighlighted(highlighted: MutableState<Boolean>): Boolean = highlighted.value

    private fun isPulsing(pulsing: MutableState<Boolean>): Boolean = pulsing.value

    private class ScaleByPageOffset(
        private val pagerState: PagerState,
        private val page: Int,
    ) : (GraphicsLayerScope) -> Unit {
        override fun invoke(graphicsLayer: GraphicsLayerScope) {
            // Signed distance in pages from the scroll position, including a partial swipe:
            // currentPage 1 with fraction 0.4 gives 0.4 for page 1 and -0.6 for page 2.
            val offset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
            // The distance is clamped to 0..1, so scale runs from 1f on the centred page to 0.7f a
            // page or more away; 0.4 gives lerp(0.7, 1, 0.6) = 0.88.
            val scale = lerp(0.7f, 1f, 1f - offset.absoluteValue.coerceIn(0f, 1f))
            graphicsLayer.scaleX = scale
            graphicsLayer.scaleY = scale
        }
    }
}

/**
 * One badge page: the badge of level [index] in colour when unlocked, grey when locked. The
 * user's own level is drawn larger and, while [pulsing], breathes in scale.
 */
@Composable
private fun ZaldeTorBadgeItem(
    modifier: Modifier,
    index: Int,
    locked: Boolean,
    unlocked: Boolean,
    highlighted: Boolean,
    pulsing: Boolean,
) {
    val badge = ChallengeBadgeProvider.INSTANCE.getBadge(index)
    // The infinite transition exists only while pulsing is true, swinging 1f to 1.08f over 600 ms
    // and back; when pulsing turns off the scale falls straight to 1f.
    val pulse = if (pulsing) {
        rememberInfiniteTransition(label = "badgePulse").animateFloat(
            initialValue = 1f,
            targetValue = 1.08f,
            animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
            label = "badgePulseScale",
        ).value
    } else 1f
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The colour image needs unlocked and not locked together; every other combination shows
        // badgeGray.
        Image(
            painter = painterResource(if (unlocked && !locked) badge.badge else badge.badgeGray),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(if (highlighted) 0.9f else 0.75f)
                .graphicsLayer {
                    scaleX = pulse
                    scaleY = pulse
                },
        )
    }
}
