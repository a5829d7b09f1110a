/*
 * Holds the state of a pull-to-refresh indicator: whether a refresh is running, whether a swipe is
 * under way, and the indicator's offset. The booleans live in Compose snapshot state so readers
 * recompose on change, while the offset is an Animatable moved either by animation or by raw drag
 * deltas.
 */
package ui.swiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Suppress("DEPRECATION")
@Deprecated(
    """
     accompanist/swiperefresh is deprecated.
     The androidx.compose equivalent of SwipeRefreshState is PullRefreshState.
     For more migration information, please visit https://google.github.io/accompanist/swiperefresh/#migration
    """
)
@Stable
class SwipeRefreshState(
    isRefreshing: Boolean
) {
    private val offset: Animatable<Float, AnimationVector1D> = Animatable(0f)
    /**
     * Both offset writers go through this mutex so a drag and an animation never move the offset
     * at once.
     */
    private val mutex: MutatorMutex = MutatorMutex()

    /**
     * Indicates if this [SwipeRefreshState] is currently refreshing.
     */
    var isRefreshing: Boolean
        get() = refreshing.value
        set(value) {
            refreshing.value = value
        }

    private val refreshing: MutableState<Boolean> = mutableStateOf(isRefreshing)

    internal var isSwipeInProgress: Boolean
        get() = swipeInProgress.value
        set(value) {
            swipeInProgress.value = value
        }

    private val swipeInProgress: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The current offset.
     */
    val indicatorOffset: Float
        get() = offset.value

    /**
     * Smoothly animate the current [indicatorOffset] to [targetOffset].
     */
    internal suspend fun animateOffsetTo(targetOffset: Float) {
        mutex.mutate {
            offset.animateTo(targetOffset)
        }
    }

    internal suspend fun dispatchScrollDelta(delta: Float) {
        mutex.mutate(MutatePriority.UserInput) {
            // Jumps without animation by the drag amount, so offset 40 with delta -15 becomes 25;
            // UserInput priority lets a drag cancel a running animateOffsetTo.
            offset.snapTo(offset.value + delta)
        }
    }
}
