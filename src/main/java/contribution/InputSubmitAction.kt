package contribution

import com.valmevik.todolist.R
import android.content.Context
import app.ui.anim.showToast
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText

/**
 * Click body: if the input text is blank, reports the touch event and shows a toast;
 * otherwise clears the input (clearText) and submits the text to the view model.
 */
internal class InputSubmitAction(
    private val input: TextFieldState,
    private val viewModel: ContributionHomeViewModel,
    private val context: Context,
) : () -> Unit {
    fun submitInput() {
        val text = input.text.toString()
        // Blank covers empty and whitespace-only text. Then it only reports and toasts, and
        // submits nothing.
        if (text.isBlank()) {
            viewModel.reportSubmitTouch("输入框空")

            context.showToast(R.string.contribution_submit_empty)
        } else {
            // Runs before submit, and only for non-blank text.
            input.clearText()
            viewModel.submit(text)
        }
    }

    override fun invoke() = submitInput()
}
