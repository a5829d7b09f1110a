/*
 * A function object that, when invoked, offers its fixed constraint set to the channel.
 */
package challenge.land

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetApplier2(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {

    override fun invoke() {
        // trySend does not suspend; if the channel is full or closed, the set is dropped and the
        // result ignored.
        channel.trySend(constraintSet)
    }
}
