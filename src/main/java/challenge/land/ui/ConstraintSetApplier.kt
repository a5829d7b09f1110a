/*
 * Queues a fixed constraint set when invoked. trySend never suspends, and its result is ignored,
 * so a failed send is lost.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetApplier(
    private val store: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : Function0<Unit> {

    override fun invoke() {
        store.trySend(constraintSet)
    }
}
