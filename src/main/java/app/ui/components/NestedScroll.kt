/*
 * Builds and remembers nested-scroll connections, one for a collapsing app bar and one linking two
 * scrollable states, keeping their offset across recomposition and saved state.
 */
package app.ui.components

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberCollapsingAppBarNestedScrollConnection(
    maxOffset: Float = 0f,
    offset: Float = 0f
): CollapsingAppBarNestedScrollConnection {
    // Keyed on offset, so a new offset builds a fresh connection; the saver built from maxOffset
    // restores it.
    return rememberSaveable(offset, saver = CollapsingAppBarNestedScrollConnection.createSaver(maxOffset)) {
        createCollapsingAppBarState(maxOffset, offset)
    }
}

private fun createCollapsingAppBarState(maxOffset: Float, offset: Float) =
    CollapsingAppBarNestedScrollConnection(maxOffset, offset)

@Composable
internal fun rememberContinuousNestedScrollConnection(
    offset: Float = 0f,
    maxOffset: Float,
    forwardScrollState: ScrollableState,
    backwardScrollState: ScrollableState
): ContinuousNestedScrollConnection {
    // Not keyed on offset, so later changes to that argument are ignored once the state exists.
    val scrollOffsetState = rememberSaveable { createScrollOffsetState(offset) }

    // Rebuilt only when a scroll state or maxOffset changes, starting from the last saved offset.
    val nestedScrollConnection = remember(forwardScrollState, maxOffset, backwardScrollState) {
        ContinuousNestedScrollConnection(
            getScrollOffset(scrollOffsetState),
            maxOffset,
            forwardScrollState,
            backwardScrollState
        )
    }
    // Copies the connection's offset back on each recomposition, so saved state holds the latest
    // value.
    setScrollOffset(scrollOffsetState, nestedScrollConnection.offset)
    return nestedScrollConnection
}

private fun createScrollOffsetState(offset: Float) = mutableFloatStateOf(offset)
private fun getScrollOffset(state: MutableFloatState) = state.floatValue
private fun setScrollOffset(state: MutableFloatState, offset: Float) {
    state.floatValue = offset
}
