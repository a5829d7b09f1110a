package com.valmevik.todolist.appwidget.ui.config

import android.view.View

import popup.TodoPopup

import com.valmevik.todolist.Preference

class ConcernDialogClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    /**
     * currentTimestamp holds milliseconds, so 90_000 becomes 90 before it reaches the popup.
     */
    override fun invoke(p1: View) {
        // Timestamp is passed in seconds
        TodoPopup.show(
            activity,
            activity.binding.root,
            4,
            activity.currentTimestamp / 1000,
            Preference.defaultPopupSetting()
        )
    }
}
