package com.valmevik.todolist.appwidget.ui.config

import android.view.View

import app.helpers.AddTodoDialogHelper

import com.valmevik.todolist.Preference

class ConcernDialogClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    /**
     * Opens the add-plan dialog on the current slot's day; the helper takes that day in milliseconds.
     */
    override fun invoke(p1: View) {
        // Timestamp is passed in milliseconds
        AddTodoDialogHelper.show(
            activity,
            activity.binding.root,
            tab = 4,
            dateMillis = activity.getCurrentTimestamp(),
            priority = Preference.todoPriority
        )
    }
}
