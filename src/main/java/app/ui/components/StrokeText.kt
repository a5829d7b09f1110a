/*
 * Outlines text by stacking two copies in a Box: a stroked copy below and the plain fill on top.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * [text] in [style], outlined by a [strokeWidth] line of [strokeColor] drawn behind it.
 */
@Composable
fun StrokeText(text: String, modifier: Modifier = Modifier, style: TextStyle, strokeWidth: Dp, strokeColor: Color) {
    // Stroke takes pixels, so 2.dp at density 3 becomes 6px.
    val width = with(LocalDensity.current) { strokeWidth.toPx() }
    Box(modifier) {
        // Drawn first so the fill hides the stroke's inner half; round joins soften sharp corners.
        Text(text, style = style.copy(color = strokeColor, drawStyle = Stroke(width = width, join = StrokeJoin.Round)))
        Text(text, style = style)
    }
}
