/*
 * Turns the feedback screen's one-off effects into something the user sees. One effect shows a
 * success dialog that closes itself after two seconds and then calls onDone; the others show a
 * toast for invalid input or for a supplied message.
 */
package app.feedback.create

import com.valmevik.todolist.R
import android.content.Context
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.anim.showToast
import challenge.findFragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class  FeedbackEventCollector(
    private val context: Context,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
) : FlowCollector<CategoryEffect> {

    override suspend fun emit(effect: CategoryEffect) {
        when (effect) {
            CategoryEffect.Empty -> {
                // Launched in scope so emit returns at once instead of holding the collector for
                // two seconds. If scope is cancelled during the delay, neither the dismiss nor
                // onDone runs.
                scope.launch {
                    // Without a FragmentActivity behind context, nothing is shown and onDone never
                    // runs.
                    val activity = context.findFragmentActivity()
                        ?: return@launch
                    val dialog = FeedbackCreateSuccessDialog()
                    dialog.showDialogSafely(
                        activity.supportFragmentManager
                    )
                    delay(2000)
                    dialog.dismissSafely()
                    onDone()
                }

            }

            is CategoryEffect.InvalidParameter -> {

                // Each type picks a toast: EmptyState the title tip, LoadingState the content tip,
                // ErrorState the answer hint.
                when (effect.type) {
                    UiState.EmptyState.INSTANCE -> context.showToast(R.string.feedback_title_empty_tip)
                    UiState.LoadingState.INSTANCE -> context.showToast(R.string.feedback_content_empty_tip)
                    UiState.ErrorState.INSTANCE -> context.showToast(R.string.feedback_answer_hint)
                }

            }

            is CategoryEffect.ShowToast -> {
                // A null message is shown as an empty string.
                context.showToast(effect.content ?: "")
            }
        }
    }
}
