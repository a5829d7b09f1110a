package com.valmevik.todolist.appwidget.ui.config

import android.view.View

/**
 * Any click, whatever view it comes from, calls the activity's setNotDay with true.
 */
class ToggleOnClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.setNotDay(true)
    }
}
