package app.vip.dialog

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState

suspend fun ConstraintLayoutAnimation(sequence: Channel<ConstraintSet>, stage: MutableState<Int>, animator: Animatable<Float, *>, animationSpec: AnimationSpec<Float>, onFinished: (() -> Unit)?, startState: (MutableState<ConstraintSet?>), endState: (MutableState<ConstraintSet?>)) {
    for (received in sequence) {
        // Only the newest pending constraint set is used.
        val q = sequence.tryReceive().getOrNull() ?: received
        // stage is only 0 or 1 and picks whether q is compared with startState or endState. An
        // equal set skips the animation.
        if (q != if (stage.value == 1) startState.value else endState.value) {
            if (stage.value == 1) { endState.value = q }
            else { startState.value = q }
            animator.animateTo(
                targetValue = stage.value.toFloat(),
                animationSpec = animationSpec)
            // Flipping stage after the animation makes the next set go into the other slot.
            stage.value = if (stage.value == 1) 0 else 1
            onFinished?.invoke()
        }
    }
}
