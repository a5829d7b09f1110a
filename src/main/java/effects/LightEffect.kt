/*
 * Spins one drawable endlessly. An infinite transition drives an angle from 0 to 360 degrees and
 * restarts it, and the image, stretched to fill its bounds, is turned by that angle in its
 * graphics layer.
 */
package effects

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.valmevik.todolist.R

/**
 * The slowly turning light rays behind a reward or discount card: one full turn every 8 seconds,
 * repeated for as long as it is composed.
 */
@Composable
fun lightEffect(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "lightEffect")
    // Linear easing with Restart keeps the turn even at 45 degrees per second. Because 360 and 0
    // degrees are the same angle, the jump back at the end of each cycle shows no hitch.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 8000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "lightEffectRotation"
    )
    // The angle is applied in graphicsLayer at draw time, so layout stays fixed while the rays
    // turn about the image's center. contentDescription is null because the image is decorative.
    Image(
        painter = painterResource(id = R.drawable.daily_task_reward_rotate_light),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer { rotationZ = rotation }
    )
}
