package returnuser

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The rounded tile one prize sits on. With bordered set, a thin white frame is drawn around the
 * tile so it stands out on a coloured card.
 */
@Composable
fun RewardContainer(
    color: Color,
    bordered: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .background(color.copy(alpha = 0.15f), shape)
            .then(if (bordered) Modifier.border(1.dp, Color.White, shape) else Modifier),
        content = content
    )
}
