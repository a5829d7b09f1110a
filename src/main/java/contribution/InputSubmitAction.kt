package contribution

import android.content.Context
import toast.showToastRes
import U0.o_2
import U0.p_2

/**
 * Click body: if the input text is blank, reports the touch event and shows a toast;
 * otherwise passes the input to p_2.b and submits the text to the view model.
 */
internal class InputSubmitAction(
    private val input: o_2,
    private val viewModel: ContributionHomeViewModel,
    private val context: Context,
) : () -> Unit {
    fun submitInput() {
        val text = input.p().toString()
        // Blank covers empty and whitespace-only text. Then it only reports and toasts, and
        // submits nothing.
        if (text.isBlank()) {
            viewModel.reportSubmitTouch("输入框空")

            context.showToastRes(R.string.contribution_submit_empty)
        } else {
            // Runs before submit, and only for non-blank text.
            p_2.b(input)
            viewModel.submit(text)
        }
    }

    override fun invoke() = submitInput()
}
