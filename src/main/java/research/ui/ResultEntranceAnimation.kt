/*
 * Launches the entrance as concurrent coroutines in the receiver scope and returns without waiting
 * for them. The text fades in at once, and the duck, dialog and quadrant fade in after 583 ms. At
 * 1083 ms backgroundFadeOut drops to 0 while offsetSlide shifts toward the plan's quadrant. Every
 * delay counts from launch, not from the previous animation.
 */
package research.ui

import app.log.LogUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.LinearOutSlowInEasing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import research.ResearchPlanResult
import androidx.compose.animation.core.EaseInElastic

// 入场动画：各元素并行淡入，随后背景淡出并按象限位移
suspend fun CoroutineScope.resultEntranceAnimation(
    backgroundAlpha: Animatable<Float, AnimationVector1D>,
    duckAlpha: Animatable<Float, AnimationVector1D>,
    dialogAlpha: Animatable<Float, AnimationVector1D>,
    textAlpha: Animatable<Float, AnimationVector1D>,
    quadrantAlpha: Animatable<Float, AnimationVector1D>,
    backgroundFadeOut: Animatable<Float, AnimationVector1D>,
    density: Density,
    plan: ResearchPlanResult,
    offsetSlide: Animatable<Offset, AnimationVector2D>
) {
    launch { BackgroundAlphaAnimation(backgroundAlpha).run() }
    // 583 ms is the text fade's length, so these fades begin as it ends.
    launch { delay(583L); LogUtils.logInfoWithTag("INAN_QUADRANT","duckAlpha.animateTo=1f"); duckAlpha.animateTo(1f, tween(500, 0, LinearOutSlowInEasing)) }
    launch { delay(583L); LogUtils.logInfoWithTag("INAN_QUADRANT","dialogAlpha.animateTo=1f"); dialogAlpha.animateTo(1f, tween(500, 0, LinearOutSlowInEasing)) }
    launch { LogUtils.logInfoWithTag("INAN_QUADRANT","textAlpha.animateTo=1f"); textAlpha.animateTo(1f, tween(583)) }
    launch { delay(583L); LogUtils.logInfoWithTag("INAN_QUADRANT","quadrantAlpha.animateTo=1f"); quadrantAlpha.animateTo(1f, tween(1000, 0, LinearOutSlowInEasing)) }
    // 1083 = 583 + 500, the moment the duck and dialog fades finish.
    launch { delay(1083L); backgroundFadeOut.animateTo(0f, tween(500, 0, EaseInElastic)) }
    launch { delay(1083L); val horizontalOffset = with(density) { 35.dp.toPx() }; val verticalOffset = with(density) { 50.dp.toPx() }; val horizontalExtra = with(density) { 15.dp.toPx() }; val verticalExtra = with(density) { 30.dp.toPx() }
        // Negative y moves up and negative x moves left, and rightward and downward shifts get 15
        // dp and 30 dp extra. For example, quadrant 3 at density 2 gives (70+30, 100+60) = (100,
        // 160) px. Values outside 0..3 give Offset.Zero.
        val offset = when (plan.quadrant) { 0 -> Offset(-horizontalOffset, -verticalOffset); 1 -> Offset(horizontalOffset + horizontalExtra, -verticalOffset); 2 -> Offset(-horizontalOffset, verticalOffset + verticalExtra); 3 -> Offset(horizontalOffset + horizontalExtra, verticalOffset + verticalExtra); else -> Offset.Zero }
        // The target is absolute, and the slide starts from offsetSlide's current value.
        offsetSlide.animateTo(offset, tween(500, 0, EaseInElastic)) }
}
