package challenge.land.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valmevik.todolist.databinding.DialogZaldeTorArankClockSuccessBinding
import kotlinx.coroutines.delay

internal class ZaldeTorARankClockSuccessDialog {

    /**
     * Implementing the function type lets this object be passed wherever an inflate lambda is
     * expected.
     */
    object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogZaldeTorArankClockSuccessBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): DialogZaldeTorArankClockSuccessBinding {
            return DialogZaldeTorArankClockSuccessBinding.inflate(inflater, parent, attachToParent)
        }
    }

    private suspend fun showAfterDelay(coinRevealed: MutableState<Boolean>) {
        delay(1100)
        coinRevealed.value = true
    }

    private suspend fun animateToZero(offset: Animatable<Float, *>) {
        offset.animateTo(0f, tween(durationMillis = 150, delayMillis = 1400, easing = FastOutSlowInEasing))
    }

    private suspend fun animateToOne(offset: Animatable<Float, *>) {
        offset.animateTo(1f, tween(durationMillis = 150, delayMillis = 1500, easing = FastOutSlowInEasing))
    }

    private suspend fun animateOffsetPosition(
        offset: Animatable<DpOffset, AnimationVector2D>,
        density: Density,
        iconWidth: Int,
        iconHeight: Int,
    ) {
        // Each animateTo suspends until it finishes, so the delays add up. The lift to -108 dp
        // runs from 1150 to 1300 ms, and the move to the anchor runs from 2050 to 2250 ms.
        offset.animateTo(DpOffset(0.dp, (-108).dp), tween(durationMillis = 150, delayMillis = 1150, easing = FastOutSlowInEasing))
        // Subtracting half the icon size centres the icon on the anchor's bottom-left corner. The
        // Int sizes are read as dp directly and are not converted through density.
        offset.animateTo(
            DpOffset(
                x = with(density) { anchorBounds.left.toDp() } - (iconWidth.dp / 2f),
                y = with(density) { anchorBounds.bottom.toDp() } - (iconHeight.dp / 2f),
            ),
            tween(durationMillis = 200, delayMillis = 750, easing = FastOutSlowInEasing),
        )
    }

    private suspend fun animateToZeroSlow(offset: Animatable<Float, *>) {
        offset.animateTo(0f, tween(durationMillis = 200, delayMillis = 2050, easing = FastOutSlowInEasing))
    }

    private suspend fun animateToFifth(offset: Animatable<Float, *>) {
        offset.animateTo(0.2f, tween(durationMillis = 200, delayMillis = 2050, easing = FastOutSlowInEasing))
    }

    private suspend fun enableAfterDelay(enabled: SnapshotStateList<Boolean>) {
        delay(2_000)
        enabled[0] = true
    }

    private suspend fun animateSequence(
        scale: Animatable<Float, AnimationVector1D>,
        alpha: Animatable<Int, AnimationVector1D>,
        targetAlpha: Int,
    ) {
        // The pulse runs from 1800 to about 2066 ms, 133 ms up and 133 ms down, and alpha settles
        // by about 2166 ms.
        delay(1800)
        scale.animateTo(1.5f, tween(durationMillis = 133, easing = FastOutSlowInEasing))
        scale.animateTo(1f, tween(durationMillis = 133, easing = FastOutSlowInEasing))
        alpha.animateTo(targetAlpha, tween(durationMillis = 100, delayMillis = 0, easing = FastOutSlowInEasing))
    }
}
