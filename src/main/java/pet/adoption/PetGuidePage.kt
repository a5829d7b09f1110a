/*
 * Shows a two-step animated guide for new users: a bottom button first moves from step 0 to step
 * 1, then opens the options page. A counter in remembered state drives two things: the
 * AnimatedContent, which swaps the shown step, and the effect that reports a show event for each
 * step. The AnimatedVisibilityScope passed in adds exit animations, and no enter animation, for
 * the content and the button when the whole page leaves. Each click runs in a coroutine that
 * either changes the step or navigates, then plays a short shrink-and-restore animation on the
 * button.
 */
package pet.adoption

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.ui.UserEventReporter
import pet.components.NextStepButton

/**
 * scope must be the visibility scope of the transition that shows and hides this page, because
 * animateEnterExit below reads its exit state.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PetGuidePage(
    scope: AnimatedVisibilityScope,
    navigateToOptionsPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here so the offset lambdas can turn 20.dp into whole pixels, for example 40 px at
    // a density of 2.0.
    val localDensity = LocalDensity.current
    Box(
        modifier =
            modifier,
    ) {
        // Step index, starting at 0. Only the click handler changes it, and it stops at lastStep,
        // so it holds only 0 or 1.
        val count = remember { mutableStateOf(0) }
        // With a last index of 1 the guide has two steps, reported as hello1 and hello2.
        val lastStep = 1

        // The key is the step, so this reports when the page enters composition and on each step
        // change. The event name gets the shown step + 1.
        LaunchedEffect(count.value) {
            UserEventReporter.reportMap("newuser_pet_hello${count.value + 1}_show")
        }

        // On each step change the old step fades out and moves 20.dp left while the new one fades
        // in from 20.dp right. Both run for 300 ms at the same time, so the content appears to
        // move from right to left.
        AnimatedContent(
            targetState = count.value,
            modifier =
                with(scope) {
                    // With no enter transition, the page's own entry is left to the caller; on
                    // exit the content fades and moves 20.dp left over 300 ms, like a step change.
                    Modifier
                        .padding(bottom = 130.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .animateEnterExit(
                            enter = EnterTransition.None,
                            exit =
                                fadeOut(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) +
                                        slideOutHorizontally(
                                            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                                            targetOffsetX = { with(localDensity) { -20.dp.toPx().toInt() } },
                                        ),
                        )
                },
            transitionSpec = {
                (fadeIn(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) +
                        slideInHorizontally(
                            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                            initialOffsetX = { with(localDensity) { 20.dp.toPx().toInt() } },
                        )) togetherWith
                        (fadeOut(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) +
                                slideOutHorizontally(
                                    animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                                    targetOffsetX = { with(localDensity) { -20.dp.toPx().toInt() } },
                                ))
            },
            label = "",
        ) { targetCount ->
            PetGuidePageComposables.guideContent(this, targetCount)
        }

        // Button scale, resting at 1; the press animation moves it to 0.95 and back.
        val sexMarkScale = remember { Animatable(1f) }
        // Scope tied to this composition, so a running press animation is cancelled when the page
        // leaves.
        val coroutineScope = rememberCoroutineScope()

        NextStepButton(
            modifier =
                with(scope) {
                    // scale comes before clickable in the chain, so the whole button, including
                    // its touch area, is drawn shrunk during the press.
                    Modifier
                        .padding(bottom = 50.dp)
                        .align(Alignment.BottomCenter)
                        .scale(sexMarkScale.value)
                        .animateEnterExit(
                            enter = EnterTransition.None,
                            exit = fadeOut(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null, // 禁用默认的波纹效果
                        ) {
                            // 检查动画是否正在进行
                            if (!sexMarkScale.isRunning) {
                                // 如果没有动画在进行，才启动新的动画
                                coroutineScope.launch {
                                    // At step 0 a click moves to step 1; at step 1 it navigates
                                    // instead, so the count never goes past lastStep.
                                    if (count.value >= lastStep) {
                                        navigateToOptionsPage()
                                    } else {
                                        ++count.value
                                    }
                                    // 小幅度缩放动画 - 缩小再恢复
                                    sexMarkScale.animateTo(0.95f, animationSpec = tween(durationMillis = 100, easing = EaseInOut))
                                    // The two animateTo calls suspend one after the other, about
                                    // 200 ms in all; while they run, isRunning is true and further
                                    // clicks are ignored.
                                    sexMarkScale.animateTo(1f, animationSpec = tween(durationMillis = 100, easing = EaseInOut))
                                }
                            }
                        }
                },
        )
    }
}
