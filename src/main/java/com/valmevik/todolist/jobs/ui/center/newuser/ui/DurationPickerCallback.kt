/*
 * Callback for the duration picker dialog: it passes the chosen duration to the handler as a
 * SetReminder action, then dismisses the dialog.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.fragment.app.DialogFragment
import app.ext.dismissSafely

internal class DurationPickerCallback(
    private val onAction: (NewUserPlanChosenViewModel.Action) -> Unit
) : (DialogFragment, Long) -> Unit {
    override fun invoke(dialog: DialogFragment, duration: Long) {
        onDurationSelected(dialog, duration)
    }

    private fun onDurationSelected(dialog: DialogFragment, duration: Long) {
        onAction(
            NewUserPlanChosenViewModel.Action.SetReminder(
                duration
            )
        )
        // Dismissal follows dispatch, so the handler has the duration before the dialog closes.
        dialog.dismissSafely()
    }
}
