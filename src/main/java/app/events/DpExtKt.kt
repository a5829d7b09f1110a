package app.events

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

// Truncates toward zero to a whole multiple of gridSize.
fun Dp.snapToGrid(gridSize: Dp): Dp {
    // With gridSize 8.dp, 25.dp gives 3 * 8 = 24.dp, and -5.dp gives 0.dp.
    return (this / gridSize).toInt() * gridSize
}
