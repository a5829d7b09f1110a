/*
 * Draws the option cards of the research grid and binds a card's click to its option.
 * OptionClickCallback is a function object, so it can be handed to a card as its onClick. The
 * card's look depends only on selected, and the card holds no selection state of its own.
 */
package research.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import research.ResearchOption
import theme.AccentColor
import theme.TextPrimary
import theme.TextSecondary

/**
 * Selects [item] by its id, so the grid compares the selection with option ids.
 */
internal class OptionClickCallback(
    private val onSelect: (Int) -> Unit,
    private val item: ResearchOption,
) : () -> Unit {
    /**
     * Each call sends the id captured at construction, whichever card is clicked.
     */
    override fun invoke() = onSelect(item.id)
}

/**
 * One option card of the research grid: the title, and the description below it when there is
 * one. The selected card gets the accent border and background.
 */
@Composable
internal fun professionOptionEntry(
    title: String,
    desc: String?,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape clips the background and draws the border, so both round the same corners.
    val shape = RoundedCornerShape(12.dp)
    // The interaction source is remembered so that it survives recomposition. The click passes
    // indication = null, so the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clip(shape)
            .background(if (selected) AccentColor.copy(alpha = 0.15f) else Color(0xFFF5F5F5))
            .border(1.5.dp, if (selected) AccentColor else Color.Transparent, shape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is cut to one line and the description to two, which keeps the cards in a row
        // at a similar height.
        Text(
            text = title,
            color = TextPrimary,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // A null or empty description drops the second text and its 4dp top padding, so the title
        // alone is centred vertically.
        if (!desc.isNullOrEmpty()) {
            Text(
                text = desc,
                color = TextSecondary,
                fontSize = with(LocalDensity.current) { 11.dp.toSp() },
                textAlign = TextAlign.Center,
                maxLines = 2,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
