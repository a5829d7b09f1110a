/*
 * A horizontally scrolling minute dial built on a pager, where each page is one thin tick and a
 * fixed pin is drawn over the center. The pager starts at initialPage and jumps back to it
 * whenever that argument changes, unless a scroll is in progress. Each change of the pager's
 * current page is passed to onSelectPosition as the raw page index, with a haptic pulse. The
 * padding and page spacing are derived from the measured width, so that about visibleTickCount
 * ticks span the width and the current tick sits under the pin.
 */
package app.focus.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import kotlinx.coroutines.flow.collectLatest

const val dialTag = "TimeDialWheel"

@Composable
fun PagerTimeDialWheel(
    initialPage: Int,
    onSelectPosition: (Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val tickWidth = 1.dp
    val longTickHeight = 13.dp
    val shortTickHeight = 5.dp
    // Together these give 180 - 5 + 1 = 176 pages, indexed 0 to 175; no minute conversion happens
    // here.
    val maxMinutes = 180
    val minMinutes = 5
    // On a 360dp-wide box, the page spacing is 360 / 15 - 1 = 23dp, so each tick and its gap take
    // 24dp and 15 fit across.
    val visibleTickCount = 15
    // One page per minute value from minMinutes to maxMinutes
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { maxMinutes - minMinutes + 1 },
    )
    // The collector below is started once per pager state, so it reads the callback through this
    // state to always call the newest lambda without restarting.
    val currentSelectPosition by rememberUpdatedState(onSelectPosition)

    val hapticFeedback = LocalHapticFeedback.current
    // The check skips the jump while the user drags or flings, so an external change does not
    // fight the gesture.
    LaunchedEffect(initialPage) {
        if (!pagerState.isScrollInProgress) {
            pagerState.scrollToPage(initialPage)
        }
    }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page as well, so the callback and haptic fire once on
        // first composition. They then fire each time currentPage moves, including for every page
        // crossed during a fling.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            currentSelectPosition(page)
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        // With a 360dp width this is 180dp, so each side padding is 179dp, which places page 0 at
        // the center when the pager is at rest.
        val windowCenter = maxWidth / 2
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                // Side padding keeps the selected tick centered under the indicator
                contentPadding = PaddingValues(
                    start = (windowCenter - tickWidth).coerceAtLeast(0.dp),
                    top = contentPadding.calculateTopPadding(),
                    end = (windowCenter - tickWidth).coerceAtLeast(0.dp),
                    bottom = contentPadding.calculateBottomPadding(),
                ),
                pageSpacing = this@BoxWithConstraints.maxWidth / visibleTickCount - tickWidth,
                verticalAlignment = Alignment.Bottom,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(pagerState.pageCount),
                ),
            ) { page ->
                val tickHeight = if (page % 5 == 0) longTickHeight else shortTickHeight
                // Long ticks fall on pages 0, 5, 10 and so on, and the other pages get short
                // ticks.
                Spacer(
                    modifier = Modifier
                        .width(tickWidth)
                        .height(tickHeight)
                        .background(ColorPalette.palette27),
                )
            }
            // Baseline under the bottom-aligned ticks, lifted by the bottom padding so it meets
            // their feet.
            Spacer(
                modifier = Modifier
                    .offset(0.dp, -contentPadding.calculateBottomPadding())
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ColorPalette.palette27),
            )
        }
        // Overlaid on the pager at the box center and lifted by the same bottom padding, so the
        // pin lines up with the baseline and the centered tick.
        Box(
            modifier = Modifier
                .padding(bottom = 1.dp)
                .offset(0.dp, -contentPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopCenter,
        ) {
            Spacer(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.palette56),
            )
            // The 3dp top padding starts the bar at the middle of the 6dp dot, joining the two
            // into one pin.
            Spacer(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .width(3.dp)
                    .height(20.dp)
                    .background(ColorPalette.palette56),
            )
        }
    }
}
