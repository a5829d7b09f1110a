package contribution

import textinput.InputTextState
import textinput.replaceText
import androidx.compose.ui.platform.ClipboardManager

class CopyTextClickListener(private val clipboard: ClipboardManager, private val target: InputTextState) :
    () -> Unit {
    fun copyTextOnClick() {
        // With no text on the clipboard, target is left unchanged.
        if (clipboard.hasText()) {
            replaceText(target, clipboard.getText().toString())
        }
    }

    override operator fun invoke() {
        copyTextOnClick()
    }
}
