/*
 * Shows one line of text at a font size held in remembered state, which starts at maxSize and is
 * handed to an AutoSizeSearch run in a LaunchedEffect. A new text or container width resets that
 * state and starts the search again.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * One line of text at the largest font size between [minSize] and [maxSize] that fits the
 * available width, found by AutoSizeSearch's binary search.
 */
@Composable
fun BinarySearchAutoSizeText(
    text: String,
    minSize: TextUnit,
    maxSize: TextUnit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
) {
    val textMeasurer = rememberTextMeasurer()
    BoxWithConstraints(modifier) {
        val containerWidth = constraints.maxWidth.toFloat()
        // Each restart begins again from maxSize; toInt drops any fraction, so 14.5sp starts at
        // 14.
        val currentSize = remember(text, containerWidth) { mutableIntStateOf(maxSize.value.toInt()) }
        val finished = remember(text, containerWidth) { mutableStateOf(false) }
        LaunchedEffect(text, containerWidth) {
            AutoSizeSearch(minSize, maxSize, style, textMeasurer, text, containerWidth, currentSize, finished).search()
        }
        // Draws at whatever size the state holds now, so it recomposes each time the search
        // changes it.
        Text(text = text, style = style.copy(fontSize = currentSize.intValue.sp), maxLines = 1, softWrap = false)
    }
}
