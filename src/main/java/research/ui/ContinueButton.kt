package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AccentColor
import theme.TextPrimary

/** Colours of the research pages' wide buttons. */
enum class ResearchButtonStyle(val background: Color, val textColor: Color) {
    Primary(AccentColor, TextPrimary),
    Secondary(Color(0xFFF2F2F3), TextPrimary),
}

/**
 * The wide rounded button at the foot of the research pages. An enabled button shrinks briefly
 * and then calls [onContinue]; a disabled one is greyed out and only shows [disabledMessage] as a
 * toast, when there is one.
 */
@Composable
fun continueButton(
    text: String,
    enabled: Boolean,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
    style: ResearchButtonStyle = ResearchButtonStyle.Primary,
    disabledMessage: String? = null,
) {
    val scope = rememberCoroutineScope()
    val scale = remember { Animatable(1f) }
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .scale(scale.value)
            .clip(RoundedCornerShape(25.dp))
            .background(if (enabled) style.background else style.background.copy(alpha = 0.4f))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ContinueButtonClick(enabled, scope, if (enabled) null else disabledMessage, scale, onContinue),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = style.textColor,
            // In dp, so the label ignores the font scale like the other research texts.
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            fontWeight = FontWeight.Bold,
        )
    }
}
