package app.standby

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The card under a standby widget: the widget's accent colour ([pageTags]) at low strength, with
 * the widget's 12dp corners, so the widget stands out from the black page.
 */
@Composable
fun WidgetBackground(
    modifier: Modifier,
    tag: String,
    styleIndex: Int,
    isVip: Boolean,
    updateKey: String,
) {
    val accent = pageTags.firstOrNull { it.first == tag && it.second == styleIndex }?.third ?: Color.White
    Box(modifier.background(accent.copy(alpha = 0.12f), RoundedCornerShape(12.dp)))
}
