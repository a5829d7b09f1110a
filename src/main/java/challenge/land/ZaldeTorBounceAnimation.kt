/*
 * Runs a bounce on a shared scale Animatable and then picks a follow-up. It resets the view model,
 * then either shows the dialog or may request notification permission. Being a suspend function,
 * it returns only after all three 150 ms tweens finish, about 450 ms in total.
 */
package challenge.land

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import app.ui.NotificationPermissionHelper
import app.ui.components.DialogState

suspend fun ZaldeTorBounceAnimation(
    scale: Animatable<Float, AnimationVector1D>,
    viewModel: ZaldeTorDetailsViewModel,
    dialogState: DialogState,
    activity: FragmentActivity?,
    flagState: MutableState<Boolean>,
    shownState: MutableState<Boolean>,
    uiState: State<ChallengeDetailsUiState2>
) {
    setFlag(flagState, false)
    // Overshoot to 1.15, undershoot to 0.92, then settle at 1; each animateTo suspends until its
    // tween ends, so the three steps run strictly in sequence.
    scale.animateTo(targetValue = 1.15f, animationSpec = tween(durationMillis = 150))
    scale.animateTo(targetValue = 0.92f, animationSpec = tween(durationMillis = 150))
    scale.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 150))
    // Reset is dispatched only after the animation completes, before either follow-up.
    viewModel.dispatchAction(LandEvent.Reset)
    if (isFlagSet(shownState)) {
        dialogState.visible = true
    } else {
        // Permission is requested only when joinInfo reports exactly one sustained day and the
        // activity is an AppCompatActivity; a null joinInfo or any other activity type skips it.
        if (currentUiState(uiState).joinInfo?.sustainDays == 1) {
            (activity as? AppCompatActivity)?.let { appCompatActivity ->
                NotificationPermissionHelper.requestNotificationPermission(
                    appCompatActivity
                )
            }
        }
    }
}
