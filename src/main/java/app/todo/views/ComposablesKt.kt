/*
 * Provides a dashed-line Canvas and a selectable option row for Compose screens. Dash passes its
 * parameters and the draw scope to drawDash, which strokes one path across the canvas. The text
 * Option overload styles its label by selection state and delegates to the content overload, which
 * adds a check icon only when selected.
 */
package app.todo.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTextStyles
import app.theme2.ColorPalette
import com.valmevik.todolist.R

/**
 * dashOffsets runs inside the draw scope so dp values convert with the current density; the
 * default gives 5dp dashes with 2dp gaps.
 */
@Composable
fun Dash(
    modifier: Modifier = Modifier,
    color: Color = Color(0xFFA1A3B0).copy(alpha = 0.3f),
    dashOffsets: DrawScope.() -> FloatArray = {
        floatArrayOf(5.dp.toPx(), 2.dp.toPx())
    },
    strokeWidth: Float = 0f,
) {
    Canvas(modifier = modifier) {
        drawDash(color, dashOffsets, strokeWidth, this)
    }
}

// Draws the dashed path; the canvas height is used as the stroke width.
private fun drawDash(color: Color, dashOffsets: DrawScope.() -> FloatArray, strokeWidth: Float, drawScope: DrawScope) {
    val path = Path().apply {
        moveTo(0f, 0f)
        lineTo(drawScope.size.width, drawScope.size.height)
    }
    drawScope.drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = drawScope.size.height,
            cap = StrokeCap.Butt,
            join = StrokeJoin.Miter,
            pathEffect = PathEffect.dashPathEffect(dashOffsets(drawScope), strokeWidth)
        ),
    )
}

@Composable
fun Option(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    Option(content = {
        Text(
            text = text, style = AppTextStyles.regular.copy(
                color = if (selected) ColorPalette.palette01 else ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() }
            )
        )
    }, modifier, selected)
}

@Composable
fun Option(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // SpaceBetween pushes the check icon to the row's end; because the icon appears only when
    // selected, its 12dp vertical padding can make the row taller once selected.
    Row(
        modifier, horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
        if (selected) {
            Image(
                painterResource(id = R.drawable.ic_check_blue),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp)
            )
        }
    }
}
