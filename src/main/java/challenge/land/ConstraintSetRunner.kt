/*
 * Each call offers one fixed ConstraintSet to the channel without suspending; a full or closed
 * channel simply drops it.
 */
package challenge.land

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetRunner(
    private val measurer: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : Function0<Unit> {
    override fun invoke() {
        measurer.trySend(constraintSet);
    }
}
