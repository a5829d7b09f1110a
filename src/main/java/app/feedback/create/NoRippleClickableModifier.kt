/*
 * Gives a click modifier for the feedback screen that shows no visual indication. A click clears
 * focus and sends CategoryAction.Empty to the view model.
 */
package app.feedback.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager

class  NoRippleClickableModifier(
    private val focusManager: FocusManager,
    private val viewModel:  FeedbackCreateViewModel
) {

    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null // 关键：设置交互源并去掉点击指示
        ) {
            // Focus is cleared first, so a focused field has already lost focus when the view
            // model handles the action.
            focusManager.clearFocus()
            viewModel.dispatchAction(CategoryAction.Empty)
        }
    }

}
