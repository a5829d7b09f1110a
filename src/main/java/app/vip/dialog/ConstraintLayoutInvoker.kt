/*
 * Queues a fixed ConstraintSet on a channel when invoked, using trySend, which never suspends.
 */
package app.vip.dialog

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutInvoker(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
