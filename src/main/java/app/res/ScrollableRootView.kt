package app.res

import androidx.core.widget.NestedScrollView

/**
 * A page whose root scrolls and that remembers where it was when the user opened one of its
 * entries, so the page can be brought back to that place.
 */
interface ScrollableRootView {
    /** Set once an entry of the page was opened. */
    var isConfigured: Boolean

    /** The root's scrollY when the entry was opened. */
    var scrollOffset: Int

    /** The scrolling root of the page. */
    val scrollView: NestedScrollView
}
