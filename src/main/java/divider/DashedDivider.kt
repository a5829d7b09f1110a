/*
 * Draws a dashed rule on a Compose Canvas as a single line through the vertical center. Its stroke
 * is as thick as the bounds are high, and a dash path effect cuts it into alternating dashes and
 * gaps.
 */
package divider

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal dashed line across the middle of its bounds, as thick as the bounds are high.
 */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp
) {
    Canvas(modifier = modifier) {
        // Centering on half the height with a stroke equal to the height makes the stroke fill the
        // bounds exactly. For example, a 2px high canvas draws at y = 1 with a 2px stroke.
        val y = size.height / 2f
        // Butt caps keep each dash exactly dashLength long, since other caps would extend dashes
        // into the gaps. A phase of 0 starts with a full dash at the left edge.
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = size.height,
            cap = StrokeCap.Butt,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashLength.toPx(), gapLength.toPx()),
                0f
            )
        )
    }
}
