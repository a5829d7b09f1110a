/*
 * Wraps a fixed constraint set as a no-argument callback that offers it to the layout channel with
 * non-suspending trySend.
 */
package app.newuser

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class LayoutApplyAction(
    private val layout: Channel<ConstraintSet>,
    private val ref: ConstraintSet,
) : () -> Unit {

    override fun invoke() {
        applyLayout()
    }

    private fun applyLayout() {
        layout.trySend(ref)
    }
}
