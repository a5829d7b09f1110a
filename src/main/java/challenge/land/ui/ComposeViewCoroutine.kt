/*
 * Bundles the animation state and timing of one view and, when invoked with a coroutine scope,
 * starts eight independent jobs in it. Each job is built from just the fields it needs. The jobs
 * share no state with each other, and none of them waits on another.
 */
package challenge.land.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset

/**
 * The Int values are passed on unchanged: startDelay and duration go only to the offset job, and
 * delay goes only to the pulse job. The dialog also goes only to the offset job.
 */
class ComposeViewCoroutine(
    val visible: MutableState<Boolean>,
    val scale: Animatable<Float, AnimationVector1D>,
    val scaleTo: Animatable<Float, AnimationVector1D>,
    val offset: Animatable<DpOffset, AnimationVector2D>,
    val density: Density,
    val startDelay: Int,
    val duration: Int,
    val dialog: ZaldeTorClockSuccessDialog,
    val fadeZero: Animatable<Float, AnimationVector1D>,
    val fadePartial: Animatable<Float, AnimationVector1D>,
    val flag: SnapshotStateList<Boolean>,
    val pulse: Animatable<Float, AnimationVector1D>,
    val pulseInt: Animatable<Int, AnimationVector1D>,
    val delay: Int,
) : suspend (CoroutineScope) -> Unit {
    // Starts every animation of the view in its own child coroutine and returns at once.
    public override suspend fun invoke(scope: CoroutineScope) {
        // Each launch creates a child of scope, so cancelling scope cancels all eight jobs.
        scope.launch { DelayedShowState(visible)() }

        scope.launch { ScaleFromZeroAnimation(scale)() }

        scope.launch { ScaleToOneAnimation(scaleTo)() }

        scope.launch { OffsetAnimation(offset, density, startDelay, duration, dialog)() }

        scope.launch { FadeToZeroAnimation(fadeZero)() }

        scope.launch { FadeToPartialAnimation(fadePartial)() }

        scope.launch { DelayedFlagSetter(flag)() }

        // pulse and pulseInt are driven by a single job, so any ordering between them is kept
        // inside that job.
        scope.launch { PulseSequenceAnimation(pulse, pulseInt, delay)() }
    }
}
