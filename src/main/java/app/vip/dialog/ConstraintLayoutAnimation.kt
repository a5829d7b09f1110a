package app.vip.dialog

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState

suspend fun ConstraintLayoutAnimation(c: Channel<ConstraintSet>, d: MutableState<Int>, e: Animatable<Float, *>, f: AnimationSpec<Float>, g: (() -> Unit)?, h: (MutableState<ConstraintSet?>), i: (MutableState<ConstraintSet?>)) {
    for (received in c) {
        // Only the newest pending constraint set is used.
        val q = c.tryReceive().getOrNull() as? ConstraintSet ?: received
        // d is only 0 or 1 and picks whether q is compared with h or i. An equal set skips the
        // animation.
        if (q != if (d.value == 1) h.value else i.value) {
            if (d.value == 1) { i.value = q }
            else { h.value = q }
            e.animateTo(
                targetValue = d.value.toFloat(),
                animationSpec = f)
            // Flipping d after the animation makes the next set go into the other slot.
            d.value = if (d.value == 1) 0 else 1
            g?.invoke()
        }
    }
}
