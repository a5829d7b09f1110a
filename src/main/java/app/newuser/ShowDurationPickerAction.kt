/*
 * A no-argument callback that opens the reminder duration dialog on the hosting activity's
 * fragment manager. The dialog is seeded with the current reminderTime from the UI state. When a
 * duration is chosen, the callback dispatches a SetReminder action with it and dismisses the
 * dialog.
 */
package app.newuser

import android.content.Context
import androidx.compose.runtime.State
import androidx.fragment.app.DialogFragment
import app.challenge.ChallengeReminderSettingDialog
import app.ext.dismissSafely
import challenge.findFragmentActivity

internal class ShowDurationPickerAction(
    private val context: Context,
    private val uiState: State<NewUserChosenUiState>,
    private val viewModel: ChallengeChosenViewModel,
) : () -> Unit {

    override fun invoke() {
        showDurationPicker()
    }

    private fun showDurationPicker() {
        // checkNotNull throws IllegalStateException if no fragment activity is found for the
        // context.
        val activity = checkNotNull(context.findFragmentActivity())
        val supportFragmentManager = activity.supportFragmentManager
        ChallengeReminderSettingDialog.show(supportFragmentManager,
            uiState.value.reminderTime,
            false, { dialog: DialogFragment, duration: Long ->
                viewModel.dispatchAction(ChallengeAction.SetReminder(duration))
                // This dismisses the dialog only after the reminder action has been dispatched.
                dialog.dismissSafely()
                Unit
            })
    }
}
