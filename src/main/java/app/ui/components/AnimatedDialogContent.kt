/*
 * Hosts content full-screen over a black scrim and exposes shared enter and exit transitions that
 * content can apply through its AnimatedVisibilityScope. Visibility comes from the
 * MutableTransitionState in AnimatedDialogContentState. The remembered state starts hidden with
 * target visible, so everything animates in on first composition. Back presses and scrim taps call
 * state.hide() when the DialogVisibilityState flags allow it. When state.isContentVisible turns
 * false, onDismissRequest is called.
 */
package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.vip.dialog.noRippleClickable

private val enterEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
private val exitEasing = CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f)

/**
 * The offset lambda returns the full width, so content starts one width to the right and slides to
 * zero over 400 ms.
 */
val slideInTransition: EnterTransition = slideInHorizontally(
    animationSpec = tween(
        durationMillis = 400,
        delayMillis = 0,
        easing = enterEasing
    )
) { howMuch -> howMuch }

/**
 * Leaves to the right by its full width in 200 ms, half the enter time, so dismissal feels quicker
 * than opening.
 */
val slideOutTransition: ExitTransition = slideOutHorizontally(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 0,
        easing = exitEasing
    )
) { howMuch -> howMuch }

/**
 * Scale and fade share the same 100 ms delay and 400 ms duration, so both finish together at 500
 * ms.
 */
val fadeInTransition: EnterTransition = scaleIn(
    animationSpec = tween(
        durationMillis = 400,
        delayMillis = 100,
        easing = enterEasing,
    ),

    ) + fadeIn(
    animationSpec = tween(
        durationMillis = 400,
        delayMillis = 100,
        easing = enterEasing,
    ),
)

/**
 * No delay here, so the whole exit takes 200 ms.
 */
val fadeOutTransition: ExitTransition = scaleOut(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 0,
        easing = exitEasing,
    )
) + fadeOut(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 0,
        easing = exitEasing,
    )
)

@Composable
fun AnimatedDialogContent(
    onDismissRequest: () -> Unit,
    state: AnimatedDialogContentState = rememberAnimatedDialogContentState(),
    visibleState: DialogVisibilityState = AnimatedDialogDefaults.visibilityState(),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Always enabled, so back is intercepted while this is composed even when dismissOnBackPress
    // is false; then it does nothing.
    BackHandler(enabled = true) {
        dismissIfVisible(
            visibleState, state
        )
    }
    // Keyed on the flag, so this runs only when it changes; while it stays true nothing is
    // dismissed.
    LaunchedEffect(state.isContentVisible) {
        if (!state.isContentVisible) {
            onDismissRequest()
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        // With no transitions of its own, only children using animateEnterExit animate, and this
        // stays composed until those finish.
        AnimatedVisibility(
            visibleState = state.visibleState,
            modifier = Modifier.fillMaxSize(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {
                        // Taps reaching this full-size box land outside the content, so they act
                        // as scrim taps.
                        if (visibleState.dismissOnClickOutside) {
                            state.hide()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The scrim's alpha is state.size; the default 0.7 gives 70% black, faded in over
                // 300 ms.
                Spacer(
                    Modifier
                        .fillMaxSize()
                        .animateEnterExit(
                            enter = fadeIn(
                                animationSpec = tween(
                                    300,
                                    easing = CubicBezierEasing(0f, 0f, 0f, 1f)
                                )
                            ),
                            exit = fadeOut(
                                animationSpec = tween(
                                    durationMillis = 300,
                                    easing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
                                )
                            )
                        )
                        .background(color = Color.Black.copy(alpha = state.size))
                )

                // Consumes clicks on the content so they don't reach the scrim
                Box(
                    modifier = Modifier
                        .align(state.alignment)
                        .noRippleClickable { },
                    contentAlignment = Alignment.Center
                ) {
                    // Runs in AnimatedVisibilityScope, so content can use animateEnterExit with
                    // the transitions above.
                    content()
                }
            }
        }
    }
}

private fun dismissIfVisible(
    visibleState: DialogVisibilityState, state: AnimatedDialogContentState
) {
    // When the flag is false the back press is consumed without hiding.
    if (visibleState.dismissOnBackPress) {
        state.hide()
    }
}

@Composable
fun rememberAnimatedDialogContentState(
    size: Float = 0.7f,
    alignment: Alignment = Alignment.Center
) = remember {
    // Current false with target true makes AnimatedVisibility play its enter animation instead of
    // appearing already shown; remember has no keys, so later size or alignment arguments are
    // ignored.
    AnimatedDialogContentState(
        initialSize = size,
        initialAlignment = alignment,
        visibleState = MutableTransitionState(false).apply { targetState = true }
    )
}
