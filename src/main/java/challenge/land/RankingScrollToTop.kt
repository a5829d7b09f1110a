package challenge.land

import R0.F_2

// Scrolls to the given item unless a scroll is already running
suspend fun RankingScrollToTop(listState: F_2, shouldScroll: Int) {

    // A request made during an active scroll is dropped, not queued.
    if (!listState.isScrollInProgress) {

        listState.n0(shouldScroll)
    }
}
