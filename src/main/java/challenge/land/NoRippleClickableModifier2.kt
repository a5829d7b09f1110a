/*
 * Builds a clickable modifier with no indication, label or role, whose click passes the captured
 * event info to onClick through NoRippleClickAction.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valmevik.todolist.land.model.ZaldeTorEventInfo

class NoRippleClickableModifier2(
    private val info: ZaldeTorEventInfo,
    private val onClick: (ZaldeTorEventInfo) -> Unit
) {

    /**
     * Must run in composition: remember keeps one interaction source for this call site across
     * recompositions.
     */
    @Composable
    fun composeModifier(composed: Modifier): Modifier =
        composed.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = NoRippleClickAction { onClick(info) }
        )
}
