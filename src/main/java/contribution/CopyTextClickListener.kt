/*
 * Click action, usable directly as a () -> Unit, that pastes clipboard text into a text field
 * state, replacing its contents and placing the cursor at the end.
 */
package contribution

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.ui.platform.ClipboardManager

class CopyTextClickListener(private val clipboard: ClipboardManager, private val target: TextFieldState) :
    () -> Unit {
    fun copyTextOnClick() {
        // Does nothing when the clipboard has no text, so the field keeps its current contents.
        if (clipboard.hasText()) {
            target.setTextAndPlaceCursorAtEnd(clipboard.getText().toString())
        }
    }

    override operator fun invoke() {
        copyTextOnClick()
    }
}
