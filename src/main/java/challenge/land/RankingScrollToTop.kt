package challenge.land

import androidx.compose.foundation.pager.PagerState

// Scrolls to the given item unless a scroll is already running
suspend fun RankingScrollToTop(listState: PagerState, shouldScroll: Int) {

    // A request made during an active scroll is dropped, not queued.
    if (!listState.isScrollInProgress) {

        listState.scrollToPage(shouldScroll)
    }
}
