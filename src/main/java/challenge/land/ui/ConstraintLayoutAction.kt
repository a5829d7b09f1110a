package challenge.land.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutAction(
    val channel: Channel<ConstraintSet>,
    val constraints: ConstraintSet,
) : Function0<Unit> {
    /**
     * Passes the captured constraints to channel.trySend on every call.
     */
    public override fun invoke() {
        channel.trySend(constraints)
    }
}
