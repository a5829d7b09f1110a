/*
 * Turns each ConstraintSet arriving on the channel into an animated transition, until the channel
 * closes. The stage value picks which end set is replaced and which progress the animator runs to,
 * then flips so the next set goes to the other end.
 */
package app.vip.dialog

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope

class ConstraintAnimationCoroutine(
    private val sequence: Channel<ConstraintSet>,
    private val stage: MutableState<Int>,
    private val animator: Animatable<Float, *>,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: (() -> Unit)?,
    private val startState: MutableState<ConstraintSet>,
    private val endState: MutableState<ConstraintSet>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = sequence.iterator()
        while (it.hasNext()) {
            var s = it.next()
            // prefer the most recent pending value, if any
            val s1 = sequence.tryReceive().getOrNull()
            if (s1 != null) { s = s1 }
            // A set equal to the one currently shown is skipped without animating.
            if (s != if (stage.value == 1) startState.value else endState.value) {
                if (stage.value == 1)
                    endState.value = s
                else
                    startState.value = s
                // Example: stage 1 writes endState and animates to 1f, then stage becomes 0 for
                // the next set.
                val f1 = stage.value.toFloat()
                animator.animateTo(f1, animationSpec)
                stage.value = if (stage.value == 1) 0 else 1
                onFinished?.invoke()
            }
        }
    }
}
