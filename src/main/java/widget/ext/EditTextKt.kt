package widget.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.StringRes

/**
 * EditText's extension functions
 */

/**
 * Check is text empty
 */
fun EditText.isTextEmpty() = text?.isEmpty() ?: true

/**
 * Mofify text's change listener
 */
fun EditText.onTextChanged2(onChange: (CharSequence?, Int) -> Unit) {
    // Each call adds another watcher, and none is ever removed.
    addTextChangedListener(object : TextWatcher {
        // Only the inserted character count is passed on; start and before are dropped.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onChange(s, count)
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

/**
 * Auto move cursor
 */
internal fun EditText.moveCursorToEnd() = setSelection(text.length)

/**
 * Set text from resources id
 */
fun EditText.setTextResource(@StringRes resId: Int) {
    setText(resId)
    // Must follow setText so the selection uses the new text's length.
    moveCursorToEnd()
}

/**
 * Set text and Auto move cursor
 */
fun EditText.setTextAndMoveCursor(text: CharSequence) {
    setText(text)
    moveCursorToEnd()
}
