/*
 * Click action that reports a tap event and opens the reminder setting dialog with the current
 * reminder time. The chosen duration returns through DurationPickerCallback to onAction.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.ui.UserEventReporter
import android.content.Context
import app.challenge.ChallengeReminderSettingDialog
import challenge.findFragmentActivity

internal class ShowDurationDialogAction(
    private val context: Context,
    private val uiState: NewUserPlanChosenViewModel.UiState,
    private val onAction: (NewUserPlanChosenViewModel.Action) -> Unit
) : () -> Unit {
    override fun invoke() {
        showDurationPicker()
    }

    private fun showDurationPicker() {
        UserEventReporter.reportEvent("my_7days_remind_touch")
        // The non-null assertion throws if findFragmentActivity returns null; the dialog needs
        // that activity's fragment manager.
        val activity = context.findFragmentActivity()!!
        val fragmentManager = activity.supportFragmentManager
        ChallengeReminderSettingDialog.show(
            fragmentManager,
            uiState.reminderTime,
            false,
            DurationPickerCallback(onAction)
        )
    }
}
