package app.subscription

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Each invoke passes the same captured constraintSet to channel.trySend.
 */
class ConstraintSetApplier(
private val channel: Channel<ConstraintSet>,
private val constraintSet: ConstraintSet
) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
