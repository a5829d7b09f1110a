/*
 * Draws a prize wheel: a base image, one column per reward and an overlay image, all inside a box
 * rotated by the state's current angle. Each reward column is half the wheel tall and as wide as
 * its sector's chord at the rim. It is then turned about its bottom center by its index times the
 * sector angle, so the columns fan out around the wheel's middle.
 */
package contribution

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmevik.todolist.R
import app.response.ContributionPrize
import app.ui.components.VerticalSpacer
import coil.compose.AsyncImage
import kotlin.math.sin

@Composable
fun TurnTable(state: TurnTableState, modifier: Modifier = Modifier) {
    val size = 269.dp
    val halfSize = size / 2
    // With 8 rewards each sector spans 45 degrees; with no rewards this divides by zero and gives
    // Infinity, but the loop below then draws nothing.
    val sectorAngle = 360.0 / state.rewards.size
    // The width is the chord across one sector at the rim: radius 134.5 and 45 degrees give 2 ×
    // 134.5 × sin(22.5°) ≈ 102.9 dp.
    val rewardWidth = chordLength(size.value / 2 * 1.0, sectorAngle).dp

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {

        // Rotating this inner box turns both images and every reward column together, so no reward
        // needs its own spin angle.
        Box(
            modifier = Modifier
                .padding(top = 68.dp)
                .size(size)
                .align(Alignment.TopCenter)
                .rotate(state.currentAngle),
            contentAlignment = Alignment.TopCenter
        ) {
            Image(
                painter = painterResource(R.drawable.ic_contribution_zpb),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            // Keying the remembered layer block on sectorAngle and index keeps the same lambda
            // across recompositions.
            state.rewards.forEachIndexed { index, _reward ->
                val rotateLayer = remember<GraphicsLayerScope.() -> Unit>(sectorAngle, index) {
                    { rotateLayer(sectorAngle, index, this) }
                }
                // Each reward spans from the top edge to the wheel's center and is rotated around its bottom center
                Column(
                    modifier = Modifier
                        .graphicsLayer(rotateLayer)
                        .width(rewardWidth)
                        .height(halfSize)
                        .padding(horizontal = rewardWidth / 5),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    VerticalSpacer(10.dp)

                    AsyncImage(
                        model = _reward.image,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                    )

                    VerticalSpacer(3.dp)

                    // Even-indexed rewards get the dark text color; odd ones leave it unspecified,
                    // so the inherited color applies.
                    Text(
                        text = _reward.text,
                        modifier = Modifier,
                        color = if (index % 2 == 0) Color(0xFF292A30) else Color.Unspecified,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Image(
                painter = painterResource(R.drawable.ic_contribution_zpx),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * The column is half the wheel tall and pinned to the top center, so its bottom center is the
 * wheel's center; with 45° sectors, index 3 is turned 135°.
 */
fun rotateLayer(sectorAngle: Double, index: Int, layer: GraphicsLayerScope) {
    with(layer) {
        // Rotates the element around the circle's center.
        rotationZ =
            (sectorAngle * index).toFloat()
        transformOrigin = TransformOrigin(0.5f, 1.0f)
    }
}

fun chordLength(r: Double, angle: Double): Double {
    // Degrees are converted to radians before taking 2·r·sin(θ/2).
    return 2 * r * sin((angle * Math.PI) / 180 / 2)
}

@Composable
fun rememberTurnTableState(rewards: List<TurnTableReward> = emptyList()): TurnTableState {
    // remember has no keys, so the state built from the first rewards list is kept and later lists
    // passed here are ignored.
    return remember { TurnTableState(rewards) }
}

fun ContributionPrize.toReward(): TurnTableReward {
    return TurnTableReward(
        id = id,
        image = coverImg,
        text = title
    )
}
