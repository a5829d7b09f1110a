/*
 * Keeps a collapsing header's offset between -maxOffset (fully collapsed) and 0 (fully expanded)
 * and changes it from nested scroll events. Upward drags are taken in onPreScroll before the child
 * scrolls, so the header collapses first. Downward drags are taken in onPostScroll only from what
 * the child left over, so the header expands once the child can scroll no further. The offset is
 * Compose snapshot state, so readers of offset or collapsedFraction recompose when it changes.
 */
package app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.log.LogUtils.logInfoWithTag
import app.log.LogUtils.logVerboseWithTag
import kotlin.math.abs

/**
 * 独自実装版Nested scrolling Connection
 */
class CollapsingAppBarNestedScrollConnection(
    offset: Float,
    val maxOffset: Float,
): NestedScrollConnection {
    private val tag = "NESTED_SCROLL"
    /**
     * Snapshot state behind offset; the constructor value is stored as given, without clamping.
     */
    private val offsetState = mutableFloatStateOf(offset)

    var offset: Float
        get() = offsetState.floatValue
        set(value) {
            offsetState.floatValue = value
        }

    val collapsedFraction: Float
        get() {
            // Share of the header collapsed, 0 when expanded and 1 at -maxOffset; e.g. offset -30
            // with maxOffset 120 gives 0.25. If both are 0 the division is NaN, which is mapped to
            // 0.
            val calculatedFraction = abs(offset / maxOffset)
            return if (calculatedFraction.isNaN()) 0f else calculatedFraction
        }

    fun expand() {
        offset = 0f
    }

    fun consumeScroll(delta: Float): Float {
        val new = (offset + delta)
        val prevOffsetValue = offset
        // Clamps to [-maxOffset, 0], so maxOffset must not be negative or coerceIn throws. Returns
        // only the part of delta actually applied: offset -20, maxOffset 100, delta -100 leaves
        // -100 and returns -80.
        offset = new.coerceIn(-maxOffset, 0f)
        return offset - prevOffsetValue
    }
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val consume = when {
            // Negative y is an upward drag; taking it here collapses the header before the child
            // sees the event.
            available.y < 0f -> {
                consumeScroll(available.y)
            }
            else -> {
                0f
            }
        }
        logVerboseWithTag(
            "TestScreen",
            "onPreScroll: available=${available}, consume=${consume}"
        )
        // Horizontal scroll is never consumed.
        return Offset(0f, consume)
    }
    suspend fun animateToCollapsed(
        animationSpec: AnimationSpec<Float> = spring()
    ) {
        // Suspends until the spec reaches -maxOffset, writing each frame into offset; cancelling
        // the coroutine stops it at the current value.
        animate(
            initialValue = offset,
            targetValue = -maxOffset,
            initialVelocity = 0f,
            animationSpec = animationSpec
        ) { value, _ ->
            offset = value
        }
    }
    suspend fun animateToExpanded(
        animationSpec: AnimationSpec<Float> = spring()
    ) {
        animate(
            initialValue = offset,
            targetValue = 0f,
            initialVelocity = 0f,
            animationSpec = animationSpec
        ) { value, _ ->
            offset = value
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Keeps the default behavior, so leftover fling velocity is not consumed and offset is not
        // settled after a fling.
        return super.onPostFling(consumed, available)
    }
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val consume = when {
            // Only positive leftover y, a downward drag the child could not use, expands the
            // header.
            available.y > 0f -> consumeScroll(available.y)
            else -> 0f
        }
        logInfoWithTag(
            "TestScreen",
            "onPostScroll: consumed=${consumed}, available=${available}, consumedNow=${consume}"
        )
        return Offset(
            x = 0f,
            y = consume
        )
    }

    companion object {
        /**
         * Automatic Saver: saves the offset as a `Float`;
         */
        private fun toSavedOffset(connection: CollapsingAppBarNestedScrollConnection): Float {
            // Only offset is stored; maxOffset comes from createSaver when restoring, and the
            // restored offset is not clamped to it.
            return connection.offset
        }
        /**
         * Automatic restorer: works with an automatic saver to restore offset from a `Float`.
         */
        private fun restoreConnection(
            savedOffset: Float,
            maxOffset: Float
        ): CollapsingAppBarNestedScrollConnection {
            return CollapsingAppBarNestedScrollConnection(
                offset = savedOffset,
                maxOffset = maxOffset
            )
        }
        /**
         * Helper function to create a [Saver] for the [CollapsingAppBarNestedScrollConnection] type
         *
         * @param maxOffset The maximum offset (height of the content to collapse).
         */
        fun createSaver(
            maxOffset: Float
        ): Saver<CollapsingAppBarNestedScrollConnection, Float> = Saver(
            save = { toSavedOffset(it) },
            restore = { restoreConnection(it, maxOffset) }
        )
    }
}
