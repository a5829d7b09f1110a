/*
 * Draws one coloured timeline block with a title line and a smaller time-range line under it.
 * Opacity and title strike-through depend on `type` and `isActive`.
 */
package timeline.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

@Composable
fun TimelineBlock(title: String, timeRange: String, type: Int, color: Color, isActive: Boolean, modifier: Modifier = Modifier) {
    // The 1.dp padding comes before `background`, so it leaves an uncoloured gap around the block.
    // The start padding comes after, so it insets the text inside the colour.
    Column(
        modifier = modifier
            .padding(1.dp)
            .background(color = color)
            .alpha(if (isActive == false && type == 0) 1f else .5f)
            .padding(start = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            textDecoration = if (type == 1) TextDecoration.LineThrough else TextDecoration.None,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = timeRange,
            modifier = Modifier,
            color = ColorPalette.palette03,
            fontSize = with(LocalDensity.current) { 10.dp.toSp() }
        )
    }
}
