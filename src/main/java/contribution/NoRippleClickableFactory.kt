package contribution

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Holds the values that each click hands to InputSubmitAction; they are fixed when the factory is
 * built.
 */
class NoRippleClickableFactory(
    private val onFinishCallback: TextFieldState,
    private val viewModel: ContributionViewModel,
    private val context: Context,
    ) {
    /**
     * As a member extension, this can only be called where a factory instance is in scope, such as
     * inside with(factory).
     */
    @Composable
    fun Modifier.createNoRippleModifier(): Modifier {
        // remember keeps one interaction source per call site across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null turns off the press ripple while the modifier stays clickable.
        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = InputSubmitAction(onFinishCallback, viewModel, context)
        )
    }

}
