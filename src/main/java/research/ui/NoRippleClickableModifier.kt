/*
 * Makes elements clickable with no visual indication. The extension selects a research option by
 * id. The class builds a modifier whose click runs VipDetailConditionalClickAction with the
 * proposal, block, callback and context. Each remembers its own interaction source so it survives
 * recomposition.
 */
package research.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.response.GetResearchProposalResponse
import research.ResearchOption

@Composable
internal fun Modifier.NoRippleClickableModifier(
    onSelect: (Int) -> Unit,
    item: ResearchOption
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    // indication = null removes the press ripple but keeps click handling. A new
    // NoRippleClickAction is built on every recomposition.
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = NoRippleClickAction(onSelect, item)
    )
}

/**
 * 无波纹点击modifier扩展
 */
class NoRippleClickableModifier(
    private val info: GetResearchProposalResponse.ProposalInfo,
    private val block: GetResearchProposalResponse.ProposalBlockInfo,
    private val onBlockClick: (String) -> Unit,
    private val context: Context
) {
    /**
     * This must be called during composition because it uses remember.
     */
    @Composable
    fun composeModifier(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // The caller's modifier is extended, so any modifiers already applied come before
        // clickable.
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = VipDetailConditionalClickAction(
                info,
                block,
                onBlockClick,
                context
            )
        )
    }
}
