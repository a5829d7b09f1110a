/*
 * Shares vertical nested scrolling between an offset held in Compose state and two scrollable
 * states. onPreScroll runs before the child: it lets backwardScrollState or forwardScrollState
 * take the delta first, then moves the offset and clamps it to -maxOffset..0. onPostScroll gives
 * leftover delta to the other state. animateToMin, animateToZero and reset change the same offset
 * outside gestures, and offsetFraction exposes it as progress. When the horizontal part of a delta
 * is larger than the vertical part, the default handling is used.
 */
package app.ui.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.log.LogUtils
import kotlin.math.abs

/**
 * 连续嵌套滚动处理器
 * 用于管理向前和向后两个方向的滚动，支持展开/收起动画
 */
internal class ContinuousNestedScrollConnection(
    initialOffset: Float,
    private val maxOffset: Float,
    private val forwardScrollState: ScrollableState,
    private val backwardScrollState: ScrollableState
) : NestedScrollConnection {
    /**
     * Snapshot state, so readers of offset observe every write from scrolling, animation or reset.
     */
    private val offsetState = mutableFloatStateOf(initialOffset)
    var offset: Float
        get() = offsetState.value
        private set(value) {
            offsetState.value = value
        }

    /**
     * Progress as |offset / maxOffset|; for example, offset -150 with maxOffset 300 gives 0.5. The
     * 0/0 case, when both are zero, gives NaN, which is mapped to 0.
     */
    val offsetFraction: Float
        get() {
            val fraction = abs(offset / maxOffset)
            return when(fraction.isNaN()) {
                true -> 0f
                false -> fraction
            }
        }
    /**
     * Animates from the current offset to -maxOffset and writes each frame's value into offset,
     * suspending until the animation ends.
     */
    suspend fun animateToMin(animationSpec: FiniteAnimationSpec<Float> = spring()) {
        animate(initialValue = offset, targetValue = -maxOffset, animationSpec = animationSpec) { value, _ -> offset = value }
    }

    suspend fun animateToZero(animationSpec: FiniteAnimationSpec<Float> = spring()) {
        animate(initialValue = offset, targetValue = 0f, animationSpec = animationSpec) { value, _ -> offset = value }
    }

    fun reset() {
        offset = 0f
    }

    /**
     * Fling velocities go to the default handling unchanged.
     */
    override suspend fun onPostFling(consumed: androidx.compose.ui.unit.Velocity, available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if(abs(available.y) < abs(available.x))
            return super.onPostScroll(consumed, available, source)

        return when {
            available.y > 0 -> {
                // dispatchRawDelta returns the consumed delta. With available.y 30 and -20
                // consumed, remaining is 10 and 20 is reported as consumed.
                if(forwardScrollState.canScrollBackward) {
                    val remaining = available.y + forwardScrollState.dispatchRawDelta(-available.y)
                    val rel = available.copy(y = available.y - remaining)
                    LogUtils.logVerboseWithTag("zzzz", "post1(${offset})-${rel}")
                    rel
                }
                else super.onPostScroll(consumed, available, source)
            }
            else -> {
                // Zero or upward leftover goes to backwardScrollState while it can scroll forward,
                // using the same consumed arithmetic.
                if(backwardScrollState.canScrollForward) {
                    val remaining = available.y + backwardScrollState.dispatchRawDelta(-available.y)
                    val rel = available.copy(y = available.y - remaining)
                    LogUtils.logVerboseWithTag("zzzz", "post2${offset}-${rel}")
                    rel
                }
                else super.onPostScroll(consumed, available, source)
            }
        }
    }

    override suspend fun onPreFling(available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity {
        return super.onPreFling(available)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if(abs(available.y) < abs(available.x))
            return super.onPreScroll(available, source)

        return when {
            available.y > 0 -> {
                // At offset 0 the offset cannot grow further, so downward delta passes to the
                // child untouched.
                if(offset == 0f)
                    super.onPreScroll(available, source)
                else {
                    var remaining = available.y
                    // backwardScrollState scrolls first, and whatever it leaves moves the offset.
                    if (backwardScrollState.canScrollBackward)
                        remaining += backwardScrollState.dispatchRawDelta(-available.y)
                    var oldValue = offset
                    this.offset = (offset + remaining).coerceIn(-maxOffset, 0f)
                    // The reported consumption is available minus what neither the state nor the
                    // offset took. With maxOffset 300, offset -20 and available 40 not taken by
                    // the state, offset moves 20 to 0, so 20 is consumed and 20 is left for the
                    // child.
                    val rel = available.copy(y = available.y - (remaining - (offset - oldValue)))
                    LogUtils.logVerboseWithTag("zzzz", "pre1(${offset})-${rel}")
                    rel
                }
            }
            else -> {
                // Intercepts only while offset has not reached -maxOffset. If available is -50 and
                // forwardScrollState takes all 50, remaining is 0 and offset stays put.
                if (abs(offset) < maxOffset) {
                    var remaining = available.y
                    if (forwardScrollState.canScrollForward)
                        remaining += forwardScrollState.dispatchRawDelta(-available.y)
                    var oldValue = offset
                    this.offset = (offset + remaining).coerceIn(-maxOffset, 0f)
                    val rel = available.copy(y = available.y - (remaining - (offset - oldValue)))
                    LogUtils.logVerboseWithTag("zzzz", "pre2${offset}-${rel}")
                    rel
                } else super.onPreScroll(available, source)
            }
        }
    }

}
