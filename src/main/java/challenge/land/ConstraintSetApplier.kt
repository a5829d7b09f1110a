/*
 * Acts as a no-argument callback that offers its fixed constraint set to the channel without
 * suspending.
 */
package challenge.land

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetApplier(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {

    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
