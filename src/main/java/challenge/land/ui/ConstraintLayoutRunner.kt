/*
 * Offers a ConstraintSet to the channel without suspending, ignoring trySend's result.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private fun ConstraintLayoutRunner(
    transition: Channel<ConstraintSet>,
    progressState: ConstraintSet
) {
    transition.trySend(progressState)
}
